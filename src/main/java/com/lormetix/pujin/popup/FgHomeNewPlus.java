/*
 * Shows a bottom popup with four tappable rows. Two rows open an activity from the stored context,
 * and the other two are passed to the caller's PwClickListener. Each of the four taps also
 * dismisses the popup.
 */
package com.lormetix.pujin.popup;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.found.DiscountActivity;
import com.lormetix.pujin.ui.my.MyRecommendCodeActivity;
import com.magicsoft.mylibrary.BottomPushPopupWindow;

public class FgHomeNewPlus extends BottomPushPopupWindow<FgHomeNewPlus.PwClickListener> implements View.OnClickListener {
    /**
     * Kept here so onClick can call rewardClick and souQianClick; a null listener would make those
     * two taps throw a NullPointerException.
     */
    private PwClickListener mPwClickListener;
    private Context mContext;

    public FgHomeNewPlus(Context context, PwClickListener listener) {
        super(context, listener);
        mContext = context;
        mPwClickListener = listener;
    }

    @Override
    protected View generateCustomView(PwClickListener listener) {
        // Inflates with the inherited context field and no parent. All four rows are routed to
        // this object's onClick, which is why the class implements View.OnClickListener itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pw_fg_home_new_plus, null);
        view.findViewById(R.id.tv_pw_fg_home_new_plus_around).setOnClickListener(this);
        view.findViewById(R.id.tv_pw_fg_home_new_plus_reward).setOnClickListener(this);
        view.findViewById(R.id.tv_pw_fg_home_new_plus_recommond).setOnClickListener(this);
        view.findViewById(R.id.tv_pw_fg_home_new_plus_sq).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pw_fg_home_new_plus_around:
                Intent intent = new Intent(mContext, DiscountActivity.class);
                mContext.startActivity(intent);
                dismiss();
                break;
            case R.id.tv_pw_fg_home_new_plus_recommond:
                Intent intent1 = new Intent(mContext, MyRecommendCodeActivity.class);
                mContext.startActivity(intent1);
                dismiss();
                break;
            case R.id.tv_pw_fg_home_new_plus_reward:
                mPwClickListener.rewardClick();
                dismiss();
                break;
            case R.id.tv_pw_fg_home_new_plus_sq:
                mPwClickListener.souQianClick();
                dismiss();
                break;
            // Any other view id falls through and leaves the popup open.
            default:
        }
    }

    public interface PwClickListener {
        void rewardClick();

        void souQianClick();
    }
}
