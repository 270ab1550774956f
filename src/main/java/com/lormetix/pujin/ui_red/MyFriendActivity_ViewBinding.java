/*
 * Binds MyFriendActivity's nine annotated views from a root view into its fields. The back image
 * and the check button also get debounced listeners that both call the activity's onClick, where
 * the view id decides the action. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the activity's content view is set. The two views that carry
 * listeners are also held here so unbind can detach them; unbind nulls the activity's fields and
 * throws IllegalStateException if it is called twice.
 */
package com.lormetix.pujin.ui_red;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

import me.relex.circleindicator.CircleIndicator;

public class MyFriendActivity_ViewBinding implements Unbinder {
    private MyFriendActivity target;

    private View mIvMyFriendBackView;
    private View mStvMyFriendCheckView;

    @UiThread
    public MyFriendActivity_ViewBinding(MyFriendActivity target) {
        // The decor view contains the whole window, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFriendActivity_ViewBinding(MyFriendActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or in castView a view of the wrong type, fails at once with an
        // IllegalStateException that carries this description.
        view = Utils.findRequiredView(source, R.id.iv_my_friend_back, "field 'mIvMyFriendBack' and method 'onClick'");
        target.mIvMyFriendBack = Utils.castView(view, R.id.iv_my_friend_back, "field 'mIvMyFriendBack'", ImageView.class);
        mIvMyFriendBackView = view;
        // The debouncing listener ignores a click that follows another within the same frame, so a
        // double tap on back or check runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvMyFriendTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_title, "field 'mTvMyFriendTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_my_friend_check, "field 'mStvMyFriendCheck' and method 'onClick'");
        target.mStvMyFriendCheck = Utils.castView(view, R.id.stv_my_friend_check, "field 'mStvMyFriendCheck'", SuperTextView.class);
        mStvMyFriendCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvMyFriendAll = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_all, "field 'mTvMyFriendAll'", TextView.class);
        target.mTvMyFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_num, "field 'mTvMyFriendNum'", TextView.class);
        target.mVpMyFriendVp = Utils.findRequiredViewAsType(source, R.id.vp_my_friend_vp, "field 'mVpMyFriendVp'", ViewPager.class);
        target.mCiMyFriendCi = Utils.findRequiredViewAsType(source, R.id.ci_my_friend_ci, "field 'mCiMyFriendCi'", CircleIndicator.class);
        target.mTvMyFriendAllNum = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_allNum, "field 'mTvMyFriendAllNum'", TextView.class);
        target.mTvMyFriendAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_my_friend_allAmount, "field 'mTvMyFriendAllAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as spent before any fields are released.
        this.target = null;

        target.mIvMyFriendBack = null;
        target.mTvMyFriendTitle = null;
        target.mStvMyFriendCheck = null;
        target.mTvMyFriendAll = null;
        target.mTvMyFriendNum = null;
        target.mVpMyFriendVp = null;
        target.mCiMyFriendCi = null;
        target.mTvMyFriendAllNum = null;
        target.mTvMyFriendAllAmount = null;

        // Removing the listeners breaks the reference from each view to the activity that the
        // anonymous listener classes hold.
        mIvMyFriendBackView.setOnClickListener(null);
        mIvMyFriendBackView = null;
        mStvMyFriendCheckView.setOnClickListener(null);
        mStvMyFriendCheckView = null;
    }
}
