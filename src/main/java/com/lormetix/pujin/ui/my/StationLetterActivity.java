/*
 * Shows a result-details screen with a status icon, status text and two buttons. The back icon and
 * the return button close the screen. The detail button opens OrderCenterActivity and then closes
 * this screen. setUpView only sets the title text.
 */
package com.lormetix.pujin.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui_goods.activity.sale.OrderCenterActivity;

public class StationLetterActivity extends BaseActivity {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.iv_station_status)
    ImageView mIvStationStatus;
    @BindView(R.id.tv_station_status)
    TextView mTvStationStatus;
    @BindView(R.id.stv_station_detail)
    SuperTextView mStvStationDetail;
    @BindView(R.id.stv_station_return)
    SuperTextView mStvStationReturn;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_letter;
    }

    @Override
    protected void setUpView() {
        // The title view comes from a shared top-bar include, so each screen sets its own text
        // here.
        mTvIncludeTopTitle2Title.setText("结果详情");
    }


    /**
     * Every id in this list needs a matching case below; an id that is listed but has no case
     * falls to default and does nothing.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.stv_station_detail, R.id.stv_station_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.stv_station_detail:
                // Finishing right after starting the order screen removes this page from the back
                // stack, so Back from the order screen skips it.
                goToNext(OrderCenterActivity.class);
                finish();
                break;
            case R.id.stv_station_return:
                finish();
                break;
            default:
                break;
        }
    }
}
