/*
 * Queries one account's transaction details for a date range. pack builds the request XML through
 * DC_RequestPacker, and configFactory marks the HTTP body as UTF-8 XML. parse rejects any reply
 * whose outer head code is not BankCode.SUCCESS_CODE, then hands the same string to
 * DC_ResponseParser for the inner code check and the detail rows. queryTransDetail wraps this flow
 * for a single day.
 */
package kd.ebg.receipt.banks.ccqtgb.dc.service.detail;

import java.time.LocalDate;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankHeader;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.framework.communication.ConnectionFactory;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.receipt.banks.ccqtgb.dc.service.helper.BankCode;
import kd.ebg.receipt.banks.ccqtgb.dc.service.helper.DC_RequestPacker;
import kd.ebg.receipt.banks.ccqtgb.dc.service.helper.DC_ResponseParser;
import kd.ebg.receipt.business.detail.atomic.AbstractDetailImpl;
import kd.ebg.receipt.business.detail.atomic.IDetail;
import kd.ebg.receipt.business.detail.atomic.IHisDetail;
import kd.ebg.receipt.business.detail.bank.BankDetailRequest;
import kd.ebg.receipt.business.detail.bank.EBBankDetailResponse;
import kd.ebg.receipt.common.framework.frame.EBGLogger;
import kd.ebg.receipt.common.model.DetailInfo;

public class DetailImpl extends AbstractDetailImpl implements IDetail, IHisDetail {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(DetailImpl.class);

    @Override
    public void configFactory(ConnectionFactory factory) {
        // The XML content-type header goes onto the factory before the parent's configuration
        // runs.
        factory.setHttpHeader("content-type", "text/xml; charset=UTF-8");
        super.configFactory(factory);
    }

    public String getDeveloper() {
        return "ht";
    }

    public String getBizCode() {
        return BankCode.DETAIL_CODE;
    }

    public String getBizDesc() {
        return ResManager.loadKDString("查询交易明细", "DetailImpl_0", "ebg-receipt-banks-ccqtgb-dc", new Object[0]);
    }

    public String pack(BankDetailRequest rqst) {
        // Only the account and the start and end dates are passed to the packer.
        return DC_RequestPacker.getDetailsMessageFYI(rqst.getAcnt(), rqst.getStartDate(), rqst.getEndDate());
    }

    public EBBankDetailResponse parse(BankDetailRequest rqst, String rspStr) {
        // The check happens in two stages: this outer head code first, then the inner ReturnCode
        // inside parserDeatilsMessage. Any outer code other than SUCCESS_CODE throws a service
        // exception that quotes the code.
        BankResponse response = DC_ResponseParser.parserCommonHead(rspStr);
        if(!BankCode.SUCCESS_CODE.equals(response.getResponseCode())) {
            throw EBExceiptionUtil
                    .serviceException(String.format(ResManager.loadKDString("查询交易明细异常，银行返回非正常的外层状态码：%s", "DetailImpl_2", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), response.getResponseCode()));
        }
        List<DetailInfo> detailInfos = DC_ResponseParser.parserDeatilsMessage(rqst, rspStr);
        return new EBBankDetailResponse(detailInfos);
    }

    /**
     * Builds a request that holds only an account number and uses transDate as both start and end
     * date, so it asks for one day. It runs through the IDetail.detail entry point rather than
     * calling pack or parse directly. Since parsing copies the account name and bank name from
     * this bare BankAcnt, rows returned here carry only what it holds.
     */
    public static List<DetailInfo> queryTransDetail(String accNo, LocalDate transDate) {
        IDetail detail = new DetailImpl();

        BankDetailRequest request = new BankDetailRequest();
        BankHeader header = new BankHeader();
        BankAcnt acnt = new BankAcnt();
        acnt.setAccNo(accNo);
        header.setAcnt(acnt);
        request.setHeader(header);
        request.setStartDate(transDate);
        request.setEndDate(transDate);
        return detail.detail(request).getDetails();
    }
}
