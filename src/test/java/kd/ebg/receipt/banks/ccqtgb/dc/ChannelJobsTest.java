// The jobs as the start joins them: the login form, then a day's rows and a receipt from the stand-in bank.
package kd.ebg.receipt.banks.ccqtgb.dc;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import kd.ebg.receipt.banks.ccqtgb.dc.service.receipt.BankReceiptDownloadImpl;
import kd.ebg.receipt.banks.ccqtgb.dc.service.receipt.BankReceiptFetchListImpl;
import kd.ebg.receipt.business.receipt.query.FileReceiptImpl;
import kd.ebg.receipt.common.model.DetailInfo;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import stub.BankServer;
import stub.Main;

/**
 * Checks the channel's metadata, then runs the detail and receipt jobs end to end against a local
 * BankServer.
 */
class ChannelJobsTest {
    @Test
    void loginFormAndServices() {
        CcqtgbDcMetaDataImpl meta = new CcqtgbDcMetaDataImpl();
        StringBuilder form = new StringBuilder();
        // Each field adds "key=default " in list order. The expected string below therefore fixes
        // both the order ip, port, exchangeUri, cust_no, op_no and that only exchangeUri has a
        // default.
        Main.loginForm(meta).forEach(field -> form.append(field.getKey()).append('=').append(field.getDefaultValue()).append(' '));
        assertEquals("ip= port= exchangeUri=/cqtgb-ebank/e2b/e2bBase.do cust_no= op_no= ", form.toString());
        // This is list equality, so reordering the classes in getBizImplClasses also fails the
        // test.
        assertEquals(Arrays.asList(FileReceiptImpl.class, BankReceiptFetchListImpl.class, BankReceiptDownloadImpl.class), meta.getBizImplClasses());
    }

    @Test
    void daysRowsAndReceipt(@TempDir File dir) throws Exception {
        // The data file path is relative to the working directory. The server listens on a free
        // loopback port.
        BankServer bank = new BankServer(new File("stubs/bank-data.xml"));
        try {
            // The context must be filled before any request, because the packer reads the customer
            // number and operator from it.
            Main.fillContext(new CcqtgbDcMetaDataImpl(), bank, "CQ0001", "OP01");
            List<DetailInfo> rows = new BankReceiptFetchListImpl().fetchList("6230100000001", LocalDate.of(2026, 12, 1));
            assertEquals(2, rows.size());
            // The rows are expected in the order the bank lists them, with the debit row first.
            DetailInfo debit = rows.get(0), credit = rows.get(1);
            assertEquals("JN20261201001 2026-12-01T09:30:15", debit.getPayBankDetailSeqID() + " " + debit.getTransTime());
            // BigDecimal.toString keeps the scale, so the unused side must be a plain zero ("0")
            // rather than null, while the amounts keep two decimals.
            assertEquals("1500.00 0 0 23800.50", debit.getDebitAmount() + " " + debit.getCreditAmount() + " " + credit.getDebitAmount() + " " + credit.getCreditAmount());
            File receipt = new BankReceiptDownloadImpl().download(credit, dir);
            assertEquals("6230100000001_JN20261201002.pdf", receipt.getName());
            String pdf = new String(Files.readAllBytes(receipt.toPath()), "US-ASCII");
            // Decoding as US-ASCII is enough here, because the check only looks for the PDF header
            // and the journal number in the page text.
            assertTrue(pdf.startsWith("%PDF") && pdf.contains("JN20261201002"));
        } finally {
            // Stopping in finally releases the port even when an assertion fails.
            bank.stop();
        }
    }
}
