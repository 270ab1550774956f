/*
 * Handles the settings screen: WeChat binding, password and phone changes, about, update check and
 * logout. On opening it asks the server whether WeChat is bound and silently checks for a newer
 * version. mIsBind holds the bind state, and it decides whether a tap on the bind row binds or
 * unbinds. Binding takes two steps. WeChat authorization through ShareSDK comes first, and its
 * openid and unionid are then sent to the server. A successful bind saves the unionid to
 * preferences, and a successful unbind removes it. Logout clears the saved login and returns to
 * the login screen.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.VersionData;
import com.lormetix.pujin.ui.register.LoginActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.HashMap;

/**
 * 设置: 修改密码, 修改手机号, 微信绑定, 关于我们, 检查更新, 退出登录
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_set_bind)
    TextView mTvBind;
    /**
     * Hidden in setUpView and made visible by either version check that finds a newer build.
     * Nothing on this screen hides it again.
     */
    @BindView(R.id.stv_set_new)
    SuperTextView mStvNew;
    /**
     * Set from judgeWxIsBind and after each bind or unbind; the bind row binds when false and
     * unbinds when true.
     */
    private boolean mIsBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("设置");
        // The new-version badge shows only after a check finds a higher version code.
        mStvNew.setVisibility(View.GONE);
        // The bind-state query and the silent version check both start on opening and finish
        // independently.
        judgeWxIsBind();
        checkVersion(false);
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_set_bind, R.id.rl_set_modifyPwd, R.id.rl_set_modifyPhone,
            R.id.btn_set_exit, R.id.rl_set_about, R.id.rl_set_checkVersion})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.tv_set_bind:
                if (mIsBind) {
                    wxUnbind();
                } else {
                    wxBindListener();
                }
                break;
            case R.id.rl_set_modifyPwd:
                goToNext(ModifyPwdActivity.class);
                break;
            case R.id.rl_set_modifyPhone:
                // A phone change starts by verifying the old phone.
                goToNext(VerifyOldPhoneActivity.class);
                break;
            case R.id.btn_set_exit:
                exit();
                break;
            case R.id.rl_set_about:
                goToNext(AboutActivity.class);
                break;
            case R.id.rl_set_checkVersion:
                checkVersion(true);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否已绑定微信
     */
    private void judgeWxIsBind() {
        Api.getApiService().judgeWxIsBind()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, false) {
                    @Override
                    protected void _onNext(Object o) {
                        LogUtils.e(JSON.toJSONString(o));
                        // Only a result of true counts as bound.
                        mIsBind = TextUtils.equals("true", String.valueOf(o));
                        showBind();
                    }
                });
    }

    private void showBind() {
        mTvBind.setText(mIsBind ? "已绑定" : "未绑定");
    }

    /**
     * 微信授权后绑定到当前账号
     */
    private void wxBindListener() {
        // The install check runs before the dialog is shown, so a missing WeChat leaves no dialog
        // open.
        if (!Utils.isWeixinAvilible(this)) {
            toast("没有安装微信,请安装微信后再试");
            return;
        }
        // The dialog stays up until wxBind's callbacks, onError or onCancel dismiss it.
        showHintDialog("绑定中...");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Any saved authorization is removed first, so it is not reused for the bind.
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
        // The callbacks may come on another thread, so everything touching the screen runs on the
        // main thread.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.e(JSON.toJSONString(hashMap));
                Object openid = hashMap.get("openid");
                Object unionid = hashMap.get("unionid");
                runOnUiThread(() -> wxBind(openid.toString(), unionid.toString()));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e(JSON.toJSONString(throwable));
                runOnUiThread(() -> {
                    dismissDialog();
                    toast("出现错误,请稍后再试");
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                runOnUiThread(() -> {
                    dismissDialog();
                    toast("取消绑定");
                });
            }
        });
        // Starts authorization. The listener has to be set before this call, because it is where
        // the openid and unionid come back.
        wechat.showUser(null);
    }

    private void wxBind(String openid, String unionid) {
        Api.getApiService().wxBind(openid, unionid)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, false) {
                    @Override
                    protected void _onNext(Boolean isBind) {
                        // The dialog from wxBindListener is dismissed here, before the result is
                        // checked, so it closes on both success and failure.
                        dismissDialog();
                        if (isBind) {
                            // Kept for the offline-collection share link, which carries the
                            // merchant's unionid.
                            SPKUtils.saveS("unionid", unionid);
                            mIsBind = true;
                            showBind();
                            toast("绑定成功");
                        } else {
                            toast("绑定失败");
                        }
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        dismissDialog();
                        super._onError(message, code);
                    }
                });
    }

    private void wxUnbind() {
        Api.getApiService().wxUnbind()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean isUnbind) {
                        // Only a true reply changes the state, and the unionid saved at bind time
                        // is removed along with it.
                        if (isUnbind) {
                            SPKUtils.remove("unionid");
                            mIsBind = false;
                            showBind();
                            toast("解绑成功");
                        } else {
                            toast("解绑失败");
                        }
                    }
                });
    }

    /**
     * 检测版本更新. On opening the check is silent and only shows the badge; a tap on the row also
     * reports the result and offers the download.
     */
    private void checkVersion(boolean isClick) {
        Api.getApiService().checkVersion()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<VersionData>(this, isClick) {
                    @Override
                    protected void _onNext(VersionData versionData) {
                        LogUtils.e(JSON.toJSONString(versionData));
                        // With a server code of 12 and an installed code of 11, the badge shows; a
                        // tap also offers the download. When the codes are equal, the tap only
                        // toasts that the version is current.
                        if (versionData.getVersionCode() > getVersionCode()) {
                            mStvNew.setVisibility(View.VISIBLE);
                            if (isClick) {
                                showUpdate(versionData);
                            }
                        } else if (isClick) {
                            toast("已是最新版本");
                        }
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        // Errors from the silent check on opening are swallowed, so the screen
                        // shows no error until the user taps the row.
                        if (isClick) {
                            super._onError(message, code);
                        }
                    }
                });
    }

    private int getVersionCode() {
        // If the package cannot be found, the method returns 0, so any server version code above 0
        // counts as newer.
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showUpdate(VersionData versionData) {
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage("最新版本: " + versionData.getVersionName())
                .setPositiveButton("去下载", (dialogInterface, i) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionData.getDowloadUrl()))))
                .setNegativeButton("取消", (dialogInterface, i) -> {
                })
                .show();
    }

    /**
     * 退出登录. The saved login is cleared whether or not the server call succeeds, so the next start
     * shows the login page instead of logging in again.
     */
    private void exit() {
        Api.getApiService().exit()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        logout();
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        logout();
                    }
                });
    }

    private void logout() {
        // Only the isLogin and pwd keys are removed; other saved values, such as the unionid and
        // coordinates, stay.
        SPKUtils.remove("isLogin");
        SPKUtils.remove("pwd");
        // The login screen is started before the collected activities are finished, so the app
        // still has a screen to show.
        startActivity(new Intent(this, LoginActivity.class));
        ActivityCollector.getInstance().finishAll();
    }
}
