// Stand-in for the receipt framework's marker interface IBankBatchSeqIDCreator.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankBatchSeqIDCreator {
}
