/*
 * Shows one mall product's detail page inside ShopDetailActivity. It loads the product by the
 * activity's mPdtCode, then fills the title, price, stock and score texts, a photo pager with a
 * page counter, and a column of detail images, and it fades the activity's two title bars as the
 * scroll view moves. A bottom popup lets the user pick a SKU and quantity. Its views are kept in
 * fields so showChoiceSpec can refresh them, and its confirm button copies the choice back to the
 * page, then either calls the activity's add-to-cart hook or opens CommitOrderActivity.
 * Long-pressing a detail image saves it to storage and the gallery, reporting through mHandler.
 */
package com.lormetix.pujin.ui.fragment.shop_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.fragment.shop.ShopFgAdapter;
import com.lormetix.pujin.adapter.fragment.shop.ShopPwListAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.MallDetail;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.ui.my.MemberCenterNewActivity;
import com.lormetix.pujin.ui.shop.CommitOrderActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.DragScrollDetailsLayout;
import com.lormetix.pujin.widget.ObservableScrollView;
import com.magicsoft.mylibrary.PopupUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Many methods cast getActivity() to ShopDetailActivity and read its mType, mPdtCode and title
 * views, so this fragment must be hosted by that activity.
 */
public class ShopDerailFragment extends BaseFragment {


    /**
     * Message codes for mHandler; the same what values pick the toast shown after a save attempt.
     */
    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;
    /**
     * Created when the fragment is constructed, so handleMessage runs on that thread's looper even
     * when the IO thread in showSaveHint posts to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Closing first means every message ends the saving dialog opened by showSaveHint,
            // failure messages included.
            dismissDialog();
            switch (msg.what) {
                case SAVE_SUCCESS:
                    toast("图片保存成功,请到相册查找");
                    break;
                case SAVE_FAILURE:
                    toast("图片保存失败,请稍后再试...");
                    break;
                case SAVE_BEGIN:
                    toast("正在保存");
                    break;
            }
        }

    };
    @BindView(R.id.nsv_fg_shop_detail2_sv)
    ObservableScrollView mSv;
    /**
     * Pager height measured once after first layout; the scroll listener uses it as the distance
     * over which the title bars cross-fade.
     */
    private int mHeight;
    @BindView(R.id.vp_fg_shop_detail_vp)
    ViewPager mVpFgShopDetailVp;
    @BindView(R.id.stv_fg_shop_detail_index)
    SuperTextView mStvIndex;
    @BindView(R.id.ll_fg_shop_detail_icon)
    LinearLayout mLlIcon;
    @BindView(R.id.tv_fg_shop_detail_title)
    TextView mTvFgShopDetailTitle;
    @BindView(R.id.tv_fg_shop_detail_discount)
    TextView mTvFgShopDetailDiscount;
    @BindView(R.id.tv_fg_shop_detail_label1)
    TextView mTvFgShopDetailLabel1;
    @BindView(R.id.tv_fg_shop_detail_label2)
    TextView mTvFgShopDetailLabel2;
    @BindView(R.id.tv_fg_shop_detail_label3)
    TextView mTvFgShopDetailLabel3;
    @BindView(R.id.tv_fg_shop_detail_price)
    TextView mTvFgShopDetailPrice;
    @BindView(R.id.tv_fg_shop_detail_vipPrice)
    TextView mTvVipPrice;
    @BindView(R.id.tv_fg_shop_detail_wfPrice)
    TextView mTvWfPrice;
    @BindView(R.id.tv_fg_shop_detail_spec)
    TextView mTvFgShopDetailSpec;
    @BindView(R.id.iv_fg_shop_openVip)
    ImageView mIvOpenVip;
    @BindView(R.id.tv_fg_shop_detail_stock)
    TextView mTvStock;
    @BindView(R.id.tv_fg_shop_detail_stock2)
    TextView mTvStock2;
    @BindView(R.id.tv_fg_shop_detail_iconText)
    TextView mTvIocn;
    @BindView(R.id.v_fg_shop_detail_space)
    View mVSpace;
    @BindView(R.id.rl_fg_shop_detail_wfPrice)
    RelativeLayout mRlWfPrice;
    @BindView(R.id.ll_fg_shop_detail_price)
    LinearLayout mLlPrice;
    @BindView(R.id.sddl_fg_shop_detail2_outer)
    DragScrollDetailsLayout mSddlFgShopDetail2Outer;
    @BindView(R.id.ll_fg_shop_detail2_tag)
    public LinearLayout mLLTag;
    @BindView(R.id.tv_fg_shop_detail2_tagOne)
    TextView mTvFgShopDetail2TagOne;
    @BindView(R.id.tv_fg_shop_detail2_tagTwo)
    TextView mTvFgShopDetail2TagTwo;
    @BindView(R.id.tv_fg_shop_detail2_tagThree)
    TextView mTvFgShopDetail2TagThree;
    /**
     * Adapter of the current spec popup list, replaced each time initPWData runs; its mSpec and
     * mPos are read on confirm and in quickBuyListener.
     */
    ShopPwListAdapter adapter;
    /**
     * 价格
     */
    TextView tvPrice;
    /**
     * 会员价格
     */
    TextView tvVipPrice;
    /**
     * 描述
     */
    TextView tvDescribe;
    /**
     * Quantity text in the popup; showChoiceSpec and the plus and minus buttons parse it with
     * Integer.parseInt, so it must hold digits only.
     */
    TextView tvNum;
    /**
     * 规格图
     */
    ImageView ivPwicon;
    /**
     * Number of pager photos; it stays 0 until initViewPager runs, and the page listener writes
     * the counter only when it is nonzero.
     */
    int mCountIndex;
    /**
     * 当前商品
     */
    public MallDetail mMallDetail;
    int[] mImgList = {
            R.mipmap.cktl1,
            R.mipmap.cktl2,
            R.mipmap.cktl3
    };
    /**
     * Title of the single group handed to ShopPwListAdapter in initPWData.
     */
    String[] mPwTitle = {
            "规格"
    };
    /**
     * Index into mallPdtSkuVOs of the SKU last passed to showChoiceSpec; it starts at 0, so the
     * first SKU drives stock and price until another is chosen.
     */
    int mChoiceSpcPos;
    /**
     * 当前所选规格skuid
     */
    public long mChoiceSpcId;
    /**
     * 当前所选数量
     */
    public String mChoiceNum;
    /**
     * 库存不足
     */
    boolean isStockNo;
    /**
     * 积分
     */
    int mScore;
    /**
     * Refreshed from mMallDetail each time showSpecPw opens the popup; null before that, which
     * showChoiceSpec checks.
     */
    public List<MallDetail.MallPdtSkuVOsBean> mallPdtSkuVOs;
    /**
     * 头图
     */
    String mIocnUrl;
    /**
     * Most recent dialog from showHintDialog; dismissDialog closes only this one.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void setUpView() {
        // initData only starts the network request; the listeners below are set up right away and
        // do not need the product data.
        initData();
        mSddlFgShopDetail2Outer.setOnSlideDetailsListener(new DragScrollDetailsLayout.OnSlideFinishListener() {
            @Override
            public void onStatueChanged(DragScrollDetailsLayout.CurrentTargetIndex currentTargetIndex) {
                LogUtils.e(currentTargetIndex);
                // DOWNSTAIRS calls changeTitle(false) and setNoScroll(true) on the activity's
                // pager; UPSTAIRS reverses both, so paging in the activity follows which part of
                // this layout is shown.
                if (currentTargetIndex == DragScrollDetailsLayout.CurrentTargetIndex.DOWNSTAIRS) {
                    ((ShopDetailActivity) getActivity()).changeTitle(false);
                    ((ShopDetailActivity) getActivity()).mVpShopDetaiVp.setNoScroll(true);
                } else if (currentTargetIndex == DragScrollDetailsLayout.CurrentTargetIndex.UPSTAIRS) {
                    ((ShopDetailActivity) getActivity()).changeTitle(true);
                    ((ShopDetailActivity) getActivity()).mVpShopDetaiVp.setNoScroll(false);
                }
            }
        });

        getViewPagerIconHeight();
        getMyInfo();
        mVpFgShopDetailVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int i) {
                // Example: selecting page index 2 of 5 shows "3/5". The guard skips updates before
                // any photos exist.
                if (mCountIndex != 0) {
                    mStvIndex.setText((i + 1) + "/" + mCountIndex);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initTextIcon(String desc, MallDetail mallDetail) {
        if (!TextUtils.isEmpty(desc)) {
            // Two tab characters indent the first line of the description.
            mTvIocn.setText("\t\t" + desc);
            mTvIocn.setVisibility(View.VISIBLE);
        } else {
            mTvIocn.setVisibility(View.GONE);
        }

        final List<String> pdtDetailsPhotoURLs = mallDetail.getPdtDetailsPhotoURLs();
        if (pdtDetailsPhotoURLs == null || pdtDetailsPhotoURLs.isEmpty()) {
            return;
        }

        // Clears earlier images so a reload does not add duplicates; every image shares one
        // full-width, wrap-content params object.
        mLlIcon.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.
                MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < pdtDetailsPhotoURLs.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(params);
            GlideManager.getInstance().loadImgError(getContext(), pdtDetailsPhotoURLs.get(i), imageView, R.mipmap.detail_error);
            mLlIcon.addView(imageView);
        }
        for (int i = 0; i < mLlIcon.getChildCount(); i++) {
            //给所有图片设置长按事件
            final int finalI = i;
            mLlIcon.getChildAt(i).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    showSaveHint(pdtDetailsPhotoURLs, finalI);
                    return false;
                }
            });
        }


    }

    @Override
    public void showHintDialog(String hint) {
        Context context = getContext();
        // Each call replaces loadingDialog with a new dialog, and dismissDialog closes whichever
        // was created last.
        loadingDialog = new LoadingDialog(context, false);
        if (!TextUtils.isEmpty(hint)) {
            loadingDialog.setLoadingText(hint);
        }

        loadingDialog.setInterceptBack(true)
                .setLoadStyle(1)
                .show();
    }

    @Override
    public void dismissDialog() {
        // Null until showHintDialog first runs, while mHandler calls this for every message.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @SuppressLint("CheckResult")
    private void showSaveHint(final List<String> pdtDetailsPhotoURLs, final int finalI) {
        if (pdtDetailsPhotoURLs.isEmpty()) return;

        // Glide's get() blocks, so the download runs in a Flowable subscribed on Schedulers.io()
        // and the bitmap is delivered on the main thread for writing. Interrupted or failed loads
        // post SAVE_FAILURE instead of emitting; any other exception goes to the error consumer.
        showHintDialog("保存中");
        Flowable.create(new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> emitter) throws Exception {
                try {
                    // Requests the image decoded at 400 by 400 pixels and waits for it.
                    emitter.onNext(Glide.with(getActivity()).load(pdtDetailsPhotoURLs.get(finalI)).asBitmap().into(400, 400).get());
                    emitter.requested();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                }
            }
        }, BackpressureStrategy.BUFFER)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        saveImageToPhotos(getContext(), bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This path sends no handler message, so it closes the dialog itself.
                        dismissDialog();
                        toast(throwable.getMessage());
                    }
                });

    }

    private void saveImageToPhotos(Context context, Bitmap bmp) {
        dismissDialog();
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp name keeps successive saves from overwriting each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // If writing fails, the stack trace is printed, failure is reported and the gallery
            // insert below does not run.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // A false return from compress becomes an IOException so it takes the same failure
                // path as a write error; the finally block closes the stream either way.
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    throw new IOException("compress failed");
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        try {
            // Registers the written file with the media store; if the file cannot be found,
            // failure is reported and the broadcast is skipped.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
            return;
        }

        // The scan broadcast asks the media scanner to index the new file path; SAVE_SUCCESS is
        // posted only after every step above has passed.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
        mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
    }

    private void getMyInfo() {
        Api.getApiService().getMyInfo()
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<UserInfo>(getContext(), false) {
                    @Override
                    protected void _onNext(UserInfo userInfo) {
                        LogUtils.e(JSON.toJSONString(userInfo));
                        // Members see a spacer in place of the open-membership image; non-members
                        // see the image, whose click opens MemberCenterNewActivity.
                        if (userInfo.isIsVip()) {
                            mIvOpenVip.setVisibility(View.GONE);
                            mVSpace.setVisibility(View.VISIBLE);
                        } else {
                            mIvOpenVip.setVisibility(View.VISIBLE);
                            mVSpace.setVisibility(View.GONE);
                        }
                    }
                });
    }


    private void initData() {
        // Without a product code nothing loads and mMallDetail stays null, so showSpecPw then does
        // nothing.
        String mPdtCode = ((ShopDetailActivity) getActivity()).mPdtCode;
        LogUtils.e(mPdtCode);
        if (TextUtils.isEmpty(mPdtCode)) return;
        Api.getApiService().getMallDetail(mPdtCode)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<MallDetail>(getActivity()) {
                    @Override
                    protected void _onNext(final MallDetail mallDetail) {
                        LogUtils.e("------" + JSON.toJSONString(mallDetail));
                        if (mallDetail == null) {
                            toast();
                            return;
                        }
                        // mMallDetail must be set before the three init calls, which all read it.
                        // initInterface returns early when there are no SKUs, but the pager and
                        // detail images are still built.
                        mMallDetail = mallDetail;
                        initInterface();

                        initViewPager();
                        String desc = mallDetail.getPdtDesc();
                        LogUtils.e("-------" + desc);
                        initTextIcon(desc, mallDetail);

                    }
                });


    }

    /**
     * 初始化接口
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void initInterface() {
        ShopDetailActivity activity = (ShopDetailActivity) getActivity();

        mTvFgShopDetailTitle.setText(mMallDetail.getPdtName());
        // Kept in mScore so quickBuyListener can pass it to the order screen.
        int score = mMallDetail.getScore();
        mScore = score;
        List<MallDetail.MallPdtSkuVOsBean> mallPdtSkuVOs = mMallDetail.getMallPdtSkuVOs();
        if (mallPdtSkuVOs == null || mallPdtSkuVOs.isEmpty()) return;
        // Stock and prices shown before a spec is picked always come from the first SKU.
        int stock = mallPdtSkuVOs.get(0).getPdtSkuStock();
        // For type "wf" the price is the SKU's score price followed by "微分", with a size change
        // applied to the suffix only, and the reward line is fixed at 0 微分 with "0微分" coloured
        // red.
        if (TextUtils.equals("wf", activity.mType)) {
            mRlWfPrice.setVisibility(View.VISIBLE);
            mTvWfPrice.setVisibility(View.VISIBLE);
            mLlPrice.setVisibility(View.GONE);
            double price = mallPdtSkuVOs.get(0).getScorePrice();
            SpannableString string = TvUtils.setTextPartTextSize(price + "微分", "微分", (int) getResources().getDimension(R.dimen.m18));
            mTvWfPrice.setText(string);
            mTvFgShopDetailDiscount.setText("确认收货后送0微分");
            mTvStock2.setText("库存" + stock);
            SpannableString end_score =
                    TvUtils.setTextPartColor("确认收货后送0微分", "0微分", ContextCompat.getColor(getContext(), R.color.redFF));
            mTvFgShopDetailDiscount.setText(end_score);

        } else {
            // The reward here uses the product score: score 20 gives "确认收货后送20微分" with "20微分"
            // coloured. Prices are divided by 100 and shown with two decimals, so 12345 becomes
            // "¥123.45".
            mTvFgShopDetailDiscount.setText("确认收货后送" + score + "微分");
            mTvStock.setText("库存" + stock);
            mRlWfPrice.setVisibility(View.GONE);
            mTvWfPrice.setVisibility(View.GONE);
            mLlPrice.setVisibility(View.VISIBLE);
            double price = mallPdtSkuVOs.get(0).getSalePrice();
            double vipPrice = mallPdtSkuVOs.get(0).getVipPrice();
            mTvFgShopDetailPrice.setText("¥" + String.format(Locale.US, "%.2f", price / 100));
            mTvVipPrice.setText("¥" + String.format(Locale.US, "%.2f", vipPrice / 100));
            handlerPrice();
            // Reads the plain text back so the coloured span is built from exactly the string set
            // above.
            mTvFgShopDetailDiscount.setText(TvUtils.setTextPartColor(mTvFgShopDetailDiscount.getText().toString(),
                    score + "微分", ContextCompat.getColor(getContext(), R.color.redFF)
            ));
        }
    }

    /**
     * Passes each price text to setSizeAndBold with the range from the start up to the "." it
     * finds, for example "¥123" in "¥123.45". Callers must set the formatted "¥x.xx" text first.
     */
    private void handlerPrice() {
        String p1 = mTvFgShopDetailPrice.getText().toString();
        SpannableString sp1 = TvUtils.setSizeAndBold(p1, 0, p1.indexOf("."), (int) getResources().getDimension(R.dimen.m12));
        mTvFgShopDetailPrice.setText(sp1);

        String p2 = mTvVipPrice.getText().toString();
        SpannableString sp2 = TvUtils.setSizeAndBold(p2, 0, p2.indexOf("."), (int) getResources().getDimension(R.dimen.m10));
        mTvVipPrice.setText(sp2);
    }

    /**
     * 获取ViewPager的高度
     */
    private void getViewPagerIconHeight() {
        // Height is read on the first global layout, once the pager is measured. The listener
        // removes itself so this runs once, and only then is the scroll listener installed.
        mVpFgShopDetailVp.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mHeight = mVpFgShopDetailVp.getHeight();
                mVpFgShopDetailVp.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setScrollListener();
            }
        });
    }

    private void setScrollListener() {
        mSv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                ShopDetailActivity activity = (ShopDetailActivity) getActivity();

                // At or above the top, the first title bar is fully shown and the second hidden.
                if (y <= 0) {
                    activity.mRlShopDetailTitle1.setAlpha(1);
                    activity.mRlShopDetailTitle2.setAlpha(0);

                } else if (y < mHeight) {
                    //模拟效果变化  父布局alpha是1的话那么子View的alpha在0-1之间变化才有效果

                    float scale = (float) y / mHeight;
                    // The factor 8 makes the second bar reach alpha 1 after one eighth of the
                    // pager height: with mHeight 800, y 50 gives scale 0.0625 and alpha 0.5, and y
                    // 100 gives alpha 1.
                    float alpha = (8 * scale);
                    activity.mRlShopDetailTitle2.setAlpha(alpha);
                    activity.mRlShopDetailTitle1.setAlpha(1 - alpha);

                } else {
                    // Past the pager height, the second title bar is fully shown and the first
                    // hidden.
                    activity.mRlShopDetailTitle2.setAlpha(1f);
                    activity.mRlShopDetailTitle1.setAlpha(0f);
                }


            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initViewPager() {
        List<String> list = mMallDetail.getPdtPhotoURLs();
        if (list == null || list.isEmpty()) return;
        // The first photo URL is kept in mIocnUrl and sent to the order screen as "url".
        mIocnUrl = list.get(0);
        List<ImageView> viewList = new ArrayList<>();
        for (int i = 0, length = list.size(); i < length; i++) {
            ImageView iv = new ImageView(getContext());
            String picUrl = list.get(i);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideManager.getInstance().loadImgError(getActivity(), picUrl, iv, R.mipmap.wdjlbg);
            viewList.add(iv);
        }
        // The counter starts at "1/N" to match the first page.
        mCountIndex = viewList.size();
        if (mCountIndex != 0) {
            mStvIndex.setText("1/" + mCountIndex);
        }

        ShopFgAdapter adapter = new ShopFgAdapter(viewList);
        mVpFgShopDetailVp.setAdapter(adapter);


    }

    @OnClick({R.id.rl_fg_shop_detail_spec, R.id.iv_fg_shop_openVip
            , R.id.tv_fg_shop_detail2_tagOne, R.id.tv_fg_shop_detail2_tagTwo, R.id.tv_fg_shop_detail2_tagThree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_fg_shop_detail_spec:
                // On confirm, initPWData compares this type with ShopDetailActivity.ADD_SHOPCAR
                // and QUICK_BUY; any value other than ADD_SHOPCAR leads to quickBuyListener.
                showSpecPw(0);
                break;
            case R.id.iv_fg_shop_openVip:
                //开启会员
                goToNext(MemberCenterNewActivity.class);
                break;
            case R.id.tv_fg_shop_detail2_tagOne:
                toast();
                break;
            case R.id.tv_fg_shop_detail2_tagTwo:
                toast();
                break;
            case R.id.tv_fg_shop_detail2_tagThree:
                toast();
                break;
        }
    }

    /**
     * 回填已选项
     *
     * @param data
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void showChoiceSpec(MallDetail.MallPdtSkuVOsBean data, int pos) {
        // Records the chosen SKU index, then, if a popup exists, rewrites the description with the
        // stock check. Example: stock 3 and quantity 5 gives the "库存不足" text and sets isStockNo,
        // which blocks confirm.
        mChoiceSpcPos = pos;
        if (tvDescribe != null) {
            int stock = data.getPdtSkuStock();
            String num = tvNum.getText().toString();
            if (stock >= Integer.parseInt(num)) {
                tvDescribe.setText("库存" + stock + ", 已选: " + data.getPdtSkuValueName() + ",数量: " + num);
                isStockNo = false;
            } else {
                tvDescribe.setText("库存不足, 已选: " + data.getPdtSkuValueName() + ",数量: " + num);
                isStockNo = true;
            }
        }

        // The photo and price come from mallPdtSkuVOs at the chosen index, while the VIP price
        // comes from data itself.
        if (mallPdtSkuVOs == null || mallPdtSkuVOs.isEmpty()) return;
        //图片

        GlideManager.getInstance().loadImgRound(getContext(), mallPdtSkuVOs.get(mChoiceSpcPos).getPdtSkuPhotoURL(), ivPwicon, R.mipmap.preloading_storelogo, 6);

        // For "wf" the raw score price is shown with "分", so 50.0 shows as "50.0分".
        if (TextUtils.equals("wf", ((ShopDetailActivity) getActivity()).mType)) {
            double price = mallPdtSkuVOs.get(mChoiceSpcPos).getScorePrice();
            tvPrice.setText(price + "分");
        } else {
            double price = mallPdtSkuVOs.get(mChoiceSpcPos).getSalePrice();
            tvPrice.setText("¥" + String.format(Locale.US, "%.2f", price / 100));
            String p1 = tvPrice.getText().toString();
            SpannableString sp1 = TvUtils.setSizeAndBold(p1, 0, p1.indexOf("."), (int) getResources().getDimension(R.dimen.m12));
            tvPrice.setText(sp1);

            double vipPrice = data.getVipPrice();
            tvVipPrice.setText("¥" + String.format(Locale.US, "%.2f", vipPrice / 100));
            String p2 = tvVipPrice.getText().toString();
            SpannableString sp2 = TvUtils.setSizeAndBold(p2, 0, p2.indexOf("."), (int) getResources().getDimension(R.dimen.m10));
            tvVipPrice.setText(sp2);
        }


    }

    /**
     * 规格弹窗
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void showSpecPw(int type) {
        // Needs the product loaded. It also refreshes mallPdtSkuVOs, which showChoiceSpec and
        // quickBuyListener read.
        if (mMallDetail == null) return;
        mallPdtSkuVOs = mMallDetail.getMallPdtSkuVOs();
        if (mallPdtSkuVOs == null || mallPdtSkuVOs.isEmpty()) return;
        ShopDetailActivity activity = (ShopDetailActivity) getActivity();
        // A new popup is built on every call, so the popup view fields below are reassigned each
        // time.
        PopupUtils popupUtils = new PopupUtils(getContext(), R.layout.pw_shop_detail_spec);
        popupUtils.setAnimationStyle(R.style.PushInBottom);
        popupUtils.showBottom(getActivity());
        // initPWData wires the list and confirm button before the view fields are fetched; its
        // handlers read those fields only when clicked.
        initPWData(popupUtils, mallPdtSkuVOs, type);

        tvPrice = popupUtils.getItemView(R.id.tv_pw_shop_detail_spec_price);
        tvVipPrice = popupUtils.getItemView(R.id.tv_pw_shop_detail_spec_vipPrice);
        tvDescribe = popupUtils.getItemView(R.id.tv_pw_shop_detail_spec_describe);
        tvNum = popupUtils.getItemView(R.id.tv_pw_shop_detail_spec_num);
        RelativeLayout rlNum = popupUtils.getItemView(R.id.rl_pw_shop_detail_num);
        // "svip" hides the quantity row, so its plus and minus buttons cannot be reached.
        if (TextUtils.equals("svip", activity.mType)) {
            rlNum.setVisibility(View.GONE);
        }
        TextView tvNumReduce = popupUtils.getItemView(R.id.tv_pw_shop_detail_spec_reduce);
        TextView tvNumAdd = popupUtils.getItemView(R.id.tv_pw_shop_detail_spec_add);
        ivPwicon = popupUtils.getItemView(R.id.iv_pw_shop_detail_spec_icon);
        LinearLayout llVip = popupUtils.getItemView(R.id.ll_pw_detail_spec_vip);
        //图片

        GlideManager.getInstance().loadImgRound(getContext(), mallPdtSkuVOs.get(0).getPdtSkuPhotoURL(), ivPwicon, R.mipmap.preloading_storelogo, 6);


//num add
        tvNumAdd.setOnClickListener(v -> {
            // The description stays empty until showChoiceSpec fills it, so an empty one means no
            // spec has been chosen yet.
            String describe = tvDescribe.getText().toString();
            if (TextUtils.isEmpty(describe)) {
                toast("请先选中规格");
                return;
            }

            int stock = mallPdtSkuVOs.get(mChoiceSpcPos).getPdtSkuStock();
            int num = Integer.parseInt(tvNum.getText().toString());
            // Quantity stops at the chosen SKU's stock: with stock 3, a tap at 3 only shows a
            // toast.
            if (num >= stock) {
                toast("库存不足");
                return;
            }
            num++;
            tvNum.setText("" + num);

            // Keeps everything before "数量" and rewrites the count, so "库存5, 已选: 红,数量: 1" becomes
            // "库存5, 已选: 红,数量: 2".
            int last = describe.indexOf("数量");
            String start = describe.substring(0, last);
            tvDescribe.setText(start + "数量: " + num);
        });

//num reduce
        tvNumReduce.setOnClickListener(v -> {
            String describe = tvDescribe.getText().toString();
            if (TextUtils.isEmpty(describe)) {
                toast("请先选中规格");
                return;
            }


            int num = Integer.parseInt(tvNum.getText().toString());
            // Quantity never goes below 1.
            if (num <= 1) return;
            num--;
            tvNum.setText("" + num);

            int last = describe.indexOf("数量");
            String start = describe.substring(0, last);
            tvDescribe.setText(start + "数量: " + num);
        });

        //初始化价格
        if (TextUtils.equals("wf", activity.mType)) {
            // Initial popup prices come from the first SKU, and the VIP row is hidden for "wf".
            double price = mallPdtSkuVOs.get(0).getScorePrice();
            tvPrice.setText(price + "分");
            llVip.setVisibility(View.GONE);
        } else {
            llVip.setVisibility(View.VISIBLE);
            double price = mallPdtSkuVOs.get(0).getSalePrice();
            double vipPrice = mallPdtSkuVOs.get(0).getVipPrice();
            tvPrice.setText("¥" + String.format(Locale.US, "%.2f", price / 100));
            tvVipPrice.setText("¥" + String.format(Locale.US, "%.2f", vipPrice / 100));

            String p1 = tvPrice.getText().toString();
            SpannableString sp1 = TvUtils.setSizeAndBold(p1, 0, p1.indexOf("."), (int) getResources().getDimension(R.dimen.m12));
            tvPrice.setText(sp1);
            String p2 = tvVipPrice.getText().toString();
            SpannableString sp2 = TvUtils.setSizeAndBold(p2, 0, p2.indexOf("."), (int) getResources().getDimension(R.dimen.m10));
            tvVipPrice.setText(sp2);
        }
    }

    /**
     * 初始化
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void initPWData(PopupUtils popupUtils, List<MallDetail.MallPdtSkuVOsBean> list, int type) {
        // The spec list gets one group: a map whose "title" comes from mPwTitle and whose "data"
        // holds the SKU list. The adapter also receives this fragment.
        RecyclerView rvList = popupUtils.getItemView(R.id.rv_pw_shop_detail_spec_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<Map<String, Object>> data = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("title", mPwTitle[0]);
        map.put("data", list);
        data.add(map);
        adapter = new ShopPwListAdapter(R.layout.item_shop_pw_list, data, this);
        rvList.setAdapter(adapter);

        popupUtils.getItemView(R.id.iv_pw_shop_detail_spec_quit).setOnClickListener(v -> {
            popupUtils.dismiss();
        });
//点击确认
        popupUtils.getItemView(R.id.btn_pw_shop_detail_spec_sure).setOnClickListener(view -> {
            // A null adapter.mSpec means no spec is picked; isStockNo comes from the last
            // showChoiceSpec call.
            if (adapter.mSpec == null) {
                toast("请选择规格");
                return;
            }

            if (isStockNo) {
                toast("库存不足");
                return;
            }
            LogUtils.e(adapter.mSpec + "||" + tvNum.getText().toString());
            // Copies the choice to the page: spec name and quantity, then stock and prices from
            // the SKU at mChoiceSpcPos, restyled by handlerPrice.
            mTvFgShopDetailSpec.setText(adapter.mSpec.getPdtSkuValueName() + ",数量: " + tvNum.getText().toString());
            //设置主页对应的信息
            MallDetail.MallPdtSkuVOsBean choiceBean = list.get(mChoiceSpcPos);
            double price = choiceBean.getSalePrice();
            double vipPrice = choiceBean.getVipPrice();
            int stock = choiceBean.getPdtSkuStock();
            mTvStock.setText("库存" + stock);
            mTvStock2.setText("库存" + stock);
            mTvFgShopDetailPrice.setText("¥" + String.format(Locale.US, "%.2f", price / 100));
            mTvVipPrice.setText("¥" + String.format(Locale.US, "%.2f", vipPrice / 100));
            handlerPrice();
            // These public fields carry the choice into addShopCarListener or quickBuyListener.
            mChoiceSpcId = adapter.mSpec.getPdtSkuId();
            mChoiceNum = tvNum.getText().toString();
            if (type == ShopDetailActivity.ADD_SHOPCAR) {
                ((ShopDetailActivity) getActivity()).addShopCarListener(mChoiceSpcId, mChoiceNum);
            } else if (type == ShopDetailActivity.QUICK_BUY) {
                //快速购买
                quickBuyListener();
            } else {
                quickBuyListener();
            }
            popupUtils.dismiss();
        });
    }

    /**
     * * 提交订单
     */
    public void quickBuyListener() {
        //快速购买
        MallDetail.MallPdtSkuVOsBean data = mallPdtSkuVOs.get(adapter.mPos);
        // The SKU bean comes from adapter.mPos, while skuId and num come from the fields set on
        // confirm; adapter and mallPdtSkuVOs must already be set by showSpecPw.
        LogUtils.e(adapter.mPos);

        LogUtils.e(JSON.toJSONString(data));
        // Extras for the order screen: the quantity string, the SKU id as a string, the SKU bean,
        // product name, score and first photo URL.
        Intent intent = new Intent(getContext(), CommitOrderActivity.class);
        intent.putExtra("num", mChoiceNum);
        intent.putExtra("skuId", "" + mChoiceSpcId);
        intent.putExtra("data", data);
        intent.putExtra("pdtName", mMallDetail.getPdtName());
        intent.putExtra("score", mScore);
        intent.putExtra("url", mIocnUrl);

        ShopDetailActivity activity = (ShopDetailActivity) getActivity();
        // "type" is forwarded only for "wf", "sd" or "svip"; any other mType adds no "type" extra.
        if (TextUtils.equals("wf", activity.mType)) {
            intent.putExtra("type", "wf");
        } else if (TextUtils.equals("sd", activity.mType)) {
            intent.putExtra("type", "sd");
        } else if (TextUtils.equals("svip", activity.mType)) {
            intent.putExtra("type", "svip");
        }
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_shop_detail2;
    }

}
