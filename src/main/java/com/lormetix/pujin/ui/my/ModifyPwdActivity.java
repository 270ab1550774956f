/*
 * Lets the user change the password by entering the current password, a new one and a
 * confirmation. sureListener checks each entry in turn with hintPwd and stops at the first one
 * that fails. It then requires the new password and the confirmation to match before it sends all
 * three to the server. On success it shows a toast and leaves the screen, going through
 * onBackPressed so the keyboard is hidden first.
 */
package com.lormetix.pujin.ui.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

public class ModifyPwdActivity extends BaseActivity {


    @BindView(R.id.et_modify_pwd_old)
    EditText mEtModifyPwdOld;
    @BindView(R.id.et_modify_pwd_new)
    EditText mEtModifyPwdNew;
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.et_modify_pwd_sure)
    EditText mEtModifyPwdSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }


    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("修改密码");
    }

    /**
     * Only the back arrow and the confirm button are clickable on this screen.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.btn_modify_pwd_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_pwd_sure:
                sureListener();
                break;
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(this);
        super.onBackPressed();
    }

    private void sureListener() {
        String oldPwd = mEtModifyPwdOld.getText().toString();
        // Each check stops the flow at the first failing field, so the user sees the problem with
        // one field at a time.
        if (!hintPwd(oldPwd, "请输入当前密码")) return;
        String newPwd = mEtModifyPwdNew.getText().toString();
        if (!hintPwd(newPwd, "请输入新密码")) return;
        String surePwd = mEtModifyPwdSure.getText().toString();
        if (!hintPwd(surePwd, "请输入确认密码")) return;
        // Compares the text content: "abc123" against "abc124" stops here with a toast before any
        // request is made.
        if (!TextUtils.equals(newPwd, surePwd)) {
            toast("新密码和确认密码不一致,请重新输入");
            return;
        }
        // The confirmation is sent as well, even though by this point it equals newPwd.
        Api.getApiService().modifyPwd(oldPwd,newPwd,surePwd)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object  t) {
                        ModifyPwdActivity.this.toast("修改成功");
                        ModifyPwdActivity.this.onBackPressed();
                    }
                });

    }
    /**
     * Returns true only for a filled entry with no special characters and a length from 6 to 20
     * inclusive. For example, "abc12" passes the first two checks but fails on length 5 and shows
     * the range toast. Emptiness is checked first, so an empty field gets its own prompt rather
     * than the length message.
     */
    public boolean hintPwd(String etModifyPwdNew, String s) {
        if (hintToast(etModifyPwdNew, s)) return false;
        if (!ValiteUtils.isNoSpecialChar(etModifyPwdNew)) {
            toast("密码不能有特殊符号");
            return false;
        }
        if (etModifyPwdNew.length() >= 6 && etModifyPwdNew.length() <= 20) {
            return true;
        }
        toast("密码在6~20位之间");
        return false;
    }
}
