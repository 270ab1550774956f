// Part of the backend stand-in (see BackendServer): membership and SVIP, the agent shop and POS machines.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.finance.PosMallBuy;
import com.lormetix.pujin.model.finance.PosShow;
import com.lormetix.pujin.model.my.AgentShopHome;
import com.lormetix.pujin.model.my.IsUploadFourIcon;
import com.lormetix.pujin.model.my.MyDLMall;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.model.new_goods.VipEnlist;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Member {
    /** A POS application (bizType 1, status "1") or purchase order (bizType 2, status "0" unpaid). */
    public static class PosOrder {
        public int orderId;
        public String tradeNo;
        public String phone;
        public String pdtSkuCode;
        public int addressId;
        public int bizType;
        public long amount;
        public String status;
    }

    /** The phones that have an agent shop. */
    public final Set<String> shops = new HashSet<>();
    /** POS applications and purchases, in the order made. */
    public final List<PosOrder> posOrders = new ArrayList<>();
    private int nextPosOrderId = 1;
    private static final int POS_PAGE = 10;

    Member(BackendServer s) {
        State st = s.state;
        JSONObject seed = st.seed.getJSONObject("member");

        // Physical card: each password in the seed opens one membership; the card then records its user
        s.route("vm.open/cc_vip/become_vip", c -> {
            JSONObject card = find(seed.getJSONArray("vipCards"), "password", c.get("vipCardPasswd"));
            if (card == null) {
                return BackendServer.fail(4501, "实体卡密码错误");
            }
            if (card.containsKey("usedBy")) {
                return BackendServer.fail(4502, "该实体卡已被使用");
            }
            card.put("usedBy", c.user.phone);
            c.user.vip = true;
            return BackendServer.ok(true);
        });
        // The goods that make a member (their ids in the seed; name, price and picture from the mall's products)
        s.route("vm.open/mall_home/pay_to_vip_goods_list", c -> {
            List<VipEnlist> goods = new ArrayList<>();
            for (Integer pdtId : seed.getJSONArray("vipGoods").toJavaList(Integer.class)) {
                if (goods.size() == c.getInt("pageSize")) {
                    break;
                }
                JSONObject p = mallProduct(st, pdtId);
                JSONObject sku = p.getJSONArray("skus").getJSONObject(0);
                VipEnlist row = new VipEnlist();
                row.setPdtId(pdtId);
                row.setPdtCode("P" + pdtId);
                row.setPdtName(p.getString("pdtName"));
                row.setPdtDesc(p.getString("pdtDesc"));
                row.setPdtSkuId(sku.getIntValue("pdtSkuId"));
                row.setPdtSkuCode(sku.getString("pdtSkuId"));
                row.setPdtSkuName(sku.getString("pdtSkuValueName"));
                row.setSalePrice(sku.getIntValue("salePrice"));
                row.setVipPrice(sku.getIntValue("vipPrice"));
                row.setScore(p.getIntValue("score"));
                row.setPdtSkuPhotoURL(photo(st, pdtId));
                goods.add(row);
            }
            return BackendServer.ok(goods);
        });

        // POS machines: the list by page, an application (bizType 1) or a purchase order (bizType 2)
        s.route("vm.open/mall_pos/show", c -> {
            List<PosShow.ResultBean> all = seed.getJSONArray("pos").toJavaList(PosShow.ResultBean.class);
            int page = Math.max(c.getInt("currentPage"), 1);
            PosShow answer = new PosShow();
            answer.setPaging(new PosShow.PagingBean());
            answer.setResult(new ArrayList<>(all.subList(Math.min((page - 1) * POS_PAGE, all.size()), Math.min(page * POS_PAGE, all.size()))));
            return answer;
        });
        s.route("vm.open/mall_pos/apply", c -> posOrder(s, seed, c, 1));
        s.route("vm.open/mall_pos/pay", c -> posOrder(s, seed, c, 2));

        // The agent shop: apply once, then its home lists by page the mall's products for agent shops (showType 1)
        s.route("vm.open/mch/apply_agent_shop", c -> {
            if (!shops.add(c.user.phone)) {
                return BackendServer.fail(4511, "您已开通代理店铺");
            }
            return BackendServer.ok(true);
        });
        s.route("vm.open/mch/agent_shop", c -> {
            if (!shops.contains(c.user.phone)) {
                return BackendServer.fail(4512, "您还没有代理店铺");
            }
            // the shop's sales: the mall orders placed with this merchant as the seller
            int count = 0;
            long cents = 0;
            for (Mall.Order order : s.mall.orders) {
                if (order.sellerId == c.user.merchantId) {
                    count++;
                    cents += order.amount;
                }
            }
            MyDLMall mall = new MyDLMall();
            mall.setTotalOrder(count);
            mall.setTotalAmountYuan(cents / 100.0);
            mall.setAgentShopQRCode("https://shop.example/agent/" + c.user.merchantId);
            return BackendServer.ok(mall);
        });
        s.route("vm.open/mall_home/agent_index", c -> {
            if (!shops.contains(c.user.phone)) {
                return BackendServer.fail(4512, "您还没有代理店铺");
            }
            List<AgentShopHome.ResultBean> all = new ArrayList<>();
            for (JSONObject p : st.seed.getJSONObject("mall").getJSONArray("products").toJavaList(JSONObject.class)) {
                if (p.getIntValue("showType") == 1) {
                    JSONObject sku = p.getJSONArray("skus").getJSONObject(0);
                    AgentShopHome.ResultBean row = new AgentShopHome.ResultBean();
                    row.setPdtId(p.getIntValue("pdtId"));
                    row.setPdtName(p.getString("pdtName"));
                    row.setPdtSkuPhotoURL(photo(st, p.getIntValue("pdtId")));
                    row.setSalePrice(sku.getIntValue("salePrice"));
                    row.setVipPrice(sku.getIntValue("vipPrice"));
                    row.setScore(p.getIntValue("score"));
                    all.add(row);
                }
            }
            int size = Math.max(c.getInt("pageSize"), 1);
            int page = Math.max(c.getInt("currentPage"), 1);
            AgentShopHome answer = new AgentShopHome();
            AgentShopHome.PagingBean paging = new AgentShopHome.PagingBean();
            paging.setTotalPages((all.size() + size - 1) / size);
            answer.setPaging(paging);
            answer.setResult(new ArrayList<>(all.subList(Math.min((page - 1) * size, all.size()), Math.min(page * size, all.size()))));
            return answer;
        });
        s.route("vm.open/mch/to_identify", c -> {
            IsUploadFourIcon.MchOpenDTOBean mch = new IsUploadFourIcon.MchOpenDTOBean();
            mch.setMerchantName(c.user.merchantName);
            IsUploadFourIcon answer = new IsUploadFourIcon();
            answer.setMchOpenDTO(mch);
            return BackendServer.ok(answer);
        });
    }

    /** Records an application or a purchase of the POS machine pdtSkuCode, whose bizType must match, to the chosen address. */
    private Object posOrder(BackendServer s, JSONObject seed, BackendServer.Call c, int bizType) {
        JSONObject pos = find(seed.getJSONArray("pos"), "pdtSkuCode", c.get("pdtSkuCode"));
        if (pos == null || pos.getIntValue("bizType") != bizType) {
            return BackendServer.fail(4521, "该POS机不可" + (bizType == 1 ? "申领" : "购买"));
        }
        if (!hasAddress(s.mall.addresses.get(c.user.phone), c.getInt("addressId"))) {
            return BackendServer.fail(4522, "收货地址不存在");
        }
        for (PosOrder earlier : posOrders) {
            if (bizType == 1 && earlier.bizType == 1 && earlier.phone.equals(c.user.phone) && earlier.pdtSkuCode.equals(c.get("pdtSkuCode"))) {
                return BackendServer.fail(4523, "您已申请过该POS机");
            }
        }
        PosOrder order = new PosOrder();
        order.orderId = nextPosOrderId++;
        order.tradeNo = String.format("P%s%06d", LocalDate.now().toString().replace("-", ""), order.orderId);
        order.phone = c.user.phone;
        order.pdtSkuCode = c.get("pdtSkuCode");
        order.addressId = c.getInt("addressId");
        order.bizType = bizType;
        order.amount = pos.getLongValue("price");
        order.status = bizType == 1 ? "1" : "0";
        posOrders.add(order);
        PosMallBuy answer = new PosMallBuy();
        answer.setOrderId(order.orderId);
        answer.setTradeNo(order.tradeNo);
        answer.setAmount(order.amount);
        answer.setMerchantId(c.user.merchantId);
        answer.setPhone(c.user.phone);
        answer.setStatus(order.status);
        return BackendServer.ok(answer);
    }

    private static boolean hasAddress(List<ReceiverAddress> addresses, int addressId) {
        if (addresses != null) {
            for (ReceiverAddress address : addresses) {
                if (address.getAddressId() == addressId) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JSONObject mallProduct(State st, int pdtId) {
        return find(st.seed.getJSONObject("mall").getJSONArray("products"), "pdtId", String.valueOf(pdtId));
    }

    /** A product's first picture, where the mall keeps its pictures. */
    private static String photo(State st, int pdtId) {
        return st.seed.getJSONObject("mall").getString("imageHost") + pdtId + "-1.jpg";
    }

    private static JSONObject find(JSONArray rows, String key, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.getJSONObject(i).getString(key).equals(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }
}
