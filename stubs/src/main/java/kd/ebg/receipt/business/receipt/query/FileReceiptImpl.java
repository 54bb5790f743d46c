// Stand-in for the receipt framework's generic file-receipt service, which the plug-in only names.
package kd.ebg.receipt.business.receipt.query;

import kd.ebg.egf.common.framework.bank.api.IBankService;

public class FileReceiptImpl implements IBankService {
}
