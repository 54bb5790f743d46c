// Stand-in for the receipt framework's marker interface IBankDetailSeqIDCreator.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankDetailSeqIDCreator {
}
