// Lists one account's receipts for one day: each transaction detail row of that day has one.
package kd.ebg.receipt.banks.ccqtgb.dc.service.receipt;

import java.time.LocalDate;
import java.util.List;

import kd.ebg.receipt.banks.ccqtgb.dc.service.detail.DetailImpl;
import kd.ebg.receipt.business.receipt.api.IBankReceiptFetchList;
import kd.ebg.receipt.common.model.DetailInfo;

public class BankReceiptFetchListImpl implements IBankReceiptFetchList {
    @Override
    public List<DetailInfo> fetchList(String accNo, LocalDate transDate) {
        return DetailImpl.queryTransDetail(accNo, transDate);
    }
}
