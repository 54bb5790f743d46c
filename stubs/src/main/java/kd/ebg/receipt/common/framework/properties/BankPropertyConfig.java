// Stand-in for the receipt framework's BankPropertyConfig: the base of a bank's property settings.
package kd.ebg.receipt.common.framework.properties;

public class BankPropertyConfig {
}
