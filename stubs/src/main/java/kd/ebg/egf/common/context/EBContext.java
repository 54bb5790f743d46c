// Stand-in for the receipt framework's EBContext: the charset and the login form's values.
package kd.ebg.egf.common.context;

import java.util.HashMap;
import java.util.Map;

public class EBContext {
    private static final EBContext CONTEXT = new EBContext();
    private final Map<String, String> bankParameters = new HashMap<>();
    private String charsetName;

    public static EBContext getContext() { return CONTEXT; }
    public String getCharsetName() { return charsetName; }
    public void setCharsetName(String charsetName) { this.charsetName = charsetName; }
    public String getBankParameter(String key) { return bankParameters.get(key); }
    public void setBankParameter(String key, String value) { bankParameters.put(key, value); }
}
