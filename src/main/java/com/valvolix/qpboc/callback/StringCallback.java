package com.valvolix.qpboc.callback;

/**
 * UI线程，字符串回调接口
 * 
 */
public interface StringCallback extends UICallback {
	/**
	 * 成功返回
	 * 
	 * @param str 返回的字符串
	 */
	public void onSuccess(String str);
}
