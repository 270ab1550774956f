// Stand-in for the NFC payment SDK (com.zm.nfcpay), a PLAIN stand-in: there is no card reader or
// payment host here, so no card is ever read (startNFC answers getFailureData) and no payment is
// ever made (startPay answers getFailureData).
package com.zm.nfcpay;

import android.app.Activity;

public class NFCPay {

    public interface NFCDataListener {
        void getSuccessNfcData(NFCTackData data);

        void getFailureData();
    }

    public interface NFCResponListener {
        void getsuccessData(NFCResult result);

        void getFailureData();
    }

    private NFCPay() {
    }

    public static void startNFC(Activity activity, String amount, NFCDataListener listener) {
        listener.getFailureData();
    }

    public static void startPay(Activity activity, String transCode, String orderNo, String type,
                                String terminalId, String merchantId, String code, String pwd,
                                NFCTackData data, NFCResponListener listener) {
        listener.getFailureData();
    }
}
