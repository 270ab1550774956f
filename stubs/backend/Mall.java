// Part of the backend stand-in (see BackendServer): the mall: search, products, cart, orders, addresses and my orders.
// Products, categories and the mall's payment channels are in seed.json under "mall"; stock, carts,
// addresses, orders and payment orders are kept here. Regions (mch/get_region) are served by Settings.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.mall.MallSearchResult;
import com.lormetix.pujin.model.mall.PayBankList;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.my.MyOrderInfo;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.model.shop.ShopCar;
import com.lormetix.pujin.model.shop.WXInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Mall {
    /** Order statuses, as the order list names them: 待付款, 待发货, 待收货, 已完成 (the 已收货 tab), 已关闭, 申请退款中. */
    public static final int UNPAID = 1, PAID = 2, SHIPPED = 3, DONE = 5, CLOSED = 6, REFUNDING = 8;
    private static final int PAGE_SIZE = 10;

    /** A cart row: a product spec (sku) and its count. */
    public static class CartLine {
        public int pdtSkuId;
        public int quantity;
    }

    /** One product line of an order; price per piece, in cents (points for a points order). */
    public static class Line {
        public int pdtId;
        public int pdtSkuId;
        public String pdtName;
        public String skuName;
        public int price;
        public int quantity;
    }

    /** The thermos cup (seed product 106) that a member claims as a gift. */
    static final int GIFT_CUP_SKU = 1061;

    /**
     * An order. bizType 1 is paid in cash, 2 in points (微分); subBizType 0 a mall order, 3 an SVIP
     * order. amount is in cents with the postage (points for bizType 2); score is the points given
     * on receipt.
     */
    public static class Order {
        public int orderId;
        public String tradeNo;
        public String phone;
        public int sellerId;
        public int bizType;
        public int subBizType;
        public int status;
        public long created;
        public int amount;
        public int postAge;
        public int score;
        public int addressId;
        public String summary;
        public final List<Line> lines = new ArrayList<>();
        /** The refund asked for: its trade number and amount. */
        public String refundTradeNo;
        public double refundAmount;
    }

    /** A payment order (mch_trade/create_order) for a channel; nothing is ever paid through WeChat Pay or Alipay here. */
    public static class Trade {
        public String tradeNo;
        public String phone;
        public String orderId;
        public int siteChnlId;
        public String pmtChnlCode;
        public double amount;
        public String status;
    }

    private final JSONObject seed;
    /** Stock left per sku id. */
    public final Map<Integer, Integer> stock = new HashMap<>();
    /** Carts by phone and cart type ("phone#type"): 0 the mall's, 1 the agent shop's ('sd'). */
    public final Map<String, List<CartLine>> carts = new HashMap<>();
    /** Delivery addresses by phone; status 1 is the default one. */
    public final Map<String, List<ReceiverAddress>> addresses = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Trade> trades = new ArrayList<>();
    private int nextAddressId = 1;
    private int nextOrderId = 1;
    private int nextTradeNo = 1;

    Mall(BackendServer s) {
        seed = s.state.seed.getJSONObject("mall");
        for (JSONObject product : products()) {
            for (Object o : product.getJSONArray("skus")) {
                JSONObject sku = (JSONObject) o;
                stock.put(sku.getInteger("pdtSkuId"), sku.getInteger("pdtSkuStock"));
            }
        }

        // Products: search (name, category name or id, label, shop type; sorted; paged) and one product
        s.route("vm.open/mall_search_product/show", c -> {
            String name = c.get("pdtName");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : products()) {
                String category = seed.getJSONObject("categories").getString(p.getString("categoryId"));
                JSONArray labels = p.getJSONArray("labelIds");
                if ((name.isEmpty() || p.getString("pdtName").contains(name) || name.equals(category))
                        && (c.get("categoryId").isEmpty() || c.get("categoryId").equals(p.getString("categoryId")))
                        && (c.get("labelId").isEmpty() || labels != null && labels.contains(c.getInt("labelId")))
                        && (c.get("showType").isEmpty() || c.getInt("showType") == p.getIntValue("showType"))) {
                    found.add(p);
                }
            }
            Comparator<JSONObject> bySales = Comparator.comparingInt(p -> p.getIntValue("sales"));
            Comparator<JSONObject> byPrice = Comparator.comparingInt(p -> firstSku(p).getIntValue("salePrice"));
            switch (c.get("sort")) {
                case "sales_desc":
                    found.sort(bySales.reversed());
                    break;
                case "sales_asc":
                    found.sort(bySales);
                    break;
                case "price_asc":
                    found.sort(byPrice);
                    break;
                case "price_desc":
                    found.sort(byPrice.reversed());
                    break;
            }
            int size = c.get("pageSize").isEmpty() ? PAGE_SIZE : c.getInt("pageSize");
            int page = c.get("currentPage").isEmpty() ? 1 : c.getInt("currentPage");
            List<MallSearchResult.ResultBean> rows = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(page * size, found.size()); i++) {
                JSONObject p = found.get(i);
                JSONObject sku = firstSku(p);
                MallSearchResult.ResultBean row = new MallSearchResult.ResultBean();
                row.setPdtId(p.getIntValue("pdtId"));
                row.setPdtSkuCode(sku.getString("pdtSkuId"));
                row.setPdtName(p.getString("pdtName"));
                row.setPdtSkuPhotoURL(photo(p, 1));
                row.setSalePrice(sku.getIntValue("salePrice"));
                row.setVipPrice(sku.getIntValue("vipPrice"));
                row.setScore(p.getIntValue("score"));
                row.setSaleQuallity(p.getIntValue("sales"));
                rows.add(row);
            }
            MallSearchResult.PagingBean paging = new MallSearchResult.PagingBean();
            paging.setTotalPages((found.size() + size - 1) / size);
            MallSearchResult result = new MallSearchResult();
            result.setPaging(paging);
            result.setResult(rows);
            return result;
        });
        // written as JSON: the sku's postage key is "postAge", which the model's getPostage would rename
        s.route("vm.open/mall_search_product/detail", c -> {
            JSONObject p = product(c.getInt("pdtId"));
            if (p == null) {
                return BackendServer.fail(4401, "商品不存在");
            }
            JSONObject detail = new JSONObject();
            detail.put("pdtId", p.getIntValue("pdtId"));
            detail.put("pdtName", p.getString("pdtName"));
            detail.put("pdtCode", "P" + p.getString("pdtId"));
            detail.put("score", p.getIntValue("score"));
            detail.put("pdtDesc", p.getString("pdtDesc"));
            detail.put("pdtPhotoURLs", new String[]{photo(p, 1), photo(p, 2)});
            detail.put("pdtDetailsPhotoURLs", new String[]{seed.getString("imageHost") + p.getString("pdtId") + "-detail.jpg"});
            JSONArray skus = new JSONArray();
            int all = 0;
            for (Object o : p.getJSONArray("skus")) {
                JSONObject sku = (JSONObject) ((JSONObject) o).clone();
                sku.put("pdtSkuStock", stock.get(sku.getInteger("pdtSkuId")));
                sku.put("pdtSkuCode", sku.getString("pdtSkuId"));
                sku.put("pdtSkuPhotoURL", photo(p, 1));
                all += sku.getIntValue("pdtSkuStock");
                skus.add(sku);
            }
            detail.put("stock", all);
            detail.put("mallPdtSkuVOs", skus);
            return BackendServer.ok(detail);
        });

        // The cart
        s.route("vm.open/mall_cart/getCount", c -> BackendServer.ok(cart(c.user, c.getInt("type")).size()));
        s.route("vm.open/mall_cart/show", c -> {
            List<ShopCar> rows = new ArrayList<>();
            for (CartLine line : cart(c.user, c.getInt("type"))) {
                JSONObject p = productOfSku(line.pdtSkuId);
                JSONObject sku = sku(line.pdtSkuId);
                ShopCar row = new ShopCar();
                row.setPdtId(p.getIntValue("pdtId"));
                row.setPdtName(p.getString("pdtName"));
                row.setPdtCode("P" + p.getString("pdtId"));
                row.setScore(p.getIntValue("score"));
                row.setPdtSkuId(line.pdtSkuId);
                row.setPdtSkuName(sku.getString("pdtSkuValueName"));
                row.setPdtSkuStock(stock.get(line.pdtSkuId));
                row.setPdtSkuPhotoURL(photo(p, 1));
                row.setQuallity(line.quantity);
                row.setSalePrice(sku.getIntValue("salePrice"));
                row.setVipPrice(sku.getIntValue("vipPrice"));
                row.setScorePrice(sku.getIntValue("scorePrice"));
                row.setPostAge(sku.getIntValue("postAge"));
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
        s.route("vm.open/mall_cart/add", c -> {
            int skuId = c.getInt("pdtSkuId");
            if (sku(skuId) == null) {
                return BackendServer.fail(4401, "商品不存在");
            }
            List<CartLine> cart = cart(c.user, c.getInt("type"));
            CartLine line = cartLine(cart, skuId);
            int count = (line == null ? 0 : line.quantity) + c.getInt("quallity");
            if (c.getInt("quallity") < 1 || count > stock.get(skuId)) {
                return BackendServer.fail(4403, "库存不足");
            }
            if (line == null) {
                line = new CartLine();
                line.pdtSkuId = skuId;
                cart.add(line);
            }
            line.quantity = count;
            return BackendServer.ok(cart.size());
        });
        s.route("vm.open/mall_cart/update", c -> {
            int skuId = c.getInt("pdtSkuId");
            CartLine line = cartLine(cart(c.user, 0), skuId);
            if (line == null) {
                line = cartLine(cart(c.user, 1), skuId);
            }
            if (line == null) {
                return BackendServer.fail(4404, "购物车中没有该商品");
            }
            if (c.getInt("quallity") < 1) {
                return BackendServer.fail(4405, "该宝贝不能减少了哟~");
            }
            if (c.getInt("quallity") > stock.get(skuId)) {
                return BackendServer.fail(4403, "库存不足");
            }
            line.quantity = c.getInt("quallity");
            return BackendServer.ok(line.quantity);
        });
        s.route("vm.open/mall_cart/delete", c -> {
            for (String id : c.get("pdtSkuIds").split(",")) {
                cart(c.user, 0).removeIf(line -> String.valueOf(line.pdtSkuId).equals(id));
                cart(c.user, 1).removeIf(line -> String.valueOf(line.pdtSkuId).equals(id));
            }
            return BackendServer.ok(true);
        });

        // Delivery addresses: list, add, change (deleted=1 deletes); a default one (status 1) clears the others'
        s.route("vm.open/mall_address/show", c -> BackendServer.ok(addressesOf(c.user)));
        s.route("vm.open/mall_address/add", c -> {
            ReceiverAddress address = new ReceiverAddress();
            address.setAddressId(nextAddressId++);
            setAddress(c, address);
            addressesOf(c.user).add(address);
            return BackendServer.ok(address.getAddressId());
        });
        s.route("vm.open/mall_address/update", c -> {
            ReceiverAddress address = address(c.user, c.getInt("addressId"));
            if (address == null) {
                return BackendServer.fail(4411, "收货地址不存在");
            }
            if (c.getInt("deleted") == 1) {
                addressesOf(c.user).remove(address);
            } else {
                setAddress(c, address);
            }
            return BackendServer.ok(true);
        });

        // Orders: from the cart or one product (cash), SVIP goods, points goods; points pay at once
        s.route("vm.open/mall_cart/place_order", c -> placeOrder(c, 1));
        s.route("vm.open/mall_cart/place_score_order", c -> placeOrder(c, 2));
        s.route("vm.open/mall/create_order", c -> {
            JSONObject body = JSON.parseObject(new String(c.body, StandardCharsets.UTF_8));
            if (body.getIntValue("orderType") == 2) {
                // a member's gift cup (subBizType 2, paid as siteIdType 9)
                if (!c.user.vip) {
                    return BackendServer.fail(4415, "开通会员后才能领取");
                }
                JSONObject cup = new JSONObject();
                cup.put("pdtSkuId", GIFT_CUP_SKU);
                cup.put("quallity", 1);
                return newOrder(c, 1, 2, body.getIntValue("addressId"), 0, Collections.singletonList(cup), null);
            }
            if (body.getIntValue("orderType") != 4) {
                return BackendServer.fail(4414, "订单类型不支持");
            }
            List<JSONObject> items = new ArrayList<>();
            for (Object o : body.getJSONArray("mallOrderPdts")) {
                JSONObject item = new JSONObject();
                item.put("pdtSkuId", ((JSONObject) o).getIntValue("pdtSkuId"));
                item.put("quallity", 1);
                items.add(item);
            }
            return newOrder(c, 1, 3, body.getIntValue("addressId"), 0, items, null);
        });
        s.route("vm.open/mall/confirm_pay_score_order", c -> {
            Order order = order(c.user, c.getInt("orderId"));
            if (order == null || order.bizType != 2 || order.status != UNPAID) {
                return BackendServer.fail(4421, "订单不能支付");
            }
            if (c.user.points < order.amount) {
                return BackendServer.fail(4422, "微分不足");
            }
            c.user.points -= order.amount;
            order.status = PAID;
            return BackendServer.ok(true);
        });
        s.route("vm.open/mall/show_order_list", c -> {
            List<Order> shown = new ArrayList<>();
            for (Order order : orders) {
                if (order.phone.equals(c.user.phone)
                        && (c.get("bizType").isEmpty() || c.getInt("bizType") == order.bizType)
                        && (c.get("orderStatus").isEmpty() || c.getInt("orderStatus") == order.status)) {
                    shown.add(order);
                }
            }
            return orderPage(shown, c.getInt("currentPage"));
        });
        s.route("vm.open/mall/show_sell_order_list", c -> {
            List<Order> sold = new ArrayList<>();
            for (Order order : orders) {
                if (order.sellerId == c.user.merchantId) {
                    sold.add(order);
                }
            }
            return orderPage(sold, c.getInt("currentPage"));
        });
        s.route("vm.open/mall/order_cancel", c -> {
            List<Order> cancelled = new ArrayList<>();
            for (String tradeNo : c.get("tradeNos").split(",")) {
                Order order = orderByTradeNo(c.user, tradeNo);
                if (order == null || order.status != UNPAID) {
                    return BackendServer.fail(4431, "该订单不能取消");
                }
                cancelled.add(order);
            }
            for (Order order : cancelled) {
                order.status = CLOSED;
                for (Line line : order.lines) {
                    stock.merge(line.pdtSkuId, line.quantity, Integer::sum);
                }
            }
            return BackendServer.ok(true);
        });
        s.route("vm.open/mall/order_confirm", c -> {
            Order order = order(c.user, c.getInt("orderId"));
            if (order == null || order.status != SHIPPED) {
                return BackendServer.fail(4432, "该订单不能确认收货");
            }
            order.status = DONE;
            c.user.points += order.score;
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch_trade_do/refund", c -> {
            Order order = orderByTradeNo(c.user, c.get("originTradeNo"));
            if (order == null || order.bizType != 1 || (order.status != PAID && order.status != SHIPPED)) {
                return BackendServer.fail(4433, "该订单不能退款");
            }
            double amount = Double.parseDouble(c.get("amount"));
            if (amount <= 0 || amount > order.amount) {
                return BackendServer.fail(4434, "退款金额有误");
            }
            order.status = REFUNDING;
            order.refundTradeNo = c.get("tradeNo");
            order.refundAmount = amount;
            return BackendServer.ok(true);
        });

        // Paying (PayChoiceActivity): the channels for a siteIdType (2 mall, 3 SVIP, 9 POS and gift)
        // and a payment order for one of them. Other areas serve these paths for their own
        // siteIdTypes and channels: what this area doesn't answer goes to the route added before it.
        BackendServer.Route otherChannels = s.earlier("vm.open/site_pmt_chnl/list");
        s.route("vm.open/site_pmt_chnl/list", c -> {
            List<PayBankList> list = new ArrayList<>();
            for (JSONObject channel : payChannels()) {
                if (channel.getJSONArray("types").contains(c.getInt("pmtChnlType"))) {
                    PayBankList row = new PayBankList();
                    row.setSiteChnlId(channel.getIntValue("siteChnlId"));
                    row.setPmtChnlName(channel.getString("pmtChnlName"));
                    row.setPmtChnlCode(channel.getString("pmtChnlCode"));
                    list.add(row);
                }
            }
            if (list.isEmpty() && otherChannels != null) {
                return otherChannels.handle(c);
            }
            return BackendServer.ok(list);
        });
        BackendServer.Route otherPayments = s.earlier("vm.open/mch_trade/create_order");
        s.route("vm.open/mch_trade/create_order", c -> {
            JSONObject channel = null;
            for (JSONObject ch : payChannels()) {
                if (ch.getIntValue("siteChnlId") == c.getInt("siteChnlId")) {
                    channel = ch;
                }
            }
            if (channel == null) {
                return otherPayments != null ? otherPayments.handle(c) : BackendServer.fail(4441, "支付渠道不可用");
            }
            Order order = c.get("orderId").isEmpty() ? null : order(c.user, c.getInt("orderId"));
            if (order != null && order.status != UNPAID) {
                return BackendServer.fail(4442, "订单已支付");
            }
            Trade trade = new Trade();
            trade.tradeNo = String.format("PT%08d", nextTradeNo++);
            trade.phone = c.user.phone;
            trade.orderId = c.get("orderId");
            trade.siteChnlId = channel.getIntValue("siteChnlId");
            trade.pmtChnlCode = channel.getString("pmtChnlCode");
            trade.amount = order != null ? order.amount : Double.parseDouble(c.get("yuanAmount"));
            trade.status = "WAIT_PAY";
            trades.add(trade);
            PayCreateOrder answer = new PayCreateOrder();
            answer.setTradeNo(trade.tradeNo);
            answer.setYuanAmount(trade.amount / 100);
            answer.setTradeStatus(trade.status);
            answer.setRespMsg("待支付");
            answer.setPmtChnlName(channel.getString("pmtChnlName"));
            answer.setPayTypeTradeNo(trade.pmtChnlCode + trade.tradeNo);
            answer.setAppPayInfo(trade.pmtChnlCode.equals("901") ? weChatPayInfo(trade) : aliPayInfo(trade));
            return BackendServer.ok(answer);
        });
    }

    private List<JSONObject> products() {
        return seed.getJSONArray("products").toJavaList(JSONObject.class);
    }

    private List<JSONObject> payChannels() {
        return seed.getJSONArray("payChannels").toJavaList(JSONObject.class);
    }

    private JSONObject product(int pdtId) {
        for (JSONObject p : products()) {
            if (p.getIntValue("pdtId") == pdtId) {
                return p;
            }
        }
        return null;
    }

    private JSONObject productOfSku(int skuId) {
        for (JSONObject p : products()) {
            for (Object o : p.getJSONArray("skus")) {
                if (((JSONObject) o).getIntValue("pdtSkuId") == skuId) {
                    return p;
                }
            }
        }
        return null;
    }

    private JSONObject sku(int skuId) {
        JSONObject p = productOfSku(skuId);
        if (p == null) {
            return null;
        }
        for (Object o : p.getJSONArray("skus")) {
            if (((JSONObject) o).getIntValue("pdtSkuId") == skuId) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONObject firstSku(JSONObject product) {
        return product.getJSONArray("skus").getJSONObject(0);
    }

    private String photo(JSONObject product, int n) {
        return seed.getString("imageHost") + product.getString("pdtId") + "-" + n + ".jpg";
    }

    private List<CartLine> cart(State.User user, int type) {
        return carts.computeIfAbsent(user.phone + "#" + type, k -> new ArrayList<>());
    }

    private static CartLine cartLine(List<CartLine> cart, int skuId) {
        for (CartLine line : cart) {
            if (line.pdtSkuId == skuId) {
                return line;
            }
        }
        return null;
    }

    private List<ReceiverAddress> addressesOf(State.User user) {
        return addresses.computeIfAbsent(user.phone, k -> new ArrayList<>());
    }

    private ReceiverAddress address(State.User user, int addressId) {
        for (ReceiverAddress address : addressesOf(user)) {
            if (address.getAddressId() == addressId) {
                return address;
            }
        }
        return null;
    }

    private void setAddress(BackendServer.Call c, ReceiverAddress address) {
        address.setAddressName(c.get("addressName"));
        address.setAddressCode(c.get("addressCode"));
        address.setRegionId(c.getInt("regionId"));
        address.setRegionPath(c.get("regionPath"));
        address.setAddressAbbr(c.get("addressAbbr"));
        address.setAddressDesc(c.get("addressDesc"));
        address.setStatus(c.getInt("status"));
        if (address.getStatus() == 1) {
            for (ReceiverAddress other : addressesOf(c.user)) {
                if (other != address) {
                    other.setStatus(0);
                }
            }
        }
    }

    /** A cash (bizType 1) or points (bizType 2) order of CommitOrder's lines; from the cart, they leave it. */
    private Object placeOrder(BackendServer.Call c, int bizType) {
        JSONObject body = JSON.parseObject(new String(c.body, StandardCharsets.UTF_8));
        List<JSONObject> items = body.getJSONArray("mallAddCartPdtVOs").toJavaList(JSONObject.class);
        JSONObject answer = newOrder(c, bizType, 0, body.getIntValue("addressId"), body.getIntValue("sellerId"), items, body.getString("summary"));
        if (body.getIntValue("placeType") == 2 && answer.getIntValue("code") == 200) {
            List<CartLine> cart = cart(c.user, body.getIntValue("sellerId") != 0 ? 1 : 0);
            for (JSONObject item : items) {
                cart.removeIf(line -> line.pdtSkuId == item.getIntValue("pdtSkuId"));
            }
        }
        return answer;
    }

    /** Checks the address and each line (its sku and stock) before anything changes, then makes the order, unpaid. */
    private JSONObject newOrder(BackendServer.Call c, int bizType, int subBizType, int addressId, int sellerId,
                                List<JSONObject> items, String summary) {
        if (address(c.user, addressId) == null) {
            return BackendServer.fail(4411, "收货地址不存在");
        }
        Order order = new Order();
        for (JSONObject item : items) {
            int skuId = item.getIntValue("pdtSkuId");
            int quantity = item.getIntValue("quallity");
            JSONObject sku = sku(skuId);
            if (sku == null) {
                return BackendServer.fail(4401, "商品不存在");
            }
            if (quantity < 1 || quantity > stock.get(skuId)) {
                return BackendServer.fail(4403, "库存不足");
            }
            if (bizType == 2 && sku.getIntValue("scorePrice") <= 0) {
                return BackendServer.fail(4412, "该商品不能用微分兑换");
            }
            JSONObject p = productOfSku(skuId);
            Line line = new Line();
            line.pdtId = p.getIntValue("pdtId");
            line.pdtSkuId = skuId;
            line.pdtName = p.getString("pdtName");
            line.skuName = sku.getString("pdtSkuValueName");
            line.price = sku.getIntValue(bizType == 2 ? "scorePrice" : c.user.vip ? "vipPrice" : "salePrice");
            line.quantity = quantity;
            order.lines.add(line);
            order.amount += line.price * quantity;
            if (bizType == 1 && subBizType == 0) {
                order.postAge += sku.getIntValue("postAge") * quantity;
                order.score += p.getIntValue("score") * quantity;
            }
        }
        order.amount += order.postAge;
        order.orderId = nextOrderId++;
        order.tradeNo = String.format("MO%08d", order.orderId);
        order.phone = c.user.phone;
        order.sellerId = sellerId;
        order.bizType = bizType;
        order.subBizType = subBizType;
        order.status = UNPAID;
        order.created = System.currentTimeMillis();
        order.addressId = addressId;
        order.summary = summary;
        for (Line line : order.lines) {
            stock.merge(line.pdtSkuId, -line.quantity, Integer::sum);
        }
        orders.add(order);
        CommitResult result = new CommitResult();
        result.setOrderId(String.valueOf(order.orderId));
        result.setTradeNo(order.tradeNo);
        result.setAmount(order.amount);
        return BackendServer.ok(result);
    }

    Order order(State.User user, int orderId) {
        for (Order order : orders) {
            if (order.orderId == orderId && order.phone.equals(user.phone)) {
                return order;
            }
        }
        return null;
    }

    private Order orderByTradeNo(State.User user, String tradeNo) {
        for (Order order : orders) {
            if (order.tradeNo.equals(tradeNo) && order.phone.equals(user.phone)) {
                return order;
            }
        }
        return null;
    }

    /** A page of orders, newest first, as the order lists read them. */
    private MyOrderInfo orderPage(List<Order> list, int page) {
        List<MyOrderInfo.ResultBean> rows = new ArrayList<>();
        for (int i = list.size() - 1 - (page - 1) * PAGE_SIZE; i >= Math.max(0, list.size() - page * PAGE_SIZE); i--) {
            Order order = list.get(i);
            MyOrderInfo.ResultBean row = new MyOrderInfo.ResultBean();
            row.setOrderId(order.orderId);
            row.setTradeNo(order.tradeNo);
            row.setStatus(order.status);
            row.setSubBizType(order.subBizType);
            row.setStartTime(order.created);
            row.setGmtCreated(order.created);
            row.setAmount(order.amount);
            row.setPostAge(order.postAge);
            row.setSummary(order.summary);
            List<MyOrderInfo.ResultBean.MallOrderPdtVOsBean> products = new ArrayList<>();
            int count = 0;
            for (Line line : order.lines) {
                MyOrderInfo.ResultBean.MallOrderPdtVOsBean product = new MyOrderInfo.ResultBean.MallOrderPdtVOsBean();
                product.setPdtId(line.pdtId);
                product.setPdtName(line.pdtName);
                product.setPhotoPath(seed.getString("imageHost"));
                product.setPhotoName(line.pdtId + "-1.jpg");
                MyOrderInfo.ResultBean.MallOrderPdtVOsBean.MallOrderSkuDetailVOsBean sku = new MyOrderInfo.ResultBean.MallOrderPdtVOsBean.MallOrderSkuDetailVOsBean();
                sku.setPdtSkuName(line.skuName);
                sku.setPrice(line.price);
                sku.setAmount(line.quantity);
                List<MyOrderInfo.ResultBean.MallOrderPdtVOsBean.MallOrderSkuDetailVOsBean> skus = new ArrayList<>();
                skus.add(sku);
                product.setMallOrderSkuDetailVOs(skus);
                products.add(product);
                count += line.quantity;
            }
            row.setMallOrderPdtVOs(products);
            row.setAmountAll(count);
            rows.add(row);
        }
        MyOrderInfo.PagingBean paging = new MyOrderInfo.PagingBean();
        paging.setTotalPages((list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        MyOrderInfo info = new MyOrderInfo();
        info.setPaging(paging);
        info.setResult(rows);
        return info;
    }

    /** The WeChat Pay prepay fields the app hands to the WeChat SDK, as a JSON string. */
    private static String weChatPayInfo(Trade trade) {
        WXInfo info = new WXInfo();
        info.setAppId("wxstandin0001");
        info.setPartnerid("1900000001");
        info.setPrepayid("wx" + trade.tradeNo);
        info.setNonceStr(Integer.toHexString(trade.tradeNo.hashCode()));
        info.setTimeStamp(String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is only the uppercased hex of Java's hashCode over the prepay id, nonce and
        // timestamp. WeChat Pay's app payment sign is different: it is an MD5 or HMAC-SHA256
        // digest of the sorted fields, keyed with the merchant's API key.
        info.setSign(Integer.toHexString((info.getPrepayid() + info.getNonceStr() + info.getTimeStamp()).hashCode()).toUpperCase());
        return JSON.toJSONString(info);
    }

    /** The Alipay order string the app hands to the Alipay SDK. */
    private static String aliPayInfo(Trade trade) {
        String content = "app_id=2021000000000001&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\""
                + trade.tradeNo + "\",\"total_amount\":\"" + String.format("%.2f", trade.amount / 100) + "\"}";
        // The sign is only the hex of Java's hashCode over the content. An Alipay order string
        // instead carries a Base64 RSA signature made with the merchant's private key, alongside
        // parameters such as charset, sign_type, timestamp and version.
        return content + "&sign=" + Integer.toHexString(content.hashCode());
    }

}
