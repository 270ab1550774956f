// Stand-in for the NFC payment SDK (com.zm.nfcpay, see NFCPay): the card is read by the project's
// own reader, there is no payment host. The data read from a card: NfcTackMsg as JSON.
package com.zm.nfcpay;

public class NFCTackData {

    private final String msg;

    public NFCTackData(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
