// Stand-in for the receipt framework's IBankReceiptDownload: one row's receipt file.
package kd.ebg.receipt.business.receipt.api;

import java.io.File;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.receipt.common.model.DetailInfo;

public interface IBankReceiptDownload extends IBankService {
    File download(DetailInfo detail, File dir);
}
