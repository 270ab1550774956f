/*
 * Runs a quick-buy product screen. It loads one product's detail by the id passed in the intent
 * and shows its photos, text, countdown and free-shipping rule, with a list of attribute rows that
 * have add and reduce buttons. Every add or reduce rebuilds a second list holding the rows whose
 * count is above zero, and recomputes item count, subtotal, freight and total from all rows.
 * Receiver details come from a fetched default address, from an address picked on another screen,
 * or from text typed into one info field that is split into the address, name, phone and memo
 * fields. Buying validates those fields, builds an order from the selected rows, fetches an order
 * token, submits the order and opens the payment screen; a successful return from payment reloads
 * the product and clears the form.
 */
package com.lormetix.pujin.ui_goods.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.SystemProperties;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.QuickBuyAdapter;
import com.lormetix.pujin.adapter.ui_goods.QuickBuyYxAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.model.new_goods.QuickBuy;
import com.lormetix.pujin.model.new_goods.QuickBuyOrder;
import com.lormetix.pujin.model.new_goods.SdjCommitRresult;
import com.lormetix.pujin.ui.my.DistrbutionAddressActivity;
import com.lormetix.pujin.ui.shop.PayChoiceActivity;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class QucikBuyActivity extends BaseActivity {
    @BindView(R.id.rv_quick_buy_list)
    RecyclerView mRvQuickBuyList;
    @BindView(R.id.et_quick_buy_info)
    EditText mEtQuickBuyInfo;
    @BindView(R.id.et_quick_buy_name)
    EditText mEtQuickBuyName;
    @BindView(R.id.et_quick_buy_phone)
    EditText mEtQuickBuyPhone;
    @BindView(R.id.et_quick_buy_memo)
    EditText mEtQuickBuyMemo;
    @BindView(R.id.tv_quick_buy_address2)
    TextView mTvAddress;
    @BindView(R.id.et_quick_buy_address)
    EditText mEtQuickBuyAddress;
    @BindView(R.id.rv_quick_buy_yx)
    RecyclerView mRvYx;
    @BindView(R.id.stv_quick_buy_buy)
    SuperTextView mStvQuickBuyBuy;
    @BindView(R.id.tv_quick_buy_introduct)
    TextView mTvQuickBuyIntroduct;
    @BindView(R.id.banner_quick_buy_banner)
    Banner mBannerQuickBuyBanner;
    @BindView(R.id.stv_quick_buy_xsqg)
    SuperTextView mStvQuickBuyXsqg;
    @BindView(R.id.cv_quick_buy_time)
    CountdownView mCvQuickBuyTime;
    @BindView(R.id.tv_quick_buy_title)
    TextView mTvQuickBuyTitle;
    @BindView(R.id.tv_quick_buy_expand)
    TextView mTvQuickBuyExpand;
    @BindView(R.id.ll_item_quick_buy_info)
    LinearLayout mLlItemQuickBuyInfo;
    @BindView(R.id.tv_item_qucik_buy_num)
    TextView mTvItemQucikBuyNum;
    @BindView(R.id.tv_item_qucik_buy_amount)
    TextView mTvItemQucikBuyAmount;
    @BindView(R.id.tv_item_qucik_buy_baoyou)
    TextView mTvItemQucikBuyBaoyou;
    @BindView(R.id.tv_item_qucik_buy_frieght)
    TextView mTvItemQucikBuyFrieght;
    @BindView(R.id.tv_item_qucik_buy_amountTotal)
    TextView mTvItemQucikBuyAmountTotal;
    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;
    @BindView(R.id.tv_qucik_buy_stock)
    TextView mTvQucikBuyStock;
    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.stv_qucik_buy_forward)
    SuperTextView mStvQucikBuyForward;


    /**
     * Backing list of the attribute adapter. Its contents are replaced on each detail load, and
     * each row's count is what the totals and the selected list read.
     */
    private ArrayList<QuickBuy.SdjProductAttributeDTOBean> mDataList;
    private QuickBuyAdapter mQuickBuyAdapter;

    private ArrayList<Integer> mImgList;


    /**
     * Product id from the intent extra "id", defaulting to 0 when the extra is absent. It is used
     * for the detail request, the order's product id and the forward screen.
     */
    private int mId;
    private int mId1;

    /**
     * Request codes that onActivityResult uses to tell an address pick apart from a return from
     * payment.
     */
    private static final int CHOICE_ADDRESS = 0X09;
    public static final int PAY_CHOICE = 0X0C;

    int[] mImgS = new int[]{
            R.mipmap.shop_one,
            R.mipmap.shop_two,
            R.mipmap.shop_three
    };
    private QuickBuyYxAdapter mQuickBuyYxAdapter;
    /**
     * Rows with a count above zero, rebuilt from mDataList after every add or reduce. They are the
     * same objects, so their counts stay in step with the main list, and buyListener builds the
     * order only from this list.
     */
    private ArrayList<QuickBuy.SdjProductAttributeDTOBean> mDataYx;
    /**
     * Intent extra "type": "activity" shows the limited-time badge and countdown, "explosive"
     * hides them, and any other value leaves the layout's own visibility.
     */
    private String mType;

    /**
     * Null until the first detail response arrives, so the forward button does nothing before
     * then.
     */
    QuickBuy mQuickBuy;
    /**
     * Flat freight added to the total when the selected count falls outside the free-shipping
     * range.
     */
    private double mShipping;
    /**
     * Free-shipping bounds counted in items; a value of 0 means that side has no bound.
     */
    public int mFreeShippingMin;
    public int mFreeShippingMax;
    /**
     * mDefaultAddress keeps the fetched default for the default button, while mAddress holds
     * whichever address was formatted last, default or picked.
     */
    String mDefaultAddress;
    String mAddress;
    /**
     * Last order token fetched; it is set on the order being built just before submission.
     */
    String mToken;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qucik_buy;
    }

    @Override
    protected void setUpView() {
        mId = getIntent().getIntExtra("id", 0);
        mType = getIntent().getStringExtra("type");
        if (TextUtils.equals(mType, "activity")) {
            mStvQuickBuyXsqg.setVisibility(View.VISIBLE);
            mCvQuickBuyTime.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(mType, "explosive")) {
            mStvQuickBuyXsqg.setVisibility(View.GONE);
            mCvQuickBuyTime.setVisibility(View.GONE);
        }
        // Both lists and their adapters must exist before initData starts, because its callback
        // fills mDataList and notifies the adapter.
        initList();
        initYxAdapter();
        initData(true);
        getDefaultAddress();
        addressInfoListener();
        judgeIsNotch();
    }

    private void judgeIsNotch() {
        if (OpenAutoStartUtil.isXiaoMi()) {
            // Reads the MIUI notch system property; the code treats the value 1 as a notched
            // screen.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo(this)) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(this)) {
                setTopHeight();
            }
        }
    }

    private void setTopHeight() {
        // Makes the spacer exactly as tall as the status bar, so content starts below it on
        // notched devices where setStatusBar lets the page draw under a translucent bar.
        int statusHeight = Utils.getStatusHeight(this);
        LogUtils.e("-------" + statusHeight);
        ViewGroup.LayoutParams layoutParams = mVQuickBuyStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        mVQuickBuyStatus.setLayoutParams(layoutParams);
    }


    /**
     * Fetches an order token and stores it in mToken. isShow both shows the loading indicator and
     * decides whether the token is put on quickBuyOrder and the order submitted, so with false
     * nothing is submitted. buyListener passes true.
     */
    private void getQuickToken(boolean isShow, QuickBuyOrder quickBuyOrder) {
        Api.getApiService().getQucikToken()
                .compose(bindToLifecycle())
                .compose(RxUtils.<String>handleResult())
                .subscribe(new RxSubUtils<String>(this, isShow) {
                    @Override
                    protected void _onNext(String s) {
                        mToken = s;
                        if (isShow) {
                            quickBuyOrder.setOrderToken(mToken);
                            commitOrderListener(quickBuyOrder);
                        }
                    }
                });
    }

    /**
     * Each edit re-parses the whole text with aread false, which hides the auto-filled address
     * label and fills the separate fields when the text splits into three or four parts. An empty
     * field is skipped, so the reset after payment triggers no parse.
     */
    private void addressInfoListener() {
        mEtQuickBuyInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The raw text is passed on untrimmed; the whitespace split in setAddressPhoneName
                // absorbs runs of spaces.
                String trim = editable.toString();
                if (!TextUtils.isEmpty(trim)) {
                    setAddressPhoneName(trim, false);
                }
            }
        });
    }


    /**
     * Fetches the receiver addresses and takes the one with status 1 as the default. If several
     * have status 1, the last one in the list wins; if none does, mDefaultAddress stays null and
     * the default button shows a toast.
     */
    private void getDefaultAddress() {
        Api.getApiService().getReceiveAddress()
                .compose(bindToLifecycle())
                .compose(RxUtils.<List<ReceiverAddress>>handleResult())
                .subscribe(new RxSubUtils<List<ReceiverAddress>>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(List<ReceiverAddress> bean) {
                        LogUtils.e(JSON.toJSONString(bean));
                        if (bean != null && !bean.isEmpty()) {
                            for (int i = 0, size = bean.size(); i < size; i++) {
                                ReceiverAddress data = bean.get(i);
                                if (data.getStatus() == 1) {
                                    // Commas are stripped from the abbreviated region, so "A,B,C"
                                    // becomes "ABC". The result is region and detail, then a
                                    // space, the name, a space and the code, which is the format
                                    // setAddressPhoneName with aread true expects; the code ends
                                    // up in the phone field.
                                    String addressAbbr = data.getAddressAbbr().replaceAll(",", "");
                                    String addressDesc = data.getAddressDesc();
                                    String addressName = data.getAddressName();
                                    String addressCode = data.getAddressCode();
                                    mAddress = addressAbbr + addressDesc + " " + addressName + " " + addressCode;
                                    //复制给默认地址
                                    mDefaultAddress = mAddress;
                                    mTvAddress.setText(mAddress);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * With aread true, the string is taken to be address, name and phone joined by single spaces,
     * split at its last two spaces. With aread false, three parts fill address, name and phone, four
     * parts also fill the memo, and any other count only hides the auto-filled address label.
     * Empty parts leave their field unchanged.
     */
    private void setAddressPhoneName(String str, boolean aread) {
        // split drops trailing empty strings, so an empty part can only come from leading
        // whitespace. For " a b c" the parts are "", "a", "b", "c": the four-part branch leaves
        // the address unchanged and puts "a" in name, "b" in phone and "c" in memo.
        String[] split = str.split("\\s+");
        LogUtils.e(JSON.toJSON(split));
        if (aread) {
            // Callers pass text built as region+detail+" "+name+" "+code, which always has at
            // least two spaces. For "A B C D", last is 5 and prev is 3, giving address "A B", name
            // "C" and phone "D", so spaces inside the address survive.
            int last = str.lastIndexOf(' ');
            int prev = str.lastIndexOf(' ', last - 1);
            mEtQuickBuyAddress.setText(str.substring(0, prev));
            mEtQuickBuyName.setText(str.substring(prev + 1, last));
            mEtQuickBuyPhone.setText(str.substring(last + 1));
        } else {
            //隐藏自动填充的地址
            mTvAddress.setVisibility(View.GONE);
            if (split.length == 3) {
                if (!TextUtils.isEmpty(split[0])) {
                    mEtQuickBuyAddress.setText(split[0]);
                }
                if (!TextUtils.isEmpty(split[1])) {
                    mEtQuickBuyName.setText(split[1]);
                }
                if (!TextUtils.isEmpty(split[2])) {
                    mEtQuickBuyPhone.setText(split[2]);
                }
            } else if (split.length == 4) {
                if (!TextUtils.isEmpty(split[0])) {
                    mEtQuickBuyAddress.setText(split[0]);
                }
                if (!TextUtils.isEmpty(split[1])) {
                    mEtQuickBuyName.setText(split[1]);
                }
                if (!TextUtils.isEmpty(split[2])) {
                    mEtQuickBuyPhone.setText(split[2]);
                }
                if (!TextUtils.isEmpty(split[3])) {
                    mEtQuickBuyMemo.setText(split[3]);
                }
            }
        }
    }

    /**
     * Loads the product detail for mId. isShow true shows the loading indicator on first open;
     * false is used for the quiet reload after payment.
     */
    private void initData(boolean isShow) {
        Api.getApiService().getQuickBuyDetail(mId)
                .compose(bindToLifecycle())
                .compose(RxUtils.<QuickBuy>handleResult())
                .subscribe(new RxSubUtils<QuickBuy>(this, isShow) {
                    @Override
                    protected void _onNext(QuickBuy quickBuy) {
                        // Kept for the forward button, which reads the name and photos from it.
                        mQuickBuy = quickBuy;
                        LogUtils.e(JSON.toJSON(quickBuy));
                        List<String> photoPaths = quickBuy.getPhotoPaths();
                        initBanner(photoPaths);
                        setSimpleInfo(quickBuy);
                        mId1 = quickBuy.getId();
                        List<QuickBuy.SdjProductAttributeDTOBean> sdjProductAttributeDTO = quickBuy.getSdjProductAttributeDTO();
                        // An empty or missing attribute list leaves the previous rows and their
                        // counts in place instead of clearing them.
                        if (sdjProductAttributeDTO != null && !sdjProductAttributeDTO.isEmpty()) {
                            mDataList.clear();
                            mDataList.addAll(sdjProductAttributeDTO);
                            mQuickBuyAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Result of the last free-shipping test in setAmount; it keeps its old value while no items
     * are selected.
     */
    boolean isFreeShipping;

    @SuppressLint("SetTextI18n")
    private void setSimpleInfo(QuickBuy quickBuy) {
        mFreeShippingMin = quickBuy.getFreeShippingMin();
        mFreeShippingMax = quickBuy.getFreeShippingMax();
        //运费
        mShipping = quickBuy.getShipping();
        // The end time is a string of epoch seconds, and times 1000 gives milliseconds. The
        // countdown starts from the remaining time, so an end 3600 s after now starts it at
        // 3,600,000 ms. A null or non-numeric value makes parseLong throw.
        String endTime = quickBuy.getActivityEndTime();
        long activity = Long.parseLong(endTime) * 1000;
        long l = activity - System.currentTimeMillis();
        mCvQuickBuyTime.start(l);
        mTvQuickBuyTitle.setText(quickBuy.getName());
        mTvQucikBuyStock.setVisibility(View.GONE);
        mTvQuickBuyIntroduct.setText(quickBuy.getContent());
        // The four branches cover every zero/non-zero pairing of the two bounds and match the
        // tests in setAmount: max only means fewer than max items, min only means at least min,
        // both mean at least min and fewer than max, and neither means always free.
        if (mFreeShippingMin == 0 && mFreeShippingMax != 0) {//小于
            mTvItemQucikBuyBaoyou.setText("小于" + mFreeShippingMax + "件包邮");
        } else if (mFreeShippingMin != 0 && mFreeShippingMax == 0) {//满
            mTvItemQucikBuyBaoyou.setText("满" + mFreeShippingMin + "件包邮");
        } else if (mFreeShippingMin != 0 && mFreeShippingMax != 0) { //精准包邮
            mTvItemQucikBuyBaoyou.setText("满" + mFreeShippingMin + "件小于" + mFreeShippingMax + "件包邮");
        } else if (mFreeShippingMin == 0 && mFreeShippingMax == 0) {
            mTvItemQucikBuyBaoyou.setText("包邮");
        }
    }

    private void initYxAdapter() {
        mDataYx = new ArrayList<>();
        mQuickBuyYxAdapter = new QuickBuyYxAdapter(mDataYx);
        mRvYx.setLayoutManager(new LinearLayoutManager(this));
        mRvYx.setAdapter(mQuickBuyYxAdapter);

    }

    private void initList() {
        mDataList = new ArrayList<>();
        mRvQuickBuyList.setLayoutManager(new LinearLayoutManager(this));
        mQuickBuyAdapter = new QuickBuyAdapter(mDataList);
        mRvQuickBuyList.setAdapter(mQuickBuyAdapter);

        // Add is refused with an out-of-stock toast only when the row's stock number is below 1;
        // the stock is not compared with the current count here. After either button the adapter's
        // handler runs first, then the totals and the selected list are rebuilt from every row's
        // count.
        mQuickBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item_qucik_buy_add:
                        int number = mDataList.get(position).getNumber();
                        if (number < 1) {
                            toast("库存不足");
                        } else {
                            mQuickBuyAdapter.addListenre(position);
                            setAmount(position);
                            setYxList(position);
                        }
                        break;
                    case R.id.tv_item_qucik_buy_reduce:
                        mQuickBuyAdapter.reduceListener(position);
                        setAmount(position);
                        setYxList(position);
                        break;
                }

            }
        });
    }

    /**
     * position is not used. The list is rebuilt from all rows each time, so rows whose count drops
     * to 0 leave it and the order follows mDataList.
     */
    private void setYxList(int position) {
        mDataYx.clear();
        for (int i = 0; i < mDataList.size(); i++) {
            QuickBuy.SdjProductAttributeDTOBean sdjProductAttributeDTOBean = mDataList.get(i);
            if (sdjProductAttributeDTOBean.getCount() > 0) {
                mDataYx.add(sdjProductAttributeDTOBean);
            }
        }

        mQuickBuyYxAdapter.notifyDataSetChanged();


    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void setAmount(int position) {
        double amount = 0;
        int amountTotal = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            QuickBuy.SdjProductAttributeDTOBean sdjProductAttributeDTOBean = mDataList.get(i);
            int count = sdjProductAttributeDTOBean.getCount();
            amountTotal += count;
            double freighPrice = sdjProductAttributeDTOBean.getFreighPrice();
            double v = freighPrice * count;
            amount += v;
        }
        // With no items the summary panel is hidden and isFreeShipping keeps its previous value.
        if (amountTotal <= 0) {
            mLlItemQuickBuyInfo.setVisibility(View.GONE);
        } else {
            mLlItemQuickBuyInfo.setVisibility(View.VISIBLE);
            mTvItemQucikBuyNum.setText("" + amountTotal);
            mTvItemQucikBuyAmount.setText("¥ " +  String.format("%.2f", amount)+ "元");
            // Shipping is free when the count lies in [min, max), where a 0 bound is open. With
            // min 2 and max 5, counts 2 to 4 ship free, while 1 or 5 add mShipping to the total.
            if (mFreeShippingMin == 0 && mFreeShippingMax != 0 && amountTotal < mFreeShippingMax) {//小于
                isFreeShipping = true;
            } else if (mFreeShippingMin != 0 && mFreeShippingMax == 0 && amountTotal >= mFreeShippingMin) {//满
                isFreeShipping = true;
            } else if (mFreeShippingMin != 0 && mFreeShippingMax != 0 && amountTotal >= mFreeShippingMin && amountTotal < mFreeShippingMax) { //精准包邮
                isFreeShipping = true;
            } else if (mFreeShippingMin == 0 && mFreeShippingMax == 0) {
                isFreeShipping = true;
            } else {
                isFreeShipping = false;
            }
            //满足包邮就包邮
            if (isFreeShipping) {
                mTvItemQucikBuyFrieght.setText("¥ " + "0 元");
            } else {
                // Freight is shown as the raw double, such as "10.0", while the subtotal and total
                // are formatted to two decimals.
                mTvItemQucikBuyFrieght.setText("¥ " + mShipping + " 元");
                amount = amount + mShipping;
            }
            mTvItemQucikBuyAmountTotal.setText("¥ " +  String.format("%.2f", amount) + " 元");
        }
    }


    /**
     * Does nothing if the banner view is not bound; the image list is passed on as the server
     * returned it.
     */
    private void initBanner(List<String> list) {
        if (mBannerQuickBuyBanner != null) {
            mBannerQuickBuyBanner.setImageLoader(new GlideImageLoader());
            mBannerQuickBuyBanner.setImages(list);
            mBannerQuickBuyBanner.start();
        }
    }
    @Override
    public void setStatusBar() {
        // Adjust-pan keeps the layout from resizing when the keyboard opens over the entry fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Utils.setLightMode2(this, false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    @OnClick({R.id.tv_quick_buy_addressDefault, R.id.tv_quick_buy_addressList, R.id.stv_quick_buy_buy,
            R.id.iv_quick_buy_back,R.id.stv_qucik_buy_forward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quick_buy_addressDefault:
                // Without a fetched default this only shows a toast. Setting the info text fires
                // the watcher, which parses with aread false and hides the label just set; the
                // aread-true call then overwrites address, name and phone, split at the last two
                // spaces.
                if (TextUtils.isEmpty(mDefaultAddress)) {
                    toast("没有默认地址");
                } else {
                    mTvAddress.setText(mDefaultAddress);
                    mEtQuickBuyInfo.setText(mDefaultAddress);
                    setAddressPhoneName(mDefaultAddress, true);
                }
                break;
            case R.id.tv_quick_buy_addressList:
                // The picked address comes back in onActivityResult under CHOICE_ADDRESS.
                Intent addressList = new Intent(QucikBuyActivity.this, DistrbutionAddressActivity.class);
                addressList.putExtra("from", "order");
                startActivityForResult(addressList, CHOICE_ADDRESS);
                break;
            case R.id.stv_quick_buy_buy:
                buyListener();
                break;
            case R.id.iv_quick_buy_back:
                onBackPressed();
                break;
            case R.id.stv_qucik_buy_forward:
                if (mQuickBuy == null) {
                    break;
                }
                Intent intent = new Intent(QucikBuyActivity.this, ForWardActivity.class);
                // Sends the id from the intent, not the id from the detail response.
                intent.putExtra("id",mId);
                // The detail response must have arrived; a product without photos sends no photo
                // path.
                intent.putExtra("productName",mQuickBuy.getName());
                List<String> photoPaths = mQuickBuy.getPhotoPaths();
                intent.putExtra("photoPath", photoPaths != null && !photoPaths.isEmpty() ? photoPaths.get(0) : null);
                startActivity(intent);

                break;

        }
    }

    /**
     * Validates in order and stops at the first failure with a toast: at least one selected item,
     * an address containing one of two required characters, a non-empty name, and a phone passing
     * ValiteUtils.isPhone. The memo is optional. Only after every check passes is a token fetched
     * and the order submitted.
     */
    private void buyListener() {
        QuickBuyOrder quickBuyOrder = new QuickBuyOrder();
        //获取收货信息
        List<QuickBuyOrder.ProductAttributeDOsBean> beanList = new ArrayList<>();
        int num = 0;
        // Reads only mDataYx. For example, selected rows with ids 7 and 9 and counts 2 and 1 give
        // two order lines and num 3.
        for (int i = 0; i < mDataYx.size(); i++) {
            QuickBuy.SdjProductAttributeDTOBean sdjProductAttributeDTOBean = mDataYx.get(i);
            int count = sdjProductAttributeDTOBean.getCount();
            num += count;
            if (count > 0) {
                int idyx = sdjProductAttributeDTOBean.getId();
                QuickBuyOrder.ProductAttributeDOsBean beanYx = new QuickBuyOrder.ProductAttributeDOsBean();
                beanYx.setCount(count);
                beanYx.setId(idyx);
                beanList.add(beanYx);
            }
        }
        if (num <= 0) {
            toast("请选择商品规格");
            return;
        }
        quickBuyOrder.setProductAttributeDOs(beanList);
        quickBuyOrder.setProductId("" + mId);
        String addressInfo = mEtQuickBuyInfo.getText().toString();
        String[] split = addressInfo.split("\\s+");
        String address = mEtQuickBuyAddress.getText().toString();
        if (!address.contains("市") && !address.contains("\u5dff")) {
            toast("请输入正确的地址");
            return;
        }
        quickBuyOrder.setAddress(address);
        String name = mEtQuickBuyName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        quickBuyOrder.setContact(name);
        String phone = mEtQuickBuyPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || (!ValiteUtils.isPhone(phone))) {
            toast("请输入合法的手机号");
            return;
        }
        quickBuyOrder.setTelphone(phone);
        String memo = mEtQuickBuyMemo.getText().toString();
        // An empty memo leaves the remark unset instead of sending an empty string.
        if (!TextUtils.isEmpty(memo)) {
            quickBuyOrder.setRemark(memo);
        }
        getQuickToken(true,quickBuyOrder);
    }

    /**
     * Submits an order that already carries its token; on success it opens the payment screen for
     * a result under PAY_CHOICE.
     */
    private void commitOrderListener(QuickBuyOrder quickBuyOrder) {
        LogUtils.e(JSON.toJSON(quickBuyOrder));
        Api.getApiService().quickBuyCommitOrder(quickBuyOrder)
                .compose(bindToLifecycle())
                .compose(RxUtils.<SdjCommitRresult>handleResult())
                .subscribe(new RxSubUtils<SdjCommitRresult>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(SdjCommitRresult sdjCommitRresult) {
                        double amount = sdjCommitRresult.getAmount();
                        String tradeNo = sdjCommitRresult.getTradeNo();
                        Long orderId = sdjCommitRresult.getOrderId();
                        Intent payIntent = new Intent(QucikBuyActivity.this, PayChoiceActivity.class);
                        // The amount is multiplied by 100 and sent as a double, so 12.5 becomes
                        // 1250.0. The order id is turned into text by string concatenation.
                        payIntent.putExtra("amount", amount * 100);
                        payIntent.putExtra("from", "quickBuy");
                        payIntent.putExtra("tradeNo", tradeNo);
                        payIntent.putExtra("orderId", orderId + "");
                        payIntent.putExtra("siteIdType", 14);
                        startActivityForResult(payIntent, PAY_CHOICE);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result code changes nothing here.
        if (resultCode == -1) {
            if (requestCode == CHOICE_ADDRESS) {
                if (data != null) {
                    // The picked address is formatted the same way as the default, but
                    // mDefaultAddress is not changed, so the default button still restores the
                    // fetched default.
                    ReceiverAddress address = (ReceiverAddress) data.getSerializableExtra("address");
                    String addressAbbr = address.getAddressAbbr().replaceAll(",", "");
                    String addressDesc = address.getAddressDesc();
                    String addressName = address.getAddressName();
                    String addressCode = address.getAddressCode();
                    mAddress = addressAbbr + addressDesc + " " + addressName + " " + addressCode;
                    mTvAddress.setText(mAddress);
                    mEtQuickBuyInfo.setText(mAddress);
                    setAddressPhoneName(mAddress, true);
                }

            } else if (requestCode == PAY_CHOICE) {
                // After a successful payment the product is reloaded without the loading
                // indicator, the summary is hidden, every entry field is cleared and the selected
                // list is emptied. Because the cleared info text is empty, the watcher does not
                // parse it.
                initData(false);
                mLlItemQuickBuyInfo.setVisibility(View.GONE);
                mEtQuickBuyInfo.setText("");
                mEtQuickBuyAddress.setText("");
                mEtQuickBuyName.setText("");
                mEtQuickBuyPhone.setText("");
                mEtQuickBuyMemo.setText("");
                mDataYx.clear();
                mQuickBuyYxAdapter.notifyDataSetChanged();
            }
        }
    }
}
