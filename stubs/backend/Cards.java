// Part of the backend stand-in (see BackendServer): bank cards, collecting money and card payment.
// Quick-pay cards are kept here per phone; the settlement card is State.User.settleCard (real-name
// authentication binds it and saves its replacement, see Settings). Card numbers are matched to
// their bank and kind (借记卡/贷记卡) by the seed's BIN prefixes; payment channels come from the seed.
// Orders are recorded as trades; there is no payment host, so every trade stays unpaid: the
// UnionPay and card-channel steps that would take the money answer that they can't.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.area.QucikBank;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.my.BankDetailInfo;
import com.lormetix.pujin.model.my.RewardDetail;
import com.lormetix.pujin.model.my.SettleBankInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Cards {
    /** Check types of the card channel's own SMS codes (binding a card, confirming a payment). */
    static final int BIND_CODE = 20;
    static final int PAY_CODE = 21;
    static final String UNPAID = "未支付";

    /** A quick-pay card, with what the card channel learnt when it was bound. */
    static class Card {
        long id;
        String owner, idName, idCardNo, bankName, bankCardNo, mobile, dbcr;
        /** Bound to the card channel (bank_card_apply_confirm), and the data it was bound with. */
        boolean tied;
        String cvc, validTime;
    }

    /** A collection or payment order. */
    static class Trade {
        String tradeNo, owner, amount, pmtChnlName, summary, status = UNPAID, mobile;
        long siteChnlId, mchBankCardId;
        Date created = new Date();
    }

    final Map<String, List<Card>> cards = new HashMap<>();
    final Map<String, List<Trade>> trades = new HashMap<>();
    /** Trades by the card channel's trade number (payTypeTradeNo). */
    final Map<String, Trade> channelTrades = new HashMap<>();
    private long nextCardId = 7001;
    private long nextTrade = 1;

    Cards(BackendServer s) {
        State st = s.state;
        JSONObject seed = st.seed.getJSONObject("cards");

        // The quick-pay cards, the settlement card first
        s.route("vm.open/mch/show_bank_card", c -> {
            List<QucikBank> list = new ArrayList<>();
            if (c.user.settleCard != null) {
                JSONObject settle = c.user.settleCard;
                String kind = kind(seed, settle.getString("bankCardNo"));
                list.add(qucikBank(settle.getLongValue("mchBankCardId"), settle.getString("bankName"),
                        settle.getString("bankCardNo"), kind == null ? "借记卡" : kind));
            }
            for (Card card : cardsOf(c.user)) {
                list.add(qucikBank(card.id, card.bankName, card.bankCardNo, card.dbcr));
            }
            return BackendServer.ok(list);
        });
        s.route("vm.open/mch/add_bank_card", c -> {
            String number = c.get("bankCardNo");
            JSONObject bin = bin(seed, number);
            if (bin == null || !bin.getString("bankName").equals(c.get("bankName"))) {
                return BackendServer.fail(4102, "卡号与开户银行不符");
            }
            for (Card card : cardsOf(c.user)) {
                if (card.bankCardNo.equals(number)) {
                    return BackendServer.fail(4103, "该银行卡已添加");
                }
            }
            Card card = new Card();
            card.id = nextCardId++;
            card.owner = c.user.phone;
            card.idName = c.get("idName");
            card.idCardNo = c.get("idCardNo");
            card.bankName = c.get("bankName");
            card.bankCardNo = number;
            card.mobile = c.get("mobile");
            card.dbcr = bin.getString("dbcr");
            cardsOf(c.user).add(card);
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/del_bank_card", c -> {
            long id = Long.parseLong(c.get("mchBankCardId"));
            if (c.user.settleCard != null && c.user.settleCard.getLongValue("mchBankCardId") == id) {
                return BackendServer.fail(4104, "结算卡不能解绑");
            }
            Card card = card(c.user, id);
            if (card == null) {
                return BackendServer.fail(4101, "银行卡不存在");
            }
            cardsOf(c.user).remove(card);
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/query_mch_bank_card", c -> {
            long id = Long.parseLong(c.get("mchBankCardId"));
            BankDetailInfo info = new BankDetailInfo();
            Card card = card(c.user, id);
            JSONObject settle = c.user.settleCard;
            if (card != null) {
                info.setBankCardNo(card.bankCardNo);
                info.setIdName(card.idName);
                info.setIdCardNo(card.idCardNo);
            } else if (settle != null && settle.getLongValue("mchBankCardId") == id) {
                info.setBankCardNo(settle.getString("bankCardNo"));
                info.setIdName(settle.getString("idName"));
                info.setIdCardNo(settle.getString("idCardNo"));
            } else {
                return BackendServer.fail(4101, "银行卡不存在");
            }
            return BackendServer.ok(info);
        });
        // The settlement card to change; 199 sends the app to real-name authentication
        s.route("vm.open/mch/to_modify_settle_bank_card", c -> c.user.settleCard == null
                ? BackendServer.fail(199, "请先实名认证")
                : BackendServer.ok(c.user.settleCard.toJavaObject(SettleBankInfo.class)));

        // Payment channels by type (1 scan code, 15 UnionPay QuickPass, 20 card quick pay)
        // Other areas serve these two paths for their own types and channels: what this area
        // doesn't answer goes to the route added before it.
        BackendServer.Route otherChannels = s.earlier("vm.open/site_pmt_chnl/list");
        s.route("vm.open/site_pmt_chnl/list", c -> {
            List<PayBankList> list = new ArrayList<>();
            for (JSONObject channel : seed.getJSONArray("channels").toJavaList(JSONObject.class)) {
                if (channel.getIntValue("pmtChnlType") == c.getInt("pmtChnlType")) {
                    list.add(channel.toJavaObject(PayBankList.class));
                }
            }
            return list.isEmpty() && otherChannels != null ? otherChannels.handle(c) : BackendServer.ok(list);
        });
        // An order on a channel: recorded as an unpaid trade; the answer carries what that channel's
        // payment step needs (a QR content, a UnionPay tn, or the card channel's trade number)
        BackendServer.Route otherOrders = s.earlier("vm.open/mch_trade/create_order");
        s.route("vm.open/mch_trade/create_order", c -> {
            JSONObject channel = null;
            for (JSONObject each : seed.getJSONArray("channels").toJavaList(JSONObject.class)) {
                if (each.getString("siteChnlId").equals(c.get("siteChnlId"))) {
                    channel = each;
                }
            }
            if (channel == null) {
                return otherOrders != null ? otherOrders.handle(c) : BackendServer.fail(4201, "支付通道不存在");
            }
            // An order's payment records the order's own amount (its yuanAmount is in cents)
            Mall.Order paid = s.mall.order(c.user, c.getInt("orderId"));
            BigDecimal amount = paid != null ? BigDecimal.valueOf(paid.amount, 2)
                    : new BigDecimal(c.get("yuanAmount")).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal cents = amount.movePointRight(2);
            if (cents.compareTo(new BigDecimal(channel.getIntValue("amountMin"))) < 0
                    || cents.compareTo(new BigDecimal(channel.getIntValue("amountMax"))) > 0) {
                return BackendServer.fail(4202, "金额不在交易范围");
            }
            Trade trade = new Trade();
            trade.tradeNo = String.format("T%s%04d", new SimpleDateFormat("yyyyMMdd").format(trade.created), nextTrade++);
            trade.owner = c.user.phone;
            trade.amount = amount.toPlainString();
            trade.siteChnlId = channel.getLongValue("siteChnlId");
            trade.pmtChnlName = channel.getString("pmtChnlName");
            trade.summary = trade.pmtChnlName + "收款";
            if (!c.get("mchBankCardId").isEmpty()) {
                trade.mchBankCardId = Long.parseLong(c.get("mchBankCardId"));
            }
            PayCreateOrder order = new PayCreateOrder();
            order.setTradeNo(trade.tradeNo);
            order.setYuanAmount(trade.amount);
            order.setTradeStatus(trade.status);
            order.setPmtChnlName(trade.pmtChnlName);
            order.setMerchantName(c.user.merchantName);
            String code = channel.getString("pmtChnlCode");
            if (code.equals("20001")) {
                // The card channel texts a code to the card's phone to confirm the payment
                if (card(c.user, trade.mchBankCardId) == null) {
                    return BackendServer.fail(4101, "银行卡不存在");
                }
                trade.mobile = c.get("mobile");
                order.setPayTypeTradeNo("TL" + trade.tradeNo);
                order.setAppPayInfo("quickpay:" + trade.mchBankCardId);
                channelTrades.put(order.getPayTypeTradeNo(), trade);
                st.newCode(trade.mobile, PAY_CODE);
            } else if (code.startsWith("201")) {
                order.setQuickToken(trade.tradeNo);
            } else {
                order.setPayUrl("https://qr.example/pay?tradeNo=" + trade.tradeNo);
            }
            tradesOf(c.user).add(0, trade);
            return BackendServer.ok(order);
        });
        // 收款记录: the user's trades between two days, newest first, a page at a time
        s.route("vm.open/mch_trade/trade_list", c -> {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // the collection records send startDate/endDate, the payee list timeStart/timeEnd with a time
            String start = c.get("startDate").isEmpty() ? c.get("timeStart") : c.get("startDate");
            String end = c.get("endDate").isEmpty() ? c.get("timeEnd") : c.get("endDate");
            List<RewardDetail> matching = new ArrayList<>();
            for (Trade trade : tradesOf(c.user)) {
                String date = day.format(trade.created);
                if (date.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0
                        && date.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0) {
                    RewardDetail detail = new RewardDetail();
                    detail.setTradeNo(trade.tradeNo);
                    detail.setTradeMoneyYuan(trade.amount);
                    detail.setTradeCreateTime(time.format(trade.created));
                    detail.setPmtChnlName(trade.pmtChnlName);
                    detail.setSummary(trade.summary);
                    detail.setStatus(trade.status);
                    matching.add(detail);
                }
            }
            int size = c.get("pageSize").isEmpty() ? 10 : c.getInt("pageSize"), from = (c.getInt("currentPage") - 1) * size;
            JSONObject answer = BackendServer.ok(matching.subList(Math.min(from, matching.size()), Math.min(from + size, matching.size())));
            // the payee and bill lists read the page count beside the rows
            JSONObject paging = new JSONObject();
            paging.put("totalPages", (matching.size() + size - 1) / size);
            answer.put("paging", paging);
            return answer;
        });

        // The card channel (Tonglian quick pay): the merchant's application for a card, binding the
        // card by an SMS code to its phone, then each payment confirmed by another code
        s.route("vm.open/tonglian/mch_apply", c -> {
            Card card = card(c.user, Long.parseLong(c.get("ccBankCardId")));
            if (card == null) {
                return BackendServer.fail(4101, "银行卡不存在");
            }
            return BackendServer.ok("贷记卡".equals(card.dbcr));
        });
        s.route("vm.open/tonglian/bank_card_apply", c -> {
            Card card = card(c.user, Long.parseLong(c.get("ccBankCardId")));
            if (card == null) {
                return BackendServer.fail(4101, "银行卡不存在");
            }
            if (!c.get("cvc").matches("\\d{3}") || !c.get("validTime").matches("\\d{4}")) {
                return BackendServer.fail(4105, "有效期或安全码错误");
            }
            card.cvc = c.get("cvc");
            card.validTime = c.get("validTime");
            st.newCode(card.mobile, BIND_CODE);
            return BackendServer.ok("短信已发送至" + card.mobile);
        });
        s.route("vm.open/tonglian/bank_card_apply_confirm", c -> {
            Card card = card(c.user, Long.parseLong(c.get("ccBankCardId")));
            if (card == null || !c.get("cvc").equals(card.cvc) || !c.get("validTime").equals(card.validTime)) {
                return BackendServer.fail(4106, "请先获取绑卡验证码");
            }
            if (!st.useCode(card.mobile, BIND_CODE, c.get("verificationCode"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            card.tied = true;
            return BackendServer.ok(true);
        });
        s.route("vm.open/tonglian/pay_sms", c -> {
            Trade trade = channelTrades.get(c.get("payTypeTradeNo"));
            if (trade == null || !trade.owner.equals(c.user.phone)) {
                return BackendServer.fail(4203, "交易不存在");
            }
            st.newCode(trade.mobile, PAY_CODE);
            return BackendServer.ok(true);
        });
        // The right code would go on to the channel's payment host, which isn't here: the trade stays unpaid
        s.route("vm.open/tonglian/pay_apply_confirm", c -> {
            Trade trade = channelTrades.get(c.get("payTypeTradeNo"));
            if (trade == null || !trade.owner.equals(c.user.phone)) {
                return BackendServer.fail(4203, "交易不存在");
            }
            if (!st.useCode(trade.mobile, PAY_CODE, c.get("verificationCode"))) {
                return BackendServer.fail(4003, "验证码错误");
            }
            return BackendServer.fail(4204, "支付通道无应答,交易" + UNPAID);
        });
    }

    List<Card> cardsOf(State.User user) {
        return cards.computeIfAbsent(user.phone, k -> new ArrayList<>());
    }

    List<Trade> tradesOf(State.User user) {
        return trades.computeIfAbsent(user.phone, k -> new ArrayList<>());
    }

    private Card card(State.User user, long id) {
        for (Card card : cardsOf(user)) {
            if (card.id == id) {
                return card;
            }
        }
        return null;
    }

    /** The seed's BIN row that starts this card number, or null. */
    private static JSONObject bin(JSONObject seed, String number) {
        for (JSONObject bin : seed.getJSONArray("bins").toJavaList(JSONObject.class)) {
            if (number.startsWith(bin.getString("prefix"))) {
                return bin;
            }
        }
        return null;
    }

    private static String kind(JSONObject seed, String number) {
        JSONObject bin = bin(seed, number);
        return bin == null ? null : bin.getString("dbcr");
    }

    private static QucikBank qucikBank(long id, String bankName, String bankCardNo, String dbcr) {
        QucikBank bank = new QucikBank();
        bank.setMchBankCardId(id);
        bank.setBankName(bankName);
        bank.setBankCardNo(bankCardNo);
        bank.setDbcr(dbcr);
        return bank;
    }
}
