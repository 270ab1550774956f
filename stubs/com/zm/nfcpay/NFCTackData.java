// Stand-in for the NFC payment SDK (com.zm.nfcpay), a PLAIN stand-in: there is no card reader or
// payment host here. The data read from a card.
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
