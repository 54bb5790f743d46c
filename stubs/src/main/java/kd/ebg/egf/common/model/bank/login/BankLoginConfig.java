// Stand-in for the receipt framework's BankLoginConfig: one field of a bank's login form.
package kd.ebg.egf.common.model.bank.login;

public class BankLoginConfig {
    private final String key, name, defaultValue;

    public BankLoginConfig(String key, String name, String defaultValue) {
        this.key = key;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getKey() { return key; }
    public String getName() { return name; }
    public String getDefaultValue() { return defaultValue; }
}
