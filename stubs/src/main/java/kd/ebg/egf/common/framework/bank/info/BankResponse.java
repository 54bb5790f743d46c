// Stand-in for the receipt framework's BankResponse: a bank reply's outer code and message.
package kd.ebg.egf.common.framework.bank.info;

public class BankResponse {
    private String responseCode, responseMessage;

    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }
    public String getResponseMessage() { return responseMessage; }
    public void setResponseMessage(String responseMessage) { this.responseMessage = responseMessage; }
}
