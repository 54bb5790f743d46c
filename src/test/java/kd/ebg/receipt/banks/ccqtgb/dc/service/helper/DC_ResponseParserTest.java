// The refusals of DC_ResponseParser and DetailImpl.parse, on small replies.
package kd.ebg.receipt.banks.ccqtgb.dc.service.helper;

import static org.junit.jupiter.api.Assertions.*;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.framework.bank.info.BankHeader;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.receipt.banks.ccqtgb.dc.service.detail.DetailImpl;
import kd.ebg.receipt.business.detail.bank.BankDetailRequest;
import org.junit.jupiter.api.Test;

class DC_ResponseParserTest {
    private final BankDetailRequest request = new BankDetailRequest();

    /**
     * Sets the charset on the single shared EBContext instance, which also stays set for any later
     * test in the same JVM. Account A1 is the account that the replies' AcNo is compared against.
     */
    DC_ResponseParserTest() {
        EBContext.getContext().setCharsetName("UTF-8");
        BankAcnt acnt = new BankAcnt();
        acnt.setAccNo("A1");
        BankHeader header = new BankHeader();
        header.setAcnt(acnt);
        request.setHeader(header);
    }

    /**
     * Builds a reply with one Map. Any rows are placed inside that Map as a nested List.
     */
    private static String reply(String headCode, String code, String accNo, String rows) {
        return "<Root><Head><IBSReturnCode>" + headCode + "</IBSReturnCode><IBSReturnMsg>m</IBSReturnMsg></Head><Body><List><Map><ReturnCode>"
                + code + "</ReturnCode><ReturnMsg>refused</ReturnMsg><AcNo>" + accNo + "</AcNo>" + rows + "</Map></List></Body></Root>";
    }

    /**
     * A row carrying only DCFlag and Amount, which is enough to reach the flag and amount checks.
     */
    private static String row(String dcFlag, String amount) {
        return "<List><Map><DCFlag>" + dcFlag + "</DCFlag><Amount>" + amount + "</Amount></Map></List>";
    }

    /**
     * Returns the message of the RuntimeException that parse must throw. The test fails if parse
     * returns normally.
     */
    private String refusal(String reply) {
        return assertThrows(RuntimeException.class, () -> new DetailImpl().parse(request, reply)).getMessage();
    }

    @Test
    void detailRefusals() {
        // Each case breaks exactly one check and passes all the earlier ones: outer code E1, then
        // inner code E2, then account B2 against A1, then flag X, then an empty amount.
        assertTrue(refusal(reply("E1", "000000", "A1", "")).endsWith("外层状态码：E1"));
        assertTrue(refusal(reply("000000", "E2", "A1", "")).endsWith("内层状态码：E2"));
        assertTrue(refusal(reply("000000", "000000", "B2", "")).contains("不一致"));
        assertTrue(refusal(reply("000000", "000000", "A1", row("X", "1"))).endsWith("DCFlag=X"));
        assertEquals("交易金额为空", refusal(reply("000000", "000000", "A1", row("D", ""))));
        // A head with only a success code and no Body is refused with a fixed message instead of
        // being read as an empty result.
        assertEquals("head信息返回异常", refusal("<Root><Head><IBSReturnCode>000000</IBSReturnCode></Head></Root>"));
    }

    @Test
    void noNestedListGivesNoRows() {
        // A Map with no nested List gives an empty row list rather than a refusal.
        assertTrue(new DetailImpl().parse(request, reply("000000", "000000", "A1", "")).getDetails().isEmpty());
    }

    @Test
    void receiptFailureNamesCodeAndMessage() {
        // A failed receipt reply must surface both the inner code E3 and the bank's ReturnMsg
        // "refused" in the exception message.
        String message = assertThrows(RuntimeException.class, () -> DC_ResponseParser.parserReceiptMessage(reply("000000", "E3", "A1", ""))).getMessage();
        assertTrue(message.contains("E3") && message.contains("refused"));
    }
}
