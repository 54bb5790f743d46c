// Stand-in for the receipt framework's BankAcnt: one bank account.
package kd.ebg.egf.common.model.bank;

public class BankAcnt {
    private String accNo, accName, bankName;

    public String getAccNo() { return accNo; }
    public void setAccNo(String accNo) { this.accNo = accNo; }
    public String getAccName() { return accName; }
    public String getBankName() { return bankName; }
}
