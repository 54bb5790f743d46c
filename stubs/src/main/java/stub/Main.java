// Stand-in for the receipt framework's part: starts the bank stand-in, fills the context, lists and downloads.
package stub;

import com.google.common.collect.Iterables;

import java.io.File;
import java.time.LocalDate;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;
import kd.ebg.receipt.banks.ccqtgb.dc.CcqtgbDcMetaDataImpl;
import kd.ebg.receipt.business.receipt.api.IBankReceiptDownload;
import kd.ebg.receipt.business.receipt.api.IBankReceiptFetchList;
import kd.ebg.receipt.common.model.DetailInfo;

public class Main {
    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: accNo day custNo opNo [receiptDir]");
            System.exit(2);
        }
        BankServer bank = new BankServer(new File("stubs/bank-data.xml"));
        int exitCode = 0;
        try {
            CcqtgbDcMetaDataImpl meta = new CcqtgbDcMetaDataImpl();
            System.out.println(meta.getBankName() + " " + meta.getKeyNames() + " " + meta.getBankVersionID() + " " + meta.getBankVersionName());
            for (BankLoginConfig field : loginForm(meta)) {
                System.out.println("  " + field.getKey() + "  " + field.getName() + "  [" + field.getDefaultValue() + "]");
            }
            fillContext(meta, bank, args[2], args[3]);
            IBankReceiptFetchList fetchList = null;
            IBankReceiptDownload download = null;
            for (Class<? extends IBankService> type : meta.getBizImplClasses()) {
                IBankService service = type.newInstance();
                if (service instanceof IBankReceiptFetchList) fetchList = (IBankReceiptFetchList) service;
                if (service instanceof IBankReceiptDownload) download = (IBankReceiptDownload) service;
            }
            File dir = new File(args.length > 4 ? args[4] : "target/receipts");
            for (DetailInfo row : fetchList.fetchList(args[0], LocalDate.parse(args[1]))) {
                System.out.println(row.getPayBankDetailSeqID() + "  " + row.getTransTime() + "  debit " + row.getDebitAmount()
                        + "  credit " + row.getCreditAmount() + "  " + row.getOppAccNo() + " " + row.getOppAccName());
                File receipt = download.download(row, dir);
                System.out.println("  -> " + receipt.getPath() + " (" + receipt.length() + " bytes)");
            }
        } catch (RuntimeException e) {
            System.err.println(e.getMessage());
            exitCode = 1;
        } finally {
            bank.stop();
        }
        System.exit(exitCode);
    }

    public static Iterable<BankLoginConfig> loginForm(CcqtgbDcMetaDataImpl meta) {
        return Iterables.concat(meta.getBankFrontConfig(), meta.getBankLoginExtraConfig());
    }

    // What the host does with the login form: the front machine is the stand-in bank, the URI its default.
    public static void fillContext(CcqtgbDcMetaDataImpl meta, BankServer bank, String custNo, String opNo) {
        EBContext context = EBContext.getContext();
        context.setCharsetName(meta.getCharSet());
        context.setBankParameter("ip", bank.getAddress().getHostString());
        context.setBankParameter("port", String.valueOf(bank.getAddress().getPort()));
        context.setBankParameter("exchangeUri", meta.getBankFrontConfig().get(2).getDefaultValue());
        context.setBankParameter(CcqtgbDcMetaDataImpl.CUST_NO, custNo);
        context.setBankParameter(CcqtgbDcMetaDataImpl.OPNO, opNo);
    }
}
