package com.valvolix.qpboc.listener;

import com.valvolix.qpboc.bean.NfcTackMsg;

/**
 * 读卡结果回调, 在 UI 线程调用
 */
public interface QpbocDataListener {
    /**
     * 读卡成功
     *
     * @param msg 卡号、有效期、二磁道、55域和卡序号
     */
    void getQpbocSuccess(NfcTackMsg msg);

    /**
     * 读卡失败
     *
     * @param msg 给用户看的原因
     */
    void getQpbocFail(String msg);
}
