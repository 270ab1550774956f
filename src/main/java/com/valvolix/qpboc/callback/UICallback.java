package com.valvolix.qpboc.callback;

/**
 * 通用回调接口
 * 
 */
public interface UICallback {
    /**
     * 取消
     */
    public void onCancel();

    /**
     * 超时
     */
    public void onTimeout();
}
