package com.valvolix.qpboc.callback;

/**
 * ICC eventListener回调接口
 *
 */
public interface ICCCallback {
    /**
     * 成功
     *
     * @param sw  返回状态字
     * @param out 返回响应数据
     */
    public void onSuccess(int sw, byte[] out);

    /**
     * 错误
     *
     * @param errorCode 错误代码
     */
    public void onError(int errorCode);

    /**
     * 超时
     */
    public void onTimeout();
}
