// Stand-in for the receipt framework's IBankReceiptFetchList: one account's receipts of one day.
package kd.ebg.receipt.business.receipt.api;

import java.time.LocalDate;
import java.util.List;

import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.receipt.common.model.DetailInfo;

public interface IBankReceiptFetchList extends IBankService {
    List<DetailInfo> fetchList(String accNo, LocalDate transDate);
}
