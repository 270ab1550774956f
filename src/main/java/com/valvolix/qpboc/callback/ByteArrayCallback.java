package com.valvolix.qpboc.callback;

/**
 * UI线程，二进制数组回调接口
 * 
 */
public interface ByteArrayCallback extends UICallback {
	/**
	 * 成功返回
	 * 
	 * @param bts
	 *            返回的二进制数组
	 */
	public void onSuccess(byte[] bts);
}
