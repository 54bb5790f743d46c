/*
 * This bank's property settings for the receipt framework; the channel defines none beyond the base.
 */
package kd.ebg.receipt.banks.ccqtgb.dc;

import kd.ebg.receipt.common.framework.properties.BankPropertyConfig;

public class BankBusinessConfig extends BankPropertyConfig {
}
