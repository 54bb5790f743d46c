/*
 * Reads this bank's XML responses with JDOM, decoding with the charset taken from EBContext.
 * parserCommonHead returns the outer IBSReturnCode and IBSReturnMsg from the Head element.
 * parserDeatilsMessage and parserReceiptMessage each navigate Body, then the first List, then its
 * Map, and check the inner ReturnCode there. They then either build DetailInfo rows or return the
 * Base64 receipt text. Each rejected response is thrown as a service exception, and callers parse
 * the head first and then the body of the same string.
 */
package kd.ebg.receipt.banks.ccqtgb.dc.service.helper;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.context.EBContext;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.bank.info.BankResponse;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.string.StringUtils;
import kd.ebg.egf.common.utils.xml.JDomUtils;
import kd.ebg.receipt.business.detail.bank.BankDetailRequest;
import kd.ebg.receipt.common.framework.frame.EBGLogger;
import kd.ebg.receipt.common.framework.utils.ParserUtils;
import kd.ebg.receipt.common.model.DetailInfo;

import org.jdom2.Element;

public class DC_ResponseParser {
    private static EBGLogger logger = EBGLogger.getInstance().getLogger(DC_ResponseParser.class);


    public static BankResponse parserCommonHead(String xmlDoc) {
        BankResponse response = new BankResponse();
        String encoding = EBContext.getContext().getCharsetName();
        Element root = JDomUtils.string2Root(xmlDoc, encoding);


        // The head element may be named Head or head, so both spellings are tried.
        Element headEle = root.getChild("Head");
        if(headEle == null) {
            headEle = root.getChild("head");
        }
        List<Element> childs = headEle.getChildren();
        // The head only has to have at least two child elements, and their names are not checked.
        // If IBSReturnCode is missing, getChildTextTrim yields null, and the caller's SUCCESS_CODE
        // comparison then fails. A head with fewer than two children throws here.
        if(childs.size() >= 2) {
            response.setResponseCode(headEle.getChildTextTrim("IBSReturnCode"));
            response.setResponseMessage(headEle.getChildTextTrim("IBSReturnMsg"));
            logger.info("===parserCommonHead：" + headEle.getChildTextTrim("IBSReturnCode"));
            return response;
        } else {
            throw EBExceiptionUtil.serviceException(ResManager.loadKDString("head信息返回异常", "DC_ResponseParser_0", "ebg-receipt-banks-ccqtgb-dc", new Object[0]));
        }
    }

    public static List<DetailInfo> parserDeatilsMessage(BankDetailRequest bqst, String rspStr) {
        String encoding = EBContext.getContext().getCharsetName();
        Element root = JDomUtils.string2Root(rspStr, encoding);


        Element bodyEle = root.getChild("Body");
        List<Element> resList = bodyEle.getChildren("List");
        // Only the first List under Body is read, and only its first Map.
        Element map = resList.get(0).getChild("Map");

        String returnCode = map.getChildText("ReturnCode");
        String accNo = map.getChildText("AcNo");

        BankAcnt paramBankAcnt = bqst.getAcnt();
        // The inner code is compared case-insensitively. A failing code is logged and then thrown
        // with the code in the message.
        if(!BankCode.SUCCESS_CODE.equalsIgnoreCase(returnCode)) {
            String errorMsg = String.format(ResManager.loadKDString("查询交易明细异常，银行返回非正常的内层状态码：%s", "DC_ResponseParser_7", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), returnCode);
            logger.error(errorMsg);
            throw EBExceiptionUtil.serviceException(errorMsg);
        } else if(!paramBankAcnt.getAccNo().equalsIgnoreCase(accNo)) {
            logger.error("查询交易明细异常，返回的账号跟上送的账号不一致，上送账号{}，响应账号{}",
                    paramBankAcnt.getAccNo(), accNo);
            throw EBExceiptionUtil.serviceException(ResManager.loadKDString("查询交易明细异常，返回的账号跟上送的账号不一致",
                    "DC_ResponseParser_2", "ebg-receipt-banks-ccqtgb-dc", new Object[0]));
        } else {
            List<DetailInfo> infos = new ArrayList<>(16);

            //获取明细的List
            Element list = map.getChild("List");
            // A reply with no nested List means no transactions, so an empty list is returned
            // instead of an error.
            if(list == null) {
                return infos;
            }

            List<Element> detailList = list.getChildren("Map");
            if(!detailList.isEmpty()) {
                for(Element detail : detailList) {
                    String PartnerAcct = detail.getChildText("PartnerAcct");
                    String PartnerAcName = detail.getChildText("PartnerAcName");
                    String DCFlag = detail.getChildText("DCFlag");

                    String Amount = detail.getChildText("Amount");
                    String TransDate = detail.getChildText("TransDate");
                    String TransTime = detail.getChildText("TransTime");
                    String TrsJnlNo = detail.getChildText("TrsJnlNo");
                    DetailInfo info = new DetailInfo();
                    // Account name, number and bank name come from the request's account, not from
                    // the response; only counterparty fields come from the row.
                    info.setAccName(paramBankAcnt.getAccName());
                    info.setAccNo(paramBankAcnt.getAccNo());
                    info.setBankName(paramBankAcnt.getBankName());

                    info.setOppAccNo(PartnerAcct);

                    info.setOppAccName(PartnerAcName);


                    // Every row must carry an Amount, and an empty one aborts the whole parse. The
                    // trimmed text becomes a BigDecimal, so non-numeric text throws
                    // NumberFormatException.
                    if(!StringUtils.isEmpty(Amount)) {
                        BigDecimal amout = new BigDecimal(Amount.trim());
                        // The flag is matched case-insensitively. For example, Amount "100.50"
                        // with DCFlag "c" gives credit 100.50 and debit ZERO, and any flag other
                        // than D or C throws.
                        if("D".equalsIgnoreCase(DCFlag)) {
                            info.setDebitAmount(amout);
                            info.setCreditAmount(ParserUtils.ZERO);
                        } else if("C".equalsIgnoreCase(DCFlag)) {
                            info.setDebitAmount(ParserUtils.ZERO);
                            info.setCreditAmount(amout);
                        } else {
                            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("返回了未知的借贷标志DCFlag=%s", "DC_ResponseParser_8", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), DCFlag));
                        }

                        info.setTransDate(LocalDate.parse(TransDate, DateTimeFormatter.ofPattern("yyyy-MM-dd")));


                        // TransTime is appended to the date with no separator, so it must be
                        // exactly six digits in HHmmss form, for example 093015 for 09:30:15. Any
                        // other shape throws DateTimeParseException.
                        info.setTransTime(
                                LocalDateTime.parse(TransDate + TransTime, DateTimeFormatter.ofPattern("yyyy-MM-ddHHmmss")));

                        // The bank journal number becomes the detail sequence ID. The raw Amount
                        // text and DCFlag are kept in the reversed1 and reversed2 fields.
                        info.setPayBankDetailSeqID(TrsJnlNo);
                        info.setReversed1(Amount);
                        info.setReversed2(DCFlag);
                        infos.add(info);
                    } else {
                        throw EBExceiptionUtil.serviceException(ResManager.loadKDString("交易金额为空", "DC_ResponseParser_3",
                                "ebg-receipt-banks-ccqtgb-dc", new Object[0]));
                    }
                }
            }
            return infos;
        }
    }

    /**
     * Uses the same Body, List, Map path as the detail parser. It logs one message, then throws a
     * different one that includes both ReturnCode and ReturnMsg.
     */
    public static String parserReceiptMessage(String rspStr) {
        String encoding = EBContext.getContext().getCharsetName();
        Element root = JDomUtils.string2Root(rspStr, encoding);

        Element bodyEle = root.getChild("Body");

        List<Element> resList = bodyEle.getChildren("List");
        Element map = resList.get(0).getChild("Map");


        String returnCode = map.getChildText("ReturnCode");
        String returnMsg = map.getChildText("ReturnMsg");
        String base64Str = map.getChildText("Base64Str");
        if(!BankCode.SUCCESS_CODE.equalsIgnoreCase(returnCode)) {
            String errorMsg = String.format(ResManager.loadKDString("查询回单异常，银行返回非正常的内层状态码：%s", "DC_ResponseParser_9", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), returnCode);
            logger.error(errorMsg);
            throw EBExceiptionUtil
                    .serviceException(String.format(ResManager.loadKDString("B2EElectronicReceiptDownload接口调用失败，银行接口响应码：%1$s 接口响应描述: %2$s", "DC_ResponseParser_10", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), returnCode, returnMsg));
        }
        // The Base64 text is returned undecoded, and it is null when the Map has no Base64Str
        // element.
        return base64Str;
    }
}
