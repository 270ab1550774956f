/*
 * Connects an Activity's NFC foreground dispatch to a QPboc card transaction. The constructor
 * builds the pending intent, the IsoDepAdapter and the QPboc engine, and sets fixed parameters and
 * one AID. The activity calls initResume and initPause from its own resume and pause so that tag
 * intents reach it. onReadCard hands the discovered tag to the shared adapter, runs the
 * transaction for the stored amount and reports to the listener through an NfcTackMsg or a failure
 * text. initDestroy powers the adapter off.
 */
package com.valvolix.qpboc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.valvolix.qpboc.bean.NfcTackMsg;
import com.valvolix.qpboc.callback.QCallback;
import com.valvolix.qpboc.core.QPboc;
import com.valvolix.qpboc.listener.QpbocDataListener;
import com.valvolix.qpboc.platform.CoreAdapter;
import com.valvolix.qpboc.platform.IsoDepAdapter;
import com.valvolix.qpboc.util.HexUtil;

public class NfcUtil {

    private PendingIntent mPendingIntent = null;
    /**
     * The engine is built on this adapter, so the tag that onReadCard passes in here is the card
     * the transaction talks to.
     */
    private IsoDepAdapter mICC = null;
    private QPboc mQPboc = null;
    private CoreAdapter mCoreAdapter = null;
    Activity mContext;
    NfcAdapter mAdapter;
    /**
     * Amount in yuan as a decimal string, fixed at construction and given to both the engine and
     * onReadCard's conversion.
     */
    String amount;

    public NfcUtil(Activity context, NfcAdapter adapter, String amount) {
        this.mContext = context;
        this.mAdapter = adapter;
        this.amount = amount;

        // Reopens this same activity class with SINGLE_TOP, so a tagged card is delivered to the
        // running instance; initResume registers it.
        mPendingIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        mICC = new IsoDepAdapter();
        mCoreAdapter = new CoreAdapter(context);
        mQPboc = new QPboc(mICC, mCoreAdapter, amount);
        // Parameters and the AID are set here once, before any onReadCard call can start a
        // transaction.
        mQPboc.setParam("123456789012345", "12345678",
                "BCTC", "FFFFFFFF");
        // 加载AID参数
        mQPboc.updateAid("9F0608A000000333010101DF0101009F08020020DF1105D84000A800DF1205D84004F800DF130500100000009F1B0400000001DF150400000000DF160199DF170199DF14039F3704DF1801019F7B06000000100000DF1906000000100000DF2006000000100000DF2106000000100000", true);
    }

    public void onReadCard(Intent intent, QpbocDataListener mListener) {
        // Intents with any other action are ignored, and the listener gets no callback.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            Tag tag_mtk = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            mICC.onTagDiscovered(tag_mtk);
            // 金额（元）转换为分
            mQPboc.onTransactionProcess((byte) 0, (int) Math.round(Double.parseDouble(amount) * 100), new QCallback() {
                @Override
                public void onOnline() {
                    // 联机交易
                    NfcTackMsg msg = new NfcTackMsg();
                    // Every F is stripped, then the text is split on D: "1234D2512101F" gives card
                    // number "1234" and expiry "2512".
                    String track2 = mQPboc.getValues().getTrack2().replaceAll("F", "");
                    msg.setTrack2(track2);//二磁道
                    msg.setCardNo(track2.split("D")[0]);
                    msg.setExpireDate(track2.split("D")[1].substring(0, 4));
                    msg.setData55(HexUtil.ByteArrayToHexString(mQPboc.getField55()));
                    msg.setCardSn(mQPboc.getValues().getCardSn());//卡序号
                    mListener.getQpbocSuccess(msg);
                }

                @Override
                public void onAccept() {
                    // 接受交易
                }

                @Override
                public void onDecline() {
                    // 拒绝交易
                }

                @Override
                public void onTermination(int i) {
                    // Only reason -3001 gives the retry text; every other reason code is reported
                    // as card not supported.
                    if (i == -3001) {
                        mListener.getQpbocFail("请重试");
                    } else {
                        mListener.getQpbocFail("卡片不支持");
                    }
                }
            });

        }
    }

    /**
     * Pairs with initResume; both do nothing when the adapter passed in is null.
     */
    public void initPause() {
        if (mAdapter != null) {
            mAdapter.disableForegroundDispatch(mContext);
        }
    }

    public void initResume() {
        if (mAdapter != null) {
            mAdapter.enableForegroundDispatch(mContext, mPendingIntent, null, null);
        }
    }

    /**
     * Powers off the adapter that onReadCard and the engine share.
     */
    public void initDestroy() {
        if (mICC != null) {
            mICC._PowerOff();
        }
    }
}
