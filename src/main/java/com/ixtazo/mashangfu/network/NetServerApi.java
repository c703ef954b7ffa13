/*
 * Declares the HTTP contract that Retrofit turns into a client for the server: each abstract
 * method becomes a POST to a path resolved against the base URL given to the Retrofit builder, and
 * nothing here holds state. Every method except the multipart image upload sends an
 * application/x-www-form-urlencoded body. That body is built either from one named field, most
 * often token, or from a map the caller fills. Responses arrive as RxJava 2 Flowable streams
 * converted into bean classes, or as a raw String that the caller parses itself, while the upload
 * returns a plain Call. Several paths are bound to more than one method, so the same server reply
 * is read through different types depending on which method a screen calls.
 */
package com.ixtazo.mashangfu.network;

import com.ixtazo.mashangfu.activitydata.bean.BriefingBean;
import com.ixtazo.mashangfu.activityflowing.bean.FlowDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.FlowingDetailsBean;
import com.ixtazo.mashangfu.activityflowing.bean.TongbuBean;
import com.ixtazo.mashangfu.activityhome.account.bean.BalanceAccountBean;
import com.ixtazo.mashangfu.activityhome.authorize.bean.AuthorizeBean;
import com.ixtazo.mashangfu.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.ixtazo.mashangfu.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.CollectScanBean;
import com.ixtazo.mashangfu.activityhome.collect.bean.JudgeSuccessBean;
import com.ixtazo.mashangfu.activityhome.collect.code.bean.CollectCodeBean;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.NoticeInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.StudentInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherInfoBean;
import com.ixtazo.mashangfu.activityhome.cumpus.bean.TeacherListBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ClassListBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PayTypeBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentManageBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.PaymentProjectBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.ProjectDetailBean;
import com.ixtazo.mashangfu.activityhome.cumpus.payment.bean.SchoolListBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerDetailsBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerFeilvBean;
import com.ixtazo.mashangfu.activityhome.flower.bean.FlowerStagesBean;
import com.ixtazo.mashangfu.activityhome.flower.bill.bean.FlowerBillBean;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.MemberCountBean;
import com.ixtazo.mashangfu.activityhome.integral.member.bean.StatisticBean;
import com.ixtazo.mashangfu.activityhome.integral.member.code.bean.MemberCodeBean;
import com.ixtazo.mashangfu.activityhome.integral.member.detail.bean.MemberDetailBean;
import com.ixtazo.mashangfu.activityhome.integral.member.list.bean.MemberListBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.ModifySuccessBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticConditionBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticNewBean;
import com.ixtazo.mashangfu.activityhome.integral.member.modify.bean.StatisticUseBean;
import com.ixtazo.mashangfu.activityhome.market.bean.MarketManagerBean;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDeleteBean;
import com.ixtazo.mashangfu.activityhome.market.bean.RechargeDetailBean;
import com.ixtazo.mashangfu.activityhome.market.recharge.bean.RechargeResultBean;
import com.ixtazo.mashangfu.activityhome.market.recharge.store.RechargeStoreBean;
import com.ixtazo.mashangfu.activityhome.news.bean.MyNewsBean;
import com.ixtazo.mashangfu.activityhome.news.bean.TongzhiBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.RewardListBean;
import com.ixtazo.mashangfu.activityhome.reward.bean.SelectTypeBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.DetailListBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.ProvingCodeBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.QueryBindingBean;
import com.ixtazo.mashangfu.activityhome.reward.turnout.bean.WithdrawBean;
import com.ixtazo.mashangfu.activityhome.service.bean.ServiceBean;
import com.ixtazo.mashangfu.activityhome.yanjuan.bean.YanJuanBean;
import com.ixtazo.mashangfu.activityme.channel.bean.ApplyChannelBean;
import com.ixtazo.mashangfu.activityme.channel.detail.bean.ApplyDetailBean;
import com.ixtazo.mashangfu.activityme.equipment.bean.AddEquBean;
import com.ixtazo.mashangfu.activityme.equipment.bean.DeleteEquBean;
import com.ixtazo.mashangfu.activityme.equipment.bean.EquTypeBean;
import com.ixtazo.mashangfu.activityme.equipment.bean.PrintBean;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseCenterBean;
import com.ixtazo.mashangfu.activityme.exercise.bean.ExerciseDetailsBean;
import com.ixtazo.mashangfu.activityme.exercise.bean.HistoryProfitBean;
import com.ixtazo.mashangfu.activityme.phone.bean.ContactCustomerBean;
import com.ixtazo.mashangfu.activityme.realname.address.bean.StoreAddressBean;
import com.ixtazo.mashangfu.activityme.realname.ali.bean.BindingAliBean;
import com.ixtazo.mashangfu.activityme.realname.banktype.bean.BankTypeBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationInfoBean;
import com.ixtazo.mashangfu.activityme.realname.bean.AttestationSuccessBean;
import com.ixtazo.mashangfu.activityme.realname.bean.MeUploadBean;
import com.ixtazo.mashangfu.activityme.realname.bean.StoreCategoryBean;
import com.ixtazo.mashangfu.activityme.realname.branch.bean.BankBranchBean;
import com.ixtazo.mashangfu.activityme.setting.bean.BindCodeBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckPayBean;
import com.ixtazo.mashangfu.activityme.setting.bean.CheckWeixinBean;
import com.ixtazo.mashangfu.activityme.setting.bean.LoginPwdBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderBean;
import com.ixtazo.mashangfu.activityme.setting.bean.OrderIsopenBean;
import com.ixtazo.mashangfu.activityme.setting.bean.StoreCallBean;
import com.ixtazo.mashangfu.activityme.setting.bean.WeixinCodeBean;
import com.ixtazo.mashangfu.activityme.store.addbranch.bean.AddBranchBean;
import com.ixtazo.mashangfu.activityme.store.bean.StoreManageBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.ModifyBranchBean;
import com.ixtazo.mashangfu.activityme.store.details.bean.StoreDetailsBean;
import com.ixtazo.mashangfu.activityme.store.staff.bean.StoreStaffBean;
import com.ixtazo.mashangfu.activityme.store.staffcode.bean.StaffCodeBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.BindWeixinBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.CheckStoreBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreEmailBean;
import com.ixtazo.mashangfu.activityme.storeinfo.bean.StoreWeixinBean;
import com.ixtazo.mashangfu.fragment.data.bean.DatasBean;
import com.ixtazo.mashangfu.fragment.fill.bean.FlowingBean;
import com.ixtazo.mashangfu.fragment.home.bean.HomePageBean;
import com.ixtazo.mashangfu.fragment.home.bean.IsSetBean;
import com.ixtazo.mashangfu.fragment.home.bean.ScanSuccessBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeListBean;
import com.ixtazo.mashangfu.fragment.me.bean.MeStoreBean;
import com.ixtazo.mashangfu.fragment.me.bean.MedifyIconBean;
import com.ixtazo.mashangfu.login.login.bean.LoginBean;
import com.ixtazo.mashangfu.login.register.invitation.bean.InvitationCodeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NetServerApi {

    //登录
    @POST("api/merchant/login")
    @FormUrlEncoded
    Flowable<LoginBean> login(@FieldMap Map<String, String> map);

    //短信验证码(验证 获取)
    @POST("api/Sms/send")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestSmeTokenCode(@FieldMap Map<String, String> map);

    //短信验证码
    @POST("api/Sms/send")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestSmsCode(@Field("sign") String storeCallNumber);

    //获取app更新
    @POST("api/basequery/appUpdate")
    @FormUrlEncoded
    Flowable<String> requestUpData(@FieldMap Map<String, String> map);

    //输入邀请码
    @POST("api/merchant/register")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestInvitationCode(@Field("s_code") String sCode);

    //注册
    @POST("api/merchant/register")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestRegister(@FieldMap Map<String, String> map);

    //注册  激活验证码
    @POST("api/merchant/register")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestProvingCode(@FieldMap Map<String, String> map);

    //忘记密码 校验激活验证码
    @POST("api/merchant/edit_password")
    @FormUrlEncoded
    Flowable<LoginBean> requestFgProvingCode(@FieldMap Map<String, String> map);

    //获取门店信息
    @POST("api/merchant/store")
    @FormUrlEncoded
    Flowable<AttestationInfoBean> requestAttestationInfo(@FieldMap Map<String, String> map);

    //获取行业信息
    @POST("api/merchant/store_type")
    @FormUrlEncoded
    Flowable<String> requestStoreType(@Field("token") String token);

    //获取门店类型
    @POST("api/merchant/store_category")
    @FormUrlEncoded
    Flowable<StoreCategoryBean> requestStoreCategory(@Field("token") String token);

    //绑定门店基本信息
    @POST("api/merchant/add_store")
    @FormUrlEncoded
    Flowable<AttestationSuccessBean> requestBindingBank(@FieldMap Map<String, String> map);

    //复制邮箱
    @POST("api/merchant/add_email")
    @FormUrlEncoded
    Flowable<StoreEmailBean> requestStoreEmail(@Field("token") String token);

    //绑定邮箱
    @POST("api/merchant/add_email")
    @FormUrlEncoded
    Flowable<StoreEmailBean> requestBindingEmail(@FieldMap Map<String, String> map);

    //获取微信接口信息
    @POST("api/merchant/add_weixin")
    @FormUrlEncoded
    Flowable<StoreWeixinBean> requestStoreWeixin(@Field("token") String token);

    /**
     * Posts only the token and reads the reply as WeixinCodeBean. The paths get_wx_notify,
     * check_wx_notify and get_wx_notify_del form a family. The first returns its own bean type,
     * while the other two share CheckWeixinBean, so a field added to that class for one of them is
     * parsed from both replies. A null token is omitted from the form rather than rejected, so the
     * request still goes out, just with no fields in its body.
     */
    @POST("api/merchant/get_wx_notify")
    @FormUrlEncoded
    Flowable<WeixinCodeBean> requestWeixinCode(@Field("token") String token);

    /**
     * Sends the same single token field as the get_wx_notify method above, but to check_wx_notify,
     * and parses the reply into CheckWeixinBean. Nothing in the interface ties these calls
     * together, so any ordering between fetching, checking and deleting is kept by the caller.
     * Each subscription issues a separate POST, so checking again means subscribing again or
     * repeating the Flowable.
     */
    @POST("api/merchant/check_wx_notify")
    @FormUrlEncoded
    Flowable<CheckWeixinBean> requestCheckWeixin(@Field("token") String token);

    /**
     * Posts only the token to get_wx_notify_del. It shares CheckWeixinBean with the
     * check_wx_notify method, so that one class must describe the replies of both paths. Renaming
     * or retyping a field there changes how both replies are parsed.
     */
    @POST("api/merchant/get_wx_notify_del")
    @FormUrlEncoded
    Flowable<CheckWeixinBean> requestCancelWeixin(@Field("token") String token);

    //绑定微信
    @POST("api/merchant/add_weixin")
    @FormUrlEncoded
    Flowable<BindWeixinBean> requestBindWeixin(@FieldMap Map<String, String> map);

    //获取银行类别
    @POST("api/basequery/bank")
    @FormUrlEncoded
    Flowable<BankTypeBean> requestBankType(@FieldMap Map<String, String> map);

    //获取银行支行
    @POST("api/merchant/sub_bank")
    @FormUrlEncoded
    Flowable<BankBranchBean> requestBankBranch(@FieldMap Map<String, String> map);

    //获取开户地区
    @POST("api/basequery/city")
    @FormUrlEncoded
    Flowable<StoreAddressBean> requestAddress(@Field("area_code") String area);

    //获取门店信息
    @POST("api/merchant/store")
    @FormUrlEncoded
    Flowable<AttestationInfoBean> requestQueryAttestationInfo(@Field("token") String token);

    //绑定支付宝账户
    @POST("api/wallet/add_account")
    @FormUrlEncoded
    Flowable<ProvingCodeBean> requestProvingAliCode(@FieldMap Map<String, String> map);

    //添加员工
    @POST("api/merchant/add_merchant")
    @FormUrlEncoded
    Flowable<AddBranchBean> requestAddStaff(@FieldMap Map<String, String> map);

    //查询账户绑定情况
    @POST("api/wallet/account")
    @FormUrlEncoded
    Flowable<QueryBindingBean> requestQueryBinding(@Field("token") String token);

    //授权登录，同步服务支付宝
    @POST("api/merchant/alipay_auth")
    @FormUrlEncoded
    Flowable<BindingAliBean> requestBingingAli(@Field("token") String token);

    //员工管理
    @POST("api/merchant/merchant_lists")
    @FormUrlEncoded
    Flowable<StoreStaffBean> requestStoreStaff(@FieldMap Map<String, String> map);

    //员工管理 无Gson
    @POST("api/merchant/merchant_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreManageNoGson(@FieldMap Map<String, String> map);

    //修改员工信息
    @POST("api/merchant/up_merchant")
    @FormUrlEncoded
    Flowable<ModifyBranchBean> requestModifyStaff(@FieldMap Map<String, String> map);

    //删除员工
    @POST("api/merchant/del_merchant")
    @FormUrlEncoded
    Flowable<ModifyBranchBean> requestDeteleStaff(@FieldMap Map<String, String> map);

    //员工二维码
    @POST("api/merchant/merchant_info")
    @FormUrlEncoded
    Flowable<StaffCodeBean> requestModifyStaffCode(@FieldMap Map<String, String> map);

    //门店设置
    @POST("api/merchant/add_store_short_name")
    @FormUrlEncoded
    Flowable<StoreCallBean> requestSettingCall(@FieldMap Map<String, String> map);

    //获取短门店信息
    @POST("api/merchant/add_store_short_name")
    @FormUrlEncoded
    Flowable<StoreCallBean> requestStoreCall(@Field("token") String token);

    //添加门店--主体信息
    @POST("api/merchant/add_store")
    @FormUrlEncoded
    Flowable<AddBranchBean> requestAddStoreMain(@FieldMap Map<String, String> map);

    //添加门店
    @POST("api/merchant/add_sub_store")
    @FormUrlEncoded
    Flowable<AddBranchBean> requestAddBranch(@FieldMap Map<String, String> map);

    //修改门店
    @POST("api/merchant/up_sub_store")
    @FormUrlEncoded
    Flowable<StoreDetailsBean> requestModifyStore(@FieldMap Map<String, String> map);

    //删除门店
    @POST("api/merchant/del_store")
    @FormUrlEncoded
    Flowable<ModifyBranchBean> requestDeteleBranch(@FieldMap Map<String, String> map);

    //获取门店
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<StoreManageBean> requestStoreManage(@Field("token") String token);

    //获取 门店门店
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreCode(@Field("token") String token);

    //获取 门店门店 无fastJson
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreManageNoJson(@Field("token") String token);

    //获取条件查询门店
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<StoreManageBean> requestStoreManageMore(@FieldMap Map<String, String> map);

    //获取条件查询门店 无Gson
    @POST("api/merchant/store_lists")
    @FormUrlEncoded
    Flowable<String> requestStoreManageString(@FieldMap Map<String, String> map);

    //门店绑定微信
    @POST("api/merchant/bind_store_qr")
    @FormUrlEncoded
    Flowable<BindCodeBean> requestBindCode(@FieldMap Map<String, String> map);

    //申请渠道
    @POST("api/merchant/pay_ways_all")
    @FormUrlEncoded
    Flowable<ApplyChannelBean> requestApplyChannel(@Field("token") String token);

    //获取顺序开关
    @POST("api/merchant/pay_ways_open")
    @FormUrlEncoded
    Flowable<OrderIsopenBean> requestIsopenOrder(@FieldMap Map<String, String> map);

    //申请渠道 改良版
    @POST("api/merchant/store_all_pay_way_lists")
    @FormUrlEncoded
    Flowable<ApplyChannelBean> requestNewApplyChannel(@Field("token") String token);

    //申请渠道详情
    @POST("api/merchant/company_pay_ways_info")
    @FormUrlEncoded
    Flowable<ApplyDetailBean> requestDetailChannel(@FieldMap Map<String, String> map);

    //申请渠道详情 改良版
    @POST("api/merchant/settle_mode_type")
    @FormUrlEncoded
    Flowable<String> requestSettleModeType(@FieldMap Map<String, String> map);

    //提交 申请渠道
    @POST("api/merchant/open_pay_ways")
    @FormUrlEncoded
    Flowable<AddBranchBean> requestSettleMode(@FieldMap Map<String, String> map);

    //选择支付渠道
    @POST("api/merchant/store_pay_ways")
    @FormUrlEncoded
    Flowable<String> requestChoiceChannel(@Field("token") String token);

    //验证绑定审核情况
    @POST("api/merchant/check_store")
    @FormUrlEncoded
    Flowable<CheckStoreBean> requestCheckStore(@Field("token") String token);

    //是否设置支付密码
    @POST("api/merchant/is_pay_password")
    @FormUrlEncoded
    Flowable<CheckPayBean> requestCheckPay(@Field("token") String token);

    //支付密码
    @POST("api/merchant/check_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestCheckPay(@FieldMap Map<String, String> map);

    //修改绑定手机号
    @POST("api/merchant/edit_login_phone")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestModifyPhone(@FieldMap Map<String, String> map);

    //修改头像
    @POST("api/merchant/edit_merchant")
    @FormUrlEncoded
    Flowable<MedifyIconBean> requestModifyIcon(@FieldMap Map<String, String> map);

    //修改配置顺序
    @POST("api/merchant/pay_ways_sort_edit")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestModifyOrder(@FieldMap Map<String, String> map);

    //顺序配置
    @POST("api/merchant/pay_ways_sort")
    @FormUrlEncoded
    Flowable<OrderBean> requestOrderList(@Field("token") String token);

    //修改登录密码
    @POST("api/merchant/set_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestLoginPwd(@FieldMap Map<String, String> map);

    //修改支付密码
    @POST("api/merchant/edit_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestModifyPay(@FieldMap Map<String, String> map);

    //设置支付密码
    @POST("api/merchant/add_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestSettingPay(@FieldMap Map<String, String> map);

    //忘记支付密码
    @POST("api/merchant/forget_pay_password")
    @FormUrlEncoded
    Flowable<LoginPwdBean> requestForgotPay(@FieldMap Map<String, String> map);

    //付款
    @POST("api/merchant/scan_pay")
    @FormUrlEncoded
    Flowable<CollectScanBean> requestCollectScan(@FieldMap Map<String, String> map);

    //多次验证是否支付成功
    @POST("api/merchant/order_foreach")
    @FormUrlEncoded
    Flowable<JudgeSuccessBean> requestJudgeIfSuccess(@FieldMap Map<String, String> map);

    //二维码收款
    @POST("api/merchant/qr_pay")
    @FormUrlEncoded
    Flowable<CollectCodeBean> requestCollectCode(@FieldMap Map<String, String> map);

    //获取账单
    @POST("api/merchant/order")
    @FormUrlEncoded
    Flowable<FlowingBean> requestFlowing(@FieldMap Map<String, String> map);

    //获取账单详情
    @POST("api/merchant/order_info")
    @FormUrlEncoded
    Flowable<FlowDetailsBean> requestFlowingDetails(@FieldMap Map<String, String> map);

    //获取账单详情同步
    @POST("api/basequery/update_order")
    @FormUrlEncoded
    Flowable<TongbuBean> requestTongbu(@FieldMap Map<String, String> map);

    //流水退款
    @POST("api/merchant/refund")
    @FormUrlEncoded
    Flowable<FlowingDetailsBean> requestFlowingRefund(@FieldMap Map<String, String> map);

    //首页数据概况 门店
    @POST("api/merchant/index")
    @FormUrlEncoded
    Flowable<HomePageBean> requestHomePage(@Field("token") String token);

    //个人中心　门店
    @POST("api/merchant/me")
    @FormUrlEncoded
    Flowable<MeStoreBean> requestMeStore(@Field("token") String token);

    //首页 交易统计
    @POST("api/merchant/order_count")
    @FormUrlEncoded
    Flowable<BriefingBean> requestBriefing(@FieldMap Map<String, String> map);

    //对账 交易统计
    @POST("api/merchant/order_count")
    @FormUrlEncoded
    Flowable<BalanceAccountBean> requestAccount(@FieldMap Map<String, String> map);

    //门店经营概况　接口
    @POST("api/merchant/order_data")
    @FormUrlEncoded
    Flowable<DatasBean> requestDatas(@FieldMap Map<String, String> map);

    //首页列表
    @POST("api/merchant/my")
    @FormUrlEncoded
    Flowable<MeListBean> requestMeList(@Field("token") String token);

    //首页经营总览 流水
    @POST("api/merchant/order_count_print")
    @FormUrlEncoded
    Flowable<String> requestBriefPrint(@FieldMap Map<String, String> map);

    //首页扫一扫　判断是不是会员
    @POST("api/merchant/scan")
    @FormUrlEncoded
    Flowable<ScanSuccessBean> requestHomeScan(@FieldMap Map<String, String> map);

    //消息中心
    @POST("api/merchant/info_list")
    @FormUrlEncoded
    Flowable<MyNewsBean> requestMyNews(@Field("token") String token);

    //联系客服
    @POST("api/basequery/contact")
    @FormUrlEncoded
    Flowable<ContactCustomerBean> requestContact(@Field("token") String token);

    //营销  是否设置过积分统计
    @POST("api/member/is_set_jf")
    @FormUrlEncoded
    Flowable<IsSetBean> requestIsSet(@FieldMap Map<String, String> map);

    /****************************************   营销模块    *******************************/

    //营销 积分统计
    @POST("api/member/jf")
    @FormUrlEncoded
    Flowable<StatisticBean> requestStatistic(@FieldMap Map<String, String> map);

    //营销 积分查询条件
    @POST("api/member/jflqtj")
    @FormUrlEncoded
    Flowable<StatisticConditionBean> requestCondition(@FieldMap Map<String, String> map);

    //营销  积分设置成功
    @POST("api/member/set_jf")
    @FormUrlEncoded
    Flowable<ModifySuccessBean> requestModify(@FieldMap Map<String, String> map);

    //积分统计新的
    @POST("api/member/newmbsjf")
    @FormUrlEncoded
    Flowable<StatisticNewBean> requestnew(@FieldMap Map<String, String> map);

    //积分使用统计
    @POST("api/member/jfsytj")
    @FormUrlEncoded
    Flowable<StatisticUseBean> requestuse(@FieldMap Map<String, String> map);

    //会员明细 会员数量
    @POST("api/member/mb_counts")
    @FormUrlEncoded
    Flowable<MemberCountBean> requestMemberCount(@FieldMap Map<String, String> map);

    //会员明细 筛选list
    @POST("api/member/mb_lists")
    @FormUrlEncoded
    Flowable<MemberListBean> requestMemberList(@FieldMap Map<String, String> map);

    //会员扫码绑定
    @POST("api/member/create_qr")
    @FormUrlEncoded
    Flowable<MemberCodeBean> requestMemberCode(@FieldMap Map<String, String> map);

    //会员明细 单个查看
    @POST("api/member/mb_jfinfo")
    @FormUrlEncoded
    Flowable<MemberDetailBean> requestMemberJiFen(@FieldMap Map<String, String> map);

    //会员明细 单个查看 余额兑换
    @POST("api/member/cz_list_mb_ids")
    @FormUrlEncoded
    Flowable<MemberDetailBean> requestMemberYuE(@FieldMap Map<String, String> map);

    //营销营销管理
    @POST("api/member/yx_lists")
    @FormUrlEncoded
    Flowable<MarketManagerBean> requestMarketManager(@FieldMap Map<String, String> map);

    //营销管理删除
    @POST("api/member/yx_del")
    @FormUrlEncoded
    Flowable<RechargeDeleteBean> requestRechargeDelete(@FieldMap Map<String, String> map);

    //营销管理详细
    @POST("api/member/yx_store_lists")
    @FormUrlEncoded
    Flowable<RechargeStoreBean> requestRechargeStore(@FieldMap Map<String, String> map);

    //营销管理详细详细
    @POST("api/member/cz_info")
    @FormUrlEncoded
    Flowable<RechargeDetailBean> requestRechargeDetail(@FieldMap Map<String, String> map);

    //营销新建储值活动
    @POST("api/member/cz_set")
    @FormUrlEncoded
    Flowable<RechargeResultBean> requestRechargeResult(@FieldMap Map<String, String> map);

    /*****************************************   营销模块    ******************************/

    //余额提现收益
    @POST("api/wallet/out_wallet")
    @FormUrlEncoded
    Flowable<WithdrawBean> requestWithdraw(@FieldMap Map<String, String> map);

    //收益来源
    @POST("api/wallet/source_type")
    @FormUrlEncoded
    Flowable<SelectTypeBean> requestRewardType(@Field("token") String token);

    //收入明细
    @POST("api/wallet/source_query")
    @FormUrlEncoded
    Flowable<RewardListBean> requestRewardList(@FieldMap Map<String, String> map);

    //收益提现明细
    @POST("api/wallet/out_wallet_list")
    @FormUrlEncoded
    Flowable<DetailListBean> requestDetailList(@FieldMap Map<String, String> map);

    //门店教务版进去加载老师信息接口
    @POST("api/school/teacher/login/info")
    @FormUrlEncoded
    Flowable<TeacherInfoBean> requestTeacherInfo(@Field("token") String token);

    //门店教务版进去加载老师信息接口 无Gson
    @POST("api/school/teacher/login/info")
    @FormUrlEncoded
    Flowable<String> requestTeacherInfoS(@Field("token") String token);

    //门店花呗  花呗费率
    @POST("api/merchant/fq/hbrate")
    @FormUrlEncoded
    Flowable<FlowerFeilvBean> requestFlowerFeilv(@FieldMap Map<String, String> map);

    //门店花呗  支付渠道
    @POST("api/merchant/fq/ways_source")
    @FormUrlEncoded
    Flowable<String> requestFlowerMode(@Field("token") String token);

    //门店花呗  花呗期数
    @POST("api/merchant/fq/hb_fq_num")
    @FormUrlEncoded
    Flowable<String> requestFlowerQishu(@Field("token") String token);

    //门店花呗完结
    @POST("api/merchant/fq/fq_pay")
    @FormUrlEncoded
    Flowable<FlowerStagesBean> requestFlowerStages(@FieldMap Map<String, String> map);

    //门店花呗  验证是否支付成功
    @POST("api/merchant/order_foreach")
    @FormUrlEncoded
    Flowable<JudgeSuccessBean> requestFlowerIfSuccess(@FieldMap Map<String, String> map);

    //花呗账单
    @POST("api/merchant/fq/order")
    @FormUrlEncoded
    Flowable<FlowerBillBean> requestFlowerBill(@FieldMap Map<String, String> map);

    //花呗账单详情
    @POST("api/merchant/fq/order_info")
    @FormUrlEncoded
    Flowable<FlowerDetailsBean> requestFlowerDetails(@FieldMap Map<String, String> map);

    //花呗流水退款
    @POST("api/merchant/fq/refund")
    @FormUrlEncoded
    Flowable<FlowingDetailsBean> requestFlowerRefund(@FieldMap Map<String, String> map);

    //智能机调用接口  管家提攻
    @POST("api/merchant/discount")
    @FormUrlEncoded
    Flowable<YanJuanBean> requestYanJuan(@FieldMap Map<String, String> map);

    //智能机调用接口  商品式查请求
    @POST("api/merchant/fuwu")
    @FormUrlEncoded
    Flowable<ServiceBean> requestService(@FieldMap Map<String, String> map);

    //智能机调用接口  打印
    @POST("api/device/lists")
    @FormUrlEncoded
    Flowable<PrintBean> requestEquipment(@FieldMap Map<String, String> map);

    //智能机 申请设备
    @POST("api/device/get_device")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestApplyEquipment(@FieldMap Map<String, String> map);

    //智能机 打印机类型
    @POST("api/device/device_type")
    @FormUrlEncoded
    Flowable<EquTypeBean> requestEquipmentType(@FieldMap Map<String, String> map);

    //智能机 添加打印机
    @POST("api/device/add")
    @FormUrlEncoded
    Flowable<AddEquBean> requestAddEquipment(@FieldMap Map<String, String> map);

    //智能机 删除打印机
    @POST("api/device/del")
    @FormUrlEncoded
    Flowable<DeleteEquBean> requestDeleteEquipment(@FieldMap Map<String, String> map);

    //智能机 修改打印机
    @POST("api/device/up")
    @FormUrlEncoded
    Flowable<AddEquBean> requestModifyEquipment(@FieldMap Map<String, String> map);

    /*****************************************   管家模块    ******************************************/

    /**
     * 授权查询
     */
    //预授权
    @POST("api/deposit/micropay")
    @FormUrlEncoded
    Flowable<AuthorizeBean> requestAuthorize(@FieldMap Map<String, String> map);

    //授权查询
    @POST("api/deposit/pay_order_list")
    @FormUrlEncoded
    Flowable<AuthorizeBillBean> requestAuthorizeBill(@FieldMap Map<String, String> map);

    //授权查询详情
    @POST("api/deposit/pay_order_info")
    @FormUrlEncoded
    Flowable<AuthorizeDetailBean> requestifAuthorizeDetail(@FieldMap Map<String, String> map);

    //查询pay
    @POST("api/deposit/pay_order_query")
    @FormUrlEncoded
    Flowable<AuthorizePayBean> requestAuthorizeStatusPay(@FieldMap Map<String, String> map);

    //查询预授权状态
    @POST("api/deposit/fund_order_query")
    @FormUrlEncoded
    Flowable<AuthorizeBean> requestifAuthorize(@FieldMap Map<String, String> map);

    //授权转支付
    @POST("api/deposit/fund_pay")
    @FormUrlEncoded
    Flowable<AuthorizePayBean> requestAuthorizePay(@FieldMap Map<String, String> map);

    //授权转退款
    @POST("api/deposit/refund")
    @FormUrlEncoded
    Flowable<AuthorizeRefundBean> requestAuthorizeRefund(@FieldMap Map<String, String> map);

    //授权撤销
    @POST("api/deposit/fund_cancel")
    @FormUrlEncoded
    Flowable<AuthorizeCacelBean> requestAuthorizeCacel(@FieldMap Map<String, String> map);

    /**
     * Starts the methods under api/school/teacher, each of which posts a form body and returns a
     * Flowable. This one sends the caller's map as form fields and maps the reply to
     * ClassListBean. Keys and values come entirely from the caller, so the field names the server
     * expects are fixed at the call site. A null value in the map fails while the request is being
     * built, instead of being dropped.
     */
    @POST("api/school/teacher/class/lst")
    @FormUrlEncoded
    Flowable<ClassListBean> requestClassList(@FieldMap Map<String, String> map);

    /**
     * Unlike the class list, the grade list comes back as a raw String, so the call site parses
     * the body itself and the interface puts no shape on the reply. The Retrofit instance must
     * therefore hold a converter that can produce String. If the same instance also parses beans
     * with a JSON converter, the string-capable factory has to claim String before the JSON one
     * does.
     */
    @POST("api/school/teacher/grade/lst")
    @FormUrlEncoded
    Flowable<String> requestGradesList(@FieldMap Map<String, String> map);

    /**
     * Posts the caller's map to ter/relate and uses InvitationCodeBean as its result type. The
     * same class carries the replies for SMS sending, registration, device requests and several
     * other school writes. Any change to that class's fields affects how all of those replies are
     * read, so it has to stay compatible with each of those paths.
     */
    @POST("api/school/teacher/ter/relate")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestAddTeacher(@FieldMap Map<String, String> map);

    /**
     * Sends the caller's map to stu/lst and parses the reply into StudentInfoBean. Any filter or
     * paging keys are whatever the caller places in the map. An empty map still produces a POST,
     * just with no form fields.
     */
    @POST("api/school/teacher/stu/lst")
    @FormUrlEncoded
    Flowable<StudentInfoBean> requestStudentList(@FieldMap Map<String, String> map);

    /**
     * Posts the map to ter/lst and maps the reply to TeacherListBean. That class is separate from
     * TeacherInfoBean, which the token-only login/info method uses. The two paths are parsed
     * independently, so each bean has to match its own path's reply.
     */
    @POST("api/school/teacher/ter/lst")
    @FormUrlEncoded
    Flowable<TeacherListBean> requestTeacherList(@FieldMap Map<String, String> map);

    /**
     * Reads template/lst into PayTypeBean, while template/add, declared next, answers with the
     * shared InvitationCodeBean. If a refreshed list should include a newly added template, the
     * list call has to be subscribed after the add call emits. The two Flowables run independently
     * and only when subscribed.
     */
    @POST("api/school/teacher/template/lst")
    @FormUrlEncoded
    Flowable<PayTypeBean> requestPaymentType(@FieldMap Map<String, String> map);


    /**
     * Posts the caller's map to template/add and reads the reply as InvitationCodeBean, so callers
     * see only what that shared class exposes. A network failure or a non-2xx status comes through
     * the Flowable's error path rather than as a bean.
     */
    @POST("api/school/teacher/template/add")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestAddPayType(@FieldMap Map<String, String> map);

    /**
     * Reads payitem/lst into PaymentManageBean, using form fields supplied by the caller. The
     * payitem prefix is also used by payitem/add, payitem/remind and payitem/remind/one below.
     * Each of those returns InvitationCodeBean, so this listing path is the only payitem path with
     * its own response type.
     */
    @POST("api/school/teacher/payitem/lst")
    @FormUrlEncoded
    Flowable<PaymentManageBean> requestPaymentManage(@FieldMap Map<String, String> map);

    /**
     * Posts the map to order/lst and parses the reply into PaymentProjectBean. The order/show
     * method, declared next, returns ProjectDetailBean under the same order prefix. Whatever key
     * identifies one entry of this list must be put by the caller into the map sent to order/show,
     * because nothing in this interface adds keys of its own.
     */
    @POST("api/school/teacher/order/lst")
    @FormUrlEncoded
    Flowable<PaymentProjectBean> requestPaymentProject(@FieldMap Map<String, String> map);

    /**
     * Returns ProjectDetailBean for order/show. Retrofit form URL-encodes the map's keys and
     * values, so identifiers with spaces or non-ASCII characters reach the server in their
     * original form after decoding. Callers must pass raw values: a value that is already encoded
     * would be encoded twice.
     */
    @POST("api/school/teacher/order/show")
    @FormUrlEncoded
    Flowable<ProjectDetailBean> requestProjectDetail(@FieldMap Map<String, String> map);

    /**
     * Posts to payitem/remind/one with the caller's map and reads InvitationCodeBean. It differs
     * from the method below only in its path, so the caller chooses between the two by which
     * method it invokes. The map keys each path needs are set at the call site.
     */
    @POST("api/school/teacher/payitem/remind/one")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestPaymentCuijiao(@FieldMap Map<String, String> map);

    /**
     * Targets payitem/remind, the path without the /one suffix, with the same map parameter and
     * InvitationCodeBean result as the method above. Each subscription sends a new POST, so
     * resubscribing after an error, or applying a retry operator, repeats the request on the
     * server.
     */
    @POST("api/school/teacher/payitem/remind")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestOnekeyCuijiao(@FieldMap Map<String, String> map);

    /**
     * Like the two login/info methods, and unlike the other school methods, it sends a single
     * token field instead of a map. It reads the school/teacher/lst reply into SchoolListBean.
     * Retrofit leaves a null token out of the form body, so the request is still sent, just
     * without a token field.
     */
    @POST("api/school/teacher/lst")
    @FormUrlEncoded
    Flowable<SchoolListBean> requestSchoolList(@Field("token") String token);

    /**
     * Posts the caller's map to payitem/add and returns the shared InvitationCodeBean. Each
     * subscription becomes its own POST, so a caller that subscribes twice, for example through a
     * retry or a second tap, sends the item twice.
     */
    @POST("api/school/teacher/payitem/add")
    @FormUrlEncoded
    Flowable<InvitationCodeBean> requestAddProject(@FieldMap Map<String, String> map);

    /**
     * Reads announce/lst into NoticeInfoBean from the caller's map, and is the last api/school
     * path in the interface. As with the other map-based methods, the map must contain no null key
     * or value. Otherwise Retrofit throws while building the request, and the Flowable ends with
     * that error without sending anything.
     */
    @POST("api/school/teacher/announce/lst")
    @FormUrlEncoded
    Flowable<NoticeInfoBean> requestNoticeInfo(@FieldMap Map<String, String> map);

    //最新消息
    @POST("api/merchant/notice_news")
    @FormUrlEncoded
    Flowable<TongzhiBean> requestTongzhi(@FieldMap Map<String, String> map);



    //上传图片
    @Multipart
    @POST("api/basequery/upload")
    Call<MeUploadBean> uploadMemberIcon( @Part List<MultipartBody.Part> bodyparts);


    //活动中心
    @POST("api/huodong/hd_list")
    @FormUrlEncoded
    Flowable<ExerciseCenterBean> requestExerciseCenter(@Field("token") String token);

    //活动详情
    @POST("api/huodong/hd_list")
    @FormUrlEncoded
    Flowable<ExerciseDetailsBean> requestExerciseDetails(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/huodong/old_hd_list")
    Flowable<HistoryProfitBean> requestHistoryProfit(@FieldMap Map<String, String> map);


    //APP分享文案获取
    @POST("api/huodong/get_info")
    @FormUrlEncoded
    Flowable<String> requestJsExplain(@FieldMap Map<String, String> map);
}
