/*
 * Runs a payment collection screen: an on-screen keypad builds an amount string in a text view,
 * and that amount is then handed to one of four flows chosen by the "type" intent extra. setUpView
 * reads the extras once and adjusts the title, the detail field and the confirm button. onClick
 * edits the amount text and sends the confirm key to sureListener, which parses and checks the
 * amount. It then shares a WeChat webpage link, opens the quick-card screen, starts an NFC card
 * read, or opens the scan-pay detail screen. The NFC path is a callback chain: card read, then
 * password popup, then payment request.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupUtils;
import com.valvolix.qpboc.platform.LogUtil;
import com.zm.nfcpay.NFCPay;
import com.zm.nfcpay.NFCResult;
import com.zm.nfcpay.NFCTackData;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps the typed amount only as the text of mTvScanCodeOld, so every key handler and sureListener
 * re-read that text instead of a numeric field.
 */
public class ScanCodePayActivity extends BaseActivity {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    /**
     * Free-text payment details. Shown and required only for the wx and yunPay types; for wx the
     * trimmed text becomes the reason parameter of the shared link.
     */
    @BindView(R.id.et_scan_code_detail)
    EditText mEtDetail;
    /**
     * Display of the amount being typed. Each key press replaces its whole text, and sureListener
     * parses it with Double.parseDouble.
     */
    @BindView(R.id.tv_scan_code_old)
    TextView mTvScanCodeOld;
    @BindView(R.id.iv_scan_code_delete)
    ImageView mIvScanCodeDelete;
    @BindView(R.id.tv_scan_code_one)
    TextView mTvScanCodeOne;
    @BindView(R.id.tv_scan_code_two)
    TextView mTvScanCodeTwo;
    @BindView(R.id.tv_scan_code_three)
    TextView mTvScanCodeThree;
    @BindView(R.id.tv_scan_code_four)
    TextView mTvScanCodeFour;
    @BindView(R.id.tv_scan_code_five)
    TextView mTvScanCodeFive;
    @BindView(R.id.tv_scan_code_six)
    TextView mTvScanCodeSix;
    @BindView(R.id.tv_scan_code_seven)
    TextView mTvScanCodeSeven;
    @BindView(R.id.tv_scan_code_eight)
    TextView mTvScanCodeEight;
    @BindView(R.id.tv_scan_code_nine)
    TextView mTvScanCodeNine;
    @BindView(R.id.tv_scan_code_point)
    TextView mTvScanCodePoint;
    @BindView(R.id.tv_scan_code_zero)
    TextView mTvScanCodeZero;
    @BindView(R.id.tv_scan_code_zero2)
    TextView mTvScanCodeZero2;
    @BindView(R.id.stv_scan_code_sure)
    SuperTextView mStvScanCodeSure;
    /**
     * Flow selector from the type extra: wx, yunPay, nfc, or anything else (including a missing
     * extra) for the scan-code flow.
     */
    private String mType;
    /**
     * Appended without encoding as the unionid parameter of the WeChat share link.
     */
    private String mUnioid;
    /**
     * URI-encoded into the name parameter of the WeChat share link.
     */
    private String mName;
    /**
     * The sentinel -99 means no payment channel id has been found yet; in this class only
     * getChanlList overwrites it, with the site channel id of a 2010 or 2011 entry.
     */
    int mSiteChnlId = -99;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void setUpView() {
        // Extras are read once here, and a missing extra leaves its field null. TextUtils.equals
        // accepts null, so a null type falls through to the final else branch.
        Intent intent = getIntent();
        mType = intent.getStringExtra("type");
        mUnioid = intent.getStringExtra("unioid");
        mName = intent.getStringExtra("name");
        if (TextUtils.equals("wx", mType)) {
            mTvIncludeTopTitle2Title.setText("线下收款");
            mEtDetail.setVisibility(View.VISIBLE);
            mStvScanCodeSure.setText("分享到\n微信收款");
        } else if (TextUtils.equals("yunPay", mType)) {
            mTvIncludeTopTitle2Title.setText("云闪付");
            mEtDetail.setVisibility(View.VISIBLE);
            mStvScanCodeSure.setText("去支付");
        } else if (TextUtils.equals("nfc", mType)) {
            mTvIncludeTopTitle2Title.setText("NFC支付");
            // NFC and the default scan flow need no detail text, so the field is hidden and
            // sureListener never reads it for those types.
            mEtDetail.setVisibility(View.GONE);
        } else {
            mTvIncludeTopTitle2Title.setText("扫码收款");
            mEtDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the payment bank list and picks a channel id; style 1 also opens QuickCardActivity
     * once an id is found. The response arrives asynchronously, so the amount is read from the
     * display when the list arrives, not when the call began.
     */
    private void getChanlList(int style) {
        SPKUtils.getB("isVip");
        // The request is tied to this activity's lifecycle by bindToLifecycle and then passed
        // through RxUtils.handleResult; only results that reach _onNext take part in picking a
        // channel.
        Api.getApiService().getPayBankList(1)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<PayBankList>>(this) {
                    @Override
                    protected void _onNext(List<PayBankList> payBankLists) {
                        LogUtils.e(JSON.toJSONString(payBankLists));
                        // Every entry is scanned without breaking, so when several entries carry
                        // code 2010 or 2011 the last one in list order wins. For example, entries
                        // [2010 with id 5, 2011 with id 8] leave mSiteChnlId at 8.
                        for (int i = 0; i < payBankLists.size(); i++) {
                            String pmtChnlCode = payBankLists.get(i).getPmtChnlCode();
                            if (TextUtils.equals("2010", pmtChnlCode)) {
                                mSiteChnlId = payBankLists.get(i).getSiteChnlId();
                            }
                            if (TextUtils.equals("2011", pmtChnlCode)) {
                                mSiteChnlId = payBankLists.get(i).getSiteChnlId();
                            }
                        }
                        LogUtils.e(mSiteChnlId);

                        // Still -99 here means neither this response nor an earlier one set a
                        // channel, so the user is told to retry and nothing is launched.
                        if (mSiteChnlId == -99) {
                            toast("没有获取到渠道，请重试");
                            return;
                        }
                        if (style == 1) {
                            // The raw display text is passed as the amount extra, for example 150
                            // or 150.00, not the parsed double.
                            String amount = mTvScanCodeOld.getText().toString();
                            Intent intent = new Intent(ScanCodePayActivity.this, QuickCardActivity.class);
                            intent.putExtra("type", "yunPay");
                            intent.putExtra("style", "quick");
                            intent.putExtra("amount", amount);
                            intent.putExtra("siteChnlId", mSiteChnlId);
                            startActivity(intent);
                        }

                    }
                });

    }

    /**
     * Makes the detail field focusable, focuses it and asks the input method to show the keyboard
     * for it. The null check covers a view that was not bound.
     */
    private void showKeyBoard() {
        if (mEtDetail != null) {
            //设置可获得焦点
            mEtDetail.setFocusable(true);
            // Touch-mode focusability is needed as well, because in touch mode requestFocus fails
            // on a view that is only plainly focusable.
            mEtDetail.setFocusableInTouchMode(true);
            //请求获得焦点
            mEtDetail.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The input method only shows the keyboard for a view that has focus, which is why the
            // focus steps above come first.
            inputManager.showSoftInput(mEtDetail, 0);
        }
    }

    /**
     * Handles every keypad key plus clear, back and confirm. The text and its length are read once
     * before the switch, so each case works on the value from before this press and writes back a
     * whole new string.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.tv_scan_code_one, R.id.tv_scan_code_two, R.id.tv_scan_code_three, R.id.tv_scan_code_four, R.id.tv_scan_code_five, R.id.tv_scan_code_six, R.id.tv_scan_code_seven, R.id.tv_scan_code_eight, R.id.tv_scan_code_nine, R.id.tv_scan_code_zero, R.id.tv_scan_code_zero2, R.id.tv_scan_code_point, R.id.stv_scan_code_sure, R.id.iv_scan_code_delete, R.id.iv_include_top_title2_back, R.id.tv_scan_code_ac})
    public void onClick(View view) {
        String toString = mTvScanCodeOld.getText().toString();
        int length = toString.length();
        // The system keyboard is hidden on every key press, including when the detail field held
        // focus.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            // All digit keys share one rule. Without a decimal point, a digit is added only while
            // the text is under 7 characters: 123456 plus 1 gives 1234561, and a further digit is
            // ignored. A lone 0 is replaced rather than extended, so 0 then 1 gives 1, not 01.
            // With a point, at most two decimals are allowed: 12.3 plus 1 gives 12.31, and 12.31
            // stays unchanged.
            case R.id.tv_scan_code_one:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("1");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "1");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("1");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "1");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_two:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("2");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "2");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("2");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "2");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_three:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("3");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "3");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("3");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "3");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_four:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("4");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "4");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("4");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "4");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_five:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("5");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "5");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("5");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "5");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_six:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("6");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "6");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("6");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "6");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_seven:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("7");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "7");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("7");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "7");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_eight:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("8");

                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "8");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("8");

                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "8");
                        }
                    }
                }
                break;
            case R.id.tv_scan_code_nine:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("9");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "9");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("9");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "9");
                        }
                    }
                }
                break;
            // A point is added only when none exists and the text is under 8 characters, so at
            // most 7 integer digits come before it. 1234567 becomes 1234567., a bare 0 becomes 0.,
            // and a second point is ignored.
            case R.id.tv_scan_code_point:
                if (length < 8) {
                    if (!toString.contains(".")) {
                        if (toString.equals("￥0")) {
                            mTvScanCodeOld.setText("￥0.");
                        } else {
                            mTvScanCodeOld.setText(toString + ".");
                        }
                    }
                }
                break;
            // Zero follows the digit rule, except that a lone 0 stays 0, which keeps leading zeros
            // out. So 0 then 0 stays 0, 10 then 0 gives 100, and 1.5 then 0 gives 1.50.
            case R.id.tv_scan_code_zero:
                if (!toString.contains(".")) {
                    if (length < 7) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("0");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "0");
                        }
                    }
                } else {
                    if (length < 11) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("0");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 1) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "0");
                        }
                    }
                }
                break;
            // The double-zero key adds two characters at once, so without a point it needs the
            // text under 6 characters: 12 becomes 1200, while 123456 stays as it is. A lone 0
            // stays 0.
            case R.id.tv_scan_code_zero2:
                if (!toString.contains(".")) {
                    if (length < 6) {
                        if (toString.equals("0")) {
                            mTvScanCodeOld.setText("0");
                        } else {
                            if (toString.contains(".")) {
                                int i = toString.lastIndexOf(".");
                                if (toString.substring(i + 1).length() > 1) {
                                    //输入两位小数后 禁止输入
                                    return;
                                }
                            }
                            mTvScanCodeOld.setText(toString + "00");
                        }
                    }
                } else {
                    // After a point, 00 is accepted only when nothing follows the point yet. So
                    // 12. becomes 12.00, but 12.3 is unchanged, which keeps the amount to two
                    // decimals.
                    if (length < 10) {
                        if (toString.equals("￥0")) {
                            mTvScanCodeOld.setText("￥0");
                        } else {
                            int i = toString.lastIndexOf(".");
                            if (toString.substring(i + 1).length() > 0) {
                                //输入两位小数后 禁止输入
                                return;
                            }
                            mTvScanCodeOld.setText(toString + "00");
                        }
                    }
                }
                break;
            case R.id.iv_scan_code_delete:

                // Backspace drops the last character, so 12.3 becomes 12. and then 12. A single
                // character, or empty text, resets to 0, so the display never ends up empty.
                if (length > 1) {
                    mTvScanCodeOld.setText(toString.substring(0, toString.length() - 1));
                } else {
                    mTvScanCodeOld.setText("0");
                }
                break;

            // Confirm runs all validation and dispatch in sureListener.
            case R.id.stv_scan_code_sure:
                sureListener();
                break;
            case R.id.tv_scan_code_ac:
                mTvScanCodeOld.setText("0");
                break;
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Validates the typed amount, then dispatches by mType. The checks run in order, and the first
     * failure shows a toast and returns, so later checks and the payment flow are skipped.
     */
    private void sureListener() {
        String amount = mTvScanCodeOld.getText().toString();
        // hintToast comes from BaseActivity; when it returns true, confirming stops here.
        if (hintToast(amount, "请输入金额")) return;
        // Double.parseDouble accepts a trailing point, so a display of 12. parses as 12.0.
        double amount1 = Double.parseDouble(amount);
        // This rejects 0, 0. and 0.00, all of which the keypad can produce.
        if (amount1 <= 0) {
            toast("金额要大于0");
            return;
        }
        if (TextUtils.equals("wx", mType)) {
            // WeChat must be installed, since the share goes through the WeChat platform.
            boolean weixinAvilible = Utils.isWeixinAvilible(ScanCodePayActivity.this);
            if (!weixinAvilible) {
                toast("没有安装微信,请安装微信后再试");
                return;
            }
            // The detail is trimmed, so text made only of spaces counts as empty.
            String trim = mEtDetail.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                toast("请输入收款详情");
                return;
            }
            // The amount is sent in cents by multiplying the double by 100 and rounding, and string
            // concatenation prints the double form, so 12.5 becomes "1250.0" in the link. The
            // reason and name are URI-encoded because they are free text; the unionid is appended
            // as given.
            String url = "https://share.example/open/statics/trade/WXSharePay.html?amount=" + ((double) Math.round(amount1 * 100)) + "&reason=" + Uri.encode(trim) + "&name=" + Uri.encode(mName) + "&unionid=" + mUnioid;
            LogUtils.e(url);
            // Shared as a webpage card, so the recipient opens the link built above.
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setTitle("线下收款");
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setUrl(url);

            Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
            // The listener only logs completion, error or cancel. The screen stays open in each
            // case and shows the user nothing.
            weixin.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    LogUtils.e("complete");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    LogUtils.e(JSON.toJSONString(throwable));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    LogUtils.e("cancel");
                }
            });
            weixin.share(sp);

        } else if (TextUtils.equals("yunPay", mType)) {
            // yunPay, like wx, needs non-empty detail text before the amount checks.
            if (TextUtils.isEmpty(mEtDetail.getText().toString().trim())) {
                toast("请输入收款详情");
                return;
            }
            // The remainder is taken on the double: 150 passes, while 120 leaves 20 and 50.5
            // leaves 0.5, so both are rejected.
            if (amount1 % 50 != 0) {

                toast("金额必须是50的倍数");
                return;
            }
            // QuickCardActivity is opened only while mSiteChnlId is still the -99 sentinel, and
            // that value is passed as the siteChnlId extra. Once a channel id is set, confirming
            // in this mode does nothing more.
            if (mSiteChnlId == -99) {
                if (TextUtils.equals("yunPay", mType)) {
                    Intent intent = new Intent(ScanCodePayActivity.this, QuickCardActivity.class);
                    intent.putExtra("type", "yunPay");
                    intent.putExtra("style", "quick");
                    intent.putExtra("amount", amount);
                    intent.putExtra("siteChnlId", mSiteChnlId);
                    startActivity(intent);
                } else {
                    getChanlList(1);
                }
            }

        } else if (TextUtils.equals("nfc", mType)) {
            // NFC payments need at least 10: 9.99 is rejected and 10 passes.
            if (amount1 < 10) {
                toast("金额至少是10元");
                return;
            }
            testNfc(amount1);
        } else {

            // Any other type, including no type, passes the display text unchanged to the scan-pay
            // detail screen.
            Intent intent = new Intent(this, ScanPayDetailActivity.class);
            intent.putExtra("amount", amount);
            startActivity(intent);
        }
    }

    /**
     * Starts an NFC card read for the amount. String.valueOf turns the double into text such as
     * 10.0 for 10 or 12.5 for 12.5, and that text is what NFCPay receives. A failed read only
     * shows a toast, so the user can confirm again.
     */
    private void testNfc(double recAmt) {
        LogUtil.e("amount" + recAmt);
        NFCPay.startNFC(this, String.valueOf(recAmt), new NFCPay.NFCDataListener() {
            @Override
            public void getSuccessNfcData(NFCTackData data) {

                data.getMsg();
                // The read data is carried into the popup and then into getRequest, so the payment
                // uses the card data from this read.
                showPwdDialog(data);
            }

            @Override
            public void getFailureData() {
                toast("操作失败,请重试");
            }
        });
    }

    /**
     * Shows a centered password popup built from the pw_extract_reward layout; cancel closes it
     * without paying.
     */
    private void showPwdDialog(NFCTackData data) {
        PopupUtils pu = new PopupUtils(this, R.layout.pw_extract_reward);
        pu.showCenter(this);
        EditText pwd = pu.getItemView(R.id.et_pw_extract_reward_pwd);
        pwd.setHint("请输入密码");
        pu.getItemView(R.id.tv_pw_extract_reward_cancel).setOnClickListener(view -> pu.dismiss());
        pu.getItemView(R.id.tv_pw_extract_reward_sure).setOnClickListener(view -> {
            String pwdStr = pwd.getText().toString();
            // An empty password keeps the popup open and shows a toast.
            if (TextUtils.isEmpty(pwdStr)) {
                toast("请输入密码");
                return;
            }
            // The popup is dismissed before the payment request starts, so only the request's
            // callbacks report the result.
            pu.dismiss();
            getRequest(pwdStr, data);
        });
    }

    /**
     * Submits the payment through NFCPay with the password and card data. The second argument is
     * the current time in milliseconds as text, taken fresh for each request, while the other
     * string arguments are fixed.
     */
    private void getRequest(String pwdStr, NFCTackData data) {
        NFCPay.startPay(ScanCodePayActivity.this, "051", System.currentTimeMillis() + "", "S"
                , "YOUR_TERMINAL_ID", "YOUR_MERCHANT_ID", "3310", pwdStr, data, new NFCPay.NFCResponListener() {
                    @Override
                    public void getsuccessData(NFCResult nfcResult) {
                        // On success the response message is shown and the activity finishes. The
                        // log line after finish still runs, because finish only schedules the
                        // close.
                        toast(nfcResult.getRspMsg());
                        finish();
                        LogUtils.e("getsuccessData: " + nfcResult.getAcctNo() + "---" + nfcResult.getReferNO() + "---" + nfcResult.getRspCd() + "----" + nfcResult.getRspMsg() + "---" + nfcResult.getSettDate() + "----" + nfcResult.getTransDate() + "---" + nfcResult.getTransTime());
                    }

                    @Override
                    public void getFailureData() {
                        // On failure the activity stays open, so the user can confirm again and
                        // repeat the NFC read.
                        toast("支付失败,请重试");
                    }
                });
    }
}
