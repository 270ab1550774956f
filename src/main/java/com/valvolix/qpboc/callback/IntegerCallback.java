package com.valvolix.qpboc.callback;

/**
 * UI线程，int回调接口
 * 
 */
public interface IntegerCallback extends UICallback {
	/**
	 * 成功返回
	 * 
	 * @param value int数值
	 */
	public void onSuccess(int value);
}
