/*
 * Central table of request paths and loading-hint texts, kept as constants in an interface so
 * every field is implicitly public, static and final. Most paths are built by joining one of the
 * short prefixes below with an endpoint suffix. Because each join uses only constant strings, the
 * results are constant expressions. Java copies those values into each class that uses them when
 * that class is built, so callers must be rebuilt after any change here.
 */
package com.lormetix.pujin.config;

public interface N {

    /**
     * Only this constant and the next carry a scheme and host; every other path in the interface
     * is relative and holds no host part.
     */
    String HOST = "https://api.backend.example/";
    String HOST_TEST = "https://test.backend.example/";
    /**
     * Only used as-is; no constant below is built on this prefix.
     */
    String HOST_ADMIN = "vm.admin/";
    /**
     * Ends with a slash, so suffixes such as "login" are appended without one, giving
     * "vm.open/mch/login".
     */
    String HOST_MCH = "vm.open/mch/";

    /**
     * Shared base for most endpoints below, so editing it moves all of them at once, except the
     * paths written as full literals.
     */
    String HOST_OPEN = "vm.open/";

    /**
     * Prefix for the three shipping-address endpoints, each a bare action word such as "show".
     */
    String HOST_OPEN_MALL = "vm.open/mall_address/";

    // 账单还款
    String HOST_OPEN_BILL = "vm.open/mch_bill/";

    /**
     * Account endpoints under the merchant prefix; for example, EXIT resolves to
     * "vm.open/mch/logout".
     */
    String REGISTER = HOST_MCH + "register";
    String LOGIN = HOST_MCH + "login";
    String EXIT = HOST_MCH + "logout";
    String GET_INFO = HOST_MCH + "get_info";
    String MODIFY_PASSWORD = HOST_MCH + "modify_password";
    String MY_PARTNER = HOST_MCH + "show_partner";
    String IS_REGISTER = HOST_MCH + "check_phone";
    String FORGET_VERTIFY = HOST_MCH + "check_phone_forget_password";
    String FORGET_VERTIFY_MODIFY = HOST_MCH + "forget_modify_password";
    /**
     * Resolves to the same path as PAYEEORDER_QUERY and MY_SK. Editing one of the three leaves the
     * other two unchanged.
     */
    String RENEW_BILL = HOST_OPEN + "mch_trade/trade_list";
    String MERCHANT_INFO = HOST_OPEN + "/site_near_store/get_near_store";
    String MERCHANT_INFO_DETAIL = HOST_OPEN + "/site_near_store/get_near_store_active";
    String TODAY_ZHIBO = HOST_OPEN + "product/show_product";
    /**
     * Same path as BBH_ACCOUNT_TOKEN on the next line; the two names are separate constants, not
     * aliases.
     */
    String WF_EXCHANGE = HOST_OPEN + "mch_credit_token_do/get_ccredit_info";
    String BBH_ACCOUNT_TOKEN = HOST_OPEN + "mch_credit_token_do/get_ccredit_info";
    String FINANCE_ICON = HOST_OPEN + "home_advertisting_space/site_profileList_paging";
    String HOME_ALL_DATA = HOST_OPEN + "home/all_data";
    String COUPON_UNION = HOST_OPEN + "tbk/dgitemcoupon";


    String MALL_DETAIL = HOST_OPEN + "mall_search_product/detail";
    String MALL_SEARCH = HOST_OPEN + "mall_search_product/show";
    String YANG_MAO = HOST_OPEN + "gargle_wool/show_list";
    String INTERA_LMALL = HOST_OPEN + "mall/show_score_pdt_list";
    String MALL_CART_NUM  = HOST_OPEN + "mall_cart/getCount";
    /**
     * The parentheses around the suffixes here and below do not change the value; the result is
     * plain concatenation.
     */
    String QUICK_BUY = HOST_OPEN + ("product/show_product_details");
    String MALL_HOME = HOST_OPEN + ("mall_home/index");
    String AGENT_SHOP_HOME = HOST_OPEN + ("mall_home/agent_index");
    String SVIP_SHOP = HOST_OPEN + ("mall_home/show_vip_recharge");
    String VIP_ENLIST_DATA = HOST_OPEN + ("mall_home/pay_to_vip_goods_list");
    //添加到购物车
    String ADD_SHOP_CAR = HOST_OPEN + ("mall_cart/add");
    //更新购物车
    String UPDATE_SHOP_CAR = HOST_OPEN + ("mall_cart/update");
    //删除购物车
    String DELETE_SHOP_CAR = HOST_OPEN + ("mall_cart/delete");
    //展示购物车
    String SHOW_SHOP_CAR = HOST_OPEN + ("mall_cart/show");
    /**
     * Cart checkout comes in two variants, a normal order and a score order, each on its own
     * endpoint.
     */
    String COMMIT_ORDER = HOST_OPEN + ("mall_cart/place_order");
    String COMMIT_SCORE_ORDER = HOST_OPEN + ("mall_cart/place_score_order");
    String SHOP_NEW_XIADAN = HOST_OPEN + ("mall/create_order");

    //立即购买，创建订单
    String QUICK_BUY_ORDER = HOST_OPEN + ("product/creat_order");
    /**
     * Sits next to QUICK_BUY_ORDER but uses the "create_order_token" action rather than
     * "creat_order".
     */
    String QUICJ_BUY_TOKEN = HOST_OPEN + ("product/create_order_token");

    //收货地址
    String ADDRESS_SHOW = HOST_OPEN_MALL + "show";
    String ADDRESS_ADD = HOST_OPEN_MALL + "add";
    String ADDRESS_UPDATE = HOST_OPEN_MALL + "update";

    //获取银行卡
    String GET_BANK = HOST_OPEN + "mch/get_bank";
    /**
     * Region and CNAPS bank lookups share the "mch/" segment under HOST_OPEN with GET_BANK.
     */
    String GET_REGION = HOST_OPEN + "mch/get_region";
    String GET_CNAPS_BANK = HOST_OPEN + "mch/get_cnaps_bank";

    //银行卡
    String SAVE_SETTLE_BANK = HOST_OPEN + "mch/save_settle_bank_card";
    String BANK_DETAIL_INFO = HOST_OPEN + "mch/query_mch_bank_card";
    /**
     * Identical in value to BANK_DETAIL_INFO above.
     */
    String QUERY_MCH_BANK_CARD = HOST_OPEN + "mch/query_mch_bank_card";

    String GET_CODE = HOST_OPEN + "mch/get_check_code";
    String IS_SIGNED_IN = HOST_OPEN + "acc_score_do/signed_in";
    String SIGNED_IN = HOST_OPEN + "acc_score_do/sign_in";
    String GET_STAR_AND_SCORE = HOST_OPEN + "acc_score_do/get_star_and_score";
    /**
     * Same path as GET_STAR_AND_SCORE.
     */
    String GET_INFO_SCORE = HOST_OPEN + "acc_score_do/get_star_and_score";
    String TO_IDENTIFY = HOST_OPEN + "mch/to_identify";
    String IE_ON_CARD = HOST_OPEN + "tonglian/bank_card_apply";
    String CONFIRM_TIE_ON_CARD = HOST_OPEN + "tonglian/bank_card_apply_confirm";
    String IS_TIE_ON_CARD = HOST_OPEN + "tonglian/mch_apply";
    String CARD_CODE = HOST_OPEN + "tonglian/pay_sms";
    String CONFIRM_PAY_TX = HOST_OPEN + "tonglian/pay_apply_confirm";
    String WX_BIND = HOST_OPEN + "mch/wx/bind";
    String WX_LOGIN = HOST_OPEN + "mch/wx/login";
    String WX_UNBIND = HOST_OPEN + "mch/wx/unbind";
    String WX_IS_BIND = HOST_OPEN + "mch/wx/check_wx";
    String WX_LOGIN_BIND_PHONE = HOST_OPEN + "mch/wx/bind_login";
    String WX_REGISTER_BIND = HOST_OPEN + "mch/wx/register";
    String WX_ACCOUNT_BIND = HOST_OPEN + "mch/wx/bind_account";
    String POS_APPLY = HOST_OPEN + "mall_pos/apply";
    String POS_SHOW = HOST_OPEN + "mall_pos/show";
    String POS_BUY_MALL = HOST_OPEN + "mall_pos/pay";
    String OPEN_ENTITY_CARD = HOST_OPEN + "cc_vip/become_vip";
    /**
     * Written as a full literal rather than built from HOST_OPEN, so a change to HOST_OPEN does
     * not reach this constant or the other literal paths in this block.
     */
    String MODIFY_PHONE = "vm.open/mch/modify_phone";//换绑手机号
    String CHECK_OLD_PHONE = "vm.open/mch/check_old_phone";
    String TO_MODIFY_PHONE = "vm.open/mch/to_modify_phone";
    /**
     * Same text as CHECK_NAME_AUTH on the next line, but this one is a literal and the other is
     * built from HOST_OPEN, so they can drift apart if only the prefix is edited.
     */
    String CHECK_AUTH_BANK = "vm.open/mch/check_name_auth";
    String CHECK_NAME_AUTH = HOST_OPEN + "mch/check_name_auth";
    String MODIFY_SETTLE_BANK = HOST_OPEN + "mch/to_modify_settle_bank_card";
    /**
     * Shares its value with RENEW_BILL and MY_SK.
     */
    String PAYEEORDER_QUERY = HOST_OPEN + "mch_trade/trade_list";
    String ADD_BANK_CARD = "vm.open/mch/add_bank_card";
    String DEL_BANK_CARD = "vm.open/mch/del_bank_card";
    String SHOW_BANK_CARD = HOST_OPEN + "mch/show_bank_card";
    /**
     * Upload and identity-photo paths are literals like the phone-change group, so they are not
     * tied to HOST_OPEN.
     */
    String UPLOAD_PHOTO = "vm.open/mch/upload_photo";

    String SAVE_IDENTIFY_PHOTO = "vm.open/mch/save_identify_photo";
    String GET_TRADE_NO = HOST_OPEN + "mch_credit_token_do/get_trade_no";
    String EXTRACT_RECORD = HOST_OPEN + "mch_account/extract_flow";
    String SAVE_HEADER = HOST_OPEN + "mch_photo/save_or_update";
    String ALL_HEADER = HOST_OPEN + "mch_photo/show_list";
    String BANK_PAY_LIST = HOST_OPEN + "site_pmt_chnl/list";
    String SAVE_AREA = HOST_OPEN + "mch/save_mch_area";
    String NEARBY_AREA = HOST_OPEN + "mch/get_partner_area";

    String PAY_CREATE_ORDER = HOST_OPEN + "mch_trade/create_order";

    //退款
    String REFUND = HOST_OPEN + "mch_trade_do/refund";


    /**
     * Bill endpoints are built on HOST_OPEN_BILL; for example, ADD_BILL becomes
     * "vm.open/mch_bill/add".
     */
    String SEARCH_BILL_PAGE = HOST_OPEN_BILL + "search_page";
    String TO_UPDATE_PAGE = HOST_OPEN_BILL + "to_update_page";
    String ADD_BILL = HOST_OPEN_BILL + "add";
    String UPDATE_BILL = HOST_OPEN_BILL + "update";
    String UPDATE_BILL_STATUS = HOST_OPEN_BILL + "updateStatus";

    // 信用卡与借记卡
    String bill_add_card = HOST_OPEN + "mch/add_bank_card_cc_dc";
    /**
     * These card paths differ from the earlier bank-card paths only by the "_cc_dc" suffix.
     */
    String bill_card_list = HOST_OPEN + "mch/show_bank_card_cc_dc";
    String bill_delete_card = HOST_OPEN + "mch/del_bank_card_cc_dc";
    String bill_query_card = HOST_OPEN + "mch/query_bank_card_cc_dc";
    /**
     * Binding, repayment submission and confirmation each use a separate action under the
     * "bangbei/" segment.
     */
    String bill_binding_card = HOST_OPEN + "bangbei/bind_debit_card";
    String bill_repay_card = HOST_OPEN + "bangbei/submit_order";
    String bill_sure_repay_card = HOST_OPEN + "bangbei/confirm_order";

    // 消费奖励
    String CARD_ADD_OR_UPDATE_CARD = HOST_OPEN + "consum_reward/save_or_update";
    /**
     * Plain and interactive authorization use separate actions under "consum_reward/".
     */
    String CARD_AUTH = HOST_OPEN + "consum_reward/authorize";
    String CARD_AUTH_JIAOHU = HOST_OPEN + "consum_reward/authorize_interactive";
    String CARD_GET_BILL = HOST_OPEN + "consum_reward/get_mch_bill";
    String CARD_JUDGE_IS_CAN_REWARD = HOST_OPEN + "consum_reward/check";
    String CARD_SETTLE = HOST_OPEN + "consum_reward/settle";

    //    我的额度
    String GET_LINE_OF_CREDIT = HOST_OPEN + "donationQuota/obtain_quota";
    //申请额度回调
    String CREDIT_RETURN = HOST_OPEN + "donationQuota/obtain_quota_audit";

    //红包墙
    String RED_PACKET_LIST = HOST_OPEN + "red_packet/list";
    //打开红包
    String open_red_packet = HOST_OPEN + "red_packet/open";

    // 统计加1接口
    String LOAN_STATISTICS = "vm.open/api/loan/click_statistic";


    /**
     * Same value as INTERA_LMALL declared earlier.
     */
    String WF_SEARCH = HOST_OPEN + "mall/show_score_pdt_list";
    String WF_PAY = HOST_OPEN + "mall/confirm_pay_score_order";
    String WF_DETAIL = HOST_OPEN + "mall/show_score_detail_list";

    /*商城*/
    //订单
    String MY_ORDER_LIST = HOST_OPEN + "mall/show_order_list";
    /**
     * Uses the same "mall/" segment as MY_ORDER_LIST but a different action,
     * "show_sell_order_list".
     */
    String MY_MALL_BUSINESS_LIST = HOST_OPEN + "mall/show_sell_order_list";
    //确认收货
    String SURE_RECEIVER = HOST_OPEN + "mall/order_confirm";
    String CANCEL_ORDER = HOST_OPEN + "mall/order_cancel";

    /*赏金*/
    //查询有效赏金
    String DIKOU_REWORD_XINYONG = HOST_OPEN + "mch_account/getBalance";
    /**
     * Balance, account, flow and trade-type queries all share the "mch_account/" segment.
     */
    String MY_REWARD = HOST_OPEN + "mch_account/account";
    //赏金
    String REWARD_DETAIL = HOST_OPEN + "mch_account/income_flow";
    String REWARD_ALL_TYPE = HOST_OPEN + "mch_account/mch_acc_trade_type";//赏金的所有类型


    //申請成为代理店铺
    String APPLY_AGENT_SHOP = HOST_OPEN + "mch/apply_agent_shop";
    //我的代理店铺
    String MY_DAILI_MALL = HOST_OPEN + "mch/agent_shop";
    //提现
    String EXTRACT_REWARD = HOST_OPEN + "mch_account/extract_submit";
    /**
     * Shares the "mch_account/" segment with EXTRACT_REWARD but ends in the action "extract"
     * rather than "extract_submit".
     */
    String EXTRACT_REWARD_INTERFACE = HOST_OPEN + "mch_account/extract";

    /**
     * A third name for the "mch_trade/trade_list" path.
     */
    String MY_SK = HOST_OPEN + "mch_trade/trade_list";
    //我的推广
    String MY_RECOMMEND = HOST_OPEN + "site_profile_do/app_promotional_template_view";
    //我的推广
    String GET_RECOMMEND_CODE = HOST_OPEN + "mch/get_recommend_code";

    //以下提示统一
    String HINT_WAIT = "拼命加载中...";
    /**
     * Short loading-state messages meaning logging in, logging out, deleting, loading and
     * uploading; unlike the rest of the interface, they are display text, not paths.
     */
    String HINT_LOGIN = "登录中...";
    String HINT_EXIT = "退出中...";
    String HINT_DELETE = "删除中...";
    String HINT_LOADING = "加载中...";
    String HINT_UPLOADING = "上传中...";


    /**
     * The "sdj_" group spreads over express, order and after-sale segments, all appended to
     * HOST_OPEN.
     */
    String SDJ_KD_LIST = HOST_OPEN + "sdj_express/list";
    // 我的订单
    String SDJ_ORDER_LIST = HOST_OPEN + "sdj_order_do/show_sdj_order_dos";
    /**
     * Holds the same path as SDJ_ORDER_LIST.
     */
    String SDJ_My_ORDER_LIST = HOST_OPEN + "sdj_order_do/show_sdj_order_dos";
    String SDJ_ORDER_DETAIL_KD_DETAIL = HOST_OPEN + "sdj_express/show_vmsdj_logistics_details";//查看物流
    String SDJ_ORDER_DETAIL = HOST_OPEN + "sdj_order_do/show_sdj_order_detail";//查看订单


    //售后
    String SDJ_SALE_APPLY = HOST_OPEN + "sdj_aftersale_do/add_sdj_aftersale_do";//申请售后
    String SDJ_SALE_LIST = HOST_OPEN + "sdj_aftersale_do/show_sdj_aftersale_dos";//显示售后列表
    String SDJ_SALE_DETAIL = HOST_OPEN + "sdj_aftersale_do/show_sdj_aftersale_detail";//显示售后详情
    String SDJ_CANCEL_SALE = HOST_OPEN + "sdj_aftersale_do/cancelled";//取消售后
    //取消订单
    String SDJ_CANCEL_ORDER = HOST_OPEN + "sdj_order_do/cancelled";
    /**
     * Order statistics sit under the same "sdj_order_do/" segment as the order list and cancel
     * actions.
     */
    String SDJ_ORDER_CENSUS = HOST_OPEN + "sdj_order_do/show_sdj_or_pdt_statistics_vos";

    String GOODS_MRYG = HOST_OPEN + "product/forward_friend_group";
    /**
     * Shares the "product/" segment with GOODS_MRYG on the line above but uses the
     * "forward_product" action.
     */
    String GOODS_CONTENT_FORWARD = HOST_OPEN + "product/forward_product";//转发统计
}
