/*
 * Fills one welcome page from an int "type" argument. setUpView writes into the bound ImageViews,
 * so it relies on them being bound before it runs. For pages 0, 1 and 2 the switch sets the top
 * text image, the middle picture and the state of the bottom line.
 */
package com.lormetix.pujin.ui.fragment.welcome;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;

public class WelcomeFg extends BaseFragment {


    /**
     * Page index taken from the arguments and used only to choose the branch below.
     */
    private int mType;
    @BindView(R.id.iv_fg_welcome_top)
    ImageView mIvFgWelcomeTop;
    @BindView(R.id.iv_fg_welcome_bottom1)
    ImageView mIvFgWelcomeBottom1;
    @BindView(R.id.iv_fg_welcome_middle)
    ImageView mIvFgWelcomeMiddle;

    @Override
    protected void setUpView() {

        // Bundle.getInt returns 0 when the key is absent, so a fragment created without "type"
        // shows the first page. The arguments Bundle itself must be set, or this call throws.
        mType = getArguments().getInt("type");
        //视图切换
        switch (mType) {
            case 0:
                mIvFgWelcomeTop.setImageResource(R.mipmap.txt1);
                mIvFgWelcomeMiddle.setImageResource(R.mipmap.welcom_pic_one);
                // Pages 0 and 1 set VISIBLE explicitly, so the bottom line does not keep whatever
                // state the layout gave it.
                mIvFgWelcomeBottom1.setVisibility(View.VISIBLE);
                mIvFgWelcomeBottom1.setImageResource(R.mipmap.welcome_line_one);

                break;
            case 1:
                mIvFgWelcomeTop.setImageResource(R.mipmap.txt2);
                mIvFgWelcomeMiddle.setImageResource(R.mipmap.welcom_pic_two);
                mIvFgWelcomeBottom1.setVisibility(View.VISIBLE);

                mIvFgWelcomeBottom1.setImageResource(R.mipmap.welcom_line_two);

                break;
            case 2:
                mIvFgWelcomeTop.setImageResource(R.mipmap.txt3);
                mIvFgWelcomeMiddle.setImageResource(R.mipmap.welcom_pic_three);
                // The last page uses INVISIBLE rather than GONE, so the bottom line's space stays
                // in the layout and the other images do not shift.
                mIvFgWelcomeBottom1.setVisibility(View.INVISIBLE);
                break;
            // Any other value leaves all three images as the layout defines them.
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_welcome;
    }

}
