/*
 * The bank's success code and the TransCodes of the two requests this channel sends.
 */
package kd.ebg.receipt.banks.ccqtgb.dc.service.helper;

public class BankCode {
    public static final String SUCCESS_CODE = "000000";
    //交易明细查询
    public static final String DETAIL_CODE = "B2EActTrsQry";
    //电子回单下载
    public static final String RECEIPT_CODE = "B2EElectronicReceiptDownload";
}
