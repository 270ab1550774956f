// Part of the backend stand-in (see BackendServer): credit-card bills and repayment, the credit marketplace, spending rewards and the credit line.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.finance.FinanceInfo;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.my.card.CardAuth;
import com.lormetix.pujin.model.my.card.CardBill;
import com.lormetix.pujin.ui_bank.bean.BillCardList;
import com.lormetix.pujin.ui_bank.bean.CardRepay;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Credit {
    /** The check type of the repayment SMS code (ToRepayActivity asks get_check_code for it). */
    static final int REPAY_CODE = 5;
    /** The check type of the SMS code a bank sends while a card is authorised for the spending reward. */
    static final int REWARD_CODE = 30;

    /** A repayment order: from a debit card to a credit card; status "PENDING", then "00" done or "01" failed. */
    static class Repayment {
        String orderNo;
        String tradeNo;
        long creditCardId;
        long debitCardId;
        BigDecimal amount;
        String status = "PENDING";
    }

    /** An application made in the marketplace (card, loan or insurance). */
    static class Application {
        String tradeNo;
        int siteChnlId;
        String tradeType;
    }

    /** A card being authorised for the spending reward: the bank asks for the SMS code it sent to the mobile. */
    static class RewardAuth {
        String phone;
        int pmtChnlCode;
        String bankCardNo;
        String mobile;
        int step = 1;
    }

    /** Card records (bill cards "CC" and repayment debit cards "DC") by phone, in the order added. */
    private final Map<String, List<BillCardList>> cards = new HashMap<>();
    private long nextCardId = 1;
    /** Debit cards (phone#card) whose bank binding page has been handed out, and those bound. */
    private final Set<String> bindingShown = new HashSet<>();
    private final Set<String> bound = new HashSet<>();
    /** Repayment orders by order number. */
    private final Map<String, Repayment> repayments = new HashMap<>();
    /** Marketplace applications by phone. */
    private final Map<String, List<Application>> applications = new HashMap<>();
    /** Cards saved for the spending reward by phone, then by channel code. */
    private final Map<String, Map<Integer, String>> rewardCards = new HashMap<>();
    /** Authorisations in progress by token. */
    private final Map<String, RewardAuth> rewardAuths = new HashMap<>();
    /** Consumption bills of authorised cards by bill id, and the bill id of each phone#channel. */
    private final Map<Integer, CardBill> cardBills = new HashMap<>();
    private final Map<String, Integer> billOf = new HashMap<>();
    private int nextBillId = 1;
    /** Credit-line requests: the phone whose operator check was handed out, by the user's phone. */
    private final Map<String, String> quotaRequests = new HashMap<>();
    private int nextOrder = 1;

    Credit(BackendServer s) {
        State st = s.state;
        JSONObject seed = st.seed.getJSONObject("credit");

        // Bill cards and debit cards
        s.route("vm.open/mch/show_bank_card_cc_dc", c -> {
            List<BillCardList> list = new ArrayList<>();
            for (BillCardList card : cardsOf(c.user)) {
                if (card.getDbcr().equals(c.get("dbcr"))) {
                    list.add(card);
                }
            }
            return BackendServer.ok(list);
        });
        // Adding a card whose number the user already has of that kind modifies it
        s.route("vm.open/mch/add_bank_card_cc_dc", c -> {
            String dbcr = c.get("dbcr");
            String cardNo = c.get("bankCardNo");
            if (!bankNames(st).contains(c.get("bankName"))) {
                return BackendServer.fail(4501, "请选择银行");
            }
            if ("DC".equals(dbcr) && !bound.contains(c.user.phone + "#" + cardNo)) {
                return BackendServer.fail(4502, "请先完成绑卡");
            }
            BillCardList card = find(c.user, dbcr, cardNo);
            if (card == null) {
                card = new BillCardList();
                card.setCcDcBankCardId(nextCardId++);
                card.setMerchantId(c.user.merchantId);
                card.setDbcr(dbcr);
                card.setBankCardNo(cardNo);
                card.setStatus(1);
                card.setGmtCreate(System.currentTimeMillis());
                cardsOf(c.user).add(card);
            }
            card.setBankName(c.get("bankName"));
            card.setMobile(c.get("mobile"));
            card.setRepaymentDate(c.getInt("repaymentDate"));
            card.setIdName(c.get("idName"));
            card.setIdCardNo(c.get("idCardNo"));
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/del_bank_card_cc_dc", c -> BackendServer.ok(cardsOf(c.user).remove(byId(c.user, id(c, "ccDcBankCardId")))));
        // A card's bill has the card's id: status 0 deletes it, 2 marks it repaid
        s.route("vm.open/mch_bill/updateStatus", c -> {
            List<BillCardList> chosen = new ArrayList<>();
            for (String id : c.get("mchBillIds").split(",")) {
                BillCardList card = id.isEmpty() ? null : byId(c.user, Long.parseLong(id));
                if (card == null) {
                    return BackendServer.fail(4503, "账单不存在");
                }
                chosen.add(card);
            }
            int status = c.getInt("status");
            for (BillCardList card : chosen) {
                if (status == 0) {
                    cardsOf(c.user).remove(card);
                } else {
                    card.setStatus(status);
                }
            }
            return BackendServer.ok(chosen.size());
        });
        // The bank's binding page is handed out once; a request after it finds the card bound
        s.route("vm.open/bangbei/bind_debit_card", c -> {
            String key = c.user.phone + "#" + c.get("bankCardNo");
            if (bound.contains(key) || bindingShown.remove(key)) {
                bound.add(key);
                return BackendServer.ok("BINDED");
            }
            bindingShown.add(key);
            return BackendServer.ok("<html><body><form method=\"post\" action=\"" + c.get("frontUrl") + "\">"
                    + "<p>储蓄卡 " + c.get("bankCardNo") + "</p><p>预留手机 " + c.get("mobile") + "</p>"
                    + "<input type=\"submit\" value=\"确认绑卡\"/></form></body></html>");
        });

        // Repayment: an order, then the SMS code sent to the debit card's mobile confirms it
        s.route("vm.open/bangbei/submit_order", c -> {
            BillCardList credit = byId(c.user, id(c, "creditCardId"));
            BillCardList debit = byId(c.user, id(c, "debitCardId"));
            if (c.get("outTradeNo").isEmpty() || paid(c.get("outTradeNo"))) {
                return BackendServer.fail(4511, "交易号无效");
            }
            if (credit == null || !"CC".equals(credit.getDbcr()) || debit == null || !"DC".equals(debit.getDbcr())) {
                return BackendServer.fail(4512, "银行卡不存在");
            }
            BigDecimal amount = new BigDecimal(c.get("yuanAmount"));
            if (amount.signum() <= 0) {
                return BackendServer.fail(4513, "还款金额有误");
            }
            Repayment r = new Repayment();
            r.orderNo = String.format("BB%s%05d", LocalDate.now().toString().replace("-", ""), nextOrder++);
            r.tradeNo = c.get("outTradeNo");
            r.creditCardId = credit.getCcDcBankCardId();
            r.debitCardId = debit.getCcDcBankCardId();
            r.amount = amount;
            repayments.put(r.orderNo, r);
            return BackendServer.ok(r.orderNo);
        });
        s.route("vm.open/bangbei/confirm_order", c -> {
            Repayment r = repayments.get(c.get("orderNo"));
            BillCardList debit = byId(c.user, id(c, "debitCardId"));
            if (r == null || debit == null || !"PENDING".equals(r.status)) {
                return BackendServer.fail(4514, "订单不存在");
            }
            CardRepay answer = new CardRepay();
            if (r.debitCardId != debit.getCcDcBankCardId() || r.amount.compareTo(new BigDecimal(c.get("yuanAmount"))) != 0) {
                r.status = "01";
                answer.setDescribe("还款信息与订单不符");
            } else if (!st.useCode(debit.getMobile(), REPAY_CODE, c.get("verificationCode"))) {
                r.status = "01";
                answer.setDescribe("验证码错误");
            } else {
                r.status = "00";
                answer.setDescribe("还款成功");
                // the credit card's bill is repaid
                BillCardList credit = byId(c.user, r.creditCardId);
                if (credit != null) {
                    credit.setStatus(2);
                }
            }
            answer.setStatus(r.status);
            return BackendServer.ok(answer);
        });

        // The marketplace: card, loan and insurance channels by type (with their applicants), the card tiles, applying.
        // Other areas serve these two paths for their payment channels: what this area doesn't answer goes to the route added before it.
        BackendServer.Route otherChannels = s.earlier("vm.open/site_pmt_chnl/list");
        s.route("vm.open/site_pmt_chnl/list", c -> {
            List<PayBankList> list = new ArrayList<>();
            for (Object o : seed.getJSONArray("channels")) {
                JSONObject channel = (JSONObject) o;
                if (channel.getIntValue("pmtChnlType") == c.getInt("pmtChnlType")) {
                    PayBankList row = channel.toJavaObject(PayBankList.class);
                    row.setTotalNumber(row.getTotalNumber() + applied(row.getSiteChnlId()));
                    list.add(row);
                }
            }
            if (list.isEmpty() && otherChannels != null) {
                return otherChannels.handle(c);
            }
            return BackendServer.ok(list);
        });
        s.route("vm.open/home_advertisting_space/site_profileList_paging", c -> {
            List<FinanceInfo> list = new ArrayList<>();
            for (Object o : seed.getJSONArray("tiles")) {
                JSONObject tile = (JSONObject) o;
                if (tile.getIntValue("subBizType") == c.getInt("subBizType")) {
                    FinanceInfo info = new FinanceInfo();
                    info.setSitePhotoDO(tile.toJavaObject(FinanceInfo.SitePhotoDOBean.class));
                    info.setSiteProfileDO(tile.toJavaObject(FinanceInfo.SiteProfileDOBean.class));
                    list.add(info);
                }
            }
            return BackendServer.ok(list);
        });
        BackendServer.Route otherPayments = s.earlier("vm.open/mch_trade/create_order");
        s.route("vm.open/mch_trade/create_order", c -> {
            JSONObject channel = channel(seed, c.getInt("siteChnlId"));
            if (channel == null || !c.get("tradeType").startsWith("APPLY_")) {
                return otherPayments != null ? otherPayments.handle(c) : BackendServer.fail(4521, "渠道不存在");
            }
            Application a = new Application();
            a.tradeNo = c.get("outTradeNo") + String.format("%08d", nextOrder++);
            a.siteChnlId = c.getInt("siteChnlId");
            a.tradeType = c.get("tradeType");
            applications.computeIfAbsent(c.user.phone, k -> new ArrayList<>()).add(a);
            PayCreateOrder order = new PayCreateOrder();
            order.setTradeNo(a.tradeNo);
            order.setTradeStatus("APPLIED");
            order.setPmtChnlName(channel.getString("pmtChnlName"));
            order.setPayUrl(channel.getString("pmtChnlIcon"));
            return BackendServer.ok(order);
        });

        // Spending reward: the banks whose cards earn it, authorising a card, its bill and settling it
        s.route("vm.open/consum_reward/check", c -> {
            if (rewardBank(seed, c.getInt("pmtChnlCode")) == null) {
                return BackendServer.fail(2, "该银行信用卡暂未开通消费奖励,先去办一张吧");
            }
            String card = rewardCardsOf(c.user).get(c.getInt("pmtChnlCode"));
            return BackendServer.ok(card == null ? "" : card);
        });
        s.route("vm.open/consum_reward/save_or_update", c -> {
            Map<Integer, String> saved = rewardCardsOf(c.user);
            int code = c.getInt("pmtChnlCode");
            if (c.getInt("oprationType") == 1 && !c.get("oldBankCardNo").equals(saved.get(code))) {
                return BackendServer.fail(4531, "原卡号不存在");
            }
            saved.put(code, c.get("bankCardNo"));
            return BackendServer.ok(true);
        });
        s.route("vm.open/consum_reward/authorize", c -> {
            int code = c.getInt("pmtChnlCode");
            if (rewardBank(seed, code) == null) {
                return BackendServer.fail(2, "该银行信用卡暂未开通消费奖励");
            }
            RewardAuth auth = new RewardAuth();
            auth.phone = c.user.phone;
            auth.pmtChnlCode = code;
            auth.bankCardNo = c.get("bankCardNo");
            auth.mobile = c.get("mobile");
            String token = UUID.randomUUID().toString();
            rewardAuths.put(token, auth);
            st.newCode(auth.mobile, REWARD_CODE);
            return BackendServer.ok(cardAuth(auth, token, "0", "sms_code"));
        });
        // A wrong code ends the authorisation (code 199: the app starts over)
        s.route("vm.open/consum_reward/authorize_interactive", c -> {
            RewardAuth auth = rewardAuths.remove(c.get("token"));
            if (auth == null || !auth.phone.equals(c.user.phone)) {
                return BackendServer.fail(199, "授权已过期,请重新查询");
            }
            if (!st.useCode(auth.mobile, REWARD_CODE, c.get("sms_code"))) {
                return BackendServer.fail(199, "验证码错误,请重新查询");
            }
            auth.step++;
            rewardCardsOf(c.user).put(auth.pmtChnlCode, auth.bankCardNo);
            makeBill(c.user, auth, rewardBank(seed, auth.pmtChnlCode));
            return BackendServer.ok(cardAuth(auth, c.get("token"), "1"));
        });
        s.route("vm.open/consum_reward/get_mch_bill", c -> {
            Integer id = billOf.get(c.user.phone + "#" + c.getInt("pmtChnlCode"));
            if (id == null) {
                return BackendServer.fail(4532, "账单还未生成,请稍后再试");
            }
            return BackendServer.ok(cardBills.get(id));
        });
        s.route("vm.open/consum_reward/settle", c -> {
            CardBill bill = cardBills.get(c.getInt("mchAuthCcCardBillId"));
            if (bill == null || bill.getMerchantId() != c.user.merchantId) {
                return BackendServer.fail(4533, "账单不存在");
            }
            if (bill.getOverdue() <= 0) {
                return BackendServer.fail(4534, "金额为0,无法结算");
            }
            // The reward is the bank's rate (per mille) of the statement, paid into the balance
            long reward = Math.round(bill.getStatementAmount() * rewardBank(seed, bill.getBizType()).getIntValue("rewardPerMille") / 1000);
            c.user.balance += reward;
            bill.setOverdue(0);
            bill.setStatus(1);
            return BackendServer.ok(reward);
        });

        // The credit line: the operator check page for the phone, then its audit grants the line
        s.route("vm.open/donationQuota/obtain_quota", c -> {
            if (c.get("blackBox").isEmpty()) {
                return BackendServer.fail(4541, "设备信息获取失败");
            }
            if (!c.get("phones").matches("1[3-9]\\d{9}")) {
                return BackendServer.fail(4542, "手机号有误");
            }
            quotaRequests.put(c.user.phone, c.get("phones"));
            Map<String, String> answer = new HashMap<>();
            answer.put("operatorUrl", seed.getString("operatorUrl") + "?token=" + UUID.randomUUID().toString().replace("-", "")
                    + "&phone=" + c.get("phones"));
            return BackendServer.ok(answer);
        });
        s.route("vm.open/donationQuota/obtain_quota_audit", c -> {
            if (!c.get("phones").equals(quotaRequests.remove(c.user.phone))) {
                return BackendServer.fail(4543, "请先获取额度");
            }
            c.user.creditQuota = seed.getLongValue("quota");
            return BackendServer.ok(true);
        });
    }

    private List<BillCardList> cardsOf(State.User user) {
        return cards.computeIfAbsent(user.phone, k -> new ArrayList<>());
    }

    private BillCardList byId(State.User user, long id) {
        for (BillCardList card : cardsOf(user)) {
            if (card.getCcDcBankCardId() == id) {
                return card;
            }
        }
        return null;
    }

    private BillCardList find(State.User user, String dbcr, String cardNo) {
        for (BillCardList card : cardsOf(user)) {
            if (card.getDbcr().equals(dbcr) && card.getBankCardNo().equals(cardNo)) {
                return card;
            }
        }
        return null;
    }

    private static long id(BackendServer.Call c, String name) {
        return c.get(name).isEmpty() ? 0 : Long.parseLong(c.get(name));
    }

    private static Set<String> bankNames(State st) {
        Set<String> names = new HashSet<>();
        for (Object o : st.seed.getJSONArray("banks")) {
            names.add(((JSONObject) o).getString("bankName"));
        }
        return names;
    }

    private boolean paid(String tradeNo) {
        for (Repayment r : repayments.values()) {
            if (r.tradeNo.equals(tradeNo) && "00".equals(r.status)) {
                return true;
            }
        }
        return false;
    }

    /** How many applications the channel has had from the users here. */
    private int applied(int siteChnlId) {
        int count = 0;
        for (List<Application> list : applications.values()) {
            for (Application a : list) {
                if (a.siteChnlId == siteChnlId) {
                    count++;
                }
            }
        }
        return count;
    }

    private static JSONObject channel(JSONObject seed, int siteChnlId) {
        for (Object o : seed.getJSONArray("channels")) {
            if (((JSONObject) o).getIntValue("siteChnlId") == siteChnlId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject rewardBank(JSONObject seed, int pmtChnlCode) {
        for (Object o : seed.getJSONArray("rewardBanks")) {
            if (((JSONObject) o).getIntValue("pmtChnlCode") == pmtChnlCode) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private Map<Integer, String> rewardCardsOf(State.User user) {
        return rewardCards.computeIfAbsent(user.phone, k -> new HashMap<>());
    }

    private static CardAuth cardAuth(RewardAuth auth, String token, String apiStatus, String... require) {
        CardAuth.DataBean data = new CardAuth.DataBean();
        data.setStep(String.valueOf(auth.step));
        data.setToken(token);
        data.setApi_status(apiStatus);
        data.setRequire_params(new ArrayList<>(Arrays.asList(require)));
        CardAuth answer = new CardAuth();
        answer.setData(data);
        return answer;
    }

    /** Last month's statement of the authorised card, as the bank reports it (amounts in cents); an unsettled one stays. */
    private void makeBill(State.User user, RewardAuth auth, JSONObject bank) {
        String key = user.phone + "#" + auth.pmtChnlCode;
        Integer id = billOf.get(key);
        if (id != null && cardBills.get(id).getStatus() == 0) {
            return;
        }
        CardBill bill = new CardBill();
        bill.setMchAuthCcCardBillId(nextBillId++);
        bill.setMerchantId(user.merchantId);
        bill.setSiteId(user.siteId);
        bill.setBizType(auth.pmtChnlCode);
        bill.setBankCode(bank.getString("bankCode"));
        bill.setBankName(bank.getString("bankName"));
        bill.setBankCardNo(auth.bankCardNo);
        bill.setMobile(auth.mobile);
        LocalDate month = LocalDate.now().minusMonths(1);
        bill.setStatementYearM(String.format("%d%02d", month.getYear(), month.getMonthValue()));
        bill.setStatementAmount(bank.getDoubleValue("statementAmount"));
        bill.setOverdue(bank.getDoubleValue("statementAmount"));
        cardBills.put(bill.getMchAuthCcCardBillId(), bill);
        billOf.put(key, bill.getMchAuthCcCardBillId());
    }
}
