// Stand-in for the receipt framework's FBEMetaDataTemplate: a channel's settings and front machine fields.
package kd.ebg.receipt.common.framework.bank.meta.template;

import com.google.common.collect.Lists;

import java.util.List;

import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public abstract class FBEMetaDataTemplate {
    private String exchangeProtocol, charSet, bankName, bankVersionID, bankShortName, bankVersionName, description;
    private int timeOut;
    private List<String> keyNames;

    protected FBEMetaDataTemplate() {
        baseConfigInit();
        metaDataInit();
    }

    public abstract void baseConfigInit();

    public abstract void metaDataInit();

    public List<BankLoginConfig> getBankFrontConfig() {
        return Lists.newArrayList(
                BankLoginConfigUtil.getBankLoginConfig("ip", "前置机IP", "", "", false, false),
                BankLoginConfigUtil.getBankLoginConfig("port", "前置机端口", "", "", false, false));
    }

    public void setExchangeProtocol(String exchangeProtocol) { this.exchangeProtocol = exchangeProtocol; }
    public void setTimeOut(int timeOut) { this.timeOut = timeOut; }
    public String getCharSet() { return charSet; }
    public void setCharSet(String charSet) { this.charSet = charSet; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBankVersionID() { return bankVersionID; }
    public void setBankVersionID(String bankVersionID) { this.bankVersionID = bankVersionID; }
    public void setBankShortName(String bankShortName) { this.bankShortName = bankShortName; }
    public String getBankVersionName() { return bankVersionName; }
    public void setBankVersionName(String bankVersionName) { this.bankVersionName = bankVersionName; }
    public void setDescription(String description) { this.description = description; }
    public List<String> getKeyNames() { return keyNames; }
    public void setKeyNames(List<String> keyNames) { this.keyNames = keyNames; }
}
