/*
 * Mutable holder for three strings, track2, cardSn and ic, each starting empty, so the getters
 * return non-null until a setter stores null.
 */
package com.valvolix.qpboc.bean;

public class ValueBean {

	String track2 = "", cardSn="", ic = "";

	public String getTrack2() {
		return track2;
	}

	public void setTrack2(String track2) {
		this.track2 = track2;
	}

	public String getCardSn() {
		return cardSn;
	}

	public void setCardSn(String cardSn) {
		this.cardSn = cardSn;
	}

	public String getIc() {
		return ic;
	}

	public void setIc(String ic) {
		this.ic = ic;
	}

}
