// Part of the backend stand-in (see BackendServer): the web pages that the app's web screens load
// (their hosts are mapped onto this server, see AgentWebX5Config and ProgressWebView), and what the
// old tabs that nothing hosts read: the old mall home and the old home's products and bills.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.mall.MallHome;
import com.lormetix.pujin.model.mall.MallSearchResult;
import com.lormetix.pujin.ui_bank.bean.BillCardList;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Pages {
    /** The promotion images of the old mall home: the best sellers of its show type. */
    static final int PROMOS = 5;

    /**
     * The page script: it shows the part the URL's fragment names (#/Name?query) and calls the
     * app's bridge object "android" from its buttons.
     */
    private static final String SCRIPT = "<script>\n"
            + "function call(name, arg) { if (window.android) { arg === undefined ? android[name]() : android[name](arg); } }\n"
            + "var hash = location.hash.replace(/^#\\/?/, ''), q = {}, name = hash.split('?')[0];\n"
            + "(hash.split('?')[1] || '').split('&').forEach(function (p) { var kv = p.split('='); if (kv[0]) q[kv[0]] = decodeURIComponent(kv[1] || ''); });\n"
            + "var pages = {\n"
            + " UserProtocol: '<h3>用户协议</h3><p>使用本应用即表示同意本协议。</p><button onclick=\"call(\\'callAndroid\\')\">同意</button>',\n"
            + " PayWayChoose: '<h3>选择支付方式</h3><p>订单 ' + q.orderNo + ', 金额 ' + q.amount + ' 元</p>'\n"
            + "  + '<button onclick=\"call(\\'yinlianPay\\', \\'TN' + q.orderNo + '\\')\">银联支付</button>',\n"
            + " MallApp: '<h3>微忙商城</h3>',\n"
            + " helpCenter: '<h3>帮助中心</h3>',\n"
            + " WMBankCardSearch: '<h3>办卡进度查询</h3>'\n"
            + "};\n"
            + "document.getElementById('page').innerHTML = (pages[name] || '<h3>' + (name || document.title) + '</h3>')\n"
            + " + (q.user_code ? '<p>推荐码 ' + q.user_code + '</p>' : '') + '<button onclick=\"call(\\'callAndroid\\')\">返回</button>';\n"
            + "</script>";

    Pages(BackendServer s) {
        // The credit marketplace's pages (cards, loans, insurance) ask for the credit line through the
        // app's bridge, and the operator check page that this hands out returns to its audit
        JSONObject credit = s.state.seed.getJSONObject("credit");
        Map<String, String> bridge = new HashMap<>();
        for (Object o : credit.getJSONArray("channels")) {
            bridge.put(((JSONObject) o).getString("pmtChnlIcon").replaceFirst("^https?://[^/]+/", ""),
                    "<button onclick=\"window.android.getLineOfCredit()\">获取信用额度</button>");
        }
        bridge.put(credit.getString("operatorUrl").replaceFirst("^https?://[^/]+/", ""),
                "<button onclick=\"window.android.creditReturn()\">完成认证</button>");
        bridge.remove("");
        // The single-page sites the code names, and the pages of the seed's links (a path without a
        // file type, or .html); the fragment picks the part, and the session's user is greeted
        BackendServer.Route page = c -> new BackendServer.Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + c.path + "</title></head><body>"
                + "<p id=\"user\">" + (c.user == null ? "未登录" : "当前用户 " + c.user.phone) + "</p>"
                + "<div id=\"page\"></div>" + bridge.getOrDefault(c.path, "") + SCRIPT + "</body></html>").getBytes(StandardCharsets.UTF_8));
        for (String path : new String[]{"", "index.html", "open/dist/index.html", "vm.open/dist/index.html", "app/dist/index.html"}) {
            s.route(path, page);
        }
        Matcher link = Pattern.compile("\"https?://[^/\"]+/((?:[^\"#?]*/)?[^/\"#?.]+|[^\"#?]*\\.html)[\"#?]").matcher(s.state.seed.toJSONString());
        while (link.find()) {
            s.route(link.group(1), page);
        }

        BackendServer.Route search = s.earlier("vm.open/mall_search_product/show");
        // The old mall home: the products of a show type (a page), and their best sellers as its promotions
        s.route("vm.open/mall_home/index", c -> {
            MallHome home = new MallHome();
            home.setSearchProductVOs(JSON.parseArray(JSON.toJSONString(products(search, c, "showType", c.get("showType"))),
                    MallHome.SearchProductVOsBean.class));
            List<MallHome.MallMiddlePdtAddVOsBean> promos = new ArrayList<>();
            for (MallSearchResult.ResultBean row : products(search, c, "showType", c.get("showType"),
                    "sort", "sales_desc", "pageSize", String.valueOf(PROMOS))) {
                MallHome.MallMiddlePdtAddVOsBean promo = new MallHome.MallMiddlePdtAddVOsBean();
                promo.setPdtId(row.getPdtId());
                promo.setPdtImgURL(row.getPdtSkuPhotoURL());
                promos.add(promo);
            }
            home.setMallMiddlePdtAddVOs(promos);
            return BackendServer.ok(home);
        });

        // The old home asks the home data for a place: it also gets the mall's products and a
        // reminder for each of the user's credit cards
        BackendServer.Route home = s.earlier("vm.open/home/all_data");
        BackendServer.Route cards = s.earlier("vm.open/mch/show_bank_card_cc_dc");
        s.route("vm.open/home/all_data", c -> {
            JSONObject answer = (JSONObject) home.handle(c);
            if (!c.params.containsKey("latitude")) {
                return answer;
            }
            JSONObject result = (JSONObject) JSON.toJSON(answer.get("result"));
            result.put("searchProductVOs", JSON.toJSON(products(search, c, "showType", "0")));
            JSONArray bills = new JSONArray();
            BackendServer.Call ask = new BackendServer.Call();
            ask.user = c.user;
            ask.params.put("dbcr", "CC");
            for (Object o : (List<?>) ((JSONObject) cards.handle(ask)).get("result")) {
                BillCardList card = (BillCardList) o;
                JSONObject bill = new JSONObject();
                bill.put("billName", card.getBankName());
                bill.put("repaymentDate", card.getRepaymentDate());
                bill.put("bankCardNo", card.getBankCardNo());
                bills.add(bill);
            }
            result.put("mchBillDOList", bills);
            answer.put("result", result);
            return answer;
        });
    }

    /** The mall's products for these search parameters (name, value, ...), in the user's session. */
    private static List<MallSearchResult.ResultBean> products(BackendServer.Route search, BackendServer.Call c, String... params) {
        BackendServer.Call ask = new BackendServer.Call();
        ask.user = c.user;
        for (int i = 0; i < params.length; i += 2) {
            ask.params.put(params[i], params[i + 1]);
        }
        return ((MallSearchResult) search.handle(ask)).getResult();
    }
}
