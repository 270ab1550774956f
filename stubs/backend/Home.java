// Part of the backend stand-in (see BackendServer): home dashboard, tabs, red packets and the daily sign-in.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.model.new_add.SvipShop;
import com.lormetix.pujin.model.new_add.ThreeNum;
import com.lormetix.pujin.model.new_goods.HomeProduct;
import com.lormetix.pujin.model.new_goods.KdList;
import com.lormetix.pujin.model.red_packet.RedPacket;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Home {
    /** Packet types: the registration packet, a friend registered with the user's code, that friend passed real-name authentication. */
    static final String REGISTER = "0", FRIEND = "1", FRIEND_AUTHED = "2";

    /** A red packet: status 0 unopened, 1 opened (its amount, in cents, is then in the balance). */
    static class Packet {
        int id;
        String type;
        int amount;
        int status;
        /** The friend it came from (type 1 and 2), else null. */
        String friend;
    }

    /** Red packets by phone, made on first read: the registration packet, then one per friend event. */
    private final Map<String, List<Packet>> packets = new HashMap<>();
    private int nextPacketId = 1;
    /** The day each phone last signed in. */
    private final Map<String, LocalDate> signedOn = new HashMap<>();
    private int nextTradeNo = 1;
    /** Loan clicks by channel id. */
    private final Map<Integer, Integer> loanClicks = new HashMap<>();

    Home(BackendServer s) {
        State st = s.state;
        JSONObject seed = st.seed.getJSONObject("home");
        s.route("vm.open/mch_account/getBalance", c -> {
            ThreeNum num = new ThreeNum();
            num.setBalanceYuan(yuan(c.user.balance));
            num.setScoreAll(String.valueOf(c.user.points));
            num.setCreditQuota(yuan(c.user.creditQuota));
            num.setVoucherYuan(yuan(c.user.voucher));
            return BackendServer.ok(num);
        });
        s.route("vm.open/sdj_express/list", c -> BackendServer.ok(seed.getJSONArray("couriers").toJavaList(KdList.class)));
        s.route("vm.open/mch/check_name_auth", c -> BackendServer.ok(c.user.nameAuthed));
        s.route("vm.open/api/loan/click_statistic", c -> {
            int clicks = loanClicks.merge(c.getInt("siteChnlId"), 1, Integer::sum);
            return BackendServer.ok(clicks);
        });
        s.route("vm.open/mch/get_info", c -> {
            UserInfo info = new UserInfo();
            info.setHeadPortraitURL(c.user.avatar);
            info.setMchPhone(c.user.phone);
            info.setMchStatus(c.user.nameAuthed ? 1 : 0);
            info.setIsVip(c.user.vip);
            info.setAnnouncementContent(seed.getString("announcement"));
            State.User inviter = inviter(st, c.user);
            info.setInverter(inviter == null ? null : inviter.phone);
            return BackendServer.ok(info);
        });
        s.route("vm.open/home/all_data", c -> {
            // Today's limited-time products: the goods area's
            HomeProduct home = new HomeProduct();
            home.setSdjProductShowDTOs(s.goods.homeProducts());
            return BackendServer.ok(home);
        });
        s.route("vm.open/mall_home/show_vip_recharge", c -> BackendServer.ok(seed.getJSONArray("svipGoods").toJavaList(SvipShop.class)));

        // Red packets: currentPage (10 a page) or pageSize (page 1), optionally only one status
        s.route("vm.open/red_packet/list", c -> {
            List<Packet> all = packetsOf(st, seed, c.user);
            int size = c.params.containsKey("pageSize") ? c.getInt("pageSize") : 10;
            int page = c.params.containsKey("currentPage") ? c.getInt("currentPage") : 1;
            List<Packet> shown = new ArrayList<>();
            int opened = 0, openedAmount = 0;
            for (Packet p : all) {
                if (p.status == 1) {
                    opened++;
                    openedAmount += p.amount;
                }
                if (!c.params.containsKey("status") || c.getInt("status") == p.status) {
                    shown.add(p);
                }
            }
            List<RedPacket.ResultBean.RedPacketsBean> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(page * size, shown.size()); i++) {
                Packet p = shown.get(i);
                RedPacket.ResultBean.RedPacketsBean row = new RedPacket.ResultBean.RedPacketsBean();
                row.setMchRedPacketId(p.id);
                row.setRedPacketType(p.type);
                row.setAmount(p.amount);
                row.setStatus(p.status);
                row.setOpen(p.status == 1);
                rows.add(row);
            }
            RedPacket.ResultBean result = new RedPacket.ResultBean();
            result.setRedPackets(rows);
            result.setMyPartnerCount(friendsOf(st, c.user).size());
            result.setUnlockCount(opened);
            result.setTotalAmount(openedAmount);
            RedPacket.PagingBean paging = new RedPacket.PagingBean();
            paging.setTotal(shown.size());
            RedPacket answer = new RedPacket();
            answer.setResult(result);
            answer.setPaging(paging);
            return answer;
        });
        s.route("vm.open/red_packet/open", c -> {
            for (Packet p : packetsOf(st, seed, c.user)) {
                if (String.valueOf(p.id).equals(c.get("id"))) {
                    if (p.status == 1) {
                        return BackendServer.fail(4301, "红包已领取");
                    }
                    p.status = 1;
                    c.user.balance += p.amount;
                    return BackendServer.ok(true);
                }
            }
            return BackendServer.fail(4302, "红包不存在");
        });

        // The daily sign-in: the day's points once a day
        s.route("vm.open/acc_score_do/signed_in", c -> BackendServer.ok(LocalDate.now().equals(signedOn.get(c.user.phone))));
        s.route("vm.open/mch_credit_token_do/get_trade_no", c -> BackendServer.ok(String.format("T%s%06d", LocalDate.now().toString().replace("-", ""), nextTradeNo++)));
        s.route("vm.open/acc_score_do/sign_in", c -> {
            if (c.get("tradeNo").isEmpty()) {
                return BackendServer.fail(4303, "交易号不能为空");
            }
            if (LocalDate.now().equals(signedOn.get(c.user.phone))) {
                return BackendServer.fail(4304, "今天已经签到过了");
            }
            signedOn.put(c.user.phone, LocalDate.now());
            int points = seed.getIntValue("signPoints");
            c.user.points += points;
            return BackendServer.ok(points);
        });
    }

    /** The user's packets, brought up to date: the registration packet, and one per friend who registered or authenticated. */
    private List<Packet> packetsOf(State st, JSONObject seed, State.User user) {
        List<Packet> list = packets.get(user.phone);
        if (list == null) {
            list = new ArrayList<>();
            packets.put(user.phone, list);
            add(list, REGISTER, seed.getJSONObject("packetAmounts").getIntValue(REGISTER), null);
        }
        for (State.User friend : friendsOf(st, user)) {
            if (find(list, FRIEND, friend.phone) == null) {
                add(list, FRIEND, seed.getJSONObject("packetAmounts").getIntValue(FRIEND), friend.phone);
            }
            if (friend.nameAuthed && find(list, FRIEND_AUTHED, friend.phone) == null) {
                add(list, FRIEND_AUTHED, seed.getJSONObject("packetAmounts").getIntValue(FRIEND_AUTHED), friend.phone);
            }
        }
        return list;
    }

    private void add(List<Packet> list, String type, int amount, String friend) {
        Packet p = new Packet();
        p.id = nextPacketId++;
        p.type = type;
        p.amount = amount;
        p.friend = friend;
        list.add(p);
    }

    private static Packet find(List<Packet> list, String type, String friend) {
        for (Packet p : list) {
            if (p.type.equals(type) && friend.equals(p.friend)) {
                return p;
            }
        }
        return null;
    }

    /** The users who registered with this user's phone or invite code. */
    private static List<State.User> friendsOf(State st, State.User user) {
        List<State.User> friends = new ArrayList<>();
        for (State.User other : st.users.values()) {
            if (inviter(st, other) == user) {
                friends.add(other);
            }
        }
        return friends;
    }

    private static State.User inviter(State st, State.User user) {
        if (user.inviter == null || user.inviter.isEmpty()) {
            return null;
        }
        for (State.User other : st.users.values()) {
            if (user.inviter.equals(other.phone) || user.inviter.equals(State.inviteCode(other))) {
                return other;
            }
        }
        return null;
    }

    private static String yuan(long cents) {
        return String.format("%.2f", cents / 100.0);
    }
}
