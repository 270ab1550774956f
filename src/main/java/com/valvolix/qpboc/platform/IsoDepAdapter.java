package com.valvolix.qpboc.platform;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * 非接卡的通道: 把 APDU 发给卡片并取回应答(含状态字)。
 * 卡片由 onTagDiscovered 的 Tag 经 IsoDep 提供, 也可以在构造时直接给一个 Transceiver。
 */
public class IsoDepAdapter {

    /**
     * 一次 APDU 交换。IsoDep::transceive 就是一个。
     */
    public interface Transceiver {
        byte[] transceive(byte[] command) throws IOException;
    }

    private static final int TIMEOUT_MS = 5000;

    private IsoDep mIsoDep;
    private Transceiver mCard;

    public IsoDepAdapter() {
    }

    public IsoDepAdapter(Transceiver card) {
        mCard = card;
    }

    /**
     * 换成新发现的卡。不支持 ISO-DEP(ISO 14443-4)的卡, 或没有 Tag 时, 之后 _PowerOn 返回 false。
     */
    public void onTagDiscovered(Tag tag) {
        _PowerOff();
        mIsoDep = tag == null ? null : IsoDep.get(tag);
        mCard = mIsoDep == null ? null : mIsoDep::transceive;
    }

    /**
     * 连接卡片
     *
     * @return false 表示没有可用的 ISO-DEP 卡
     */
    public boolean _PowerOn() throws IOException {
        if (mCard == null) {
            return false;
        }
        if (mIsoDep != null && !mIsoDep.isConnected()) {
            mIsoDep.connect();
            mIsoDep.setTimeout(TIMEOUT_MS);
        }
        return true;
    }

    /**
     * 发送一条 APDU, 返回卡片应答, 末两字节为状态字 SW1 SW2
     */
    public byte[] _Transmit(byte[] command) throws IOException {
        return mCard.transceive(command);
    }

    /**
     * 断开卡片; 正在进行的交换会以 IOException 结束
     */
    public void _PowerOff() {
        if (mIsoDep != null) {
            try {
                mIsoDep.close();
            } catch (IOException e) {
                LogUtil.e("close: " + e.getMessage());
            }
        }
    }
}
