// Part of the backend stand-in (see BackendServer): rewards, withdrawal and the points mall.
// The reward balance (cents) and the points are State.User's, and other areas change them: red
// packets (Home), card rewards (Credit), balance payments and their refunds (Goods, Mall), the
// sign-in (Home), points orders and their receipt (Mall). This area keeps each user's two ledgers:
// it wraps those paths and notes each change they make, and its own withdrawals. The points goods
// are the mall's products (seed "mall") that have a points price; Mall serves their detail and orders.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.my.ExtractRecord;
import com.lormetix.pujin.model.my.ExtractRewardInfo;
import com.lormetix.pujin.model.my.IntegralMall;
import com.lormetix.pujin.model.my.MyReward;
import com.lormetix.pujin.model.my.RewardDetail;
import com.lormetix.pujin.model.my.WFDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Rewards {
    private static final String EXTRACT = "奖励提取";
    private static final int PAGE_SIZE = 10;

    /** A ledger row: a change of the balance (cents) or of the points, signed. */
    static class Entry {
        String tradeNo;
        long amount;
        String summary;
        Date created;
    }

    /** The other areas' paths that change the balance or the points, and what each change is called. */
    private static final Map<String, String> SOURCES = new LinkedHashMap<>();

    static {
        SOURCES.put("vm.open/red_packet/open", "红包奖励");
        SOURCES.put("vm.open/consum_reward/settle", "刷卡奖励");
        SOURCES.put("vm.open/mch_trade/create_order", "余额支付");
        SOURCES.put("vm.open/sdj_order_do/cancelled", "订单退款");
        SOURCES.put("vm.open/acc_score_do/sign_in", "每日签到");
        SOURCES.put("vm.open/mall/confirm_pay_score_order", "微分兑换");
        SOURCES.put("vm.open/mall/order_confirm", "确认收货赠送");
    }

    /** Balance and points ledgers by phone, oldest first. */
    private final Map<String, List<Entry>> incomes = new HashMap<>();
    private final Map<String, List<Entry>> scores = new HashMap<>();
    /** The trade number the withdrawal screen was given last, by phone; a withdrawal uses it up. */
    private final Map<String, String> pendingTradeNo = new HashMap<>();
    private int nextTradeNo = 1;

    Rewards(BackendServer s) {
        JSONObject seed = s.state.seed.getJSONObject("rewards");
        JSONObject mall = s.state.seed.getJSONObject("mall");
        for (Map.Entry<String, String> source : SOURCES.entrySet()) {
            BackendServer.Route route = s.earlier(source.getKey());
            s.route(source.getKey(), c -> {
                long balance = c.user.balance;
                int points = c.user.points;
                Object answer = route.handle(c);
                if (c.user.balance != balance) {
                    add(incomes, c.user, "JL", c.user.balance - balance, source.getValue());
                }
                if (c.user.points != points) {
                    add(scores, c.user, "WF", c.user.points - points, source.getValue());
                }
                return answer;
            });
        }

        // 我的收益: the balance
        s.route("vm.open/mch_account/account", c -> {
            MyReward reward = new MyReward();
            reward.setBalanceYuan(c.user.balance / 100.0);
            return BackendServer.ok(reward);
        });
        // 奖励明细: the balance ledger between two days (yyyy-MM-dd), newest first, a page at a time
        s.route("vm.open/mch_account/income_flow", c -> {
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Entry> found = between(incomes, c.user, c.get("startDate"), c.get("endDate"), "");
            List<RewardDetail> rows = new ArrayList<>();
            for (Entry e : page(found, c.getInt("currentPage"), c.getInt("pageSize"))) {
                RewardDetail row = new RewardDetail();
                row.setTradeNo(e.tradeNo);
                row.setTradeMoneyYuan(String.format("%+.2f", e.amount / 100.0));
                row.setTradeCreateTime(time.format(e.created));
                row.setSummary(e.summary);
                row.setStatus(EXTRACT.equals(e.summary) ? "处理中" : "已到账");
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });

        // Withdrawal: the screen's data (the settlement card, the fee and a trade number), then the
        // withdrawal itself, checked by the login password; it arrives on the next working day
        s.route("vm.open/mch_account/extract", c -> {
            JSONObject card = c.user.settleCard;
            if (card == null) {
                return BackendServer.fail(4601, "请先绑定结算卡");
            }
            String number = card.getString("bankCardNo");
            ExtractRewardInfo info = new ExtractRewardInfo();
            info.setMchAccountId(c.user.merchantId);
            info.setBalanceYuan(c.user.balance / 100.0);
            info.setExtractFeeYuan(seed.getIntValue("extractFee") / 100.0);
            info.setMinExtractAmountYuan(seed.getIntValue("minExtract") / 100.0);
            info.setMchBankCardId(card.getIntValue("mchBankCardId"));
            info.setBankCard(card.getString("bankName") + "(尾号" + number.substring(number.length() - 4) + ")");
            info.setTradeNO(tradeNo("TQ"));
            pendingTradeNo.put(c.user.phone, info.getTradeNO());
            return BackendServer.ok(info);
        });
        s.route("vm.open/mch_account/extract_submit", c -> {
            if (!c.get("password").equals(c.user.password)) {
                return BackendServer.fail(4602, "密码错误");
            }
            if (!c.get("orderNo").equals(pendingTradeNo.get(c.user.phone)) || c.getInt("mchAccountId") != c.user.merchantId) {
                return BackendServer.fail(4603, "交易号无效,请重新进入提取页面");
            }
            if (c.user.settleCard == null || c.user.settleCard.getIntValue("mchBankCardId") != c.getInt("mchBankCardId")) {
                return BackendServer.fail(4601, "请先绑定结算卡");
            }
            long cents = Math.round(Double.parseDouble(c.get("extractAmountCent")));
            if (cents <= 0) {
                return BackendServer.fail(4604, "请输入提取金额");
            }
            if (cents > c.user.balance || c.user.balance < seed.getIntValue("extractFee")) {
                return BackendServer.fail(4605, "可提取金额不足");
            }
            if (c.user.balance < seed.getIntValue("minExtract")) {
                return BackendServer.fail(4606, "可提取金额至少10元");
            }
            pendingTradeNo.remove(c.user.phone);
            c.user.balance -= cents;
            Entry e = add(incomes, c.user, "JL", -cents, EXTRACT);
            e.tradeNo = c.get("orderNo");
            return BackendServer.ok(true);
        });
        // 提取记录: the withdrawals, newest first
        s.route("vm.open/mch_account/extract_flow", c -> {
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<Entry> found = new ArrayList<>();
            for (Entry e : ledger(incomes, c.user)) {
                if (EXTRACT.equals(e.summary)) {
                    found.add(0, e);
                }
            }
            List<ExtractRecord.ResultBean> rows = new ArrayList<>();
            for (Entry e : page(found, c.getInt("currentPage"), c.getInt("pageSize"))) {
                ExtractRecord.ResultBean row = new ExtractRecord.ResultBean();
                row.setTradeNo(e.tradeNo);
                row.setTradeMoneyYuan(String.format("%.2f", -e.amount / 100.0));
                row.setTradeCreateTime(time.format(e.created));
                rows.add(row);
            }
            ExtractRecord.PagingBean paging = new ExtractRecord.PagingBean();
            paging.setTotalPages((found.size() + c.getInt("pageSize") - 1) / c.getInt("pageSize"));
            ExtractRecord record = new ExtractRecord();
            record.setPaging(paging);
            record.setResult(rows);
            return record;
        });

        // The points mall: the user's points and the goods, all or by name, a page at a time; the
        // first call also lists the recommended ones (the best sellers)
        s.route("vm.open/mall/show_score_pdt_list", c -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : mall.getJSONArray("products").toJavaList(JSONObject.class)) {
                if (points(p) > 0 && p.getString("pdtName").contains(c.get("pdtName"))) {
                    found.add(p);
                }
            }
            found.sort((a, b) -> b.getIntValue("sales") - a.getIntValue("sales"));
            IntegralMall.ResultBean result = new IntegralMall.ResultBean();
            result.setScoreAll(c.user.points);
            result.setPhotoHttp(mall.getString("imageHost"));
            List<IntegralMall.ResultBean.ScoreMallPdtVOsBean> rows = new ArrayList<>();
            for (JSONObject p : page(found, c.getInt("currentPage"), PAGE_SIZE)) {
                rows.add(scoreProduct(mall, p).toJavaObject(IntegralMall.ResultBean.ScoreMallPdtVOsBean.class));
            }
            result.setScoreMallPdtVOs(rows);
            if (Boolean.parseBoolean(c.get("isFirst"))) {
                List<IntegralMall.ResultBean.ScoreMallPdtVOsRecommendBean> recommended = new ArrayList<>();
                for (JSONObject p : found.subList(0, Math.min(seed.getIntValue("recommended"), found.size()))) {
                    recommended.add(scoreProduct(mall, p).toJavaObject(IntegralMall.ResultBean.ScoreMallPdtVOsRecommendBean.class));
                }
                result.setScoreMallPdtVOsRecommend(recommended);
            }
            IntegralMall.PagingBean paging = new IntegralMall.PagingBean();
            paging.setTotalPages((found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            IntegralMall answer = new IntegralMall();
            answer.setPaging(paging);
            answer.setResult(result);
            return answer;
        });
        // 微分明细: the points ledger between two days, all, income (+) or spending (-), newest first
        s.route("vm.open/mall/show_score_detail_list", c -> {
            List<Entry> found = between(scores, c.user, c.get("startTimeStr"), c.get("endTimeStr"), c.get("type"));
            List<WFDetail.ResultBean> rows = new ArrayList<>();
            for (Entry e : page(found, c.getInt("currentPage"), c.getInt("pageSize"))) {
                WFDetail.ResultBean row = new WFDetail.ResultBean();
                row.setTradeNo(e.tradeNo);
                row.setSubjectType(e.amount > 0 ? "+" : "-");
                row.setAmount((int) Math.abs(e.amount));
                row.setSummary(e.summary);
                row.setGmtCreated(e.created.getTime());
                rows.add(row);
            }
            WFDetail.PagingBean paging = new WFDetail.PagingBean();
            paging.setTotalPages((found.size() + c.getInt("pageSize") - 1) / c.getInt("pageSize"));
            WFDetail answer = new WFDetail();
            answer.setPaging(paging);
            answer.setResult(rows);
            return answer;
        });
    }

    private List<Entry> ledger(Map<String, List<Entry>> ledgers, State.User user) {
        return ledgers.computeIfAbsent(user.phone, k -> new ArrayList<>());
    }

    private Entry add(Map<String, List<Entry>> ledgers, State.User user, String prefix, long amount, String summary) {
        Entry e = new Entry();
        e.tradeNo = tradeNo(prefix);
        e.amount = amount;
        e.summary = summary;
        e.created = new Date();
        ledger(ledgers, user).add(e);
        return e;
    }

    private String tradeNo(String prefix) {
        return String.format("%s%s%06d", prefix, new SimpleDateFormat("yyyyMMdd").format(new Date()), nextTradeNo++);
    }

    /** The rows made between the two days, both included, newest first; sign "+" or "-" keeps only those. */
    private List<Entry> between(Map<String, List<Entry>> ledgers, State.User user, String start, String end, String sign) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        List<Entry> found = new ArrayList<>();
        for (Entry e : ledger(ledgers, user)) {
            String date = day.format(e.created);
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0
                    && (sign.isEmpty() || sign.equals(e.amount > 0 ? "+" : "-"))) {
                found.add(0, e);
            }
        }
        return found;
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    /** A product's points price: its first spec's. */
    private static int points(JSONObject product) {
        return product.getJSONArray("skus").getJSONObject(0).getIntValue("scorePrice");
    }

    private static JSONObject scoreProduct(JSONObject mall, JSONObject p) {
        JSONObject row = new JSONObject();
        row.put("pdtId", p.getIntValue("pdtId"));
        row.put("pdtName", p.getString("pdtName"));
        row.put("score", points(p));
        row.put("pdtPhotoName", p.getString("pdtId") + "-1.jpg");
        row.put("pdtPhotoPath", mall.getString("imageHost") + row.getString("pdtPhotoName"));
        return row;
    }

}
