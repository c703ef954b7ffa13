/*
 * Holds app-wide values as static members: storage paths resolved once from the external storage
 * root, String keys shared by the senders and readers of intents, broadcasts and
 * SharedPreferences, int codes that screens compare to tell events apart, encoding and header
 * settings for cloud API requests, and screenshot and package file names. Besides the constants, a
 * set of non-final static fields act as shared state that one screen writes and another reads,
 * most of them fields of a real-name verification form. These fields live only as long as the
 * process and start again from their initial values after a restart. A sender and a reader agree
 * on a key only if both use the same text, so referring to the constant keeps them in step.
 */
package com.ixtazo.mashangfu.utils;

import android.os.Environment;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Every member is static, so the class is used as a namespace and needs no instance.
 */
public class Constants {

    /**
     * 缓存文件存储路径
     */
    public static final String FILE_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/umxntMengxiang";
    /**
     * Built once at class load from the File's toString, which is its path, plus the platform
     * separator; FILE_DIR above uses getAbsolutePath and a literal slash instead. Both stay fixed
     * for the life of the process even if the storage state changes later.
     */
    public static final String IMAGE_DIR = Environment.getExternalStorageDirectory() +
            File.separator + "Android截屏";

    /**
     * Mutable and process-wide: any screen can reassign it and every reader sees the new value,
     * while a restarted process starts again at 1.
     */
    public static int MAIN_RESUME = 1;//默认的是物理键盘光标选中班级

    public static final String SELECT_CLASS_STUDENT = "select_class_student";//添加学生特殊处理，其余地方添加老师不传这个广播

    //Data头广播类型
    public static final String APP_BROADCAST = "app_broadcast";//内部广播
    /**
     * Inner and outer broadcasts are told apart by these two Data header values, so a header must
     * carry one of these exact texts to be recognised.
     */
    public static final String OUT_APP_BROADCAST = "out_app_broadcast";//外部广播
    /**
     * Non-final and initialised to its own key text, so it can act as a key and still be
     * reassigned at runtime; a reader gets whatever value was written last.
     */
    public static String APP_STORE_NAME = "app_store_name";
    /**
     * Mutable int flag that starts at 1; the value stays until some code writes a new one.
     */
    public static int APP_STORE_CALL = 1;//是否重新获取分店管理

    //实名认证对于默认是否显示时间的
    public static String CHIKAREN_PHOTO_FAN_STIME = "";//证件照反面开始时间
    /**
     * These four start as empty, non-null strings, unlike the photo fields below, so string
     * methods can be called on them before the form fills them in.
     */
    public static String CHIKAREN_PHOTO_FAN_ETIME = "";//证件照反面结束时间
    public static String LOGAL_PHOTO_FAN_STIME = "";//LOGAL反面开始时间
    public static String LOGAL_PHOTO_FAN_ETIME = "";//LOGAL反面结束时间

    /**
     * Starts true and nothing in this class resets it, so as shared state it carries over between
     * visits to the form within one process.
     */
    public static boolean openTime = true;//是否之前保存过营业执照赋值

    /**
     * This field and the ones below through STORE_PHOTO_JIESUANSHU have no initialiser, so each is
     * null until a screen assigns it; because they are static, a value from an earlier pass
     * through the form stays until it is overwritten.
     */
    public static String LOGAL_PHOTO_NAME;//营业执照 二合一 名称
    public static String LICENCE_ZHIZHAO_BIANHAO;//营业执照 编号
    public static String LICENCE_ZHIZHAO_TIME;//营业执照 有效时间
    public static String FAREN_NAME;//法人名称
    public static String LOGAL_PHOTO_HAO;//身份证号码
    public static String STORE_PHOTO_TOP;//门店招牌照片
    public static String STORE_PHOTO_HANDID;//手持门面照
    public static String CHIKAREN_PHOTO_ZHENG;//持卡人身份证
    public static String CHIKAREN_PHOTO_FAN;//持卡人反面身份证
    public static String BINDING_BANK_ZHENG;//绑定银行卡正面
    public static String BINDING_BANK_FAN;//绑定银行卡反面
    public static String LICENCE_PHOTO_YINGYE;//营业执照
    public static String LOGAL_PHOTO_ZHENG;//法人身份证正面照
    public static String LOGAL_PHOTO_FAN;//法人身份证反面照
    public static String LICENCE_PHOTO_OPEN;//开户许可证
    public static String LICENCE_PHOTO_OTHER1;//补充资料1
    public static String LICENCE_PHOTO_OTHER2;//补充资料2
    public static String LICENCE_PHOTO_OTHER3;//补充资料3
    public static String STORE_PHOTO_MENKOU;//门口照
    /**
     * A separate field from STORE_PHOTO_HANDID, whose comment reads the same; each holds its own
     * value, so the reader has to use the same field as the writer.
     */
    public static String STORE_PHOTO_SHOUCHI;//手持门面照
    public static String STORE_PHOTO_WITHIN1;//店内照1
    public static String STORE_PHOTO_WITHIN2;//店内照2
    public static String STORE_PHOTO_WITHIN3;//店内照3

    public static String STORE_PHOTO_JIESUANSHU;//实名认证结算书

    //实名认证的店铺性质
    public static int STORE_TYPE = 0;//店铺性质

    //实名认证的类型
    public static final int REAL_NAME_PAIZHAO = 6000;//有拍照身份证
    /**
     * Pairs with REAL_NAME_PAIZHAO, which is 6000; the two values differ, so a handler comparing
     * an int against them can tell the camera path from the album path.
     */
    public static final int REAL_NAME_XIANGCE = 6001;//从相册选

    //极光推送的消息类型
    public static final String JPUSH_MESSAGE = "JPUSH_message_s";//服务器发送过来的消息类型
    /**
     * Like most String keys here, this is matched by its full text, so changing a value breaks
     * pairing with any code that still uses the old text.
     */
    public static final String JPUSH_RECEIVER = "JPUSH_RECEIVER_s";//注册获取的自己的RECEIVER的ID
    public static final String BOBAO_SHEZHI = "bobao_shezhi_s";//播报设置
    public static final String DAYIN_MESSAGE = "dayin_message_s";//打印消息
    public static final String DAYIN_NAME = "dayin_name_s";//打印名称

    public static final String BINDING_BANK_TYPE_NAME = "binding_bank_type_name";//绑定银行卡名字

    public static final String ATTESTATION_RETURN = "attestation_return";//认证状态

    public static final String BANK_BRANCK_NAME = "bank_branck_name";//绑定银行卡名字
    public static final String BANK_BRANCK_CODE = "bank_branck_code";//绑定银行卡代号
    /**
     * These three keys carry the province, city and district codes between screens; the ADDRESS_*
     * fields below instead keep the chosen address as static state.
     */
    public static final String BANK_BRANCK_SHENG = "bank_branck_sheng";//绑定银行卡省代号
    public static final String BANK_BRANCK_SHI = "bank_branck_shi";//绑定银行卡市代号
    public static final String BANK_BRANCK_QU = "bank_branck_qu";//绑定银行卡区代号
    /**
     * Unlike the keys above, these five are non-final and start null, so they hold the current
     * address selection for any screen that reads them later in the same process.
     */
    public static String ADDRESS_CODE_NAME;//地级市代号
    public static String ADDRESS_SHENG_CODE;//省代号
    public static String ADDRESS_SHI_CODE;//市代号
    public static String ADDRESS_QU_CODE;//区代号
    public static String ADDRESS_DETAILS_NAME;//详细地址

    public static final String BANK_BRANCK_SUCCESS = "bank_branck_success";//绑定银行卡开户支行名称

    //扫一扫广播
    public static final String FLOWER_SCAN_SUCCESS = "flower_scan_success";
    public static final String FLOWER_SCAN_FAIL = "flower_scan_fail";

    //收款关闭
    public static final String COLLECT_CODE_NAME = "collect_code_name";
    public static final String COLLECT_CODE_STORE= "collect_code_store";
    public static final String COLLECT_CODE_TITLE = "collect_code_title";
    public static final String COLLECT_CODE_TYPE = "collect_code_type";
    public static final String COLLECT_CODE_REMARKS = "collect_code_remarks";

    //分期码
    public static final String FLOWER_FENQI_TITLE = "flower_fenqi_title";
    public static final String FLOWER_FENQI_QISHU = "flower_fenqi_qishu";
    public static final String FLOWER_FENQI_STORE = "flower_fenqi_store";
    public static final String FLOWER_STAGES_CODE = "flower_stages_code";
    public static final String FLOWER_ZONG_MONEY = "flower_zong_money";
    /**
     * The value is camelCase and does not follow the constant's name, so code that writes this key
     * as a literal must spell codedContent exactly; referring to the constant avoids a mismatch.
     */
    public static final String STAGES_COLLECT_CONTENT = "codedContent";
    public static final String COLLECT_CHOICE_CHANNEL = "collect_choice_channel";//分期，收款码点击完成的时候才用更改的商圈号名字
    public static final String APPLY_ACTION = "apply_action";//再去网络申请
    public static final String APPLY_EXTRA = "apply_extra";//进入的申请展示名字
    public static final String APPLY_DETAIL = "apply_detail";//进入的申请展示名字

    public static final String YANJUAN_MONEY = "yanjuan_money";
    public static final String WITHDRAW_MONEY = "withdraw_money";
    public static final String WITHDRAW_PWD_MONEY = "withdraw_pwd_money";
    public static final String PAYMENT_MANAGE_DETAILS = "payment_manage_details";//缴费管理，缴费项目的详情看
    public static final String PAYMENT_MANAGE_DETAILS_NAME = "payment_manage_details_name";//缴费管理，缴费项目的详情名字
    public static final String WITHDRAW_DETAILS = "withdraw_details";//提现成功的详情广播展示
    public static final String STORE_STAFF_ID = "store_staff_id";//选择门店的详情广播展示
    public static final String STORE_STAFF_DETAILS = "store_staff_details";//选择门店的详情广播展示
    public static final String STORE_STAFF_CONTENT = "store_staff_content";
    public static final String REWARD_LIST_DETAIL = "reward_list_detail";//有奖列表的奖励金
    public static final String CHECK_WEIXIN =  "check_weixin";//有奖列表的奖励金微信号
    public static final String BIND_WEIXIN_NO =  "bind_weixin_n0";//有奖绑定成功列表的奖励金微信号
    public static final String BIND_WEIXIN_NAME =  "bind_weixin_name";//有奖绑定成功列表的奖励金微信号名字
    public static final String PROVING_ALI_CODE = "proving_ali_code";//奖金发放需要的验证码
    public static final String REFUND_SUCCESS_MONEY = "refund_success_money";
    public static final String STORE_CALL_NAME = "store_call_name";//门店管理员的名字

    public static final String PAY_TYPE_DETAIL = "pay_type_detail";
    public static final String FLOWING_WATER_DETAILS = "flowing_water_details";
    public static final String FLOWER_BILL_DETAILS = "flower_bill_details";
    //校园学生管理界面
    public static final String CUMPUS_NOTICE_DETAILS = "cumpus_notice_details";
    public static final String CUMPUS_STUDENT_DETAILS = "cumpus_student_details";
    public static final String TEACHER_DETAIL_NAME = "teacher_detail_name";
    public static final String TEACHER_DETAIL_TYPE = "teacher_detail_type";
    public static final String PROJECT_DETAIL_NAME = "project_detail_name";
    public static final String PROJECT_DETAIL_DINGDAN = "project_detail_dingdan";

    //选择支付方式推出的广播
    public static final String ADD_PAYMENT_SUCCESS = "add_payment_success";

    //注册的时候跳转打开的广播
    public static final String REGISTER_PROVING_CODE = "register_proving_code";//获取验证码的广播
    public static final String REGISTER_INVITATION = "register_invitation";

    //校园添加相关的关闭activity
    public static final String SELECT_PAYMENT_TYPE_ID = "select_payment_type_id";//校园添加缴费类型
    public static final String SELECT_PAYMENT_TYPE_TITLE = "select_payment_type_title";//校园添加缴费类型名字
    public static final String SELECT_PAYMENT_CLASS_TITLE = "select_payment_class_title";//校园添加缴费类型名字
    public static final String SELECT_PAYMENT_STUDENT_TITLE = "select_payment_student_title";//校园添加学生名字

    //校园权限的详情
    public static final String ADD_PROJECT_SCHOOL_ID = "add_project_school_id";//校园添加学校id
    public static final String ADD_PROJECT_GRAFES_ID= "add_project_grades_id";//校园添加年级id
    public static final String ADD_PROJECT_CLASS_ID = "add_project_class_id";//校园添加班级id

    //未来校园那里的选择
    public static final String FUTURE_CUMPUS_SCHOOL_ID = "future_cumpus_school_id";//未来校园选择学校id
    /**
     * Each future-campus choice travels as an id and a name key for school, grade and class, so a
     * receiver gets both the id and the display text of every choice.
     */
    public static final String FUTURE_CUMPUS_SCHOOL_NAME = "future_cumpus_school_name";//未来校园选择学校名称
    public static final String FUTURE_CUMPUS_GRADES_ID= "future_cumpus_grades_id";//未来校园选择年级id
    public static final String FUTURE_CUMPUS_GRADES_NAME= "future_cumpus_grades_name";//未来校园选择年级名称
    public static final String FUTURE_CUMPUS_CLASS_ID = "future_cumpus_class_id";//未来校园选择班级id
    public static final String FUTURE_CUMPUS_CLASS_NAME = "future_cumpus_class_name";//未来校园选择班级名称

    //新闻使用的
    public static final String ME_WEBVIEW_URL = "me_webview_url";//新闻交易明细、设备管理WebView打开的链接
    public static final String ME_WEBVIEW_TITLE = "me_webview_title";//新闻交易详情、设备管理WebView的标题
    public static final String ME_PROBLEM_URL = "me_problem_url";//我的问题网页
    public static final String EXERCISE_CENTER = "exercise_center";//训练中心的WebView网页

    public static final String JD_WEBVIEW_URL = "jd_webview_url";//奖励金webview链接
    public static final String MY_NEWS_WEBVIEW = "my_news_webview";//WEBVIEW链接

    //大屏的类型判断
    public static final String MAIN_LIUSHUI = "main_liushui";//判断大屏是有多少缺省图
    public static final String MONEY_DETAILS = "money_details";//初次改变的总额
    public static final String MONEY_DETAILS_TOTAL = "money_details_total";//初次为1，再次改变的总额
    public static final String MONEY_DETAILS_POSITION = "money_details_position";//初次为1，再次改变的点
    public static final String MONEY_DETAILS_MODIFY = "money_details_modify";//修改过的金额

    //登陆几个参数
    public static final String LOGIN_TOKEN = "login_token";//登陆的TOKEN
    /**
     * LoginStorageUtils stores a Gson JSON array of account entries under this key, most recent
     * first; when it adds an account not yet listed, it trims the array back to four entries.
     */
    public static final String LOGIN_NAME_NEWS = "login_name_news";//登陆过的账号列表
    public static final String LOGIN_PWD_NEWS = "login_pwd_news";//登陆的账号密码
    /**
     * Nothing in LoginStorageUtils writes the store id or store type; the login code there fills
     * only the token, type and account list keys.
     */
    public static final String LOGIN_STORE_ID = "login_store_id";//登陆的门店id
    public static final String LOGIN_STORE_TYPE = "login_store_type";//登陆的门店类型
    /**
     * LoginStorageUtils writes the type string from the login response here on each call of
     * loginStorage, right after the token.
     */
    public static final String LOGIN_LOGIN_TYPE = "login_login_type";//登陆的身份 0:老板 1：员工

    //老板或员工首次进入权限
    public static final String WELCOME_GUIDE = "welcome_guide";//老板或员工首次进入权限

    //注册成功广播
    public static final int APP_REGISTER = 6008;//注册成功接口

    public static final String REAL_BANK_INFO = "real_bank_info";//绑定银行卡数据传递

    //跳转的广播
    public static final int BINDING_BANK_TYPE = 6008;//绑定银行卡开户类型
    /**
     * Codes in this block are plain ints compared by value; a new code must not take a value that
     * a handler already checks for, or that handler cannot tell the two events apart.
     */
    public static final int BINDING_BANK_BRANCK = 6009;//绑定银行卡开户支行
    public static final int BINDING_BANK_BRANCK_SEARCH = 6010;//绑定银行卡开户搜索
    public static final int BINDING_BANK_PHOTO = 6011;//绑定银行卡正反面推出刷新
    public static final int ATTESTATION_BINDING_BANK = 6012;//绑定银行卡的认证状态
    public static final int ATTESTATION_BINDING_ALI = 6013;//支付宝中行卡的认证状态
    public static final int ATTESTATION_BINDING_WEIXIN = 6065;//微信提交成功的认证状态
    public static final int CHIKAREN_BANK_PHOTO = 6066;//持卡人银行卡正反面推出刷新
    public static final int JIESUANSHU_BANK_PHOTO = 6067;//结算书的正反面刷新
    public static final int JIESUANSHU_SHOUCHI_PHOTO = 6068;//结算手持正反面刷新
    public static final int LICENCE_OPEN_SHOUCHI = 6064;//开户许可证手持正面刷新
    public static final int LICENCE_OPEN_MENKOU = 6065;//开户许可证门口正面刷新

    public static final int REGISTER_PHONE_SMS_CODE = 6003;//获取注册验证码接口

    public static final int FORGOT_PWD_PHONE = 6005;//忘记密码接口
    public static final int FORGOT_PWD_SUCCESS = 6007;//忘记密码成功
    public static final int FORGOT_PWD_PHONE_CODE_ID = 6006;//忘记密码验证码
    /**
     * These three String keys pass the forgot-password inputs forward to the next screen, while
     * the int codes above mark the steps of the flow.
     */
    public static final String FORGOT_PWD_PHONE_CON = "forgot_pwd_phone_con";//忘记密码手机号传递到下一个界面
    public static final String FORGOT_PWD_PHONE_CODE = "forgot_pwd_phone_code";//忘记密码验证码传递到下一个界面
    public static final String FORGOT_PWD_PWD = "forgot_pwd_pwd";//忘记密码验证码传递到下一个界面


    /**
     * These codes sit outside the 6000 series that most others use; they are only identifiers, but
     * existing handlers compare against these exact numbers, so they cannot be renumbered alone.
     */
    public static final int AUTHORIZE_DETAIL_REFUND = 1669;//授权明细退款
    public static final int RECHARGE_SET_SUCCESS = 1686;//充值设置成功
    public static final int RECHARGE_SET_DELETE = 2458;//充值设置删除
    public static final int STATISTIC_MODIFY = 1685;//修改统计
    public static final int UPLOAD_PHOTO_LOGAL = 6014;//普通上传LOGAL 照片
    public static final int CHOICE_STORE_ADDRESS = 6015;//选择门店地址
    public static final int CHOICE_STORE_TOP_PHOTO = 6016;//选择门店门面照
    public static final int CHOICE_STORE_WITHIN_PHOTO = 6017;//选择门店店内照
    public static final int LICENCE_YINGYE_ZHIZHAO = 6018;//选择门店营业执照
    public static final int LICENCE_TITA_PHOTO = 6020;//选择门店营业执照替他
    public static final int LICENCE_OPEN_ZHIZHAO = 6019;//选择门店开户证照
    public static final String REGISTER_PHONE = "register_phone";//注册的手机号
    public static final int REGISTER_INVITATION_CODE = 6002;//注册获取邀请码
    public static final int REGISTER_PROVING_PHONE_CODE = 6004;//注册获取的验证码
    public static final int AUTHORIZE_SUCCESS_FINISH = 4368;//授权成功完成
    public static final int AUTHORIZE_DETAIL_REFUND_SUCESS = 4569;//授权明细退款成功
    public static final int AUTHORIZE_DETAIL_CACEL = 4896;//授权撤销
    public static final int AUTHORIZE_DETAIL_FINISH = 1566;//授权明细完成
    public static final int AUTHORIZE_STAGES_SCAN = 8086;
    public static final int ADD_STORE_BRANCH =  6021;//添加分店界面
    public static final int ADD_STORE_STAFF = 6022;//添加门店员工
    public static final int ADD_STORE_STAFF_TYPE = 6023;//添加门店员工类型
    public static final int AUTHORIZE_DETAILS_REFUND = 6598;//授权明细的退款
    public static final int FLOWER_STAGES_SCAN = 6030;
    public static final int COLLECT_MONEY = 6031;
    public static final int COLLECT_MONEY_REMARKS = 6032;
    public static final int STORE_BINDING_EMAIL = 6033;//绑定邮箱
    public static final int STORE_REPLACE_EMAIL = 6034;//更换邮箱
    public static final int FLOWING_REFUND_SUCCESS = 6035;
    public static final int FLOWING_DETAILS_REFUND = 6036;
    public static final int FLOWER_BILL_REFUND = 6037;//账单明细的退款成功
    public static final int SETTING_LOGIN_PWD = 6038;//登录密码修改
    public static final int SETTING_MODIFY_HOONE = 6039;
    public static final int SETTING_MODIFY_HOONE_TWO = 6040;
    public static final int SETTING_MODIFY_HOONE_THREE = 6041;
    /**
     * Each picker on the add-device screen (store, staff, type) has an int code plus String keys
     * for the chosen name, id and list position; the *_RETURN keys carry the position back to this
     * screen.
     */
    public static final int ADD_EQU_STORE = 6042;//添加设备管理员
    /**
     * These key values keep the mixed-case Store exactly as written; string keys are
     * case-sensitive, so add_equ_store_name would not match.
     */
    public static final String ADD_EQU_STORE_NAME = "add_equ_Store_name";//添加设备管理员界面选择门店
    public static final String ADD_EQU_STORE_ID = "add_equ_Store_id";//添加设备管理员界面选择门店
    public static final String ADD_EQU_STORE_POSITION = "add_equ_Store_position";//添加设备管理员界面选择门店选中的界面
    public static final String ADD_EQU_STORE_POSITION_RETURN = "add_equ_Store_position_return";//添加设备管理员界面选择门店选中的界面
    public static final int ADD_EQU_STAFF = 6043;//添加设备管理员界面选择员工
    public static final String ADD_EQU_STAFF_NAME = "add_equ_Staff_name";//添加设备管理员界面选择员工
    public static final String ADD_EQU_STAFF_STORE_ID = "add_equ_Staff_store_id";//添加设备管理员界面选择员工
    public static final String ADD_EQU_STAFF_ID = "add_equ_Staff_id";//添加设备管理员界面选择员工
    public static final String ADD_EQU_STAFF_POSITION = "add_equ_Staff_position";//添加设备管理员界面,选择的员工界面位置
    public static final String ADD_EQU_STAFF_POSITION_RETURN = "add_equ_Staff_position_return";//添加设备管理员界面选择的员工界面位置,返回本页面
    public static final int ADD_EQU_TYPE = 6044;//添加设备管理员界面,选择种类
    public static final String ADD_EQU_TYPE_ID = "add_equ_type_id";//添加设备管理员界面,选择种类
    public static final String ADD_EQU_TYPE_NAME = "add_equ_type_name";//添加设备管理员界面,选择种类
    public static final String ADD_EQU_TYPE_POSITION = "add_equ_type_position";//添加设备管理员界面,选择种类
    public static final String ADD_EQU_TYPE_POSITION_RETURN = "add_equ_type_position_return";//添加设备管理员界面,选择种类,返回本页面
    public static final int DETAILS_EQU_MODIFY = 6046;//设备管理详情界面修改状态
    public static final int ADD_PRINT_EQU = 6045;//打印设备管理员添加
    public static final String ADD_PRINT_EQU_TYPE = "add_print_equ_type";
    public static final String ADD_TYPE_EQU_MENT = "add_type_equ_ment";
    public static final int ADD_TEACHER = 6047;//校园老师添加
    public static final String ADD_TEACHER_NAME_RETURN = "add_teacher_name_return";//校园老师添加种类返回显示
    public static final String ADD_TEACHER_ID_RETURN = "add_teacher_id_return";//校园老师添加种类返回显示
    public static final int TYPE_ADD_DETAIL = 6048;//老师添加缴费类型
    public static final String ADD_STAFF_TYPE_NAME = "add_staff_type_name";//老师添加多架,返回数据显示
    public static final int SELECT_PAYMENT_TYPE = 6049;//老师添加多架缴费类型
    public static final int SELECT_PAYMENT_CLASS = 6050;//老师添加多架缴费类型
    public static final String ADD_TEACHER_POSITION = "add_teacher_position";//老师添加多架缴费类型
    public static final String ADD_TEACHER_POSITION_RETURN = "add_teacher_position_return";//老师添加多架缴费类型
    public static final int BIND_ALI_REWARD = 6051;//绑定支付宝关闭界面
    public static final int PROVING_ALI_REWARD = 6052;//验证支付宝关闭界面
    public static final int PAYMENT_MONEY_DETAILS = 6053;//添加缴费的详细,取消选中状态
    public static final int ADD_PAY_TYPE = 6054;//添加缴费类型
    public static final int ADD_PAY_TYPE_SUCCESS = 6055;//添加缴费类型成功
    public static final int TYPE_MODIFY_DETAIL = 6056;//修改缴费类型
    public static final String AUYHORIZE_MONEY = "authorize_money";
    public static final String AUTHORIZE_TRADO_NO = "authorize_trado_no";
    public static final String DETAILS_EQU_LIST = "details_equ_list";
    public static final int SELECT_STUDENT_LIST = 6057;//已经选好的学生
    public static final String SETTLE_MODE_TYPE = "settle_mode_type";//选择结算类型
    public static final int SETTLE_MODE_APPLY = 6024;//结算方式申请
    public static final int APPLY_CHANNEL_SUCCESS = 6025;//申请商圈进入填写资料
    public static final int MODIFY_STORE_BRANCH =  6026;//修改门店管理员身份
    public static final int MODIFY_STORE_BRANCH_SUCCESS =  6027;//修改门店管理员身份
    public static final int MODIFY_STORE_STAFF = 6028;//修改门店员工
    public static final int BANK_INFO_REPLACE = 6029;//获取验证码成功，替换银行卡信息
    public static final String COLLECT_REMARKS_INFO = "collect_remarks_info";//收款备注信息
    public static final int PAY_ADD_PRPJECT = 6058;//选择支付方式添加项目
    public static final int PAY_ADD_TEACHER = 6059;//选择支付方式添加老师
    public static final int QUERY_ALI_CODE = 6060;//查询支付宝实名认证审核进度
    public static final int PROVING_PAY_PWD = 6061;//修改支付密码校验支付密码成功
    public static final int REWARD_WITHDRAW= 6062;//申请提现
    public static final int WITHDRAW_SUCCESS = 6063;//提现成功
    public static final String MODIFY_HOONE_TWO_CONTEWNT = "modify_phone_two_content";//验证解绑手机号的时候的凭证
    public static final String MODIFY_PAY_PWD = "modify_pay_pwd";
    public static final String MODIFY_FORGOT_PAY = "modify_forgot_pay";
    public static final String STORE_QUERY_EMAIL = "store_query_email";

    /**
     * A bare line feed with no carriage return, so lines joined with it end in a single newline
     * character.
     */
    public static final String CLOUDAPI_LF = "\n";

    /**
     * Prefix text for header names, kept with the other CLOUDAPI_* values that configure cloud API
     * requests along with the user agent and version below.
     */
    public static final String CLOUDAPI_CA_HEADER_TO_SIGN_PREFIX_SYSTEM = "X-Ca-";
    public static final String CLOUDAPI_USER_AGENT = "ALIYUN-ANDROID-DEMO";

    /**
     * 文字编码
     */
    public static final Charset  CLOUDAPI_ENCODING = Charset.forName("UTF-8");
    /**
     * Header text uses ISO-8859-1, a one-byte charset, while CLOUDAPI_ENCODING uses UTF-8;
     * String.getBytes with this charset turns any character it cannot map, such as Chinese text,
     * into a question mark. Both are standard charsets that every Java platform provides, so
     * forName does not throw at class load.
     */
    public static final Charset CLOUDAPI_HEADER_ENCODING = Charset.forName("ISO-8859-1");
    /**
     * format版本
     */
    public static final String CLOUDAPI_CA_VERSION_VALUE = "1";

    /**
     * 截屏保存的文件名
     */
    public static final String SCREEN_SHOT= "code_me_s.png";

    /**
     * Each screenshot kind has its own file name, so saving a store, staff or member code image
     * into one directory does not replace another.
     */
    public static final String SCREEN_STORE_SHOT= "store_code_me_s.png";
    public static final String SCREEN_STAFF_SHOT= "staff_code_me_s.png";
    public static final String SCREEN_MEMBER_SHOT= "member_code_me_s.png";
    /**
     * A bare file name with no directory part.
     */
    public static final String APK = "shanghu.apk";

}
