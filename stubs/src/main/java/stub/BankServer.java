// Stand-in for the bank's server: answers detail and receipt requests from stubs/bank-data.xml.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class BankServer {
    private final Element data;
    private final HttpServer server;

    public BankServer(File dataFile) throws IOException, JDOMException {
        data = new SAXBuilder().build(dataFile).getRootElement();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cqtgb-ebank/e2b/e2bBase.do", this::handle);
        server.start();
    }

    public InetSocketAddress getAddress() { return server.getAddress(); }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] reply = new XMLOutputter().outputString(answer(new SAXBuilder().build(exchange.getRequestBody()).getRootElement())).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        } catch (JDOMException e) {
            throw new IOException(e);
        }
    }

    private Element answer(Element request) {
        Element head = request.getChild("Head");
        String transCode = head.getChildText("TransCode");
        if (!data.getAttributeValue("CustNo").equals(head.getChildText("CustNo")) || !data.getAttributeValue("OpNo").equals(head.getChildText("OpNo"))) {
            return reply("E00001", "customer number or operator not accepted", null);
        }
        boolean details = "B2EActTrsQry".equals(transCode);
        if (!details && !"B2EElectronicReceiptDownload".equals(transCode)) return reply("E00002", "unknown TransCode " + transCode, null);
        Element query = request.getChild("Body").getChild("List").getChild("Map");
        String accNo = query.getChildText("AcNo");
        Element account = null;
        for (Element candidate : data.getChildren("Account")) {
            if (candidate.getAttributeValue("AcNo").equals(accNo)) account = candidate;
        }
        if (account == null) return reply("000000", "ok", result("E10001", "unknown account " + accNo, accNo));
        Element map = result("000000", "ok", accNo);
        Element rows = new Element("List");
        for (Element row : account.getChildren("Map")) {
            String day = row.getChildText("TransDate");
            if (!details && row.getChildText("TrsJnlNo").equals(query.getChildText("TrsJnlNo"))) {
                return reply("000000", "ok", map.addContent(text("Base64Str", Base64.getEncoder().encodeToString(receipt(accNo, row)))));
            } else if (details && day.compareTo(query.getChildText("BeginDate")) >= 0 && day.compareTo(query.getChildText("EndDate")) <= 0) {
                rows.addContent(row.clone());
            }
        }
        if (!details) return reply("000000", "ok", result("E10002", "unknown journal number " + query.getChildText("TrsJnlNo"), accNo));
        return reply("000000", "ok", rows.getContentSize() == 0 ? map : map.addContent(rows));
    }

    private static Element text(String name, String value) {
        return new Element(name).setText(value);
    }

    private static Element result(String code, String message, String accNo) {
        return new Element("Map").addContent(text("ReturnCode", code)).addContent(text("ReturnMsg", message)).addContent(text("AcNo", accNo));
    }

    private static Element reply(String code, String message, Element map) {
        Element root = new Element("Root").addContent(new Element("Head").addContent(text("IBSReturnCode", code)).addContent(text("IBSReturnMsg", message)));
        return map == null ? root : root.addContent(new Element("Body").addContent(new Element("List").addContent(map)));
    }

    // A one-page PDF in Helvetica with the row's fields, one per line, and a correct xref table.
    private static byte[] receipt(String accNo, Element row) {
        String text = String.format("BT /F1 12 Tf 16 TL 60 790 Td (Electronic receipt) ' (Journal no: %s) ' (Account: %s) ' (Date: %s %s) '"
                + " (Debit/Credit: %s) ' (Amount: %s) ' (Partner account: %s) ' ET", row.getChildText("TrsJnlNo"), accNo, row.getChildText("TransDate"),
                row.getChildText("TransTime"), row.getChildText("DCFlag"), row.getChildText("Amount"), row.getChildText("PartnerAcct"));
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
