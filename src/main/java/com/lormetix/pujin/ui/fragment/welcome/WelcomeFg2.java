/*
 * Shows a fixed welcome page whose bottom image, when tapped, opens LoginActivity and closes the
 * hosting activity.
 */
package com.lormetix.pujin.ui.fragment.welcome;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.ui.register.LoginActivity;

public class WelcomeFg2 extends BaseFragment {


    @BindView(R.id.iv_fg_welcome_top)
    ImageView mIvFgWelcomeTop;
    @BindView(R.id.iv_fg_welcome_bottom)
    ImageView mIvFgWelcomeBottom;
    @BindView(R.id.iv_fg_welcome_middle)
    ImageView mIvFgWelcomeMiddle;


    @Override
    protected int getLayoutId() {
        return R.layout.fg_welcome2;
    }

    @Override
    protected void setUpView() {

    }


    @OnClick(R.id.iv_fg_welcome_bottom)
    public void onClick() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        // The "from" extra tells the login screen it was opened from the welcome flow. Finishing
        // the host after startActivity removes it from the back stack, so Back from login does not
        // return here.
        intent.putExtra("from", "welcome");
        startActivity(intent);
        getActivity().finish();
    }
}
