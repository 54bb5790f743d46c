// Stand-in for the receipt framework's EBBankDetailResponse: the detail rows of one query.
package kd.ebg.receipt.business.detail.bank;

import java.util.List;

import kd.ebg.receipt.common.model.DetailInfo;

public class EBBankDetailResponse {
    private final List<DetailInfo> details;

    public EBBankDetailResponse(List<DetailInfo> details) { this.details = details; }
    public List<DetailInfo> getDetails() { return details; }
}
