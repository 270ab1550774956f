// Stands in for a contactless (qPBOC) bank card: it answers the APDUs a terminal sends over ISO-DEP
// like a card carrying the given PAN and expiry. Use it wherever the reader's transceive goes, e.g.
// new IsoDepAdapter(new StandInCard("6222021234567890123", "2512")).
package nfc;

import com.valvolix.qpboc.platform.IsoDepAdapter;
import com.valvolix.qpboc.util.HexUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Calendar;

public class StandInCard implements IsoDepAdapter.Transceiver {
    static final String AID = "A000000333010101";
    /** PDOL: TTQ, amount, other amount, country, TVR, currency, date, type, unpredictable number */
    static final String PDOL = "9F66049F02069F03069F1A0295055F2A029A039C019F3704";
    static final int PDOL_DATA_LENGTH = 4 + 6 + 6 + 2 + 5 + 2 + 3 + 1 + 4;

    private final String pan;
    private final String expiry;
    private boolean track2 = true;
    private int atc;

    /**
     * @param pan    card number, digits only
     * @param expiry YYMM
     */
    public StandInCard(String pan, String expiry) {
        this.pan = pan;
        this.expiry = expiry;
    }

    /** Leaves tag 57 out of the record, so a reader must use 5A and 5F24. */
    public StandInCard withoutTrack2() {
        track2 = false;
        return this;
    }

    @Override
    public byte[] transceive(byte[] apdu) {
        String cmd = HexUtil.ByteArrayToHexString(apdu);
        if (cmd.startsWith("00A40400")) {
            String name = cmd.substring(10, 10 + 2 * (apdu[4] & 0xFF));
            if (name.equals(HexUtil.ByteArrayToHexString("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII)))) {
                String entry = tlv("4F", AID) + tlv("50", ascii("UnionPay")) + tlv("87", "01");
                return ok(tlv("6F", tlv("84", name) + tlv("A5", tlv("BF0C", tlv("61", entry)))));
            }
            if (name.equals(AID)) {
                return ok(tlv("6F", tlv("84", AID)
                        + tlv("A5", tlv("50", ascii("UnionPay")) + tlv("87", "01") + tlv("9F38", PDOL))));
            }
            return sw("6A82");
        }
        if (cmd.startsWith("80A80000")) {
            if ((apdu[5] & 0xFF) != 0x83 || (apdu[6] & 0xFF) != PDOL_DATA_LENGTH) {
                return sw("6700");
            }
            atc++;
            byte[] pdolData = Arrays.copyOfRange(apdu, 7, 7 + PDOL_DATA_LENGTH);
            return ok(tlv("77", tlv("82", "0000")
                    + tlv("94", "08010100")
                    + tlv("9F36", String.format("%04X", atc))
                    + tlv("9F26", cryptogram(pdolData))
                    + tlv("9F27", "80")
                    + tlv("9F10", "07010103A00000010A01000000000000000000")
                    + tlv("5F34", "01")));
        }
        if (cmd.equals("00B2010C00")) {
            String t2 = pan + "D" + expiry + "2010000000000";
            if (t2.length() % 2 != 0) {
                t2 += "F";
            }
            String p = pan.length() % 2 != 0 ? pan + "F" : pan;
            String record = (track2 ? tlv("57", t2) : "") + tlv("5A", p) + tlv("5F24", expiry + lastDay())
                    + tlv("5F20", ascii("STAND IN"));
            return ok(tlv("70", record));
        }
        if (cmd.startsWith("00B2")) {
            return sw("6A83");
        }
        return sw("6D00");
    }

    private String lastDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2000 + Integer.parseInt(expiry.substring(0, 2)), Integer.parseInt(expiry.substring(2, 4)) - 1, 1);
        return String.format("%02d", c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Not a real application cryptogram: eight bytes that change with the card data and the ATC. */
    private String cryptogram(byte[] pdolData) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(pan.getBytes(StandardCharsets.US_ASCII));
            md.update(pdolData);
            md.update((byte) atc);
            return HexUtil.ByteArrayToHexString(Arrays.copyOf(md.digest(), 8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String ascii(String s) {
        return HexUtil.ByteArrayToHexString(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static String tlv(String tag, String valueHex) {
        int len = valueHex.length() / 2;
        return tag + (len > 0x7F ? "81" : "") + String.format("%02X", len) + valueHex;
    }

    private static byte[] ok(String dataHex) {
        return sw(dataHex + "9000");
    }

    private static byte[] sw(String hex) {
        return HexUtil.HexStringToByteArray(hex);
    }
}
