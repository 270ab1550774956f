/*
 * Runs whole after-sale journeys from a shipped quick-buy order. One test applies for a return
 * with a photo from the order centre and then tries a second application on the same order.
 * Another makes an application straight through the API, then lists, shows and cancels it. The
 * same class holds the helpers both test classes share: shippedOrder places an order through the
 * app's API calls and ships it on the backend; orderCentre and page reach screens and fragments;
 * rows, layOut, pickDate, pickPhoto, text and type read and drive views; lastRecord and detail
 * read applications back. Several helpers idle the main looper or wait through AppRule.waitFor, so
 * the next read sees the work the last tap posted.
 */
package com.lormetix.pujin.ui_goods;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.new_goods.QuickBuyOrder;
import com.lormetix.pujin.model.new_goods.SdjSaleDetail;
import com.lormetix.pujin.model.new_goods.SdjSaleList;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui_goods.activity.THListActivity;
import com.lormetix.pujin.ui_goods.activity.ThListDetailActivity;
import com.lormetix.pujin.ui_goods.activity.sale.ApplySaleActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderCenterActivity;
import com.lormetix.pujin.ui_goods.fg.OrderCenterSelf;
import com.lormetix.pujin.ui_goods.fg.apply_sale.ApplyReturnFg;
import com.lormetix.pujin.ui_goods.fg.apply_sale.OnlyRefundFg;
import com.magicsoft.mylibrary.PopupUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Goods;
import backend.State;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sale: the applications made from a shipped quick-buy order, and their records. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    @Test
    public void applyForAReturnWithAPhotoFromTheOrderCentre() throws IOException {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        // Two lines: spec 2011 with a count of 2 and spec 2012 with a count of 1.
        JSONObject order = shippedOrder(user, 201, 2011, 2, 2012, 1);
        OrderCenterActivity centre = orderCentre(home);
        View applyButton = shippedRows(centre).get(0).findViewById(R.id.tv_item_order_center_left);
        assertEquals("申请售后", ((TextView) applyButton).getText().toString());
        applyButton.performClick();
        ApplySaleActivity apply = launch(waitForStart(centre));
        View view = page(apply, ApplyReturnFg.class).getView();
        assertEquals("纯棉四件套", text(view, R.id.tv_fg_apply_return_title));
        // The price line shows the order's own amount, read from the backend's JSON.
        assertEquals("¥ " + order.getDoubleValue("orderAmount") + "元", text(view, R.id.tv_fg_apply_return_price));
        List<View> lines = rows(view.findViewById(R.id.rv_fg_apply_return_spec));
        assertEquals("1.5m 床 x2", text(lines.get(0), R.id.tv_item_apply_return_spec));
        // The row starts at 0, so three adds go 0→1→2 and the third is refused because the ordered
        // count of 2 is the maximum.
        for (int i = 0; i < 3; i++) {
            lines.get(0).findViewById(R.id.tv_item_apply_return_add).performClick();
        }
        waitForToast("已经是最大购买数量");
        assertEquals("2", text(lines.get(0), R.id.tv_item_apply_return_num));
        // 318.00 is the refund for both units of spec 2011, that is 2 × 159.00.
        assertEquals("318.00", text(view, R.id.et_fg_apply_return_thk));

        type(view, R.id.et_fg_apply_return_kd, "顺丰速运");
        type(view, R.id.et_fg_apply_return_thdh, "SF1234567");
        pickDate(view, R.id.iv_fg_apply_return_date);
        type(view, R.id.et_fg_apply_return_frieght, "12");
        type(view, R.id.et_fg_apply_return_reason, "尺寸不合适");
        pickPhoto(apply, view.findViewById(R.id.rl_fg_apply_return_icon1), true);
        // Once a photo is set, the hint on that slot is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.tv_apply_prize_icon1).getVisibility());
        view.findViewById(R.id.stv_fg_apply_return_commit).performClick();
        waitForToast("提交成功");
        assertTrue(apply.isFinishing());
        SdjSaleList.ResultBean record = lastRecord();
        assertEquals("back", record.getType());
        // The total is the refund plus the freight: 318 + 12 = 330.0.
        assertEquals(330.0, record.getTotalAmount(), 0);
        assertEquals(1, record.getSdjFileDOs().size());
        // The stored file path carries the luban_ prefix rather than the picked file's name, so
        // the form uploads its own copy of the picture.
        assertTrue(record.getSdjFileDOs().get(0).getFile().contains("/luban_"));
        SdjSaleDetail.SdjAftersaleDOWithBLOBsBean blobs = detail(record).getSdjAftersaleDOWithBLOBs();
        assertEquals("顺丰速运 12.0 318.0 尺寸不合适", blobs.getBackTrackingCompany() + " " + blobs.getShippingFee()
                + " " + blobs.getRefundAmount() + " " + blobs.getReason());
        SdjSaleDetail.AftersaleProductDOsBean line = detail(record).getAftersaleProductDOs().get(0);
        // The product line keeps the spec name and the returned count of 2.
        assertEquals("1.5m 床 2", line.getName() + " " + line.getNumber());
        // The backend marks the order as not open to after-sale once an application is pending.
        assertFalse(order.getBooleanValue("aftersaleAble"));

        // The list was not refreshed yet: a second application on the same order is refused
        applyButton.performClick();
        ApplySaleActivity again = launch(waitForStart(centre));
        // The second line (spec 2012) was never applied for and the reason is filled, so the
        // form's own checks pass and only the pending application stands in the way.
        View refund = page(again, OnlyRefundFg.class).getView();
        rows(refund.findViewById(R.id.rv_fg_apply_return_spec)).get(1).findViewById(R.id.tv_item_apply_return_add).performClick();
        type(refund, R.id.et_fg_only_refund_reason, "不想要了");
        refund.findViewById(R.id.stv_fg_only_refund_commit).performClick();
        waitForToast("售后待审核,不能再次提交");
        // A refused submit leaves the screen open.
        assertFalse(again.isFinishing());

        // Back in the order centre the list is queried again, and the order offers no after-sale
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(centre);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(centre);
        // The apply button on the row is hidden once the order no longer allows after-sale.
        waitFor(() -> shippedRows(centre).get(0).findViewById(R.id.tv_item_order_center_left).getVisibility() == View.GONE);
    }

    @Test
    public void theRecordsListTheApplicationsWithTheirPhotosShowOneAndCancelIt() throws IOException {
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        JSONObject order = shippedOrder(user, 102, 1021, 2, 0, 0);
        // This is the multipart form the apply screens send; sdjOrderProduct joins spec id and
        // count with @, here one unit of spec 1021.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("orderId", order.getString("orderId"))
                .addFormDataPart("type", "refund")
                .addFormDataPart("sdjOrderProduct", "1021@1")
                .addFormDataPart("refundAmount", "49.9")
                .addFormDataPart("reason", "包装破损");
        // Two photo parts, img01 and img02, carry identical PNG bytes.
        for (int i = 1; i <= 2; i++) {
            form.addFormDataPart("img0" + i, "photo" + i + ".png", RequestBody.create(MediaType.parse("multipart/form-data"), image()));
        }
        assertTrue(Api.getApiService().uploadInfo(form.build().parts()).blockingFirst().getResult());

        // Tab 4 is the "my" tab, which holds the entry to the after-sale records.
        tab(home, 4);
        home.findViewById(R.id.rl_fg_my_sale).performClick();
        THListActivity records = launch(waitForStart(home));
        // The records list loads after the screen starts, so the test waits for rows before
        // reading them.
        waitFor(() -> !rows(records.findViewById(R.id.rv_thlist_list)).isEmpty());
        View row = rows(records.findViewById(R.id.rv_thlist_list)).get(0);
        String sn = lastRecord().getAftersaleSn();
        String photoUrl = lastRecord().getSdjFileDOs().get(0).getFile();
        // Downloading the stored photo and comparing its bytes works because image() always
        // encodes the same black 40×30 PNG, so the server must have kept the upload unchanged.
        assertArrayEquals(image(), new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(photoUrl).build()).execute().body().bytes());
        assertEquals("售后编号：" + sn, text(row, R.id.tv_item_thlist_salaNumber));
        assertEquals("订单编号：" + order.getString("orderSn"), text(row, R.id.tv_item_thlist_orderNumber));
        assertEquals("退款金额：¥ 49.9元", text(row, R.id.tv_item_thlist_account));
        List<View> photos = rows(row.findViewById(R.id.rv_item_thlist_list));
        // The row's inner list holds one entry for each of the two uploaded photos.
        assertEquals(2, photos.size());
        assertEquals("五常大米 5kg", text(photos.get(0), R.id.tv_item_thlist_icon_title));
        assertEquals("待审核", text(photos.get(1), R.id.tv_item_thlist_iocn_status));

        row.findViewById(R.id.tv_item_thlist_check).performClick();
        ThListDetailActivity detail = launch(waitForStart(records));
        View shown = detail.getWindow().getDecorView();
        waitFor(() -> "五常大米 5kg".equals(text(shown, R.id.tv_thlist_detail_product)));
        assertEquals("售后编号：" + sn, text(shown, R.id.tv_order_detail_salaNumber));
        assertEquals("退款总额：¥ 49.9元", text(shown, R.id.tv_thlist_detail_amount));
        assertEquals("退换货原因：包装破损", text(shown, R.id.tv_thlist_detail_reason));
        // The spec line shows the one unit of spec 1021 from the form.
        assertEquals("5kg 袋装x1", text(rows(shown.findViewById(R.id.rv_thlist_detail_spec)).get(0), R.id.tv_item_spec_name));
        List<View> detailPhotos = rows(shown.findViewById(R.id.rv_thlist_detail_list));
        assertEquals(2, detailPhotos.size());
        assertEquals("售后类型：退款", text(detailPhotos.get(0), R.id.tv_item_thlist_detail_style));

        // The row's left button cancels the application.
        row.findViewById(R.id.tv_item_thlist_left).performClick();
        waitForToast("取消成功");
        assertTrue(rows(records.findViewById(R.id.rv_thlist_list)).isEmpty());
        assertTrue(Api.getApiService().getSaleList(new HashMap<>()).blockingFirst().getResult().isEmpty());
        // Cancelling makes the order open to after-sale again.
        assertTrue(order.getBooleanValue("aftersaleAble"));
    }

    /**
     * A quick-buy order made through the app's own paths (order token, then the order), which the
     * seller then ships: specs and counts as pairs, a 0 spec for none.
     */
    static JSONObject shippedOrder(State.User user, int product, int spec1, int count1, int spec2, int count2) {
        // Built the way the app's quick-buy checkout builds it, with a fixed contact, phone and
        // address that later tests expect back.
        QuickBuyOrder request = new QuickBuyOrder();
        request.setProductId(String.valueOf(product));
        // A fresh order token must be fetched before the order is committed.
        request.setOrderToken(Api.getApiService().getQucikToken().blockingFirst().getResult());
        request.setContact("李四");
        request.setTelphone("13912345678");
        request.setAddress("浙江省杭州市西湖区文一路1号");
        List<QuickBuyOrder.ProductAttributeDOsBean> lines = new ArrayList<>();
        // The two spec/count pairs are walked in order, and a pair whose spec is 0 is skipped, so
        // one-line orders pass 0, 0 for the second pair.
        for (int[] line : new int[][]{{spec1, count1}, {spec2, count2}}) {
            if (line[0] != 0) {
                QuickBuyOrder.ProductAttributeDOsBean bean = new QuickBuyOrder.ProductAttributeDOsBean();
                bean.setId(line[0]);
                bean.setCount(line[1]);
                lines.add(bean);
            }
        }
        request.setProductAttributeDOs(lines);
        Api.getApiService().quickBuyCommitOrder(request).blockingFirst();
        // Every caller starts with a new user, so the user's first order is the one just placed.
        JSONObject order = user.sdjOrders.get(0);
        // Shipping with a carrier and tracking number puts the order among the shipped ones that
        // orderCentre filters for.
        Goods.ship(order, "SF", "SF0001");
        return order;
    }

    /** The user's newest application, as the stand-in lists it. */
    static SdjSaleList.ResultBean lastRecord() {
        // Index 0 is taken as the newest application; on an empty list get(0) throws
        // IndexOutOfBoundsException.
        return Api.getApiService().getSaleList(new HashMap<>()).blockingFirst().getResult().get(0);
    }

    static SdjSaleDetail detail(SdjSaleList.ResultBean record) {
        // The detail call takes the aftersale id as a string.
        return Api.getApiService().sdjCheckDetail(String.valueOf(record.getAftersaleId())).blockingFirst().getResult();
    }

    /** The order centre from the "my" tab, showing the shipped orders. */
    static OrderCenterActivity orderCentre(HomeActivity home) {
        tab(home, 4);
        home.findViewById(R.id.rl_fg_my_order2).performClick();
        OrderCenterActivity centre = launch(waitForStart(home));
        View self = page(centre, OrderCenterSelf.class).getView();
        // the first list (waiting to ship) answers before the filter asks: their answers could cross
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Picks the shipped filter and then queries, so the list holds only shipped orders.
        self.findViewById(R.id.tv_header_order_center_yfh).performClick();
        self.findViewById(R.id.stv_header_order_center_query).performClick();
        // Returns only once at least one shipped row is shown.
        waitFor(() -> !shippedRows(centre).isEmpty());
        return centre;
    }

    static List<View> shippedRows(OrderCenterActivity centre) {
        // Reads the list inside the OrderCenterSelf page, waiting for that page if the pager has
        // not made it yet.
        return rows(page(centre, OrderCenterSelf.class).getView().findViewById(R.id.rv_fg_order_center_self_list));
    }

    /** The fragment of this class among the activity's pages, once the pager has made it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> cls) {
        // A one-slot array lets the lambda hand the match out.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // Laying out on every poll lets the pager create and attach its pages.
            layOut(activity.getWindow().getDecorView());
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only a fragment with a view counts, and if several match, the last one in the
                // manager's list wins.
                if (cls.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** The list's rows that hold data (not its header or footer), laid out. */
    static List<View> rows(View list) {
        RecyclerView recycler = (RecyclerView) list;
        // Laying out from the root view makes the RecyclerView bind every row that fits in the
        // tall 8000 px window.
        layOut(recycler.getRootView());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            // Only rows with a view type of 0 or more are kept.
            if (recycler.getChildViewHolder(child).getItemViewType() >= 0) {
                rows.add(child);
            }
        }
        return rows;
    }

    /** Picks the day the date popup that this view opens shows. */
    static void pickDate(View form, int id) {
        form.findViewById(id).performClick();
        // The popup the click opened is cast to PopupUtils so its finish button can be reached.
        PopupUtils popup = (PopupUtils) latestPopup();
        // Finish accepts whatever day the picker shows.
        popup.getItemView(R.id.tv_pw_date_picker_utils_finish).performClick();
        // ButterKnife takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a photo slot and picks a real small picture from the album; the permissions the form
     * asks are granted first when grant is set.
     */
    static void pickPhoto(Activity activity, View slot, boolean grant) throws IOException {
        if (grant) {
            // Granting happens before the tap, because the slot checks permission when tapped.
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        }
        slot.performClick();
        // Idling lets the choice popup show before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup choices = (ViewGroup) latestPopup().getContentView();
        // The third child of the popup is the album choice, and the assertion fails the test if
        // the layout moves it.
        assertEquals("从相册选择", ((TextView) choices.getChildAt(2)).getText().toString());
        choices.getChildAt(2).performClick();
        // The album choice must have started an ACTION_PICK for a result.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // nanoTime keeps each picked file's name distinct within the cache directory.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Returning the file's Uri as the pick result hands the picture to the form, and the idle
        // that follows lets it handle the result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static byte[] image() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Same size and type as the picture pickPhoto writes, so every call yields identical bytes
        // for comparison.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    static PopupWindow latestPopup() {
        // Robolectric keeps the most recently shown popup window, so this must be read right after
        // the tap that opened it.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void tab(HomeActivity home, int index) {
        // The bottom bar's first child holds the tabs, counted from 0.
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        bar.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        // The view must be a TextView, or the cast throws ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /** Lays the screen out tall enough that the lists show all their rows. */
    static void layOut(View view) {
        // Both measures are EXACTLY, so the root is 1080 wide and 8000 tall whatever its content
        // asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }
}
