/*
 * Describes this bank's direct-connect receipt channel to the receipt framework. The base and
 * metadata setters supply the HTTP protocol, timeout, UTF-8 charset and localized display names.
 * The two configuration lists build the login form: the front settings gain a fixed URI field, and
 * the extra settings add a customer number and an operator. The last few methods name the service
 * classes to instantiate, say that no sequence-ID creators are needed, and supply the property
 * config.
 */
package kd.ebg.receipt.banks.ccqtgb.dc;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;
import kd.ebg.receipt.banks.ccqtgb.dc.service.receipt.BankReceiptDownloadImpl;
import kd.ebg.receipt.banks.ccqtgb.dc.service.receipt.BankReceiptFetchListImpl;
import kd.ebg.receipt.business.receipt.query.FileReceiptImpl;
import kd.ebg.receipt.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.receipt.common.framework.bank.meta.template.FBEMetaDataTemplate;
import kd.ebg.receipt.common.framework.properties.BankPropertyConfig;

/**
 * 重庆三峡银行  元数据类
 */
public class CcqtgbDcMetaDataImpl extends FBEMetaDataTemplate implements BankMetaDataCollector {
    //客户号
    public static final String CUST_NO = "cust_no";
    //操作员
    public static final String OPNO = "op_no";

    @Override
    public void baseConfigInit() {
        // Protocol, timeout and charset are set together here; the value 3 is passed to the
        // template unchanged.
        setExchangeProtocol("HTTP");
        //设置超时时间
        setTimeOut(3);
        setCharSet("UTF-8");
    }

    @Override
    public void metaDataInit() {
        setBankName(ResManager.loadKDString("重庆三峡银行", "CcqtgbDcMetaDataImpl_0", "ebg-receipt-banks-ccqtgb-dc", new Object[0]));
        setBankVersionID("CCQTGB_DC");
        setBankShortName("CCQTGB");
        // The version name and the description both load resource key CcqtgbDcMetaDataImpl_1, so
        // they always show the same localized text.
        setBankVersionName(ResManager.loadKDString("重庆三峡银行直联版", "CcqtgbDcMetaDataImpl_1", "ebg-receipt-banks-ccqtgb-dc", new Object[0]));
        //增加一个description
        setDescription(ResManager.loadKDString("重庆三峡银行直联版", "CcqtgbDcMetaDataImpl_1", "ebg-receipt-banks-ccqtgb-dc", new Object[0]));
        // Two localized names, the full bank name and the short one, are registered as key names.
        setKeyNames(Lists.newArrayList(ResManager.loadKDString("重庆三峡银行", "CcqtgbDcMetaDataImpl_0", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), ResManager.loadKDString("三峡银行", "CcqtgbDcMetaDataImpl_2", "ebg-receipt-banks-ccqtgb-dc", new Object[0])));
    }

    @Override
    public List<BankLoginConfig> getBankFrontConfig() {
        // Guava's newArrayList copies the parent's list, so inserting into it leaves the inherited
        // list untouched.
        List<BankLoginConfig> result = Lists.newArrayList(super.getBankFrontConfig());
        //固定uri地址
        BankLoginConfig exchangeUri = BankLoginConfigUtil.getBankLoginConfig("exchangeUri", ResManager.loadKDString("URI路径", "CcqtgbDcMetaDataImpl_3", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), ResManager.loadKDString("固定为/cqtgb-ebank/e2b/e2bBase.do", "CcqtgbDcMetaDataImpl_4", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), "/cqtgb-ebank/e2b/e2bBase.do", false, false);
        // Inserting at index 2 puts the URI field third, and needs the parent list to hold at
        // least two entries; with fewer, add throws IndexOutOfBoundsException.
        result.add(2, exchangeUri);
        return result;
    }

    @Override
    public List<BankLoginConfig> getBankLoginExtraConfig() {

        // Each extra login field uses one of the public constants CUST_NO and OPNO as its key,
        // with empty default and hint text.
        return Lists.newArrayList(
                BankLoginConfigUtil.getBankLoginConfig(CUST_NO, ResManager.loadKDString("客户号", "CcqtgbDcMetaDataImpl_5", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), "", "", false, false),
                BankLoginConfigUtil.getBankLoginConfig(OPNO, ResManager.loadKDString("操作员", "CcqtgbDcMetaDataImpl_6", "ebg-receipt-banks-ccqtgb-dc", new Object[0]), "", "", false, false)

        );
    }

    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        // One generic file-receipt service comes from the shared business package, and two
        // bank-specific services fetch the receipt list and download receipts.
        return Lists.newArrayList(
                FileReceiptImpl.class,
                BankReceiptFetchListImpl.class,
                BankReceiptDownloadImpl.class
        );
    }

    @Override
    public boolean showAchieveWay() {
        return false;
    }
    @Override
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        // Returns empty lists, so this bank registers no batch or detail sequence-ID creators.
        return Lists.newArrayList();
    }

    @Override
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        return Lists.newArrayList();
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        // Builds a new BankBusinessConfig instance on every call.
        return new BankBusinessConfig();
    }
}
