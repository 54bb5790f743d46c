// Stand-in for the receipt framework's BankLoginConfigUtil: builds one login form field.
package kd.ebg.egf.common.framework.conf;

import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class BankLoginConfigUtil {
    public static BankLoginConfig getBankLoginConfig(String key, String name, String desc, String defaultValue, boolean hidden, boolean encrypted) {
        return new BankLoginConfig(key, name, defaultValue);
    }
}
