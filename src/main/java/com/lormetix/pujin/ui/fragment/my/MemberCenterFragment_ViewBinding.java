/*
 * Connects MemberCenterFragment to its layout. The constructor looks up the title, content and
 * icon views by id inside the given root view and stores them in the fragment's fields. unbind
 * clears those fields and its own target reference.
 */
package com.lormetix.pujin.ui.fragment.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class MemberCenterFragment_ViewBinding implements Unbinder {

    private MemberCenterFragment target;

    @UiThread
    public MemberCenterFragment_ViewBinding(MemberCenterFragment target, View source) {
        this.target = target;

        target.mTvFgMemberCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_member_center_title, "field 'mTvFgMemberCenterTitle'", TextView.class);
        target.mTvFgMemberCenterContent = Utils.findRequiredViewAsType(source, R.id.tv_fg_member_center_content, "field 'mTvFgMemberCenterContent'", TextView.class);
        target.mIvFgMemeberCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_fg_memeber_center_icon, "field 'mIvFgMemeberCenterIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCenterFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFgMemberCenterTitle = null;
        target.mTvFgMemberCenterContent = null;
        target.mIvFgMemeberCenterIcon = null;
    }
}
