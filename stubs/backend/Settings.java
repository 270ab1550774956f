// Part of the backend stand-in (see BackendServer): account settings, password and phone changes, log out, avatar, real-name authentication, invites and partners,
// and the pictures it hands out (the app maps their hosts onto pujin.host, see api.Api.local): QR codes (drawn with ZXing), the avatar set and the uploaded photos.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lormetix.pujin.model.VersionData;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.model.found.MyPartner;
import com.lormetix.pujin.model.my.BandWdInfo;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.model.my.ChoiceArea;
import com.lormetix.pujin.model.my.HeaderInfo;
import com.lormetix.pujin.model.my.UploadReturn;
import com.lormetix.pujin.model.my.VerifyPhone;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

class Settings {
    /** Where the app loads avatars and uploaded photos from; paths and names are kept without it. */
    static final String IMAGE_HOST = "https://images.example/open/";
    static final String QR_SERVLET = "https://service.example/common.api/QrCodeServlet?qrContent=";

    /** Phones whose old-phone code was verified, so their phone may be changed. */
    private final Set<String> phoneChangeAllowed = new HashSet<>();
    /** Uploaded photos by path + name. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextCardId = 5001;
    private int nextUpload = 1;

    Settings(BackendServer s) {
        State st = s.state;
        JSONObject seed = st.seed.getJSONObject("settings");

        s.route("vm.open/mch/modify_password", c -> {
            if (!c.user.password.equals(c.get("oldPssword"))) {
                return BackendServer.fail(4401, "当前密码错误");
            }
            if (!c.get("newPassword").equals(c.get("reNewPasswrod"))) {
                return BackendServer.fail(4005, "两次输入密码不一致");
            }
            c.user.password = c.get("newPassword");
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/to_modify_phone", c -> {
            VerifyPhone phone = new VerifyPhone();
            phone.setPhone(c.user.phone);
            return BackendServer.ok(phone);
        });
        s.route("vm.open/mch/check_old_phone", c -> {
            if (!c.user.phone.equals(c.get("phone")) || !st.useCode(c.user.phone, c.getInt("checkType"), c.get("code"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            phoneChangeAllowed.add(c.user.phone);
            return BackendServer.ok(true);
        });
        // The account moves to the new phone; sessions are kept by phone, so the answer starts a new one
        s.route("vm.open/mch/modify_phone", c -> {
            String phone = c.get("phone");
            if (!phoneChangeAllowed.contains(c.user.phone)) {
                return BackendServer.fail(4402, "请先验证原手机号");
            }
            if (st.users.containsKey(phone)) {
                return BackendServer.fail(4006, "该手机号已注册");
            }
            if (!st.useCode(phone, c.getInt("checkType"), c.get("code"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            phoneChangeAllowed.remove(c.user.phone);
            st.users.remove(c.user.phone);
            c.user.phone = phone;
            st.users.put(phone, c.user);
            c.login(c.user);
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/logout", c -> BackendServer.ok(true));

        // WeChat binding of the logged-in account
        s.route("vm.open/mch/wx/check_wx", c -> BackendServer.ok(c.user.openid != null));
        s.route("vm.open/mch/wx/bind", c -> {
            State.User holder = st.byOpenid(c.get("openid"));
            if (holder != null && holder != c.user) {
                return BackendServer.fail(4403, "该微信已绑定其他账号");
            }
            c.user.openid = c.get("openid");
            c.user.unionid = c.get("unionid");
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/wx/unbind", c -> {
            boolean bound = c.user.openid != null;
            c.user.openid = null;
            c.user.unionid = null;
            return BackendServer.ok(bound);
        });

        // The version check (declared in the app on a mock host; served here through pujin.host)
        s.route("mock/MOCK_PROJECT_ID/api.app.example/checkVersion", c ->
                BackendServer.ok(seed.getJSONObject("version").toJavaObject(VersionData.class)));

        // Avatars: the choices, and the chosen one (shown by get_info as the full address)
        s.route("vm.open/mch_photo/show_list", c -> BackendServer.ok(seed.getJSONArray("avatars").toJavaList(HeaderInfo.class)));
        s.route("vm.open/mch_photo/save_or_update", c -> {
            for (HeaderInfo header : seed.getJSONArray("avatars").toJavaList(HeaderInfo.class)) {
                if (header.getPhotoPath().equals(c.get("photoPath")) && header.getPhotoName().equals(c.get("photoName"))) {
                    c.user.avatar = IMAGE_HOST + header.getPhotoPath() + header.getPhotoName();
                    return BackendServer.ok(true);
                }
            }
            return BackendServer.fail(4404, "头像不存在");
        });

        // The pictures at the addresses handed out: an avatar of the set (drawn here) or an uploaded photo
        s.route("open/", c -> {
            String picture = c.path.substring("open/".length());
            for (HeaderInfo header : seed.getJSONArray("avatars").toJavaList(HeaderInfo.class)) {
                if (picture.equals(header.getPhotoPath() + header.getPhotoName())) {
                    return new BackendServer.Raw("image/png", avatar(header));
                }
            }
            if (uploads.containsKey(picture)) {
                return new BackendServer.Raw(URLConnection.guessContentTypeFromName(picture), uploads.get(picture));
            }
            return BackendServer.fail(4404, "图片不存在");
        });
        // The QR picture of any content (the scan-pay link, the invite code or link, the card-reward poster)
        s.route("common.api/QrCodeServlet", c -> {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(c.get("qrContent"), BarcodeFormat.QR_CODE, 300, 300,
                        Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < matrix.getWidth(); x++) {
                    for (int y = 0; y < matrix.getHeight(); y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                return new BackendServer.Raw("image/png", png(image));
            } catch (WriterException | IllegalArgumentException e) {
                return BackendServer.fail(4410, "二维码内容不能为空");
            }
        });

        // Banks, regions (by parent id, none for the provinces) and bank branches (by city, bank and name)
        s.route("vm.open/mch/get_bank", c -> {
            List<BankInfo> banks = new ArrayList<>();
            for (BankInfo bank : st.seed.getJSONArray("banks").toJavaList(BankInfo.class)) {
                if (bank.getBankName().contains(c.get("bankName"))) {
                    banks.add(bank);
                }
            }
            return BackendServer.ok(banks);
        });
        s.route("vm.open/mch/get_region", c -> {
            int parent = c.getInt("parentId");
            List<MyProvince> regions = new ArrayList<>();
            for (JSONObject region : st.seed.getJSONArray("regions").toJavaList(JSONObject.class)) {
                if (region.getIntValue("parentId") == parent) {
                    regions.add(region.toJavaObject(MyProvince.class));
                }
            }
            return BackendServer.ok(regions);
        });
        s.route("vm.open/mch/get_cnaps_bank", c -> {
            List<BandWdInfo> branches = new ArrayList<>();
            for (JSONObject branch : st.seed.getJSONArray("bankBranches").toJavaList(JSONObject.class)) {
                if ((c.get("cityCode").isEmpty() || c.get("cityCode").equals(branch.getString("cityCode")))
                        && (c.get("bankCode").isEmpty() || c.get("bankCode").equals(branch.getString("bankCode")))
                        && branch.getString("bankName").contains(c.get("bankName"))) {
                    BandWdInfo info = new BandWdInfo();
                    info.setBankName(branch.getString("bankName"));
                    branches.add(info);
                }
            }
            return BackendServer.ok(branches);
        });

        // Real-name authentication, step 1: the settlement card, checked by the SMS code to its phone.
        // Binding it authenticates the name; a second binding is refused with 88 unless it is a change.
        s.route("vm.open/mch/save_settle_bank_card", c -> {
            if (c.user.settleCard != null && !Boolean.parseBoolean(c.get("isChange"))) {
                return BackendServer.fail(88, "已绑定结算卡");
            }
            if (!st.useCode(c.get("mobile"), c.getInt("checkType"), c.get("checkCode"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            JSONObject card = new JSONObject();
            card.put("mchBankCardId", c.user.settleCard == null ? nextCardId++ : c.user.settleCard.getLongValue("mchBankCardId"));
            for (String key : new String[]{"idName", "idCardNo", "bankName", "bankCardNo", "bankBranchName", "province", "city", "county", "mobile"}) {
                card.put(key, c.get(key));
            }
            for (BankInfo bank : st.seed.getJSONArray("banks").toJavaList(BankInfo.class)) {
                if (bank.getBankName().equals(c.get("bankName"))) {
                    card.put("bankCode", bank.getBankCode());
                }
            }
            c.user.settleCard = card;
            c.user.name = c.get("idName");
            c.user.idCard = c.get("idCardNo");
            c.user.nameAuthed = true;
            return BackendServer.ok(true);
        });
        // Step 2: each photo is uploaded (Base64 image, suffix, typeCode), then the four are submitted
        s.route("vm.open/mch/upload_photo", c -> {
            byte[] image;
            try {
                image = Base64.getDecoder().decode(c.get("image"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) {
                return BackendServer.fail(4405, "图片不能为空");
            }
            UploadReturn upload = new UploadReturn();
            upload.setPhotoPath("identify/" + c.user.merchantId + "/");
            upload.setPhotoName(c.get("typeCode") + "_" + nextUpload++ + c.get("suffix"));
            uploads.put(upload.getPhotoPath() + upload.getPhotoName(), image);
            return BackendServer.ok(upload);
        });
        s.route("vm.open/mch/save_identify_photo", c -> {
            if (c.user.settleCard == null) {
                return BackendServer.fail(4406, "请先绑定结算卡");
            }
            Map<String, String> photos = new HashMap<>();
            for (int i = 0; c.params.containsKey("identifyPhotoDTOs[" + i + "].typeVal"); i++) {
                String photo = c.get("identifyPhotoDTOs[" + i + "].photoPath") + c.get("identifyPhotoDTOs[" + i + "].photoName");
                if (!photo.startsWith("identify/" + c.user.merchantId + "/") || !uploads.containsKey(photo)) {
                    return BackendServer.fail(4407, "图片不存在,请重新上传");
                }
                photos.put(c.get("identifyPhotoDTOs[" + i + "].typeVal"), photo);
            }
            if (photos.size() < 4) {
                return BackendServer.fail(4408, "请上传4张图片");
            }
            c.user.identifyPhotos = photos;
            return BackendServer.ok(true);
        });

        // The compounds near a point (within 20 km, nearest first), and the one the merchant chose
        s.route("vm.open/mch/get_partner_area", c -> {
            double lon = Double.parseDouble(c.get("lon")), lat = Double.parseDouble(c.get("lat"));
            List<ChoiceArea> near = new ArrayList<>();
            for (ChoiceArea area : seed.getJSONArray("partnerAreas").toJavaList(ChoiceArea.class)) {
                if (distanceKm(lat, lon, area) <= 20) {
                    near.add(area);
                }
            }
            near.sort((a, b) -> Double.compare(distanceKm(lat, lon, a), distanceKm(lat, lon, b)));
            return BackendServer.ok(near);
        });
        // The map search service (AMap POI search, which can't be reached here): the compounds whose
        // name holds the keywords in the city, a page at a time
        s.route("amap/place/text", c -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject area : seed.getJSONArray("partnerAreas").toJavaList(JSONObject.class)) {
                if (area.getString("areaName").contains(c.get("keywords")) && area.getString("city").equals(c.get("city"))) {
                    JSONObject poi = new JSONObject();
                    poi.put("name", area.getString("areaName"));
                    poi.put("address", area.getString("areaAddr"));
                    poi.put("cityname", area.getString("city"));
                    poi.put("adname", area.getString("area"));
                    poi.put("latitude", area.getDoubleValue("latitude"));
                    poi.put("longitude", area.getDoubleValue("longitude"));
                    found.add(poi);
                }
            }
            int size = c.getInt("offset"), from = c.getInt("page") * size;
            return found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
        });
        s.route("vm.open/mch/save_mch_area", c -> {
            if (c.get("areaName").isEmpty()) {
                return BackendServer.fail(4409, "请选择小区");
            }
            c.user.area = new HashMap<>(c.params);
            return BackendServer.ok(true);
        });

        // Invites: the user's own code as a QR image, and the accounts registered with it (10 a page)
        s.route("vm.open/mch/get_recommend_code", c -> {
            State.User user = st.users.get(c.get("phone"));
            if (user == null) {
                return BackendServer.fail(4001, "该手机号未注册");
            }
            Map<String, String> code = new HashMap<>();
            code.put("recommendCodePath", QR_SERVLET + encode(State.inviteCode(user)));
            code.put("merchantName", user.merchantName);
            return BackendServer.ok(code);
        });
        s.route("vm.open/mch/show_partner", c -> {
            List<State.User> friends = new ArrayList<>();
            for (State.User other : st.users.values()) {
                if (c.user.phone.equals(other.inviter) || State.inviteCode(c.user).equals(other.inviter)) {
                    friends.add(other);
                }
            }
            friends.sort((a, b) -> Long.compare(b.created, a.created));
            List<MyPartner> page = new ArrayList<>();
            int from = (Math.max(c.getInt("currentPage"), 1) - 1) * 10;
            for (int i = from; i < Math.min(from + 10, friends.size()); i++) {
                State.User friend = friends.get(i);
                MyPartner partner = new MyPartner();
                partner.setIdCardName(friend.nameAuthed ? friend.name : friend.merchantName);
                partner.setPhone(friend.phone);
                partner.setGmtCreate(friend.created);
                partner.setVip(friend.vip);
                page.add(partner);
            }
            return BackendServer.ok(page);
        });
    }

    private static double distanceKm(double lat, double lon, ChoiceArea area) {
        double lat2 = Math.toRadians(Double.parseDouble(area.getLatitude()));
        double lat1 = Math.toRadians(lat);
        double dLon = Math.toRadians(Double.parseDouble(area.getLongitude()) - lon);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** An avatar of the set: a head and shoulders on a ground whose colour comes from its name. */
    private static byte[] avatar(HeaderInfo header) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((header.getPhotoName().hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(30, 14, 36, 36);
        g.fillOval(14, 56, 68, 60);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
