// Stand-in for the NFC payment SDK (com.zm.nfcpay). The card reading is real: startNFC puts the
// device's NFC adapter in reader mode and hands the card that comes to the project's own qPBOC
// reader (com.valvolix.qpboc.NfcUtil), whose card number, expiry, track 2 and field 55 travel on
// in NFCTackData. There is no payment host here, so no payment is ever made: startPay answers with
// the host's "not paid" reply for that card. Without an NFC adapter, or when the reader fails,
// startNFC answers getFailureData.
package com.zm.nfcpay;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.alibaba.fastjson.JSON;
import com.valvolix.qpboc.NfcUtil;
import com.valvolix.qpboc.bean.NfcTackMsg;
import com.valvolix.qpboc.listener.QpbocDataListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NFCPay {

    /** The host's answer code for a payment it could not make (交易未完成). */
    static final String RSP_NOT_PAID = "96";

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

    /**
     * Waits for one card and reads it for this amount (yuan); the reader's result comes back on the
     * main thread, the card data as NfcTackMsg JSON.
     */
    public static void startNFC(Activity activity, String amount, NFCDataListener listener) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            listener.getFailureData();
            return;
        }
        NfcUtil reader = new NfcUtil(activity, adapter, amount);
        adapter.enableReaderMode(activity, tag -> {
            adapter.disableReaderMode(activity);
            Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
            reader.onReadCard(intent, new QpbocDataListener() {
                @Override
                public void getQpbocSuccess(NfcTackMsg msg) {
                    listener.getSuccessNfcData(new NFCTackData(JSON.toJSONString(msg)));
                }

                @Override
                public void getQpbocFail(String msg) {
                    listener.getFailureData();
                }
            });
        }, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
    }

    /** The payment host's reply: the card read by startNFC was not charged. */
    public static void startPay(Activity activity, String transCode, String orderNo, String type,
                                String terminalId, String merchantId, String code, String pwd,
                                NFCTackData data, NFCResponListener listener) {
        NfcTackMsg card = JSON.parseObject(data.getMsg(), NfcTackMsg.class);
        String number = card.getCardNo();
        String masked = number.substring(0, 6) + "******" + number.substring(number.length() - 4);
        Date now = new Date();
        listener.getsuccessData(new NFCResult(masked, orderNo, RSP_NOT_PAID,
                "未支付: 卡号" + masked + " 有效期" + card.getExpireDate() + ", 没有支付主机",
                "", new SimpleDateFormat("yyyyMMdd").format(now), new SimpleDateFormat("HHmmss").format(now)));
    }
}
