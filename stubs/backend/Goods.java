// Part of the backend stand-in (see BackendServer): goods supply (货源: limited-time and best-seller
// products, daily picks, forwarding material), quick-buy orders with their order token, the
// quick-buy order centre (list, cancel, statistics, detail, logistics) and the payment paths of
// PayChoiceActivity (channels by siteIdType, the payment order).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.new_goods.GoodsMRYG;
import com.lormetix.pujin.model.new_goods.MRYGForward;
import com.lormetix.pujin.model.new_goods.QuickBuy;
import com.lormetix.pujin.model.new_goods.QuickBuyOrder;
import com.lormetix.pujin.model.new_goods.SdjCommitRresult;
import com.lormetix.pujin.model.new_goods.HomeProduct;
import com.lormetix.pujin.model.new_goods.TodayZB;
import com.lormetix.pujin.model.shop.WXInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Goods {
    /** The siteIdType of quick-buy payments (PayChoiceActivity from QucikBuyActivity). */
    static final int QUICK_BUY = 14;
    /** Quick-buy order states: made and not paid yet, paid (待发货), shipped (已发货), cancelled (已取消). */
    static final int UNPAID = 0, PAID = 1, SHIPPED = 2, CANCELLED = -1;
    private static final int ORDERS_PER_PAGE = 10;

    /** The products, copied from the seed: their specs' stock ("number") goes down with each order. */
    private final JSONArray products;
    /** When the stand-in started, in seconds: the limited-time sales end hoursLeft after it. */
    private final long started = System.currentTimeMillis() / 1000;
    /** Each phone's order token, fetched before a submit and used up by it. */
    private final Map<String, String> tokens = new HashMap<>();
    private long nextOrderId = 1001;

    Goods(BackendServer s) {
        State st = s.state;
        JSONObject seed = st.seed.getJSONObject("goods");
        products = JSON.parseObject(seed.toJSONString()).getJSONArray("products");
        int pageSize = seed.getIntValue("pageSize");

        // The goods tab's two lists: type "activity" (limited time) or "explosive" (best sellers), by page
        s.route("vm.open/product/show_product", c -> {
            List<TodayZB.ResultBean> all = new ArrayList<>();
            for (JSONObject product : products.toJavaList(JSONObject.class)) {
                if (product.getString("type").equals(c.get("type"))) {
                    all.add(showItem(product));
                }
            }
            TodayZB answer = new TodayZB();
            answer.setPaging(new TodayZB.PagingBean());
            answer.getPaging().setTotalPages((all.size() + pageSize - 1) / pageSize);
            answer.setResult(page(all, c.getInt("currentPage"), pageSize));
            return answer;
        });
        s.route("vm.open/product/show_product_details", c -> {
            JSONObject product = product(c.getInt("id"));
            if (product == null) {
                return BackendServer.fail(4101, "商品不存在");
            }
            QuickBuy detail = new QuickBuy();
            detail.setId(product.getIntValue("id"));
            detail.setName(product.getString("name"));
            detail.setContent(product.getString("content"));
            detail.setPhotoPaths(product.getJSONArray("photoPaths").toJavaList(String.class));
            detail.setActivityEndTime(endTime(product));
            detail.setShipping(product.getDoubleValue("shipping"));
            detail.setFreeShippingMin(product.getIntValue("freeShippingMin"));
            detail.setFreeShippingMax(product.getIntValue("freeShippingMax"));
            detail.setSdjProductAttributeDTO(product.getJSONArray("specs").toJavaList(QuickBuy.SdjProductAttributeDTOBean.class));
            return BackendServer.ok(detail);
        });
        // Daily picks (每日一购): all on the first page
        s.route("vm.open/product/forward_friend_group", c -> {
            List<GoodsMRYG> picks = new ArrayList<>();
            if (c.getInt("currentPage") <= 1) {
                for (JSONObject seedPick : seed.getJSONArray("dailyPicks").toJavaList(JSONObject.class)) {
                    GoodsMRYG pick = new GoodsMRYG();
                    pick.setType(seedPick.getIntValue("type"));
                    pick.setSdjContentMarketingDOs(seedPick.getJSONArray("items").toJavaList(GoodsMRYG.SdjContentMarketingDOsBean.class));
                    picks.add(pick);
                }
            }
            return BackendServer.ok(picks);
        });
        // A product's forwarding material: pageSize items a page (currentPage, 1 when not given)
        s.route("vm.open/product/forward_product", c -> {
            JSONObject product = product(c.getInt("id"));
            List<MRYGForward.ResultBean> items = product == null ? new ArrayList<>()
                    : product.getJSONArray("forward").toJavaList(MRYGForward.ResultBean.class);
            int size = Math.max(1, c.getInt("pageSize"));
            MRYGForward answer = new MRYGForward();
            answer.setPaging(new MRYGForward.PagingBean());
            answer.getPaging().setTotalPages((items.size() + size - 1) / size);
            answer.setResult(page(items, Math.max(1, c.getInt("currentPage")), size));
            return answer;
        });

        s.route("vm.open/product/create_order_token", c -> {
            String token = UUID.randomUUID().toString();
            tokens.put(c.user.phone, token);
            return BackendServer.ok(token);
        });
        // A quick-buy order (JSON body): the token is used up; each spec must be the product's and in stock
        s.route("vm.open/product/creat_order", c -> {
            QuickBuyOrder request = JSON.parseObject(new String(c.body, StandardCharsets.UTF_8), QuickBuyOrder.class);
            String token = tokens.remove(c.user.phone);
            if (token == null || !token.equals(request.getOrderToken())) {
                return BackendServer.fail(4102, "订单已提交,请勿重复提交");
            }
            JSONObject product = product(Integer.parseInt(request.getProductId()));
            if (product == null) {
                return BackendServer.fail(4101, "商品不存在");
            }
            if (isEmpty(request.getContact()) || isEmpty(request.getTelphone()) || isEmpty(request.getAddress())) {
                return BackendServer.fail(4103, "请填写收货信息");
            }
            List<QuickBuyOrder.ProductAttributeDOsBean> lines = request.getProductAttributeDOs();
            if (lines == null || lines.isEmpty()) {
                return BackendServer.fail(4104, "请选择商品规格");
            }
            for (QuickBuyOrder.ProductAttributeDOsBean line : lines) {
                JSONObject spec = spec(product, line.getId());
                if (spec == null || line.getCount() < 1) {
                    return BackendServer.fail(4104, "请选择商品规格");
                }
                if (line.getCount() > spec.getIntValue("number")) {
                    return BackendServer.fail(4105, spec.getString("name") + " 库存不足");
                }
            }
            JSONObject order = newOrder(product, request);
            c.user.sdjOrders.add(0, order);
            SdjCommitRresult answer = new SdjCommitRresult();
            answer.setOrderId(order.getLongValue("orderId"));
            answer.setTradeNo(order.getString("tradeNo"));
            answer.setAmount(order.getDoubleValue("orderAmount"));
            return BackendServer.ok(answer);
        });

        // The order centre's own orders: one status, optional filters (product id, contact, phone,
        // add time between startTime and endTime in seconds), by page
        s.route("vm.open/sdj_order_do/show_sdj_order_dos", c -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject order : c.user.sdjOrders) {
                if (order.getIntValue("status") == c.getInt("status")
                        && (c.get("product").isEmpty() || c.get("product").equals(order.getString("productId")))
                        && (c.get("contact").isEmpty() || order.getString("contact").contains(c.get("contact")))
                        && (c.get("telphone").isEmpty() || c.get("telphone").equals(order.getString("telphone")))
                        && (c.get("startTime").isEmpty() || order.getLongValue("addTime") >= Long.parseLong(c.get("startTime")))
                        && (c.get("endTime").isEmpty() || order.getLongValue("addTime") <= Long.parseLong(c.get("endTime")))) {
                    found.add(order);
                }
            }
            JSONObject answer = new JSONObject();
            JSONObject paging = new JSONObject();
            paging.put("totalPages", (found.size() + ORDERS_PER_PAGE - 1) / ORDERS_PER_PAGE);
            answer.put("paging", paging);
            answer.put("result", page(found, c.getInt("currentPage"), ORDERS_PER_PAGE));
            return answer;
        });
        // Only a paid order that is not shipped yet can be cancelled: its stock comes back, and a
        // balance payment is paid back
        s.route("vm.open/sdj_order_do/cancelled", c -> {
            JSONObject order = order(c.user, c.get("orderId"));
            if (order == null) {
                return BackendServer.fail(4106, "订单不存在");
            }
            if (order.getIntValue("status") != PAID) {
                return BackendServer.fail(4107, "该订单不能取消");
            }
            order.put("status", CANCELLED);
            JSONObject product = product(order.getIntValue("productId"));
            for (JSONObject line : order.getJSONArray("sdjOrderProductDOs").toJavaList(JSONObject.class)) {
                JSONObject spec = spec(product, line.getIntValue("id"));
                spec.put("number", spec.getIntValue("number") + line.getIntValue("number"));
            }
            c.user.balance += order.getLongValue("paidBalance");
            order.put("paidBalance", 0);
            return BackendServer.ok(true);
        });
        // Statistics of one product's paid orders (not cancelled) added between two days (yyyy-MM-dd)
        s.route("vm.open/sdj_order_do/show_sdj_or_pdt_statistics_vos", c -> {
            JSONObject product = c.get("productId").matches("\\d+") ? product(c.getInt("productId")) : null;
            if (product == null) {
                return BackendServer.fail(4108, "产品编码不存在");
            }
            long from = day(c.get("startTime"));
            long to = day(c.get("endTime")) + 24 * 3600 - 1;
            int orders = 0;
            int pieces = 0;
            BigDecimal amount = BigDecimal.ZERO;
            for (JSONObject order : c.user.sdjOrders) {
                int status = order.getIntValue("status");
                long added = order.getLongValue("addTime");
                if (order.getIntValue("productId") == product.getIntValue("id") && (status == PAID || status == SHIPPED)
                        && added >= from && added <= to) {
                    orders++;
                    for (JSONObject line : order.getJSONArray("sdjOrderProductDOs").toJavaList(JSONObject.class)) {
                        pieces += line.getIntValue("number");
                    }
                    amount = amount.add(order.getBigDecimal("orderAmount"));
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("productId", product.getIntValue("id"));
            answer.put("productName", product.getString("name"));
            answer.put("orderCount", orders);
            answer.put("productCount", pieces);
            answer.put("orderAmount", amount);
            return BackendServer.ok(answer);
        });
        s.route("vm.open/sdj_order_do/show_sdj_order_detail", c -> {
            JSONObject order = order(c.user, c.get("orderId"));
            if (order == null) {
                return BackendServer.fail(4106, "订单不存在");
            }
            JSONObject product = product(order.getIntValue("productId"));
            JSONObject detail = new JSONObject();
            detail.put("sdjOrderDO", order);
            JSONObject productDO = new JSONObject();
            productDO.put("name", product.getString("name"));
            productDO.put("image", product.getJSONArray("photoPaths").getString(0));
            detail.put("sdjProductDO", productDO);
            detail.put("sdjFileDOs", order.get("sdjFileDOs"));
            detail.put("sdjOrderProductDOs", order.get("sdjOrderProductDOs"));
            return BackendServer.ok(detail);
        });
        // The logistics of a shipped parcel (courier code, tracking number and the receiver's phone):
        // the steps that have happened since it was shipped
        s.route("vm.open/sdj_express/show_vmsdj_logistics_details", c -> {
            JSONArray steps = new JSONArray();
            for (JSONObject order : c.user.sdjOrders) {
                if (order.getIntValue("status") == SHIPPED && c.get("phone").equals(order.getString("telphone"))
                        && parcels(order).contains(c.get("com") + "#" + c.get("num"))) {
                    long shipped = order.getLongValue("shipTime");
                    String[] texts = {"商家已发货, 快递已揽件", "快件已到达转运中心", "快件派送中, 请保持电话畅通"};
                    for (int i = 0; i < texts.length && shipped + i * 12 * 3600 <= System.currentTimeMillis() / 1000; i++) {
                        JSONObject step = new JSONObject();
                        step.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((shipped + i * 12 * 3600) * 1000)));
                        step.put("context", texts[i]);
                        steps.add(0, step);
                    }
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("data", steps);
            return BackendServer.ok(answer);
        });

        // PayChoiceActivity's paths for quick-buy (siteIdType 14): the channels, whose ids carry the
        // siteIdType (14 * 100 + their place), and the payment order. Other areas serve these two
        // paths for their own types and channels: what this area doesn't answer goes to the route
        // added before it.
        BackendServer.Route otherChannels = s.earlier("vm.open/site_pmt_chnl/list");
        s.route("vm.open/site_pmt_chnl/list", c -> {
            if (c.getInt("pmtChnlType") != QUICK_BUY) {
                return otherChannels != null ? otherChannels.handle(c) : BackendServer.ok(new ArrayList<>());
            }
            List<PayBankList> channels = new ArrayList<>();
            List<JSONObject> seedChannels = seed.getJSONArray("payChannels").toJavaList(JSONObject.class);
            for (int i = 0; i < seedChannels.size(); i++) {
                PayBankList channel = new PayBankList();
                channel.setSiteChnlId(QUICK_BUY * 100 + i + 1);
                channel.setPmtChnlCode(seedChannels.get(i).getString("code"));
                channel.setPmtChnlName(seedChannels.get(i).getString("name"));
                channels.add(channel);
            }
            return BackendServer.ok(channels);
        });
        BackendServer.Route otherPayments = s.earlier("vm.open/mch_trade/create_order");
        s.route("vm.open/mch_trade/create_order", c -> {
            int siteChnlId = c.getInt("siteChnlId");
            List<JSONObject> seedChannels = seed.getJSONArray("payChannels").toJavaList(JSONObject.class);
            int place = siteChnlId - QUICK_BUY * 100 - 1;
            if (place < 0 || place >= seedChannels.size()) {
                return otherPayments != null ? otherPayments.handle(c) : BackendServer.fail(4110, "支付渠道不可用");
            }
            return payQuickBuy(c.user, order(c.user, c.get("orderId")), seedChannels.get(place).getString("code"));
        });
    }

    /**
     * The seller ships a paid order: its parcels (courier codes and tracking numbers, comma-separated
     * and paired by place), and it can then have after-sale.
     */
    public static void ship(JSONObject order, String companies, String numbers) {
        order.put("status", SHIPPED);
        order.put("aftersaleAble", true);
        order.put("trackingCompany", companies);
        order.put("trackingNo", numbers);
        order.put("shipTime", System.currentTimeMillis() / 1000);
    }

    /** Balance (601) pays at once if the balance covers the order; WeChat Pay and Alipay get their pay info and wait. */
    private static Object payQuickBuy(State.User user, JSONObject order, String code) {
        if (order == null) {
            return BackendServer.fail(4106, "订单不存在");
        }
        if (order.getIntValue("status") != UNPAID) {
            return BackendServer.fail(4109, "订单已支付");
        }
        long cents = order.getBigDecimal("orderAmount").movePointRight(2).longValue();
        PayCreateOrder answer = new PayCreateOrder();
        answer.setTradeNo(order.getString("tradeNo"));
        answer.setYuanAmount(order.getBigDecimal("orderAmount"));
        answer.setPayTypeTradeNo("P" + order.getString("tradeNo") + "-" + code);
        if (code.equals("601")) {
            if (user.balance < cents) {
                return BackendServer.fail(4111, "余额不足");
            }
            user.balance -= cents;
            order.put("paidBalance", cents);
            order.put("status", PAID);
            answer.setTradeStatus("SUCCESS");
        } else if (code.equals("901")) {
            WXInfo info = new WXInfo();
            info.setAppId("wx0000000000000000");
            info.setPartnerid("1900000000");
            info.setPrepayid("wx" + answer.getPayTypeTradeNo());
            info.setNonceStr(UUID.randomUUID().toString().replace("-", ""));
            info.setTimeStamp(String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is only the hex hash code of the prepay id, unlike WeChat Pay, where
            // the app's payment request is signed over its parameters with a key.
            info.setSign(Integer.toHexString(info.getPrepayid().hashCode()));
            answer.setAppPayInfo(JSON.toJSONString(info));
            answer.setTradeStatus("WAIT_PAY");
        } else {
            // This pay info carries only the trade number and the amount, unlike Alipay's app
            // payment, whose order string also carries the app id and the business content and is
            // signed.
            answer.setAppPayInfo("out_trade_no=" + answer.getPayTypeTradeNo() + "&total_amount=" + order.getString("orderAmount"));
            answer.setTradeStatus("WAIT_PAY");
        }
        return BackendServer.ok(answer);
    }

    private JSONObject newOrder(JSONObject product, QuickBuyOrder request) {
        BigDecimal productAmount = BigDecimal.ZERO;
        int pieces = 0;
        JSONArray lines = new JSONArray();
        for (QuickBuyOrder.ProductAttributeDOsBean requested : request.getProductAttributeDOs()) {
            JSONObject spec = spec(product, requested.getId());
            spec.put("number", spec.getIntValue("number") - requested.getCount());
            pieces += requested.getCount();
            productAmount = productAmount.add(spec.getBigDecimal("freighPrice").multiply(BigDecimal.valueOf(requested.getCount())));
            JSONObject line = new JSONObject();
            line.put("id", requested.getId());
            line.put("name", spec.getString("name"));
            line.put("number", requested.getCount());
            line.put("price", spec.getBigDecimal("freighPrice"));
            line.put("retailPrice", spec.getBigDecimal("freighPrice"));
            lines.add(line);
        }
        // Free shipping by the number of pieces: a bound of 0 is off, the minimum counts and the maximum doesn't
        int min = product.getIntValue("freeShippingMin");
        int max = product.getIntValue("freeShippingMax");
        boolean free = (min == 0 || pieces >= min) && (max == 0 || pieces < max);
        BigDecimal shipping = free ? BigDecimal.ZERO : product.getBigDecimal("shipping");
        long id = nextOrderId++;
        long now = System.currentTimeMillis() / 1000;
        JSONObject order = new JSONObject(true);
        order.put("orderId", id);
        order.put("orderSn", "SDJ" + new SimpleDateFormat("yyyyMMdd").format(new Date(now * 1000)) + id);
        order.put("tradeNo", "T" + now + id);
        order.put("productId", product.getIntValue("id"));
        order.put("productName", product.getString("name"));
        order.put("addTime", now);
        order.put("status", UNPAID);
        order.put("aftersaleAble", false);
        order.put("productAmount", productAmount.setScale(2, RoundingMode.HALF_UP));
        order.put("retailAmount", product.getBigDecimal("retailPrice").multiply(BigDecimal.valueOf(pieces)));
        order.put("shippingFee", shipping);
        order.put("orderAmount", productAmount.add(shipping).setScale(2, RoundingMode.HALF_UP));
        order.put("contact", request.getContact());
        order.put("telphone", request.getTelphone());
        order.put("address", request.getAddress());
        order.put("remark", request.getRemark());
        JSONArray files = new JSONArray();
        for (Object path : product.getJSONArray("photoPaths")) {
            JSONObject file = new JSONObject();
            file.put("file", path);
            files.add(file);
        }
        order.put("sdjFileDOs", files);
        order.put("sdjOrderProductDOs", lines);
        order.put("paidBalance", 0);
        return order;
    }

    /** The limited-time products as the home tab lists them. */
    List<HomeProduct.SdjProductShowDTOsBean> homeProducts() {
        List<HomeProduct.SdjProductShowDTOsBean> shown = new ArrayList<>();
        for (JSONObject product : products.toJavaList(JSONObject.class)) {
            if (product.getString("type").equals("activity")) {
                shown.add(JSON.parseObject(JSON.toJSONString(showItem(product)), HomeProduct.SdjProductShowDTOsBean.class));
            }
        }
        return shown;
    }

    private TodayZB.ResultBean showItem(JSONObject product) {
        TodayZB.ResultBean item = new TodayZB.ResultBean();
        item.setId(product.getIntValue("id"));
        item.setName(product.getString("name"));
        item.setContent(product.getString("content"));
        item.setPhotoPath(product.getJSONArray("photoPaths").getString(0));
        item.setRetailPrice(product.getDoubleValue("retailPrice"));
        item.setActivityEndTime(endTime(product));
        double lowest = Double.MAX_VALUE;
        int stock = 0;
        for (JSONObject spec : product.getJSONArray("specs").toJavaList(JSONObject.class)) {
            lowest = Math.min(lowest, spec.getDoubleValue("freighPrice"));
            stock += spec.getIntValue("number");
        }
        item.setFreighPrice(lowest);
        item.setInventory(stock);
        return item;
    }

    /** The end of the product's sale, in seconds, as the app reads it. */
    private String endTime(JSONObject product) {
        return String.valueOf(started + product.getLongValue("hoursLeft") * 3600);
    }

    private JSONObject product(int id) {
        for (int i = 0; i < products.size(); i++) {
            if (products.getJSONObject(i).getIntValue("id") == id) {
                return products.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject spec(JSONObject product, int id) {
        JSONArray specs = product.getJSONArray("specs");
        for (int i = 0; i < specs.size(); i++) {
            if (specs.getJSONObject(i).getIntValue("id") == id) {
                return specs.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject order(State.User user, String orderId) {
        for (JSONObject order : user.sdjOrders) {
            if (order.getString("orderId").equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    /** A shipped order's parcels as "courier#number". */
    private static List<String> parcels(JSONObject order) {
        String[] companies = order.getString("trackingCompany").split(",");
        String[] numbers = order.getString("trackingNo").split(",");
        List<String> parcels = new ArrayList<>();
        for (int i = 0; i < companies.length && i < numbers.length; i++) {
            parcels.add(companies[i] + "#" + numbers[i]);
        }
        return parcels;
    }

    /** The start of a day given as yyyy-MM-dd (the month and day may have one digit), in seconds. */
    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000;
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }


    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
