// Builds this bank's request XML: a Head with the TransCode, customer number and operator, and one Body/List/Map.
package kd.ebg.receipt.banks.ccqtgb.dc.service.helper;

import java.time.LocalDate;

import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.receipt.banks.ccqtgb.dc.CcqtgbDcMetaDataImpl;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

public class DC_RequestPacker {

    /**
     * LocalDate.toString gives the ISO form yyyy-MM-dd, so a one-day query for the first of a
     * month sends strings such as 2026-12-01 in both BeginDate and EndDate.
     */
    public static String getDetailsMessageFYI(BankAcnt acnt, LocalDate beginDate, LocalDate endDate) {
        Element map = new Element("Map")
                .addContent(text("AcNo", acnt.getAccNo()))
                .addContent(text("BeginDate", beginDate.toString()))
                .addContent(text("EndDate", endDate.toString()));
        return pack(BankCode.DETAIL_CODE, map);
    }

    /**
     * BankReceiptDownloadImpl passes the detail row's PayBankDetailSeqID as TrsJnlNo, so this
     * request names one row of one account.
     */
    public static String getReceiptMessage(String accNo, String trsJnlNo) {
        Element map = new Element("Map").addContent(text("AcNo", accNo)).addContent(text("TrsJnlNo", trsJnlNo));
        return pack(BankCode.RECEIPT_CODE, map);
    }

    private static String pack(String transCode, Element map) {
        // CustNo and OpNo are read from the shared EBContext under the CcqtgbDcMetaDataImpl keys,
        // so the context's bank parameters must be filled before any request is packed.
        EBContext context = EBContext.getContext();
        Element head = new Element("Head")
                .addContent(text("TransCode", transCode))
                .addContent(text("CustNo", context.getBankParameter(CcqtgbDcMetaDataImpl.CUST_NO)))
                .addContent(text("OpNo", context.getBankParameter(CcqtgbDcMetaDataImpl.OPNO)));
        // Each request carries exactly one Map, nested as Body/List/Map, next to the Head.
        Element body = new Element("Body").addContent(new Element("List").addContent(map));
        Document doc = new Document(new Element("Root").addContent(head).addContent(body));
        // The compact format drops indentation, and the encoding set here only names the charset
        // in the XML declaration; turning the string into bytes is left to whoever sends it.
        return new XMLOutputter(Format.getCompactFormat().setEncoding(context.getCharsetName())).outputString(doc);
    }

    private static Element text(String name, String value) {
        return new Element(name).setText(value);
    }
}
