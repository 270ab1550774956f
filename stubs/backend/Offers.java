// Part of the backend stand-in (see BackendServer): offers, map, coupons and the other pages.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.found.CouponUnion;
import com.lormetix.pujin.model.found.NearShopDetail;
import com.lormetix.pujin.model.home.MerchantInfo;
import com.lormetix.pujin.model.new_goods.YangMao;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Offers {
    /** Stores farther than this, in km, are not nearby. */
    static final double NEAR_KM = 5;
    /** Rows a page: nearby stores, coupons, deals. */
    static final int STORE_PAGE = 10, COUPON_PAGE = 4, DEAL_PAGE = 4;
    /** The coupon category (material_id) that covers all the others (综合). */
    static final int ALL_CATEGORIES = 9660;

    Offers(BackendServer s) {
        JSONObject seed = s.state.seed.getJSONObject("offers");
        JSONArray stores = seed.getJSONArray("stores");

        // Nearby stores with an offer on the day (and of the bank, when one is asked), nearest first
        s.route("vm.open/site_near_store/get_near_store", c -> {
            LocalDate day = LocalDate.parse(c.get("time"));
            double lat = Double.parseDouble(c.get("latitude")), lon = Double.parseDouble(c.get("longitude"));
            List<MerchantInfo.ResultBean> near = new ArrayList<>();
            for (JSONObject store : stores.toJavaList(JSONObject.class)) {
                double km = km(lat, lon, store);
                List<MerchantInfo.ResultBean.SiteNearbyStoreDOsBean> banks = new ArrayList<>();
                for (JSONObject offer : activeOffers(store, day)) {
                    if (c.get("bankName").isEmpty() || c.get("bankName").equals(offer.getString("bank"))) {
                        MerchantInfo.ResultBean.SiteNearbyStoreDOsBean bank = new MerchantInfo.ResultBean.SiteNearbyStoreDOsBean();
                        bank.setBankName(offer.getString("bank"));
                        bank.setActivityName(offer.getString("name"));
                        banks.add(bank);
                    }
                }
                if (km <= NEAR_KM && !banks.isEmpty()) {
                    MerchantInfo.ResultBean row = new MerchantInfo.ResultBean();
                    row.setNearbyStoreName(store.getString("name"));
                    row.setDistance(km);
                    row.setSiteNearbyStoreDOs(banks);
                    near.add(row);
                }
            }
            near.sort(Comparator.comparingDouble(MerchantInfo.ResultBean::getDistance));
            MerchantInfo answer = new MerchantInfo();
            answer.setPaging(new MerchantInfo.PagingBean());
            answer.setResult(page(near, c.getInt("currentPage"), STORE_PAGE));
            return answer;
        });
        // One store: where it is, how far, and all its offers on the day
        s.route("vm.open/site_near_store/get_near_store_active", c -> {
            NearShopDetail answer = new NearShopDetail();
            for (JSONObject store : stores.toJavaList(JSONObject.class)) {
                if (!store.getString("name").equals(c.get("nearbyStoreName"))) {
                    continue;
                }
                NearShopDetail.ResultBean result = new NearShopDetail.ResultBean();
                result.setNearbyStoreName(store.getString("name"));
                result.setActivityAddr(store.getString("addr"));
                result.setLatitude(store.getString("lat"));
                result.setLongitude(store.getString("lon"));
                result.setDistance(km(Double.parseDouble(c.get("latitude")), Double.parseDouble(c.get("longitude")), store));
                List<NearShopDetail.ResultBean.SiteNearbyStoreDOsBean> rows = new ArrayList<>();
                for (JSONObject offer : activeOffers(store, LocalDate.parse(c.get("time")))) {
                    NearShopDetail.ResultBean.SiteNearbyStoreDOsBean row = new NearShopDetail.ResultBean.SiteNearbyStoreDOsBean();
                    row.setBankName(offer.getString("bank"));
                    row.setActivityName(offer.getString("name"));
                    row.setDetail(offer.getString("detail"));
                    row.setStartTime(millis(offer.getString("start")));
                    row.setEndTime(millis(offer.getString("end")));
                    rows.add(row);
                }
                result.setSiteNearbyStoreDOs(rows);
                result.setNearStoreCount(rows.size());
                answer.setResult(result);
            }
            return answer;
        });

        // Coupons of a category (综合: all), whose title holds the search words when there are some
        s.route("vm.open/tbk/dgitemcoupon", c -> {
            int category = c.getInt("material_id");
            List<CouponUnion.ResultBean> found = new ArrayList<>();
            for (JSONObject coupon : seed.getJSONArray("coupons").toJavaList(JSONObject.class)) {
                if ((category == ALL_CATEGORIES || category == coupon.getIntValue("materialId"))
                        && coupon.getString("title").contains(c.get("q"))) {
                    found.add(coupon.toJavaObject(CouponUnion.ResultBean.class));
                }
            }
            CouponUnion answer = new CouponUnion();
            CouponUnion.PagingBean paging = new CouponUnion.PagingBean();
            paging.setTotalPages(pages(found.size(), COUPON_PAGE));
            answer.setPaging(paging);
            answer.setResult(page(found, c.getInt("currentPage"), COUPON_PAGE));
            return answer;
        });
        // 羊毛基地: the deals, a page at a time
        s.route("vm.open/gargle_wool/show_list", c -> {
            List<YangMao.ResultBean> deals = seed.getJSONArray("deals").toJavaList(YangMao.ResultBean.class);
            YangMao answer = new YangMao();
            YangMao.PagingBean paging = new YangMao.PagingBean();
            paging.setTotalPages(pages(deals.size(), DEAL_PAGE));
            answer.setPaging(paging);
            answer.setResult(page(deals, c.getInt("currentPage"), DEAL_PAGE));
            return answer;
        });
    }

    /** The store's offers that run on this day: within their dates and, when they name weekdays (1 Monday .. 7 Sunday), on one of them. */
    private static List<JSONObject> activeOffers(JSONObject store, LocalDate day) {
        List<JSONObject> active = new ArrayList<>();
        for (JSONObject offer : store.getJSONArray("offers").toJavaList(JSONObject.class)) {
            List<Integer> weekdays = offer.getJSONArray("weekdays").toJavaList(Integer.class);
            if (!day.isBefore(LocalDate.parse(offer.getString("start"))) && !day.isAfter(LocalDate.parse(offer.getString("end")))
                    && (weekdays.isEmpty() || weekdays.contains(day.getDayOfWeek().getValue()))) {
                active.add(offer);
            }
        }
        return active;
    }

    /** Great-circle distance from the point to the store, in km. */
    private static double km(double lat, double lon, JSONObject store) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(store.getDoubleValue("lat"));
        double dLat = lat2 - lat1, dLon = Math.toRadians(store.getDoubleValue("lon") - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    private static long millis(String day) {
        return LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static int pages(int rows, int size) {
        return (rows + size - 1) / size;
    }

    /** Page n (from 1) of the rows. */
    private static <T> List<T> page(List<T> rows, int n, int size) {
        int from = Math.min((n - 1) * size, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }
}
