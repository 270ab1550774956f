// Part of the backend stand-in (see BackendServer): the server's in-memory state.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class State {
    /** A merchant account. */
    public static class User {
        public String phone;
        public String password;
        public int merchantId;
        public int siteId = 1;
        public boolean vip;
        public String merchantName;
        public String inviter;
        public String openid;
        public String unionid;
        /** Real-name authentication: the name, the id card and whether it passed. */
        public String name;
        public String idCard;
        public boolean nameAuthed;
        /** The reward balance, in cents, and the points (微分). */
        public long balance;
        public int points;
        public String avatar;
        /** The repayment voucher (还款抵扣金) and the credit line, in cents (home dashboard, rewards, credit). */
        public long voucher;
        public long creditQuota;
        /** Quick-buy (sdj) orders, newest first, in the app's field names: made by Goods, after-sale applies to them. */
        public final List<JSONObject> sdjOrders = new ArrayList<>();
        /** The settlement card in SettleBankInfo's field names, null until bound: real-name authentication binds it, the bank-card screens replace it. */
        public JSONObject settleCard;
        /** When the account was made, in ms (the partner list shows it). */
        public final long created = System.currentTimeMillis();
        /** The identity photos (path + name by typeVal 10, 11, 20, 60), null until submitted: real-name authentication sets them, to_identify reads them. */
        public Map<String, String> identifyPhotos;
        /** The merchant's compound (小区) in save_mch_area's fields, null until chosen. */
        public Map<String, String> area;
    }

    /** The seed data (stubs/backend/seed.json): banks, regions, products and the like, by area. */
    public final JSONObject seed;

    public State() {
        try (InputStream in = State.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Users by phone. */
    public final Map<String, User> users = new HashMap<>();
    /** Check codes by phone and check type ("phone#type"). */
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int nextMerchantId = 10001;

    public User addUser(String phone, String password) {
        User user = new User();
        user.phone = phone;
        user.password = password;
        user.merchantId = nextMerchantId++;
        user.merchantName = "商户" + phone.substring(phone.length() - 4);
        users.put(phone, user);
        return user;
    }

    /** A user's own invite code: a letter and seven digits. */
    public static String inviteCode(User user) {
        return String.format("M%07d", user.merchantId);
    }

    public User byOpenid(String openid) {
        for (User user : users.values()) {
            if (openid.equals(user.openid)) {
                return user;
            }
        }
        return null;
    }

    /** Makes a new six-digit check code for this phone and type, and "sends" it to the log. */
    public String newCode(String phone, int checkType) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "#" + checkType, code);
        BackendServer.log("SMS to " + phone + " (check type " + checkType + "): code " + code);
        return code;
    }

    /** The code last sent to this phone for this type, or null. */
    public String codeFor(String phone, int checkType) {
        return codes.get(phone + "#" + checkType);
    }

    /** Checks a code; a right one is used up. */
    public boolean useCode(String phone, int checkType, String code) {
        String key = phone + "#" + checkType;
        if (code != null && code.equals(codes.get(key))) {
            codes.remove(key);
            return true;
        }
        return false;
    }
}
