/*
 * Base class for every screen. onCreate sets the layout, binds views, registers the activity with
 * ActivityCollector, styles the status bar and then calls both setUpView hooks. It also offers
 * toasts, navigation and one reusable loading dialog. onDestroy closes the dialog, unbinds the
 * views and unregisters the activity.
 */
package com.lormetix.pujin.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.manager.ActivityCollector;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 所有页面的基类: 布局, ButterKnife 绑定, 状态栏, 提示和加载框
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    private Unbinder mUnbinder;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because ButterKnife looks up the annotated
        // views in it.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        ActivityCollector.getInstance().addActivity(this);
        setStatusBar();
        setUpView();
        // Runs after setUpView(), so a page that overrides both gets both, in that order.
        setUpView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void setUpView();

    /**
     * 需要保存状态的页面 (如地图) 在这里初始化
     */
    public void setUpView(@Nullable Bundle savedInstanceState) {
    }

    public void setStatusBar() {
        // Switches the status bar to dark icons and text, for light page backgrounds.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast() {
        toast("网络错误,请稍后再试");
    }

    /**
     * 输入为空时提示
     *
     * @return true 为空
     */
    public boolean hintToast(String text, String msg) {
        // TextUtils.isEmpty is true for null and "" only, so a text of spaces passes as filled in.
        if (TextUtils.isEmpty(text)) {
            toast(msg);
            return true;
        }
        return false;
    }

    public void goToNext(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToNext(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void showHintDialog() {
        showHintDialog("拼命加载中...");
    }

    public void showHintDialog(String msg) {
        // Skips showing a window on an activity that is already finishing.
        if (isFinishing()) {
            return;
        }
        // One dialog per activity is created on first use and reused; each call only replaces the
        // message.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Common error path for requests: logs the throwable, closes the loading dialog and shows the
     * generic network error toast.
     */
    public void handlerException(Throwable throwable) {
        LogUtils.e(throwable);
        dismissDialog();
        toast();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away, then releases the bindings and drops the
        // activity from the collector so it is not kept after destruction.
        dismissDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
