package com.valvolix.qpboc.callback;

/**
 * UI线程，bool回调接口
 * 
 */
public interface BooleanCallback extends UICallback {
	/**
	 * 成功返回
	 * 
	 * @param successed true 成功，反之false则失败
	 */
	public void onSuccess(boolean successed);
}
