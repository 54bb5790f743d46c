// Stand-in for the receipt framework's IHisDetail: marks a detail query that also serves past days.
package kd.ebg.receipt.business.detail.atomic;

public interface IHisDetail {
}
