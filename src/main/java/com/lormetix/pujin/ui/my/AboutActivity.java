/*
 * Shows the about screen: setUpView fills the header title and a fixed version label, and onClick
 * handles taps from the three views that the matching ViewBinding class wires to it. Tapping the
 * back icon goes back. Tapping either phone text passes a fixed number to showPhone, which opens a
 * confirmation popup and starts the system dialer with that number only when the user confirms.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.magicsoft.mylibrary.PopupOTBtn;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;
    @BindView(R.id.tv_about_phone)
    TextView mTvAboutPhone;
    @BindView(R.id.tv_about_phone2)
    TextView mTvPhone2;

    /**
     * Both texts are literals, so the version label does not follow the build's version and has to
     * be edited here by hand; the lint suppression covers this literal text.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("关于我们");
        mTvAboutVersion.setText("微忙1.3.5");
    }

    /**
     * These ids must match the views the ViewBinding class attaches this method to; each listed id
     * has a case below, and any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_about_phone, R.id.tv_about_phone2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.tv_about_phone:
                showPhone("4001234567");

                break;
            case R.id.tv_about_phone2:
                showPhone("13000000000");
                break;
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    private void openNFC(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
        } else {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }

    }


    /**
     * The anonymous listener captures phone, so each popup dials the number it was opened for;
     * cancel is empty and simply leaves the screen as it is.
     */
    private void showPhone(final String phone) {
        new PopupOTBtn(this, new PopupOTBtn.ContentClickListener() {
            @Override
            public void sureClickListener(PopupOTBtn popupOTBtn) {
                // The tel: scheme gives a URI the dialer accepts, e.g. 4001234567 becomes
                // tel:4001234567.
                final Uri uri = Uri.parse("tel:" + phone);
                // opens the dialer only, so no CALL_PHONE permission is needed
                final Intent it = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(it);

            }

            @Override
            public void cancelClickListener() {

            }


        })
                .setTitleAndColor(phone, R.color.redFF5,
                        true)
                .setSureTextAndColor("", R.color.blue00, 0)
                .showCenter(AboutActivity.this);
    }
}
