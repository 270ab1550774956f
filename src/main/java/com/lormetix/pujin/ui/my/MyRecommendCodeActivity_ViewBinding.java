/*
 * Connects MyRecommendCodeActivity's @BindView fields and its onClick method to the inflated
 * layout. The one-argument constructor searches the window's decor view; the two-argument one
 * looks up each id, casts the view into the activity field and, for the five clickable ones, keeps
 * the view privately and attaches a listener that forwards to target.onClick. unbind undoes these
 * steps, and a second call is rejected.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class MyRecommendCodeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks bindings as already released.
     */
    private MyRecommendCodeActivity target;

    @UiThread
    public MyRecommendCodeActivity_ViewBinding(MyRecommendCodeActivity target) {
        // Uses the decor view as root so every view in the activity's content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRecommendCodeActivity_ViewBinding(final MyRecommendCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is not in the layout, so a
        // renamed id shows up at bind time.
        view = Utils.findRequiredView(source, R.id.iv_my_recommond_code_back, "field 'mIvMyRecommondCodeBack' and method 'onClick'");
        target.mIvMyRecommondCodeBack = Utils.castView(view, R.id.iv_my_recommond_code_back, "field 'mIvMyRecommondCodeBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener ignores a tap that follows another too quickly, which keeps
        // double taps from starting two saves or shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Title, name and code views take no clicks, so they are only looked up, cast and stored.
        target.mTvMyRecommendCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_recommend_code_title, "field 'mTvMyRecommendCodeTitle'", TextView.class);
        target.mStvMyRecommondCodeName = Utils.findRequiredViewAsType(source, R.id.stv_my_recommond_code_name, "field 'mStvMyRecommondCodeName'", SuperTextView.class);
        target.mIvMyRecommendCodeCode = Utils.findRequiredViewAsType(source, R.id.iv_my_recommend_code_code, "field 'mIvMyRecommendCodeCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_recommend_code_save, "field 'mTvMyRecommendCodeSave' and method 'onClick'");
        target.mTvMyRecommendCodeSave = Utils.castView(view, R.id.tv_my_recommend_code_save, "field 'mTvMyRecommendCodeSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_recommend_code_friend, "field 'mTvMyRecommendCodeFriend' and method 'onClick'");
        target.mTvMyRecommendCodeFriend = Utils.castView(view, R.id.tv_my_recommend_code_friend, "field 'mTvMyRecommendCodeFriend'", TextView.class);
        friendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_recommend_code_wxq, "field 'mTvMyRecommendCodeWxq' and method 'onClick'");
        target.mTvMyRecommendCodeWxq = Utils.castView(view, R.id.tv_my_recommend_code_wxq, "field 'mTvMyRecommendCodeWxq'", TextView.class);
        wxqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_recommend_code_collect, "field 'mTvMyRecommendCodeCollect' and method 'onClick'");
        target.mTvMyRecommendCodeCollect = Utils.castView(view, R.id.tv_my_recommend_code_collect, "field 'mTvMyRecommendCodeCollect'", TextView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRecommendCodeActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so the binding no longer refers to the activity.
        this.target = null;

        target.mIvMyRecommondCodeBack = null;
        target.mTvMyRecommendCodeTitle = null;
        target.mStvMyRecommondCodeName = null;
        target.mIvMyRecommendCodeCode = null;
        target.mTvMyRecommendCodeSave = null;
        target.mTvMyRecommendCodeFriend = null;
        target.mTvMyRecommendCodeWxq = null;
        target.mTvMyRecommendCodeCollect = null;

        // Removing each listener drops the anonymous classes that hold a reference to target.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        friendView.setOnClickListener(null);
        friendView = null;
        wxqView.setOnClickListener(null);
        wxqView = null;
        collectView.setOnClickListener(null);
        collectView = null;
    }

    /**
     * Kept only so unbind can detach the click listeners set in the constructor.
     */
    private View backView;
    private View saveView;
    private View friendView;
    private View wxqView;
    private View collectView;
}
