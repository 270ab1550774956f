/*
 * A stored login flag picks the path on start. When it is set, the screen opens the login screen
 * with from set to main and closes itself. Otherwise it fills a pager with four pages: three of
 * one fragment, told apart by a type argument of 0, 1 and 2, then one page of a second fragment.
 */
package com.lormetix.pujin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.ui.fragment.welcome.WelcomeFg;
import com.lormetix.pujin.ui.fragment.welcome.WelcomeFg2;
import com.lormetix.pujin.ui.register.LoginActivity;
import com.lormetix.pujin.utils.SPKUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页: 登录过的用户回到登录页自动登录, 否则显示引导页
 */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void setUpView() {
        if (SPKUtils.getB("isLogin")) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("from", "main");
            startActivity(intent);
            // finish and return skip the pager setup, and finishing removes this screen from the
            // back stack, so back from login does not land here.
            finish();
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int type = 0; type < 3; type++) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            WelcomeFg welcomeFg = new WelcomeFg();
            welcomeFg.setArguments(bundle);
            fragments.add(welcomeFg);
        }
        fragments.add(new WelcomeFg2());
        ViewPager viewPager = findViewById(R.id.vp_welcome);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions map straight to list indexes, so position 3 is the last page and
                // getCount gives 4.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }
}
