// Part of the backend stand-in (see BackendServer): accounts: phone check, check codes, register,
// log in, forgotten password and the WeChat sign-in paths.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.register.LoginInfo;

import java.util.HashSet;
import java.util.Set;

class Account {
    /** Phones whose forgotten-password code was verified, so their password may be reset. */
    private final Set<String> resetAllowed = new HashSet<>();
    /** WeChat identities answered 4199 and not registered or bound since: asked again, they get 4099. */
    private final Set<String> wxSeen = new HashSet<>();

    Account(BackendServer s) {
        State st = s.state;
        s.route("vm.open/mch/check_phone", c -> registerResult(!st.users.containsKey(c.get("phone")),
                st.users.containsKey(c.get("phone")) ? "该手机号已注册" : "该手机号可以注册"));
        s.route("vm.open/mch/get_check_code", c -> {
            String phone = c.get("phone");
            int type = c.getInt("checkType");
            boolean exists = st.users.containsKey(phone);
            if (type == 1 && exists) {
                return registerResult(false, "该手机号已注册");
            }
            if ((type == 2 || type == 3) && !exists) {
                return registerResult(false, "该手机号未注册");
            }
            st.newCode(phone, type);
            return registerResult(true, "发送成功");
        });
        s.route("vm.open/mch/register", c -> {
            String phone = c.get("phone");
            if (st.users.containsKey(phone)) {
                return registerResult(false, "该手机号已注册");
            }
            String inviter = c.get("inviterCode");
            if (!inviter.isEmpty() && findInviter(st, inviter) == null) {
                return registerResult(false, "邀请人不存在");
            }
            if (!st.useCode(phone, c.getInt("checkType"), c.get("code"))) {
                return registerResult(false, "验证码错误");
            }
            st.addUser(phone, c.get("password")).inviter = inviter;
            return registerResult(true, "注册成功");
        });
        s.route("vm.open/mch/login", c -> {
            State.User user = st.users.get(c.get("phone"));
            if (user == null) {
                return BackendServer.fail(4001, "该手机号未注册");
            }
            if (!user.password.equals(c.get("password"))) {
                return BackendServer.fail(4002, "密码错误");
            }
            c.login(user);
            return BackendServer.ok(loginInfo(user));
        });
        s.route("vm.open/mch/check_phone_forget_password", c -> {
            if (!st.useCode(c.get("phone"), c.getInt("checkType"), c.get("code"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            resetAllowed.add(c.get("phone"));
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/forget_modify_password", c -> {
            State.User user = st.users.get(c.get("phone"));
            if (user == null || !resetAllowed.remove(c.get("phone"))) {
                return BackendServer.fail(4004, "请先验证手机号");
            }
            if (!c.get("password").equals(c.get("rePassword"))) {
                return BackendServer.fail(4005, "两次输入密码不一致");
            }
            user.password = c.get("password");
            return BackendServer.ok(true);
        });
        // WeChat: an identity that no account holds must bind or register a phone first (4199);
        // seen again before that, it is asked to bind one by the popup (4099)
        s.route("vm.open/mch/wx/login", c -> {
            State.User user = st.byOpenid(c.get("openid"));
            if (user == null) {
                return wxSeen.add(c.get("openid")) ? BackendServer.fail(4199, "微信未绑定手机号")
                        : BackendServer.fail(4099, "请绑定手机号");
            }
            c.login(user);
            return BackendServer.ok(loginInfo(user));
        });
        s.route("vm.open/mch/wx/bind_account", c -> {
            State.User user = st.users.get(c.get("phone"));
            if (user == null || !user.password.equals(c.get("password"))) {
                return BackendServer.fail(4002, "手机号或密码错误");
            }
            user.openid = c.get("openid");
            user.unionid = c.get("unionid");
            wxSeen.remove(user.openid);
            c.login(user);
            return BackendServer.ok(loginInfo(user));
        });
        s.route("vm.open/mch/wx/register", c -> {
            String phone = c.get("phone");
            if (st.users.containsKey(phone)) {
                return BackendServer.fail(4006, "该手机号已注册");
            }
            if (!st.useCode(phone, c.getInt("checkType"), c.get("code"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            State.User user = st.addUser(phone, c.get("password"));
            user.inviter = c.get("inviterCode");
            user.openid = c.get("openid");
            user.unionid = c.get("unionid");
            wxSeen.remove(user.openid);
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/wx/bind_login", c -> {
            String phone = c.get("phone");
            if (!st.useCode(phone, 14, c.get("checkCode"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            State.User user = st.users.get(phone);
            if (user == null) {
                user = st.addUser(phone, c.get("password"));
            } else if (!user.password.equals(c.get("password"))) {
                return BackendServer.fail(4002, "密码错误");
            }
            user.openid = c.get("openId");
            user.unionid = c.get("unionId");
            wxSeen.remove(user.openid);
            return BackendServer.ok(true);
        });
    }

    private static State.User findInviter(State st, String code) {
        for (State.User user : st.users.values()) {
            if (code.equals(user.phone) || code.equals(State.inviteCode(user))) {
                return user;
            }
        }
        return null;
    }

    private static JSONObject registerResult(boolean result, String message) {
        JSONObject json = new JSONObject();
        json.put("result", result);
        json.put("message", message);
        return json;
    }

    static LoginInfo loginInfo(State.User user) {
        LoginInfo info = new LoginInfo();
        info.setSiteId(user.siteId);
        info.setIsVip(user.vip);
        LoginInfo.MchOpenDTOBean open = new LoginInfo.MchOpenDTOBean();
        open.setPhone(user.phone);
        open.setMerchantName(user.merchantName);
        info.setMchOpenDTO(open);
        LoginInfo.MchBankCardDOBean card = new LoginInfo.MchBankCardDOBean();
        card.setMerchantId(user.merchantId);
        info.setMchBankCardDO(card);
        return info;
    }
}
