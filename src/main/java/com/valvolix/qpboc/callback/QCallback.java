package com.valvolix.qpboc.callback;

/**
 * Transaction outcomes; NfcUtil acts only on onOnline and onTermination.
 */
public interface QCallback {
	/**
	 * 联机
	 */
	public void onOnline();
	/**
	 * 接受交易
	 */
	public void onAccept();
	/**
	 * 拒绝交易
	 */
	public void onDecline();
	/**
	 * 交易中止
	 * @param reason 中止原因代码
	 */
	public void onTermination(int reason);
}
