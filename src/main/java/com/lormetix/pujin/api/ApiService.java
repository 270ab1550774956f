/*
 * Describes the app's server calls as a Retrofit interface. Each abstract method becomes one HTTP
 * request, built from its annotations and arguments into a path, query string, form fields,
 * multipart parts or serialized body. Relative paths resolve against the base URL of the Retrofit
 * instance that implements the interface, while the methods with absolute URLs bypass it. Flowable
 * methods send their request only when subscribed, through an RxJava 2 call adapter, whereas Call
 * methods wait for execute or enqueue. Several endpoints are declared more than once, differing
 * only in parameters or in the type the response is parsed into, so the method a caller picks
 * fixes both the request and the parsing.
 */
package com.lormetix.pujin.api;

import com.lormetix.pujin.model.City;
import com.lormetix.pujin.model.Province;
import com.lormetix.pujin.model.Region;
import com.lormetix.pujin.model.VersionData;
import com.lormetix.pujin.model.WeiMangResult;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.model.area.QucikBank;
import com.lormetix.pujin.model.finance.FinanceInfo;
import com.lormetix.pujin.model.finance.PosMallBuy;
import com.lormetix.pujin.model.finance.PosShow;
import com.lormetix.pujin.model.finance.WfExchange;
import com.lormetix.pujin.model.found.CouponUnion;
import com.lormetix.pujin.model.found.MyPartner;
import com.lormetix.pujin.model.found.NearShopDetail;
import com.lormetix.pujin.model.home.BillList;
import com.lormetix.pujin.model.home.HomeInfo;
import com.lormetix.pujin.model.home.MerchantInfo;
import com.lormetix.pujin.model.mall.CommitOrder;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.mall.MallDetail;
import com.lormetix.pujin.model.mall.MallHome;
import com.lormetix.pujin.model.mall.MallSearchResult;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.my.AgentShopHome;
import com.lormetix.pujin.model.my.BBHInfo;
import com.lormetix.pujin.model.my.BandWdInfo;
import com.lormetix.pujin.model.my.BankDetailInfo;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.model.my.ChoiceArea;
import com.lormetix.pujin.model.my.ExtractRecord;
import com.lormetix.pujin.model.my.ExtractRewardInfo;
import com.lormetix.pujin.model.my.HeaderInfo;
import com.lormetix.pujin.model.my.IntegralMall;
import com.lormetix.pujin.model.my.IsUploadFourIcon;
import com.lormetix.pujin.model.my.MyDLMall;
import com.lormetix.pujin.model.my.MyOrderInfo;
import com.lormetix.pujin.model.my.MyRecommend;
import com.lormetix.pujin.model.my.MyReward;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.model.my.RenewBillInfo;
import com.lormetix.pujin.model.my.RewardDetail;
import com.lormetix.pujin.model.my.SettleBankInfo;
import com.lormetix.pujin.model.my.StartInfo;
import com.lormetix.pujin.model.my.UploadReturn;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.model.my.VerifyPhone;
import com.lormetix.pujin.model.my.WFDetail;
import com.lormetix.pujin.model.my.card.CardAuth;
import com.lormetix.pujin.model.my.card.CardBill;
import com.lormetix.pujin.model.my.card.JudgeCard;
import com.lormetix.pujin.model.new_add.CommitOrder2;
import com.lormetix.pujin.model.new_add.CommitOrder3;
import com.lormetix.pujin.model.new_add.SvipShop;
import com.lormetix.pujin.model.new_add.ThreeNum;
import com.lormetix.pujin.model.new_goods.GoodsMRYG;
import com.lormetix.pujin.model.new_goods.HomeProduct;
import com.lormetix.pujin.model.new_goods.KdList;
import com.lormetix.pujin.model.new_goods.MRYGForward;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.model.new_goods.OrderKdInfo;
import com.lormetix.pujin.model.new_goods.PayeeOrder;
import com.lormetix.pujin.model.new_goods.QuickBuy;
import com.lormetix.pujin.model.new_goods.QuickBuyOrder;
import com.lormetix.pujin.model.new_goods.SdjCommitRresult;
import com.lormetix.pujin.model.new_goods.SdjOrderDetail;
import com.lormetix.pujin.model.new_goods.SdjOrderList;
import com.lormetix.pujin.model.new_goods.SdjSaleDetail;
import com.lormetix.pujin.model.new_goods.SdjSaleList;
import com.lormetix.pujin.model.new_goods.TodayZB;
import com.lormetix.pujin.model.new_goods.VipEnlist;
import com.lormetix.pujin.model.new_goods.YangMao;
import com.lormetix.pujin.model.red_packet.RedPacket;
import com.lormetix.pujin.model.register.LoginInfo;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.model.shop.ShopCar;
import com.lormetix.pujin.ui_bank.bean.BillCardList;
import com.lormetix.pujin.ui_bank.bean.CardRepay;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Responses are parsed in two shapes. Some methods expect a WeiMangResult wrapper around a typed
 * payload, while others, such as extractRecord, getIntegralMall, getPayeeOrder and getBillList,
 * map the whole response straight into a page type. A return type only changes client-side
 * parsing, not the request, so it must match what the endpoint really sends. With a body type,
 * each subscription runs a fresh request and emits one item, and a non-2xx status arrives as an
 * error. The trade_list path is reached three ways: getPayeeOrder sends timeStart/timeEnd,
 * getRenewBill sends startDate/endDate, and getSkRecord sends a free map.
 */
public interface ApiService {
    /**
     * 登录
     */
    @GET("vm.open/mch/login")
    Flowable<WeiMangResult<LoginInfo>> login(@QueryMap Map<String,String> parmas);

    /**
     * Sends the same request as login, built from the same query map, but returns the raw body
     * through a Retrofit Call instead of parsing it into LoginInfo. Nothing goes out until the
     * caller runs execute or enqueue, and a Call can run only once unless it is cloned. The caller
     * owns the returned ResponseBody and must close it after reading. Otherwise OkHttp cannot
     * release the underlying connection back to its pool.
     */
    @GET("vm.open/mch/login")
    Call<ResponseBody> login2(@QueryMap Map<String,String> parmas);

    /**
     * 检测版本更新
     * @return
     */
    @GET("https://www.easy-mock.com/mock/MOCK_PROJECT_ID/api.app.example/checkVersion")
    Flowable<WeiMangResult<VersionData>> checkVersion();

    /**
     * 判断手机号是否已注册
     */
    @GET("vm.open/mch/check_phone")
    Flowable<RegisterResult> isRegister(@Query("phone")String phone);

    /**
     * 获取验证码
     */
    @GET("vm.open/mch/get_check_code")
    Flowable<RegisterResult> getValiteCode(@Query("phone") String phone,
                                         @Query("checkType") int checkType);

    /**
     * 注册
     */
    @GET("vm.open/mch/register")
    Flowable<RegisterResult> register(@Query("phone")String phone,
                                      @Query("checkType")int checkType,
                                      @Query("password")String password,
                                      @Query("code")String code,
                                      @Query("inviterCode")String inviterCode,
                                      @Query("deviceToken")String deviceToken);

    /**
     * 退出登录
     */
    @GET("vm.open/mch/logout")
    Flowable<WeiMangResult<Object>> exit();


    /**
     * 用户认证 -- 将照片等信息封装为map
     */
    @POST("vm.open/mch/save_identify_photo")
    Flowable<WeiMangResult<Object>> saveAuthIcon(@QueryMap Map<String,Object> parmas);

    /**
     * 保存商户地区
     */
    @GET("vm.open/mch/save_mch_area")
    Flowable<WeiMangResult<Object>> saveArea(@QueryMap Map<String,Object> parmas);

    /**
     * 是否需要上传4张照片，通过的话会展示已上传的照片，其他情况会显示成功或者失败
     */
    @GET("vm.open/mch/to_identify")
    Flowable<WeiMangResult<IsUploadFourIcon>> toAuthRealName();

    /**
     * 获取我的信息
     */
    @GET("vm.open/mch/get_info")
    Flowable<WeiMangResult<UserInfo>> getMyInfo();

    /**
     * 获取我的星级和分数
     */
    @GET("vm.open/acc_score_do/get_star_and_score")
    Flowable<WeiMangResult<StartInfo>> getStartAndScore();

    /**
     * Sends exactly the same request as getStartAndScore: same path, no parameters and the same
     * StartInfo result. The two can replace each other without any difference on the wire or in
     * parsing.
     */
    @GET("vm.open/acc_score_do/get_star_and_score")
    Flowable<WeiMangResult<StartInfo>> getMyStartInfo();

    /**
     * 获取我的奖励信息
     */
    @GET("vm.open/mch_account/account")
    Flowable<WeiMangResult<MyReward>> getMyReward();

    /**
     * 我的奖励信息需要动态类型查询
     */
    @GET("vm.open/mch_account/mch_acc_trade_type")
    Flowable<WeiMangResult<Map<String,String>>> getAllRewardType();

    /**
     * 我的奖励--三个数据源
     */
    @GET("vm.open/mch_account/getBalance")
    Flowable<WeiMangResult<ThreeNum>> getThreeNum();

    /**
     * 奖励明细
     */
    @GET("vm.open/mch_account/income_flow")
    Flowable<WeiMangResult<List<RewardDetail>>> getRewardDetail(@QueryMap Map<String,Object> parmas);

    /**
     * 获取推荐码
     */
    @GET("vm.open/mch/get_recommend_code")
    Flowable<WeiMangResult<Map<String,String>>> getRecommendCode(@Query("phone")String phone);

    /**
     * getRecommendCode reads a plain string map from get_recommend_code. This method instead calls
     * the promotional template endpoint with the same phone query and parses the payload into
     * MyRecommend. The two are separate requests, and one cannot stand in for the other.
     */
    @GET("vm.open/site_profile_do/app_promotional_template_view")
    Flowable<WeiMangResult<MyRecommend>> getMyRecommendCode(@Query("phone")String phone);

    /**
     * svip专享
     */
    @GET("vm.open/mall_home/show_vip_recharge")
    Flowable<WeiMangResult<List<SvipShop>>> getSvipData();

    /**
     * 付费成为会员的商品列表
     */
    @GET("vm.open/mall_home/pay_to_vip_goods_list")
    Flowable<WeiMangResult<List<VipEnlist>>> getVipEnlistData(@Query("pageSize")int pageSize);

    /**
     * 实体卡开通会员
     */
    @GET("vm.open/cc_vip/become_vip")
    Flowable<WeiMangResult<Object>> openEntityCard(@Query("vipCardPasswd")String vipCardPasswd);

    /**
     * 奖励提取页面初始化数据
     */
    @GET("vm.open/mch_account/extract")
    Flowable<WeiMangResult<ExtractRewardInfo>> extractRewardInterface();

    /**
     * 通过经纬度获取附近的代理区域
     */
    @GET("vm.open/mch/get_partner_area")
    Flowable<WeiMangResult<List<ChoiceArea>>> getNearArea(@Query("lon")double lon,
                                                          @Query("lat")double lat);

    /**
     * 奖励提取
     */
    @GET("vm.open/mch_account/extract_submit")
    Flowable<WeiMangResult<Object>> extractReward(@QueryMap Map<String,Object> parmas);

    /**
     * 提取记录
     */
    @GET("vm.open/mch_account/extract_flow")
    Flowable<ExtractRecord> extractRecord(@Query("pageSize")int pageSize,
                                                      @Query("currentPage")int currentPage);

    /**
     * 获取我的代理码
     */
    @GET("vm.open/mch/agent_shop")
    Flowable<WeiMangResult<MyDLMall>> getMyDLMall();

    /**
     * 更换手机号的判断
     */
    @GET("vm.open/mch/to_modify_phone")
    Flowable<WeiMangResult<VerifyPhone>> toModifyPhone();

    /**
     * 更换手机号:验证旧手机号，
     */
    @GET("vm.open/mch/check_old_phone")
    Flowable<WeiMangResult<Object>> vertifyOldPhone(@Query("phone")String phone,
                                                                 @Query("code")String code,
                                                                 @Query("checkType")int checkType);


    /**
     * 更换手机号:验证新手机号
     */
    @GET("vm.open/mch/modify_phone")
    Flowable<WeiMangResult<Object>> modifyPhone(@Query("phone")String phone,
                                                             @Query("code")String code,
                                                             @Query("checkType")int checkType);


    /**
     * 我的协作伙伴
     */
    @GET("vm.open/mch/show_partner")
    Flowable<WeiMangResult<List<MyPartner>>> getMyPartner(@Query("currentPage")int currentPage);

    /**
     * 我的商城 -- 购物车信息Head
     */
    @GET("vm.open/mall_cart/getCount")
    Flowable<WeiMangResult<Integer>> getCartNum(@Query("type")int type);


    /**
     * 重置密码 - 验证手机号码
     */
    @GET("vm.open/mch/check_phone_forget_password")
    Flowable<WeiMangResult<Object>> forgetPwdVerify(@Query("phone")String phone,
                                                                 @Query("code")String code,
                                                                 @Query("checkType")int checkType);


    /**
     * 重置密码
     */
    @GET("vm.open/mch/forget_modify_password")
    Flowable<WeiMangResult<Object>> forgetPwdModify(@Query("phone")String phone,
                                                                 @Query("password")String password,
                                                                 @Query("rePassword")String rePassword);

    /**
     * 检测版本更新  这个并未放在baseurl下
     */
    @FormUrlEncoded
    @POST("https://www.pgyer.com/apiv2/app/check")
    Call<Object> checkVersion(@Field("_api_key")String key, @Field("appKey")String appkey);

    /**
     * 获取首页数据
     */

    @GET("vm.open/home/all_data")
    Flowable<WeiMangResult<HomeInfo>> getHomeList(@Query("latitude")String latitude,
                                              @Query("longitude")String longitude);

    /**
     * 拼团商品转发
     */
    @GET("vm.open/product/forward_product")
    Flowable<MRYGForward> getGoodsForward(@Query("id")int id);

    /**
     * 每日优购转发
     */
    @GET("vm.open/product/forward_product")
    Flowable<MRYGForward> getGoodsForward(@Query("id")int id,@Query("pageSize")int pageSize);

    /**
     * 每日优购--查看明日更多
     */
    @GET("vm.open/product/forward_friend_group")
    Flowable<WeiMangResult<List<GoodsMRYG>>> getGoodsMRYG(@Query("currentPage")int currentPage);

    /**
     * 获取银行卡详细信息
     */
    @GET("vm.open/mch/query_mch_bank_card")
    Flowable<WeiMangResult<BankDetailInfo>> getBankDetailInfo(@Query("mchBankCardId")long id);

    /**
     * 申请客服创建秒批代理商店
     */
    @GET("vm.open/mch/apply_agent_shop")
    Flowable<WeiMangResult<Object>> applyAgentShop();

    /**
     * 更换手机号--检测是否绑定银行 卡
     */
    @GET("vm.open/mch/check_name_auth")
    Flowable<WeiMangResult<Boolean>> checkAuthBank();

    /**
     * 判断是否已实名认证
     */
    @GET("vm.open/mch/check_name_auth")
    Flowable<WeiMangResult<Object>> checkAuthName();

    /**
     * 获取首页财务信息
     */
        @GET("vm.open/home_advertisting_space/site_profileList_paging")
    Flowable<WeiMangResult<List<FinanceInfo>>> getFinanceIcon(@Query("subBizType") int  SubBizType);

    /**
     * 获取积分商城商品数据
     */
    @GET("vm.open/mall/show_score_pdt_list")
    Flowable<IntegralMall> getIntegralMall(@Query("isFirst") boolean isFirst, @Query("currentPage") int currentPage);

    /**
     * 搜索积分商城商品数据
     */
    @GET("vm.open/mall/show_score_pdt_list")
    Flowable<IntegralMall> searchIntegralMall(@Query("isFirst")boolean isFirst,
                                              @Query("currentPage")int currentPage,
                                              @Query("pdtName")String searchInfo);

    /**
     * 签到
     */
    @GET("vm.open/acc_score_do/sign_in")
    Flowable<WeiMangResult<Object>> singIn(@Query("tradeNo") String tradeNo);

    /**
     * 是否已签到
     */
    @GET("vm.open/acc_score_do/signed_in")
    Flowable<WeiMangResult<Object>> isSingedIn();


    /**
     * 我的银行卡 -- 判断是否实名认证
     */
    @GET("vm.open/mch_credit_token_do/get_ccredit_info")
    Flowable<WeiMangResult<BBHInfo>> getBBHData();

    /**
     * 判断银行卡信息是否存在
     */
    @GET("vm.open/mch_credit_token_do/get_ccredit_info")
    Flowable<WeiMangResult<WfExchange>> wfExchange(@Query("accountType")long accountType);

    /**
     * 获取tradeNo
     */
    @GET("vm.open/mch_credit_token_do/get_trade_no")
    Flowable<WeiMangResult<Object>> getTradeNo();

    /**
     * 获取积分商城确认支付订单
     */
    @GET("vm.open/mall/confirm_pay_score_order")
    Flowable<WeiMangResult<Object>> wfPay(@Query("orderId")String orderId);

    /**
     * 首页-云积营销模块(获取交易单数据)
     */
    @GET("vm.open/mch_trade/trade_list")
    Flowable<PayeeOrder> getPayeeOrder(@Query("timeStart")String timeStart,
                                                       @Query("timeEnd")String timeEnd,
                                                       @Query("currentPage")int currentPage);

    /**
     * 交易账单
     */
    @GET("vm.open/mch_trade/trade_list")
    Flowable<RenewBillInfo> getRenewBill(@Query("startDate")String startDate,
                                         @Query("endDate")String endDate,
                                         @Query("currentPage")int currentPage);


    /**
     * 企业代理-获取下级信息
     */
    @GET("vm.open/mch/get_region")
    Flowable<WeiMangResult<List<MyProvince>>> getRegion();

    /**
     * Overload of getRegion that adds a parentId query parameter. Retrofit leaves out a query
     * parameter whose value is null, so getRegion(null) sends the same request as the no-argument
     * version. Both parse the reply into a list of MyProvince.
     */
    @GET("vm.open/mch/get_region")
    Flowable<WeiMangResult<List<MyProvince>>> getRegion(@Query("parentId")String parentId);

    /**
     * 省市区数据
     */
    @GET("http://guolin.tech/api/china")
    Flowable<List<Province>> getProvinces();

    /**
     * Uses an absolute URL, so the Retrofit base URL is ignored, and the reply is a bare JSON list
     * with no WeiMangResult wrapper. The id argument replaces the {id} segment, so getCitys(16)
     * requests the path ending in china/16.
     */
    @GET("http://guolin.tech/api/china/{id}")
    Flowable<List<City>> getCitys(@Path("id")int id);

    @GET("http://guolin.tech/api/china/{id}/{id2}")
    Flowable<List<Region>> getRegions(@Path("id")int id, @Path("id2")int id2);

    /**
     * 我的银行卡-商户绑定的信用卡列表
     */
    @GET("vm.open/mch/show_bank_card_cc_dc")
    Flowable<WeiMangResult<List<BillCardList>>> getBillCardList(@Query("dbcr")String dbcr);

    /**
     * 邦呗-绑定储蓄卡
     */
    @GET("vm.open/bangbei/bind_debit_card")
    Flowable<WeiMangResult<Object>> billBindingCard(@QueryMap Map<String,Object> params);

    /**
     * 邦呗-确认还款订单
     */
    @GET("vm.open/bangbei/confirm_order")
    Flowable<WeiMangResult<CardRepay>> billSureRepayCard(@QueryMap Map<String,Object> params);


    /**
     * 邦呗-提交还款订单
     */
    @GET("vm.open/bangbei/submit_order")
    Flowable<WeiMangResult<Object>> billRepayCard(@QueryMap Map<String,Object> params);

    /**
     * 我的信用卡-删除信用卡绑定信息
     */
    @GET("vm.open/mch/del_bank_card_cc_dc")
    Flowable<WeiMangResult<Boolean>> billDeleteCard(@Query("ccDcBankCardId")long cardId);

    /**
     * 获取信用卡具体信息
     */
    @GET("vm.open/mch/query_bank_card_cc_dc")
    Flowable<WeiMangResult<Object>> billQueryCard(@Query("ccDcBankCardId")int cardId);

    /**
     * 我的信用卡-新增信用卡绑定信息
     */
    @GET("vm.open/mch/add_bank_card_cc_dc")
    Flowable<WeiMangResult<Boolean>> billAddCard(@QueryMap Map<String,Object> param);

    /**
     * 按银行名查询联行号
     */
    @GET("vm.open/mch/get_cnaps_bank")
    Flowable<WeiMangResult<List<BandWdInfo>>> getCnapsBank(@Query("bankName")String bankName);

    /**
     * 按城市、银行查询联行号
     */
    @GET("vm.open/mch/get_cnaps_bank")
    Flowable<WeiMangResult<List<BandWdInfo>>> getCnapsBank(@Query("cityCode")String cityCode,
                                                           @Query("bankCode")String bankCode,
                                                           @Query("bankName")String bankName);

    /**
     * 积分明细
     */
    @POST("vm.open/mall/show_score_detail_list")
    Flowable<WFDetail> getWFDetail(@QueryMap Map<String,Object> parmas);

    /**
     * 秒批首页--全部功能界面数据
     */
    @GET("vm.open/mall_home/index")
    Flowable<WeiMangResult<MallHome>> getMallHome(@Query("showType")int showType);

    /**
     * 秒批首页--搜索接口
     */
    @FormUrlEncoded
    @POST("vm.open/mall_search_product/show")
    Flowable<MallSearchResult> mallSearch(@FieldMap Map<String,Object> parmas);

    /**
     * Calls the same endpoint as mallSearch, with two differences. It sends the map as URL query
     * parameters instead of form-encoded body fields. It also returns the unparsed body through a
     * Call rather than a MallSearchResult Flowable. The two methods only behave alike if the
     * server reads parameters from either place. The caller must close the returned ResponseBody.
     * Retrofit throws IllegalArgumentException while building the request if the query map holds a
     * null key or value.
     */
    @POST("vm.open/mall_search_product/show")
    Call<ResponseBody> mallSearch2(@QueryMap Map<String,Object> parmas);

    /**
     * 秒批首页--商品详情
     */
    @POST("vm.open/mall_search_product/detail")
    Flowable<WeiMangResult<MallDetail>> getMallDetail(@Query("pdtId")String pdtId);

    /**
     * 秒批--商品购物车处理
     */
    @GET("vm.open/mall_cart/add")
    Flowable<WeiMangResult<Object>> addShopCar(@Query("pdtSkuId")String pdtSkuId,
                                               @Query("quallity")String quallity,
                                               @Query("type")int type);

    /**
     * 秒批--购物车信息
     */
    @GET("vm.open/mall_cart/show")
    Flowable<WeiMangResult<List<ShopCar>>> showShopCar(@Query("type")int type);

    /**
     * Sets the cart quantity of one SKU through the update endpoint. Both arguments are ints here,
     * while addShopCar passes its SKU id and quantity as strings. Either way they become the same
     * decimal text in the query.
     */
    @GET("vm.open/mall_cart/update")
    Flowable<WeiMangResult<Object>> updateShopCar(@Query("pdtSkuId")int pdtSkuId,
                                                  @Query("quallity")int quallity);

    /**
     * Uses the same update endpoint as updateShopCar but sends a deleted flag instead of a
     * quantity, so a single SKU is dropped through an update request. It shares its name with the
     * String overload below; Java picks this one when the call passes two ints.
     */
    @GET("vm.open/mall_cart/update")
    Flowable<WeiMangResult<Object>> deleteShopCar(@Query("pdtSkuId")int pdtSkuId,
                                                  @Query("deleted")int deleted);

    /**
     * Removes items through the separate delete endpoint and takes the SKU ids as one pdtSkuIds
     * string instead of a single int. The string is sent exactly as given, so the caller must
     * format it in the form the server expects.
     */
    @GET("vm.open/mall_cart/delete")
    Flowable<WeiMangResult<Object>> deleteShopCar(@Query("pdtSkuIds")String pdtSkuIds);

    /**
     * 秒批 -- 订单下单
     */
    @POST("vm.open/mall_cart/place_order")
    Flowable<WeiMangResult<CommitResult>> commitOrder(@Body CommitOrder order);

    /**
     * Java picks the overload at compile time from the argument's declared type. A CommitOrder
     * goes to the cart place_order endpoint, while CommitOrder2 and CommitOrder3 go to
     * create_order. The object is serialized into the request body by the Retrofit converter, so
     * its field names become the body's keys, and renaming a field changes what the server
     * receives.
     */
    @POST("vm.open/mall/create_order")
    Flowable<WeiMangResult<CommitResult>> commitOrder(@Body CommitOrder2 order);

    /**
     * Sends a CommitOrder3 body to the same create_order endpoint as the CommitOrder2 overload,
     * and both parse the reply into CommitResult. An argument whose declared type is a supertype,
     * such as Object, matches no overload and does not compile, even if its runtime class is one
     * of the three.
     */
    @POST("vm.open/mall/create_order")
    Flowable<WeiMangResult<CommitResult>> commitOrder(@Body CommitOrder3 order);

    /**
     * 积分商城订单下单
     */
    @POST("vm.open/mall_cart/place_score_order")
    Flowable<WeiMangResult<CommitResult>> commitScoreOrder(@Body CommitOrder order);

    /**
     * 秒批 -- 收货地址的管理
     */
    @GET("vm.open/mall_address/show")
    Flowable<WeiMangResult<List<ReceiverAddress>>> getReceiveAddress();


    @POST("vm.open/mall_address/add")
    Flowable<WeiMangResult<Object>> addAddress(@QueryMap Map<String,Object> parmas);

    /**
     * Uses the same encoding as addAddress: every field goes as a query parameter on a POST. The
     * map is the only input, so each field the server needs must be put into it by the caller.
     */
    @POST("vm.open/mall_address/update")
    Flowable<WeiMangResult<Object>> updateAddress(@QueryMap Map<String,Object> parmas);


    /**
     * 保存头像
     */
    @GET("vm.open/mch_photo/save_or_update")
    Flowable<WeiMangResult<Boolean>> saveHead(@Query("photoPath")String photoPath,
                                                    @Query("photoName")String photoName);

    /**
     * Reads the list from the same mch_photo group that saveHead writes with a photoPath and
     * photoName. No paging parameters are sent, so the whole list arrives in one response.
     */
    @GET("vm.open/mch_photo/show_list")
    Flowable<WeiMangResult<List<HeaderInfo>>> getAllHeader();

    /**
     * 秒批 -- 3.0现在首页首先显示
     */
    @GET("vm.open/home/all_data")
    Flowable<WeiMangResult<HomeProduct>> getHomeList();

    /**
     * 秒批 -- 今日直播拼团
     */
    @GET("vm.open/product/show_product")
    Flowable<TodayZB> getTodayZb(@Query("type")String type,@Query("currentPage")int currentPage);

    /**
     * 秒批 -- 抢购商品详情
     */
    @GET("vm.open/product/show_product_details")
    Flowable<WeiMangResult<QuickBuy>> getQuickBuyDetail(@Query("id")int id);

    /**
     * 秒批 -- 抢购token
     */
    @GET("vm.open/product/create_order_token")
    Flowable<WeiMangResult<String>> getQucikToken();

    /**
     * 秒批 -- 抢购下单
     */

    @POST("vm.open/product/creat_order")
    Flowable<WeiMangResult<SdjCommitRresult>> quickBuyCommitOrder(@Body QuickBuyOrder order);

    /**
     * 秒批 -- 抢购成功提交信息
     */
    @Multipart
    @POST("vm.open/sdj_aftersale_do/add_sdj_aftersale_do")
    Flowable<WeiMangResult<Boolean>> uploadInfo(@Part List<MultipartBody.Part> parts);

    /**
     * 秒批我的--我的拼团订单
     */
    @GET("vm.open/mall/show_order_list")
    Flowable<MyOrderInfo> getMyOrderList(@Query("orderStatus") String orderStatus,
                                         @Query("currentPage")int currentPage,
                                         @Query("bizType")String bizType);


    /**
     * 秒批我的 -- 抢购订单信息
     */
    @GET("vm.open/sdj_order_do/show_sdj_order_dos")
    Flowable<MyOrderList> getMySDJOrderList(@QueryMap Map<String,Object> parmas);

    /**
     * Sends the same request as getMySDJOrderList, built from the same kind of query map, but
     * parses the response into SdjOrderList instead of MyOrderList. The choice between them only
     * decides how the JSON is mapped into objects; the server sees no difference.
     */
    @GET("vm.open/sdj_order_do/show_sdj_order_dos")
    Flowable<SdjOrderList> getSdjOrderList(@QueryMap Map<String,Object> parmas);

    /**
     * 秒批我的--查看物流信息
     */
    @GET("vm.open/sdj_express/show_vmsdj_logistics_details")
    Flowable<WeiMangResult<OrderKdInfo>> getOrderKdDetail(@Query("com")String com,
                                                          @Query("num")String num,
                                                          @Query("phone")String phone);

    /**
     * Sends the refund as a GET with every map entry in the query string. The payload is parsed as
     * a plain Object, so callers can rely only on the wrapper's own fields and get no typed refund
     * data back.
     */
    @GET("vm.open/mch_trade_do/refund")
    Flowable<WeiMangResult<Object>> refund(@QueryMap Map<String,Object> parmas);

    /**
     * 获取额度
     */
    @FormUrlEncoded
    @POST("vm.open/donationQuota/obtain_quota")
    Flowable<WeiMangResult<Map<String,String>>> getLineOfCredit(@Field("blackBox")String blackBox,
                                                                @Field("phones")String phones);


    /**
     * 秒批代理商店
     */
    @GET("vm.open/mall_home/agent_index")
    Flowable<AgentShopHome> getAgentShopHome(@Query("currentPage")int currentPage,
                                             @Query("pageSize")int pageSize);

    /**
     * 秒批确认收货
     */
    @GET("vm.open/mall/order_confirm")
    Flowable<WeiMangResult<Object>> confirmReceiverGoods(@Query("orderId")int orderId);

    /**
     * 秒批我的--取消订单
     */
    @GET("vm.open/mall/order_cancel")
    Flowable<WeiMangResult<Object>> cancelOrder(@Query("tradeNos")String tradeNos);

    /**
     * Cancels a single order by orderId on its own sdj endpoint. It is separate from cancelOrder,
     * which sends tradeNos to the mall order_cancel endpoint. Both return an untyped payload
     * inside WeiMangResult.
     */
    @GET("vm.open/sdj_order_do/cancelled")
    Flowable<WeiMangResult<Object>> cancelSdjOrder(@Query("orderId")String orderId);

    /**
     * 秒批我的--查看销售信息
     */
    @GET("vm.open/mall/show_sell_order_list")
    Flowable<MyOrderInfo> getMyOrderList(@Query("currentPage")int currentPage);

    /**
     * 羊毛基地
     */
    @GET("vm.open/gargle_wool/show_list")
    Flowable<YangMao> getYangMaoList(@Query("currentPage")int currentPage);

    /**
     * 优惠券
     */
    @GET("vm.open/tbk/dgitemcoupon")
    Flowable<CouponUnion> getCouponUnion(@QueryMap Map<String,Object> parmas);

    /**
     * 红包
     */
    @GET("vm.open/red_packet/list")
    Flowable<RedPacket> getRedPacketList(@Query("currentPage") int currentPage);

    /**
     * Overload that adds a status filter to the paged red packet list; Java picks it when the call
     * passes two ints. Both overloads parse the same unwrapped RedPacket response.
     */
    @GET("vm.open/red_packet/list")
    Flowable<RedPacket> getRedPacketList(@Query("currentPage") int currentPage,
                                         @Query("status")int status);

    /**
     * Takes pageSize and no currentPage. It cannot be another getRedPacketList overload, because a
     * getRedPacketList with a single int parameter already exists, and Java forbids two methods
     * with the same name and parameter types.
     */
    @GET("vm.open/red_packet/list")
    Flowable<RedPacket> getRedPacketList2(@Query("pageSize")int pageSize);


    /**
     * 开红包
     */
    @GET("vm.open/red_packet/open")
    Flowable<WeiMangResult<Boolean>> openRedPacket(@Query("id") String packedId);
    /**
     * 附近商家
     */
    @GET("vm.open//site_near_store/get_near_store")
    Flowable<MerchantInfo> getNearByMerchantInfo(@QueryMap Map<String, Object> params);

    /**
     * 点击附近商家查看附近优惠触发接口
     */
    @GET("vm.open//site_near_store/get_near_store_active")
    Flowable<NearShopDetail> getNearDetail(@Query("nearbyStoreName") String nearbyStoreName,
                                         @Query("time")String time,
                                         @Query("latitude")String latitude,
                                         @Query("longitude")String longitude);


    /**
     * 获取商品历史统计(今日售量 累计售量)
     */
    @GET("vm.open/sdj_order_do/show_sdj_or_pdt_statistics_vos")
    Flowable<WeiMangResult<Object>> getOrderCensus(@Query("productId")String productId,
                                         @Query("startTime")String startTime,
                                         @Query("endTime")String endTime);


    /**
     * 获取快递列表
     */
    @GET("vm.open/sdj_express/list")
    Flowable<WeiMangResult<List<KdList>>> getSdjKdList();

    /**
     * 秒抢详情
     */
    @GET("vm.open/sdj_order_do/show_sdj_order_detail")
    Flowable<WeiMangResult<SdjOrderDetail>> getSdjOrderDetail(@Query("orderId")String id);

    /**
     * 申请售后
     */
    @FormUrlEncoded
    @POST("vm.open/sdj_aftersale_do/add_sdj_aftersale_do")
    Flowable<WeiMangResult<Boolean>> applySDjSale(@FieldMap Map<String,Object> parmas);

    /**
     * Identical to applySDjSale: same path, form encoding and Boolean result, so both build the
     * same request from a field map. The same path also takes multipart parts through uploadInfo;
     * the form-encoded versions send only text fields and cannot carry file parts.
     */
    @FormUrlEncoded
    @POST("vm.open/sdj_aftersale_do/add_sdj_aftersale_do")
    Flowable<WeiMangResult<Boolean>> applySDjSaleTest(@FieldMap Map<String,Object> parmas);

    /**
     * 售后记录
     */
    @GET("vm.open/sdj_aftersale_do/show_sdj_aftersale_dos")
    Flowable<SdjSaleList> getSaleList(@QueryMap Map<String,Object> parmas);


    /**
     * 售后详情
     */
    @GET("vm.open/sdj_aftersale_do/show_sdj_aftersale_detail")
    Flowable<WeiMangResult<SdjSaleDetail>> sdjCheckDetail(@Query("aftersaleId")String id);

    /**
     * 取消售后
     */
    @GET("vm.open/sdj_aftersale_do/cancelled")
    Flowable<WeiMangResult<Boolean>> sdjCancelSale(@Query("aftersaleId")String id);


    /**
     * 解绑银行卡
     */
    @GET("vm.open/mch/del_bank_card")
    Flowable<WeiMangResult<Object>> deleteQuickBank(@Query("mchBankCardId") long id);


    /**
     * 新增银行卡所着银行
     */
    @GET("vm.open/mch/get_bank")
    Flowable<WeiMangResult<List<BankInfo>>> getBank(@Query("bankName")String bankName);

    /**
     * 添加银行卡信息
     */
    @GET("vm.open/mch/add_bank_card")
    Flowable<WeiMangResult<Object>> addQuickBank(@QueryMap Map<String,Object> parmas);

    /**
     * 获取已绑定的银行卡列表
     */
    @GET("vm.open/mch/show_bank_card")
    Flowable<WeiMangResult<List<QucikBank>>> getQuickBankList();

    /**
     * 查询银行卡详细
     */
    @GET("vm.open/mch/query_mch_bank_card")
    Flowable<WeiMangResult<Object>> queryQuickBank(@Query("mchBankCardId") int id);

    /**
     * 账单列表
     */
    @GET("vm.open/mch_bill/search_page")
    Flowable<BillList> getBillList(@QueryMap Map<String,Object> parmas);

    /**
     * 修改账单状态(删除)
     */
    @GET("vm.open/mch_bill/updateStatus")
    Flowable<WeiMangResult<Object>> deleteBill(@Query("mchBillIds")String ids,@Query("status")int status);

    /**
     * 新增中华保险
     */
    @GET("vm.open/mch_bill/add")
    Flowable<WeiMangResult<Object>> addBill(@QueryMap Map<String,Object> parmas);

    /**
     * 携带信息跳转修改保险费页面
     */
    @GET("vm.open/mch_bill/to_update_page")
    Flowable<WeiMangResult<Object>> toUpdateBill(@Query("mchBillId")String ids);

    /**
     * 携带信息修改中华保险
     */
    @GET("vm.open/mch_bill/update")
    Flowable<WeiMangResult<Object>> updateBill(@QueryMap Map<String,Object> parmas);

    /**
     * 保存结算卡信息
     */
    @GET("vm.open/mch/save_settle_bank_card")
    Flowable<WeiMangResult<Object>> saveSettleBank(@QueryMap Map<String,Object> parmas);

    /**
     * 修改结算卡信息
     */
    @GET("vm.open/mch/to_modify_settle_bank_card")
    Flowable<WeiMangResult<SettleBankInfo>> modifySettleBank();

    /**
     * 判断是否已绑定微信
     */
    @GET("vm.open/mch/wx/check_wx")
    Flowable<WeiMangResult<Object>> judgeWxIsBind();

    /**
     * 微信登录
     */
    @GET("vm.open/mch/wx/login")
    Flowable<WeiMangResult<LoginInfo>> wxLogin(@Query("openid")String openid,
                                               @Query("unionid")String unionid,
                                               @Query("deviceType")String deviceType,
                                               @Query("deviceToken")String deviceToken);
    /**
     * 微信绑定
     */
    @GET("vm.open/mch/wx/bind")
    Flowable<WeiMangResult<Boolean>> wxBind(@Query("openid")String openid,@Query("unionid")String unionid);

    /**
     * 微信解绑
     */
    @GET("vm.open/mch/wx/unbind")
    Flowable<WeiMangResult<Boolean>> wxUnbind();

    /**
     * 微信绑定已有账号
     */
    @GET("vm.open/mch/wx/bind_account")
    Flowable<WeiMangResult<LoginInfo>> wxAccountBind(@QueryMap Map<String,Object> parmas);

    /**
     * 微信绑定手机号登录
     */
    @GET("vm.open/mch/wx/bind_login")
    Flowable<WeiMangResult<Boolean>> wxBindPhone(@Query("openId")String openId,
                                                 @Query("unionId")String unionId,
                                                 @Query("phone")String phone,
                                                 @Query("password")String password,
                                                 @Query("checkCode")String checkCode);

    /**
     * 微信注册并绑定
     */
    @GET("vm.open/mch/wx/register")
    Flowable<WeiMangResult<Boolean>> wxRegisterBind(@QueryMap Map<String,Object> parmas);

    /**
     * 贷款模块-点击统计
     */
    @GET("vm.open/api/loan/click_statistic")
    Flowable<WeiMangResult<Object>> loanStatistics(@Query("siteChnlId")int id);

    /**
     * 获取扫码支付后的银行卡列表
     */
    @GET("vm.open/site_pmt_chnl/list")
    Flowable<WeiMangResult<List<PayBankList>>> getPayBankList(@Query("pmtChnlType")int pmtChnlType);

    /**
     * 下单信息
     */
    @GET("vm.open/mch_trade/create_order")
    Flowable<WeiMangResult<PayCreateOrder>> payCreateOrder(@QueryMap Map<String,Object> parmas);

    /**
     * 按交易类型获取支付通道列表
     */
    @GET("vm.open/site_pmt_chnl/list")
    Flowable<WeiMangResult<List<PayBankList>>> getPayBankList(@Query("pmtChnlType")int pmtChnlType,@Query("tradeType")String tradeType);

    /**
     * 更改登录密码
     */
    @GET("vm.open/mch/modify_password")
    Flowable<WeiMangResult<Object>> modifyPwd(@Query("oldPssword")String oldPssword,
                                              @Query("newPassword")String newPassword,
                                              @Query("reNewPasswrod")String reNewPasswrod);


    /**
     * 上传照片
     */
    @FormUrlEncoded
    @POST("vm.open/mch/upload_photo")
    Flowable<WeiMangResult<UploadReturn>> uploadPhoto(@FieldMap Map<String,String> params);

    /**
     * Uses an absolute URL, so the base URL is ignored. No parameters are sent, and the response
     * is parsed as a plain Object, so the caller receives whatever generic structure the converter
     * builds rather than a model type.
     */
    @GET("http://test.example/vm.open/mall/down_price/record_detail")
    Flowable<Object> testTest();


    /**
     * 收款宝
     */
    @POST("vm.open/mall_pos/apply")
    Flowable<WeiMangResult<PosMallBuy>> posApply(@QueryMap Map<String,Object> parmas);

    /**
     * Like posApply, sends the map as query parameters on a POST and parses the reply into
     * PosMallBuy. The two requests differ only in their path.
     */
    @POST("vm.open/mall_pos/pay")
    Flowable<WeiMangResult<PosMallBuy>> posBuyMall(@QueryMap Map<String,Object> parmas);

    /**
     * Paged by currentPage only. The response is parsed straight into PosShow, without the
     * WeiMangResult wrapper that posApply and posBuyMall use.
     */
    @GET("vm.open/mall_pos/show")
    Flowable<PosShow> getAllPos(@Query("currentPage")int currentPage);

    /**
     * 判断是否领取二十万授信(银联)
     */
    @GET("vm.open/consum_reward/check")
    Flowable<JudgeCard> judgeIsReward(@Query("pmtChnlCode")int id);

    /**
     * Sends the same request as judgeIsReward with the same pmtChnlCode query. The response is
     * read as a WeiMangResult carrying a String payload rather than as JudgeCard, so the two
     * methods give callers different views of one reply.
     */
    @GET("vm.open/consum_reward/check")
    Flowable<WeiMangResult<String>> judgeIsReward2(@Query("pmtChnlCode")int id);

    /**
     * 保存绑定成功的卡信息
     */
    @GET("vm.open/consum_reward/save_or_update")
    Flowable<WeiMangResult<Boolean>> addUpdateCard(@QueryMap Map<String,Object> parmas);

    /**
     * 授信-绑定银行卡返回的JH
     */
    @GET("vm.open/consum_reward/authorize_interactive")
    Flowable<WeiMangResult<CardAuth>> cardAuthJH(@QueryMap Map<String,Object> parmas);

    /**
     * 获取绑卡授信成功的银行卡信息
     */
    @GET("vm.open/consum_reward/get_mch_bill")
    Flowable<WeiMangResult<CardBill>> getCardBill(@Query("pmtChnlCode")int id);

    /**
     * 授信
     */
    @GET("vm.open/consum_reward/authorize")
    Flowable<WeiMangResult<CardAuth>> getCardAuth(@QueryMap Map<String,Object> parmas);

    /**
     * 收款记录
     */
    @GET("vm.open/mch_trade/trade_list")
    Flowable<WeiMangResult<List<RewardDetail>>> getSkRecord(@QueryMap Map<String,Object> parmas);

    /**
     * 结算--判断是否已经全部授信与结算
     */
    @GET("vm.open/consum_reward/settle")
    Flowable<WeiMangResult<Object>> cardSettle(@Query("mchAuthCcCardBillId") int id);

    /**
     * 判断是否已绑卡
     */
    @GET("vm.open/tonglian/mch_apply")
    Flowable<WeiMangResult<Boolean>> judgeIsTieOnCard(@Query("ccBankCardId") long id,
                                                      @Query("scene")String scene);

    /**
     * 绑卡验证码获取
     */
    @GET("vm.open/tonglian/bank_card_apply")
    Flowable<WeiMangResult<Object>> tieOnCard(@Query("ccBankCardId") long id,
                                              @Query("scene")String scene,
                                              @Query("cvc")String cvc,
                                              @Query("validTime")String validTime);

    /**
     * 授信-首次绑卡成功(可不上传录片)
     */
    @GET("vm.open/tonglian/bank_card_apply_confirm")
    Flowable<WeiMangResult<Object>> confirmCard(@Query("ccBankCardId") long id,
                                                @Query("scene")String scene,
                                                @Query("cvc")String cvc,
                                                @Query("validTime")String validTime,
                                                @Query("verificationCode")String verification);


    /**
     * 二次获取验证码
     */
    @GET("vm.open/tonglian/pay_sms")
    Flowable<WeiMangResult<Object>> cardSendCode(@Query("ccBankCardId") long id,
                                                 @Query("scene")String scene,
                                                 @Query("payTypeTradeNo")String tradeNo,
                                                 @Query("appPayInfo")String appPayInfo);

    /**
     * 二次验证交易
     */
    @GET("vm.open/tonglian/pay_apply_confirm")
    Flowable<WeiMangResult<Object>> confirmTx(@Query("ccBankCardId") long id,
                                              @Query("scene")String scene,
                                              @Query("verificationCode")String verification,
                                              @Query("payTypeTradeNo")String tradeNo,
                                              @Query("appPayInfo")String appPayInfo);

    /**
     * 授信查询
     */
    @FormUrlEncoded
    @POST("vm.open/donationQuota/obtain_quota_audit")
    Flowable<WeiMangResult<Object>> creditReturn(@Field("phones")String phones);
}
