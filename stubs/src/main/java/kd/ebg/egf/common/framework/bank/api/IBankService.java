// Stand-in for the receipt framework's marker interface IBankService.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankService {
}
