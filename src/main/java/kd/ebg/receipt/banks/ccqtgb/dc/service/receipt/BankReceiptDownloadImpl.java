// Downloads one detail row's receipt and writes it as <accNo>_<TrsJnlNo>.pdf into the given folder.
package kd.ebg.receipt.banks.ccqtgb.dc.service.receipt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.receipt.banks.ccqtgb.dc.service.helper.BankCode;
import kd.ebg.receipt.banks.ccqtgb.dc.service.helper.DC_RequestPacker;
import kd.ebg.receipt.banks.ccqtgb.dc.service.helper.DC_ResponseParser;
import kd.ebg.receipt.business.receipt.api.IBankReceiptDownload;
import kd.ebg.receipt.common.model.DetailInfo;

public class BankReceiptDownloadImpl implements IBankReceiptDownload {
    @Override
    public File download(DetailInfo detail, File dir) {
        ConnectionFactory factory = new ConnectionFactory();
        factory.setHttpHeader("content-type", "text/xml; charset=UTF-8");
        // The row's PayBankDetailSeqID is the journal number that the detail query gave, and it is
        // sent as TrsJnlNo.
        String rspStr = factory.send(DC_RequestPacker.getReceiptMessage(detail.getAccNo(), detail.getPayBankDetailSeqID()));
        BankResponse response = DC_ResponseParser.parserCommonHead(rspStr);
        // Only the outer head code is checked here. An inner ReturnCode that is not a success
        // makes parserReceiptMessage throw with that code and its message, as the parser test
        // shows for E3.
        if(!BankCode.SUCCESS_CODE.equals(response.getResponseCode())) {
            throw EBExceiptionUtil
                    .serviceException(String.format(ResManager.loadKDString("下载回单异常，银行返回非正常的外层状态码：%s", "BankReceiptDownloadImpl_0", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), response.getResponseCode()));
        }
        byte[] receipt = Base64.getDecoder().decode(DC_ResponseParser.parserReceiptMessage(rspStr));
        // For account 6230100000001 and journal JN20261201002 this gives
        // 6230100000001_JN20261201002.pdf. Downloading the same row again overwrites the file,
        // since Files.write truncates by default.
        File file = new File(dir, detail.getAccNo() + "_" + detail.getPayBankDetailSeqID() + ".pdf");
        try {
            // createDirectories also makes any missing parent folders, and it does nothing when
            // dir already exists.
            Files.createDirectories(dir.toPath());
            Files.write(file.toPath(), receipt);
        } catch (IOException e) {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("回单文件写入失败：%s", "BankReceiptDownloadImpl_1", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), e.getMessage()));
        }
        return file;
    }
}
