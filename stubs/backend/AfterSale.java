// Part of the backend stand-in (see BackendServer): after-sale: return, refund, re-ship, compensation and exchange.
// An application is made on one of the user's quick-buy orders (State.User.sdjOrders, kept by Goods):
// while it waits for review the order is not open to after-sale, and a second one is refused.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.model.new_goods.SdjSaleDetail;
import com.lormetix.pujin.model.new_goods.SdjSaleList;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AfterSale {
    /**
     * Review states as the app names them: 0 waiting, 1 passed, -1 refused, 2 followed up. No one
     * reviews here, so an application waits until the user cancels it (-2, no longer listed).
     */
    static final int PENDING = 0, CANCELLED = -2;

    /** One application. */
    static class Application {
        long id;
        String sn;
        String phone;
        JSONObject order;
        /** back, refund, again, compensate or replace. */
        String type;
        int status = PENDING;
        long addTime;
        String contact;
        String telphone;
        String address;
        double shippingFee;
        double refundAmount;
        String reason;
        String backTrackingCompany;
        String backTrackingNo;
        long backTrackingTime;
        /** The order's product lines applied for, with the count asked. */
        final List<SdjSaleDetail.AftersaleProductDOsBean> lines = new ArrayList<>();
        /** The photos: their urls, and the uploaded bytes by url. */
        final Map<String, byte[]> photos = new LinkedHashMap<>();
    }

    /** All applications, oldest first. */
    final List<Application> applications = new ArrayList<>();
    private long nextId = 1;

    AfterSale(BackendServer s) {
        // The uploaded photos, at the urls the applications list
        s.route("upload/aftersale/", c -> {
            for (Application a : applications) {
                byte[] photo = a.photos.get(s.url() + c.path);
                if (photo != null) {
                    return new BackendServer.Raw("image/jpeg", photo);
                }
            }
            return BackendServer.fail(404, "no such photo");
        });
        // Form fields (applySDjSale) or a multipart form with the photos img01..img03 (uploadInfo)
        s.route("vm.open/sdj_aftersale_do/add_sdj_aftersale_do", c -> {
            Map<String, String> fields = new HashMap<>(c.params);
            Map<String, byte[]> files = new LinkedHashMap<>();
            if (c.contentType != null && c.contentType.startsWith("multipart/form-data")) {
                parseMultipart(c.body, c.contentType, fields, files);
            }
            JSONObject order = order(c.user, fields.get("orderId"));
            if (order == null) {
                return BackendServer.fail(4301, "订单不存在");
            }
            for (Application a : applications) {
                if (a.order == order && a.status == PENDING) {
                    return BackendServer.fail(4302, "售后待审核,不能再次提交");
                }
            }
            Application a = new Application();
            String products = get(fields, "sdjOrderProduct");
            // "line id@count" joined by commas; compensation names no product
            for (String item : products.isEmpty() ? new String[0] : products.split(",")) {
                String[] idCount = item.split("@");
                JSONObject line = line(order, idCount[0]);
                int count = idCount.length == 2 ? Integer.parseInt(idCount[1]) : 0;
                if (line == null || count < 1 || count > line.getIntValue("number")) {
                    return BackendServer.fail(4303, "售后商品或数量有误");
                }
                SdjSaleDetail.AftersaleProductDOsBean asked = new SdjSaleDetail.AftersaleProductDOsBean();
                asked.setName(line.getString("name"));
                asked.setNumber(count);
                asked.setPrice(line.getDoubleValue("price"));
                a.lines.add(asked);
            }
            if (a.lines.isEmpty() && !"compensate".equals(fields.get("type"))) {
                return BackendServer.fail(4303, "请选择商品");
            }
            a.id = nextId++;
            a.sn = String.format("SH%08d", a.id);
            a.phone = c.user.phone;
            a.order = order;
            a.type = get(fields, "type");
            a.addTime = System.currentTimeMillis() / 1000;
            a.contact = fields.containsKey("contact") ? fields.get("contact") : order.getString("contact");
            a.telphone = fields.containsKey("telphone") ? fields.get("telphone") : order.getString("telphone");
            a.address = fields.get("address");
            a.shippingFee = number(fields.get("shippingFee"));
            a.refundAmount = number(fields.get("refundAmount"));
            a.reason = get(fields, "reason");
            a.backTrackingCompany = fields.get("backTrackingCompany");
            a.backTrackingNo = fields.get("backTrackingNo");
            a.backTrackingTime = (long) number(fields.get("backTrackingTime"));
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                a.photos.put(s.url() + "upload/aftersale/" + a.sn + "/" + file.getKey(), file.getValue());
            }
            applications.add(a);
            order.put("aftersaleAble", false);
            return BackendServer.ok(true);
        });

        // The user's applications, newest first, 10 a page, by type, status, number and time
        s.route("vm.open/sdj_aftersale_do/show_sdj_aftersale_dos", c -> {
            List<SdjSaleList.ResultBean> rows = new ArrayList<>();
            for (int i = applications.size() - 1; i >= 0; i--) {
                Application a = applications.get(i);
                if (!a.phone.equals(c.user.phone) || a.status == CANCELLED
                        || !c.get("type").isEmpty() && !c.get("type").equals(a.type)
                        || !c.get("status").isEmpty() && c.getInt("status") != a.status
                        || !c.get("aftersaleSn").isEmpty() && !a.sn.contains(c.get("aftersaleSn"))
                        || !c.get("startTime").isEmpty() && a.addTime < Long.parseLong(c.get("startTime"))
                        || !c.get("endTime").isEmpty() && a.addTime > Long.parseLong(c.get("endTime"))) {
                    continue;
                }
                SdjSaleList.ResultBean row = new SdjSaleList.ResultBean();
                row.setAftersaleId(a.id);
                row.setAftersaleSn(a.sn);
                row.setOrderSn(a.order.getString("orderSn"));
                row.setProductName(a.order.getString("productName"));
                row.setType(a.type);
                row.setStatus(a.status);
                row.setAddTime(a.addTime);
                row.setContact(a.contact);
                row.setTelphone(a.telphone);
                row.setAftersaleAddress(a.address);
                row.setShippingFee(a.shippingFee);
                row.setTotalAmount(a.refundAmount + a.shippingFee);
                List<SdjSaleList.ResultBean.SdjFileDOsBean> files = new ArrayList<>();
                for (String url : a.photos.keySet()) {
                    SdjSaleList.ResultBean.SdjFileDOsBean file = new SdjSaleList.ResultBean.SdjFileDOsBean();
                    file.setFile(url);
                    files.add(file);
                }
                row.setSdjFileDOs(files);
                rows.add(row);
            }
            int page = c.params.containsKey("currentPage") ? c.getInt("currentPage") : 1;
            SdjSaleList list = new SdjSaleList();
            SdjSaleList.PagingBean paging = new SdjSaleList.PagingBean();
            paging.setTotalPages((rows.size() + 9) / 10);
            list.setPaging(paging);
            list.setResult(rows.subList(Math.min(rows.size(), (page - 1) * 10), Math.min(rows.size(), page * 10)));
            return list;
        });

        s.route("vm.open/sdj_aftersale_do/show_sdj_aftersale_detail", c -> {
            Application a = application(c.user, c.get("aftersaleId"));
            if (a == null) {
                return BackendServer.fail(4304, "售后记录不存在");
            }
            SdjSaleDetail detail = new SdjSaleDetail();
            SdjSaleDetail.SdjProductDOBean product = new SdjSaleDetail.SdjProductDOBean();
            product.setName(a.order.getString("productName"));
            detail.setSdjProductDO(product);
            SdjSaleDetail.SdjAftersaleDOWithBLOBsBean blobs = new SdjSaleDetail.SdjAftersaleDOWithBLOBsBean();
            blobs.setAftersaleSn(a.sn);
            blobs.setType(a.type);
            blobs.setAddTime(a.addTime);
            blobs.setContact(a.contact);
            blobs.setTelphone(a.telphone);
            blobs.setAddress(a.address);
            blobs.setShippingFee(a.shippingFee);
            blobs.setRefundAmount(a.refundAmount);
            blobs.setTotalAmount(a.refundAmount + a.shippingFee);
            blobs.setReason(a.reason);
            blobs.setBackTrackingCompany(a.backTrackingCompany);
            detail.setSdjAftersaleDOWithBLOBs(blobs);
            List<SdjSaleDetail.SdjFileDOsPdtBean> files = new ArrayList<>();
            for (String url : a.photos.keySet()) {
                SdjSaleDetail.SdjFileDOsPdtBean file = new SdjSaleDetail.SdjFileDOsPdtBean();
                file.setItemId(a.order.getIntValue("orderId"));
                file.setAddTime(a.addTime);
                file.setFile(url);
                files.add(file);
            }
            detail.setSdjFileDOsPdt(files);
            detail.setAftersaleProductDOs(a.lines);
            return BackendServer.ok(detail);
        });

        // Only a waiting application can be cancelled; the order is then open to after-sale again
        s.route("vm.open/sdj_aftersale_do/cancelled", c -> {
            Application a = application(c.user, c.get("aftersaleId"));
            if (a == null) {
                return BackendServer.fail(4304, "售后记录不存在");
            }
            if (a.status != PENDING) {
                return BackendServer.fail(4305, "售后已处理,不能取消");
            }
            a.status = CANCELLED;
            a.order.put("aftersaleAble", true);
            return BackendServer.ok(true);
        });
    }

    private static String get(Map<String, String> fields, String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    private static double number(String value) {
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** The user's quick-buy order with this id, or null. */
    private static JSONObject order(State.User user, String orderId) {
        for (JSONObject order : user.sdjOrders) {
            if (order.getString("orderId").equals(orderId)) {
                return order;
            }
        }
        return null;
    }

    /** The order's product line with this id, or null. */
    private static JSONObject line(JSONObject order, String id) {
        for (JSONObject line : order.getJSONArray("sdjOrderProductDOs").toJavaList(JSONObject.class)) {
            if (line.getString("id").equals(id)) {
                return line;
            }
        }
        return null;
    }

    private Application application(State.User user, String id) {
        for (Application a : applications) {
            if (String.valueOf(a.id).equals(id) && a.phone.equals(user.phone) && a.status != CANCELLED) {
                return a;
            }
        }
        return null;
    }

    /**
     * Splits a multipart/form-data body: the text parts go to fields by name, the file parts to
     * files by their file name.
     */
    static void parseMultipart(byte[] body, String contentType, Map<String, String> fields, Map<String, byte[]> files) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the parts can be cut as text and turned back into bytes
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                files.put(filename, content);
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf("; " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 4;
        return headers.substring(start, headers.indexOf('"', start));
    }
}
