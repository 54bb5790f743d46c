// Stand-in for the receipt framework's generic file-receipt service; the host runs it, this plug-in only names it.
package kd.ebg.receipt.business.receipt.query;

import kd.ebg.egf.common.framework.bank.api.IBankService;

public class FileReceiptImpl implements IBankService {
}
