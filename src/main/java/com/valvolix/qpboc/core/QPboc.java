/*
 * Runs the card side of a contactless payment over an ISO-DEP channel and reports one of four
 * results. process works in a fixed order: power on, terminal data, PPSE select, application
 * select with GET PROCESSING OPTIONS, READ RECORD for each AFL entry, then track 2, card sequence
 * number, field 55 and the cryptogram decision. parse flattens card answers into a tag list, which
 * is merged into mCard so that the first value for a tag wins. Terminal values live in mTerminal;
 * they fill the PDOL and any field 55 tag the card did not supply. setParam and updateAid belong
 * before onTransactionProcess, since their maps are only copied or searched during a transaction.
 */
package com.valvolix.qpboc.core;

import com.valvolix.qpboc.bean.ValueBean;
import com.valvolix.qpboc.callback.QCallback;
import com.valvolix.qpboc.platform.CoreAdapter;
import com.valvolix.qpboc.platform.IsoDepAdapter;
import com.valvolix.qpboc.platform.LogUtil;
import com.valvolix.qpboc.util.HexUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * qPBOC 非接交易(EMV 非接流程)的终端一侧:
 * 选择 PPSE "2PAY.SYS.DDF01", 从目录里按终端 AID 参数和优先级选应用, 按卡片的 PDOL 组 GET PROCESSING OPTIONS,
 * 按 AFL 读记录, 再从卡片数据取二磁道等效数据(57, 没有时用 5A 卡号和 5F24 有效期拼成)、卡序号(5F34), 组 55 域。
 * 卡片给出的密文信息数据(9F27)决定联机、接受还是拒绝; 没有密文时按联机处理。
 * <p>
 * 与卡片的交互在工作线程进行, QCallback 经 CoreAdapter 在 UI 线程回调。
 */
public class QPboc {
    /** 通讯中断(卡片离开感应区等), 可以重试 */
    private static final int REASON_COMMUNICATION = -3001;
    /** 不是 ISO-DEP 卡, 或卡上没有终端支持的应用 */
    private static final int REASON_NO_APPLICATION = -3002;
    /** 卡片应答出错或缺少必需的数据 */
    private static final int REASON_CARD_DATA = -3003;

    /**
     * Positive outcome codes, kept apart from the negative termination reasons so that one int can
     * carry either from process to the callback switch.
     */
    private static final int OUTCOME_ONLINE = 1;
    private static final int OUTCOME_ACCEPT = 2;
    private static final int OUTCOME_DECLINE = 3;

    /**
     * Status word 90 00, taken from the last two bytes of a response.
     */
    private static final int SW_OK = 0x9000;
    /** 使用条件不满足: GPO 时表示换下一个应用 */
    private static final int SW_CONDITIONS_NOT_SATISFIED = 0x6985;

    /**
     * Sent as the SELECT data to open the contactless directory.
     */
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);

    /** 终端交易属性(9F66): 支持 qPBOC、联机 PIN、签名, 要求联机密文 */
    private static final String TTQ = "26800080";

    /** 数字型(n)数据元: 组 DOL 时左补零、截取右边 */
    private static final List<String> NUMERIC_TAGS = Arrays.asList(
            "9F02", "9F03", "5F2A", "9F1A", "9A", "9C", "9F21", "5F36", "9F7B", "9F35");

    /** 55 域按这个顺序放入有值的数据元 */
    private static final String[] FIELD55_TAGS = {"9F26", "9F27", "9F10", "9F37", "9F36", "95", "9A", "9C",
            "9F02", "5F2A", "82", "9F1A", "9F03", "9F33", "9F35", "9F1E", "84", "9F09", "9F41", "9F63"};

    /**
     * The card channel (power on, transmit) and the platform services (clock, random bytes, UI
     * thread).
     */
    private final IsoDepAdapter mICC;
    private final CoreAdapter mCore;

    /** setParam 给出的商户、终端数据 */
    private final Map<String, byte[]> mParams = new HashMap<>();
    /** 每个 AID 的参数(9F06 为 AID 本身) */
    private final List<Map<String, byte[]>> mAids = new ArrayList<>();

    /** 本次交易的终端数据 */
    private Map<String, byte[]> mTerminal = new HashMap<>();
    /** 本次交易读到的卡片数据, 同一标签只留第一次出现的值 */
    private Map<String, byte[]> mCard = new HashMap<>();
    /**
     * Replaced with new objects at the start of every process, so a caller holding an old
     * ValueBean or array still sees the previous transaction.
     */
    private ValueBean mValues = new ValueBean();
    private byte[] mField55 = new byte[0];

    /**
     * @param amount 构造时的金额(元); 交易金额以 onTransactionProcess 传入的为准
     */
    public QPboc(IsoDepAdapter icc, CoreAdapter coreAdapter, String amount) {
        mICC = icc;
        mCore = coreAdapter;
    }

    /**
     * 商户和终端参数
     *
     * @param merchantId   商户号(9F16)
     * @param terminalId   终端号(9F1C)
     * @param merchantName 商户名称(9F4E)
     * @param ifdSerial    接口设备序列号(9F1E)
     */
    public void setParam(String merchantId, String terminalId, String merchantName, String ifdSerial) {
        // Stored as ASCII bytes. A null argument throws NullPointerException here.
        mParams.put("9F16", merchantId.getBytes(StandardCharsets.US_ASCII));
        mParams.put("9F1C", terminalId.getBytes(StandardCharsets.US_ASCII));
        mParams.put("9F4E", merchantName.getBytes(StandardCharsets.US_ASCII));
        mParams.put("9F1E", ifdSerial.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * 加入或删除一组 AID 参数
     *
     * @param aidTlv 十六进制的 TLV 串: 9F06 AID, DF01 应用选择指示(00 允许部分匹配), 9F08 应用版本号,
     *               9F1B 最低限额, 9F7B 电子现金终端限额等
     * @param add    true 加入(替换同一 AID 的旧参数), false 删除该 AID
     */
    public void updateAid(String aidTlv, boolean add) {
        // A tag repeated in the string overwrites its earlier value in this map.
        Map<String, byte[]> aid = new HashMap<>();
        for (Tlv t : parse(HexUtil.HexStringToByteArray(aidTlv))) {
            aid.put(t.tag, t.value);
        }
        // Scanning backwards lets remove(i) run without skipping entries. Every entry with the
        // same 9F06 is removed, and when the string has no 9F06, entries without one match too,
        // because Arrays.equals(null, null) is true.
        for (int i = mAids.size() - 1; i >= 0; i--) {
            if (Arrays.equals(mAids.get(i).get("9F06"), aid.get("9F06"))) {
                mAids.remove(i);
            }
        }
        if (add) {
            mAids.add(aid);
        }
    }

    /**
     * 与当前卡片做一笔交易, 结果在 UI 线程经 callback 回来
     *
     * @param transType 交易类型(9C), 0 为消费
     * @param amount    授权金额, 单位分
     */
    public void onTransactionProcess(final byte transType, final int amount, final QCallback callback) {
        // A new thread per call, because process blocks on card I/O. The result is posted through
        // mCore, so callbacks run on the UI thread after mValues and mField55 are set.
        new Thread(() -> {
            final int result = process(transType, amount);
            mCore.runOnUiThread(() -> {
                // Positive codes map to the three decisions. Any other value is a negative
                // termination reason.
                switch (result) {
                    case OUTCOME_ONLINE:
                        callback.onOnline();
                        break;
                    case OUTCOME_ACCEPT:
                        callback.onAccept();
                        break;
                    case OUTCOME_DECLINE:
                        callback.onDecline();
                        break;
                    default:
                        callback.onTermination(result);
                        break;
                }
            });
        }, "qpboc").start();
    }

    /**
     * 最近一笔交易的二磁道、卡序号和 IC 数据(55 域的十六进制)
     */
    public ValueBean getValues() {
        return mValues;
    }

    /**
     * 最近一笔交易的 55 域 TLV
     */
    public byte[] getField55() {
        return mField55;
    }

    private int process(byte transType, int amount) {
        // Reset before the first card command, so a failed transaction leaves getValues and
        // getField55 empty rather than stale.
        mCard = new HashMap<>();
        mValues = new ValueBean();
        mField55 = new byte[0];
        try {
            // A card that cannot be powered on is reported the same way as a card without a
            // supported application.
            if (!mICC._PowerOn()) {
                return REASON_NO_APPLICATION;
            }
            // Built before selection because the PDOL sent in GPO is filled from it.
            mTerminal = terminalData(transType, amount);
            selectApplication(selectPpse());
            readRecords();

            String track2 = track2();
            if (track2 == null) {
                throw new Termination(REASON_CARD_DATA, "no track 2 data, no PAN/expiry");
            }
            mValues.setTrack2(track2);
            byte[] sn = mCard.get("5F34");
            if (sn != null) {
                mValues.setCardSn(HexUtil.ByteArrayToHexString(sn));
            }
            mField55 = field55();
            mValues.setIc(HexUtil.ByteArrayToHexString(mField55));
            // The decision comes only after field 55 is built, so all three outcomes have values
            // available from getValues.
            return outcome();
        } catch (IOException e) {
            LogUtil.e("card i/o: " + e);
            return REASON_COMMUNICATION;
        } catch (Termination e) {
            LogUtil.e(e.getMessage());
            return e.reason;
        } catch (IllegalArgumentException e) {
            LogUtil.e("bad card data: " + e.getMessage());
            return REASON_CARD_DATA;
        }
    }

    private Map<String, byte[]> terminalData(byte transType, int amount) {
        // Starts from a copy of mParams, so per-transaction tags never change the stored
        // parameters.
        Map<String, byte[]> t = new HashMap<>(mParams);
        // The amount in cents as 12 decimal digits packed two per byte. For example, 1234 becomes
        // 000000001234, which is the bytes 00 00 00 00 12 34.
        t.put("9F02", HexUtil.HexStringToByteArray(String.format(Locale.US, "%012d", amount)));
        t.put("9F03", new byte[6]);
        t.put("9F1A", HexUtil.HexStringToByteArray("0156"));
        t.put("5F2A", HexUtil.HexStringToByteArray("0156"));
        t.put("5F36", new byte[]{2});
        // Date and time from the platform clock, packed as decimal, three bytes each.
        t.put("9A", HexUtil.HexStringToByteArray(mCore.now("yyMMdd")));
        t.put("9F21", HexUtil.HexStringToByteArray(mCore.now("HHmmss")));
        t.put("9C", new byte[]{transType});
        // A fresh unpredictable number for every transaction.
        t.put("9F37", mCore.random(4));
        t.put("9F66", HexUtil.HexStringToByteArray(TTQ));
        // Both start as zero bytes, and nothing in this class changes them afterwards.
        t.put("95", new byte[5]);
        t.put("9B", new byte[2]);
        t.put("9F33", HexUtil.HexStringToByteArray("E0E1C8"));
        t.put("9F35", new byte[]{0x22});
        // 不支持电子现金, 卡片不走脱机电子现金
        t.put("9F7A", new byte[]{0});
        return t;
    }

    /**
     * 选择 PPSE, 返回终端支持的候选应用(按优先级排好)
     */
    private List<Candidate> selectPpse() throws IOException, Termination {
        byte[] rsp = transmit(select(PPSE));
        if (sw(rsp) != SW_OK) {
            throw new Termination(REASON_NO_APPLICATION, "PPSE not selected, SW " + Integer.toHexString(sw(rsp)));
        }
        List<Candidate> candidates = new ArrayList<>();
        Candidate entry = null;
        // parse lists a constructed tag before its children, so each 4F or 87 attaches to the 61
        // entry it follows. Tags before the first 61 are ignored.
        for (Tlv t : parse(data(rsp))) {
            if ("61".equals(t.tag)) {
                entry = new Candidate();
                candidates.add(entry);
            } else if (entry != null && "4F".equals(t.tag)) {
                entry.aid = t.value;
            } else if (entry != null && "87".equals(t.tag) && t.value.length > 0) {
                // Only the low four bits are the priority. For example, an 87 value of 0x81 gives
                // 1.
                entry.priority = t.value[0] & 0x0F;
            }
        }
        List<Candidate> supported = new ArrayList<>();
        for (Candidate c : candidates) {
            // Only card AIDs that match an updateAid entry stay, and the matched parameters travel
            // with the candidate.
            if (c.aid != null && (c.params = terminalAid(c.aid)) != null) {
                supported.add(c);
            }
        }
        // 优先级 1 最高, 0(未给出)排在最后; 同优先级保持目录顺序
        Collections.sort(supported, (a, b) -> rank(a.priority) - rank(b.priority));
        return supported;
    }

    private static int rank(int priority) {
        // For example, priorities 2, 0, 1 sort as 1, 2, 0.
        return priority == 0 ? 16 : priority;
    }

    /**
     * Returns the first entry in mAids order that matches either exactly or, when its DF01 first
     * byte is 0, as a strict prefix of the card AID. An earlier prefix match therefore wins over a
     * later exact one.
     */
    private Map<String, byte[]> terminalAid(byte[] cardAid) {
        for (Map<String, byte[]> params : mAids) {
            byte[] aid = params.get("9F06");
            if (aid == null) {
                continue;
            }
            if (Arrays.equals(aid, cardAid)) {
                return params;
            }
            byte[] asi = params.get("DF01");
            boolean partial = asi != null && asi.length > 0 && asi[0] == 0;
            // For example, a 5-byte terminal AID matches a 7-byte card AID that has the same first
            // 5 bytes.
            if (partial && cardAid.length > aid.length
                    && Arrays.equals(aid, Arrays.copyOf(cardAid, aid.length))) {
                return params;
            }
        }
        return null;
    }

    /**
     * 依次选择候选应用并发 GPO, 直到有一个应用接受
     */
    private void selectApplication(List<Candidate> candidates) throws IOException, Termination {
        for (Candidate c : candidates) {
            // A failed SELECT skips to the next candidate without ending the transaction.
            byte[] rsp = transmit(select(c.aid));
            if (sw(rsp) != SW_OK) {
                continue;
            }
            // Kept apart from mCard until GPO succeeds, so the FCI of a rejected application does
            // not reach the card data.
            Map<String, byte[]> fci = collect(parse(data(rsp)), new HashMap<>());
            // The chosen application's data goes into mTerminal before GPO so that a PDOL can ask
            // for it. 9F08 from the AID parameters becomes the terminal's 9F09.
            mTerminal.put("9F06", c.aid);
            putIfHas(mTerminal, "9F09", c.params.get("9F08"));
            putIfHas(mTerminal, "9F1B", c.params.get("9F1B"));
            putIfHas(mTerminal, "9F7B", c.params.get("9F7B"));

            byte[] pdol = fci.get("9F38");
            // Without a PDOL, the GPO carries an empty 83 template.
            byte[] dolData = pdol == null ? new byte[0] : buildDol(pdol);
            byte[] gpo = transmit(gpo(dolData));
            // 6985 means this application declines, so the next candidate is tried. Any other
            // status that is not 9000 ends the transaction.
            if (sw(gpo) == SW_CONDITIONS_NOT_SATISFIED) {
                continue;
            }
            if (sw(gpo) != SW_OK) {
                throw new Termination(REASON_CARD_DATA, "GPO refused, SW " + Integer.toHexString(sw(gpo)));
            }
            // FCI values go in first, so they win over the same tags read later.
            mCard.putAll(fci);
            if (!mCard.containsKey("84")) {
                // When the FCI has no DF name, the selected AID stands in as 84 for field 55.
                mCard.put("84", c.aid);
            }
            List<Tlv> gpoTlv = parse(data(gpo));
            if (!gpoTlv.isEmpty() && "80".equals(gpoTlv.get(0).tag)) {
                // 格式 1: AIP(2 字节) + AFL
                byte[] v = gpoTlv.get(0).value;
                if (v.length < 2) {
                    throw new Termination(REASON_CARD_DATA, "GPO format 1 too short");
                }
                // For example, the value 5C 00 08 01 01 00 gives AIP 5C 00 and AFL 08 01 01 00.
                mCard.put("82", Arrays.copyOf(v, 2));
                mCard.put("94", Arrays.copyOfRange(v, 2, v.length));
            } else {
                // Format 2 is a 77 template, and its primitive children merge into mCard.
                collect(gpoTlv, mCard);
            }
            return;
        }
        // Reached when the list is empty or every candidate failed SELECT or answered 6985.
        throw new Termination(REASON_NO_APPLICATION, "no supported application accepted");
    }

    /**
     * 按 AFL 读所有记录
     */
    private void readRecords() throws IOException, Termination {
        byte[] afl = mCard.get("94");
        if (afl == null) {
            // No AFL means no records to read. Track 2 data must then already come from the FCI or
            // the GPO.
            return;
        }
        // Each AFL entry is four bytes long.
        if (afl.length % 4 != 0) {
            throw new Termination(REASON_CARD_DATA, "AFL length " + afl.length);
        }
        for (int i = 0; i < afl.length; i += 4) {
            // The SFI is the top five bits of byte 0; bytes 1 and 2 give the first and last
            // record, and byte 3 is not used. For example, 10 01 03 00 reads SFI 2, records 1 to
            // 3.
            int sfi = (afl[i] & 0xFF) >> 3;
            int first = afl[i + 1] & 0xFF;
            int last = afl[i + 2] & 0xFF;
            // Rejects SFI 0 and 31, record 0, and a range that runs backwards.
            if (sfi == 0 || sfi == 31 || first == 0 || last < first) {
                throw new Termination(REASON_CARD_DATA, "bad AFL entry");
            }
            for (int rec = first; rec <= last; rec++) {
                // READ RECORD with P2 = SFI shifted left by 3, plus 4, so that P1 is a record
                // number. For example, SFI 2 gives P2 0x14.
                byte[] rsp = transmit(new byte[]{0x00, (byte) 0xB2, (byte) rec, (byte) ((sfi << 3) | 4), 0x00});
                if (sw(rsp) != SW_OK) {
                    throw new Termination(REASON_CARD_DATA, "READ RECORD " + sfi + "/" + rec
                            + " SW " + Integer.toHexString(sw(rsp)));
                }
                // Records merge into mCard without overwriting tags from the FCI, the GPO or
                // earlier records.
                collect(parse(data(rsp)), mCard);
            }
        }
    }

    /**
     * 二磁道等效数据的十六进制: 卡号, 分隔符 D, 有效期 YYMM, 服务码..., 奇数位时补 F
     */
    private String track2() {
        byte[] t2 = mCard.get("57");
        if (t2 != null) {
            // Tag 57 is used as stored, including any trailing F pad.
            return HexUtil.ByteArrayToHexString(t2);
        }
        byte[] pan = mCard.get("5A");
        byte[] expiry = mCard.get("5F24");
        if (pan == null || expiry == null || expiry.length < 2) {
            return null;
        }
        // Rebuilt from the PAN with its F padding removed, a D separator, and the first four hex
        // digits of 5F24, which are the year and month.
        StringBuilder sb = new StringBuilder(HexUtil.ByteArrayToHexString(pan).replace("F", ""))
                .append('D')
                .append(HexUtil.ByteArrayToHexString(expiry), 0, 4);
        byte[] serviceCode = mCard.get("5F30");
        if (serviceCode != null) {
            String sc = HexUtil.ByteArrayToHexString(serviceCode);
            // Keeps the last three digits of the service code. For example, 5F30 bytes 02 01 give
            // 0201 and append 201.
            sb.append(sc.substring(sc.length() - 3));
        }
        // Pads to whole bytes. For example, 16 PAN digits plus D plus 4 make 21 characters, and F
        // brings that to 22; adding a 3-digit service code gives 24, which needs no pad.
        if (sb.length() % 2 != 0) {
            sb.append('F');
        }
        return sb.toString();
    }

    private byte[] field55() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String tag : FIELD55_TAGS) {
            // The card value comes first, then the terminal value. A tag found in neither is left
            // out, so field 55 holds only tags with values, in FIELD55_TAGS order.
            byte[] v = mCard.containsKey(tag) ? mCard.get(tag) : mTerminal.get(tag);
            if (v == null) {
                continue;
            }
            // The tag string becomes its raw bytes; for example, 9F26 becomes two bytes.
            byte[] t = HexUtil.HexStringToByteArray(tag);
            out.write(t, 0, t.length);
            // Lengths from 128 to 255 use the two-byte form 81 nn; shorter lengths take one byte.
            if (v.length > 0x7F) {
                out.write(0x81);
            }
            out.write(v.length);
            out.write(v, 0, v.length);
        }
        return out.toByteArray();
    }

    private int outcome() {
        byte[] cid = mCard.get("9F27");
        if (cid == null || cid.length == 0) {
            return OUTCOME_ONLINE;
        }
        // Uses the top two bits of the cryptogram information data: 80 means online (ARQC) and 40
        // means accepted offline (TC). Both 00 and C0 fall through to decline.
        switch (cid[0] & 0xC0) {
            case 0x80:
                return OUTCOME_ONLINE;
            case 0x40:
                return OUTCOME_ACCEPT;
            default:
                return OUTCOME_DECLINE;
        }
    }

    /**
     * 按 DOL(标签 + 长度的列表)拼出数据, 值取终端数据, 没有的补零
     */
    private byte[] buildDol(byte[] dol) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < dol.length) {
            int start = i;
            // A first byte with all five low bits set starts a multi-byte tag. Further tag bytes
            // follow while bit 8 is set, as in 9F 66.
            if ((dol[i++] & 0x1F) == 0x1F) {
                while (i < dol.length && (dol[i++] & 0x80) != 0) {
                }
            }
            // A length byte must follow the tag.
            if (i >= dol.length) {
                throw new IllegalArgumentException("DOL ends inside an entry");
            }
            String tag = HexUtil.ByteArrayToHexString(Arrays.copyOfRange(dol, start, i));
            // DOL lengths are always a single byte.
            int len = dol[i++] & 0xFF;
            // For example, the PDOL 9F66 04 9F02 06 yields 4 bytes of 9F66 and then 6 bytes of
            // amount, 10 bytes in all. Tags missing from mTerminal become zeros.
            byte[] v = fit(tag, mTerminal.get(tag), len);
            out.write(v, 0, v.length);
        }
        return out.toByteArray();
    }

    private static byte[] fit(String tag, byte[] value, int len) {
        byte[] out = new byte[len];
        if (value == null) {
            return out;
        }
        int n = Math.min(len, value.length);
        if (NUMERIC_TAGS.contains(tag)) {
            // Numeric values keep their rightmost bytes and are left-padded with zeros. For
            // example, the 6-byte 9F02 keeps its last 4 bytes for length 4, and gains two leading
            // 00 bytes for length 8.
            System.arraycopy(value, value.length - n, out, len - n, n);
        } else {
            // Other values keep their leading bytes and are zero-filled on the right.
            System.arraycopy(value, 0, out, 0, n);
        }
        return out;
    }

    private byte[] transmit(byte[] command) throws IOException, Termination {
        byte[] rsp = mICC._Transmit(command);
        // A reply shorter than two bytes cannot hold a status word, so it ends the transaction as
        // bad card data. IOException from the adapter passes through unchanged.
        if (rsp == null || rsp.length < 2) {
            throw new Termination(REASON_CARD_DATA, "answer without status word");
        }
        return rsp;
    }

    private static int sw(byte[] rsp) {
        // The last two bytes as an unsigned 16-bit value; for example, 90 00 gives 0x9000.
        return ((rsp[rsp.length - 2] & 0xFF) << 8) | (rsp[rsp.length - 1] & 0xFF);
    }

    private static byte[] data(byte[] rsp) {
        // The response data without the status word.
        return Arrays.copyOf(rsp, rsp.length - 2);
    }

    private static byte[] select(byte[] name) {
        // SELECT by name: 00 A4 04 00, then Lc, the name, and Le 00 as the trailing zero byte. The
        // name must be at most 255 bytes to fit in Lc.
        byte[] cmd = new byte[6 + name.length];
        cmd[1] = (byte) 0xA4;
        cmd[2] = 0x04;
        cmd[4] = (byte) name.length;
        System.arraycopy(name, 0, cmd, 5, name.length);
        return cmd;
    }

    private static byte[] gpo(byte[] dolData) {
        // GET PROCESSING OPTIONS: 80 A8 00 00, Lc = data length + 2, then 83, the data length, the
        // data and Le 00. For example, empty PDOL data gives 80 A8 00 00 02 83 00 00.
        byte[] cmd = new byte[8 + dolData.length];
        cmd[0] = (byte) 0x80;
        cmd[1] = (byte) 0xA8;
        cmd[4] = (byte) (dolData.length + 2);
        cmd[5] = (byte) 0x83;
        cmd[6] = (byte) dolData.length;
        System.arraycopy(dolData, 0, cmd, 7, dolData.length);
        return cmd;
    }

    private static void putIfHas(Map<String, byte[]> map, String tag, byte[] value) {
        if (value != null) {
            map.put(tag, value);
        }
    }

    /**
     * 把基本(非结构)数据元放进 into, 已有的标签不覆盖
     */
    private static Map<String, byte[]> collect(List<Tlv> tlvs, Map<String, byte[]> into) {
        for (Tlv t : tlvs) {
            // Constructed tags are skipped because parse already lists their children separately.
            if (!t.constructed && !into.containsKey(t.tag)) {
                into.put(t.tag, t.value);
            }
        }
        return into;
    }

    /**
     * BER-TLV 解析, 结构数据元的子元素紧跟在它后面列出; 数据元之间的 00/FF 填充跳过
     */
    private static List<Tlv> parse(byte[] data) {
        List<Tlv> out = new ArrayList<>();
        parse(data, 0, data.length, out);
        return out;
    }

    private static void parse(byte[] b, int pos, int end, List<Tlv> out) {
        while (pos < end) {
            int first = b[pos] & 0xFF;
            // 00 and FF bytes between elements are padding.
            if (first == 0x00 || first == 0xFF) {
                pos++;
                continue;
            }
            int tagStart = pos++;
            if ((first & 0x1F) == 0x1F) {
                while (pos < end && (b[pos++] & 0x80) != 0) {
                }
            }
            if (pos >= end) {
                throw new IllegalArgumentException("TLV ends inside a tag");
            }
            String tag = HexUtil.ByteArrayToHexString(Arrays.copyOfRange(b, tagStart, pos));
            int len = b[pos++] & 0xFF;
            // Long-form length: the low 7 bits give the number of length bytes that follow. For
            // example, 81 C8 is 200 and 82 01 2C is 300.
            if ((len & 0x80) != 0) {
                int n = len & 0x7F;
                len = 0;
                for (int i = 0; i < n; i++) {
                    if (pos >= end) {
                        throw new IllegalArgumentException("TLV ends inside a length");
                    }
                    len = (len << 8) | (b[pos++] & 0xFF);
                }
            }
            // len < 0 catches overflow from long length fields. Both checks turn a truncated
            // answer into IllegalArgumentException.
            if (len < 0 || pos + len > end) {
                throw new IllegalArgumentException("TLV " + tag + " longer than its data");
            }
            // Bit 6 of the first tag byte marks a constructed element.
            boolean constructed = (first & 0x20) != 0;
            out.add(new Tlv(tag, Arrays.copyOfRange(b, pos, pos + len), constructed));
            if (constructed) {
                // Children are added right after their parent. For example, a 6F that contains 84
                // and A5 gives 6F, 84, A5, then A5's children.
                parse(b, pos, pos + len, out);
            }
            // Skips past the value, including any children already listed.
            pos += len;
        }
    }

    /**
     * One parsed element. For a constructed element, value still holds the raw encoded children.
     */
    private static final class Tlv {
        final String tag;
        final byte[] value;
        final boolean constructed;

        Tlv(String tag, byte[] value, boolean constructed) {
            this.tag = tag;
            this.value = value;
            this.constructed = constructed;
        }
    }

    /** PPSE 目录里的一个应用 */
    private static final class Candidate {
        /**
         * aid stays null if the entry had no 4F, and priority stays 0 if it had no 87. params is
         * set only for supported candidates.
         */
        byte[] aid;
        int priority;
        Map<String, byte[]> params;
    }

    /** 交易中止, reason 交给 QCallback.onTermination */
    private static final class Termination extends Exception {
        final int reason;

        Termination(int reason, String message) {
            super(message);
            this.reason = reason;
        }
    }
}
