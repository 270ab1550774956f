/*
 * Base class for fragments. onCreateView inflates the layout and binds views, and onViewCreated
 * calls setUpView. It also offers toasts, navigation and a loading dialog tied to the host
 * activity. onDestroyView closes the dialog and unbinds, since the fragment can outlive its view.
 */
package com.lormetix.pujin.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * 所有 Fragment 的基类: 布局, ButterKnife 绑定, 提示和加载框
 */
public abstract class BaseFragment extends RxFragment {
    private Unbinder mUnbinder;
    private ProgressDialog mDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only after the view exists and is bound, so setUpView can use the bound fields.
        setUpView();
    }

    protected abstract int getLayoutId();

    protected abstract void setUpView();

    public void toast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void toast() {
        toast("网络错误,请稍后再试");
    }

    public void goToNext(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void showHintDialog() {
        showHintDialog("拼命加载中...");
    }

    public void showHintDialog(String msg) {
        // Skips the dialog when the fragment is detached or its activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDialog == null) {
            // Built on the host activity, because a dialog needs an activity window.
            mDialog = new ProgressDialog(getActivity());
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

    public void handlerException(Throwable throwable) {
        LogUtils.e(throwable);
        dismissDialog();
        toast();
    }

    @Override
    public void onDestroyView() {
        // The dialog field is kept for reuse when the view is created again; only the view
        // bindings are released.
        dismissDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
