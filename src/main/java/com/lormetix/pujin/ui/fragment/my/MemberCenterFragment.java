/*
 * Displays one of four membership privilege cards, chosen by an integer "type" that getInstance
 * stores in the fragment arguments. setUpView reads that type and uses it as an index into three
 * parallel arrays to fill the icon, title and content views. It then paints the title text with a
 * horizontal two-color gradient. The gradient is sized from the title after its text is set, so
 * initAll must run first.
 */
package com.lormetix.pujin.ui.fragment.my;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;

public class MemberCenterFragment extends BaseFragment{


    @BindView(R.id.tv_fg_member_center_title)
    TextView mTvFgMemberCenterTitle;
    @BindView(R.id.tv_fg_member_center_content)
    TextView mTvFgMemberCenterContent;
    @BindView(R.id.iv_fg_memeber_center_icon)
    ImageView mIvFgMemeberCenterIcon;
    /**
     * The title, icon and content arrays are parallel and each holds four entries, so type must be
     * 0 to 3. Any other value throws ArrayIndexOutOfBoundsException in initAll.
     */
    String[] mTitle={"商城特权","金融特权","微分特权","客服特权"};
    int[] mIcon={R.mipmap.privilege1,R.mipmap.privilege2,R.mipmap.privilege3,R.mipmap.privilege4};
    String[] mContent={"1.爆款折扣\n2.积分购物\n3.专享物流\n4.话费折扣",
            "1.信用卡智能管理\n2.专享贷款额度\n3.POS机免费申领\n4.赠送198还款抵扣金"
            ,"1.积分兑换抵扣金\n2.积分兑换商品\n3.积分兑换金融产品\n4.可领积分任务"
            ,"1.线上专属客服\n2.电话专线接听\n"};
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_member_center;
    }

    @Override
    protected void setUpView() {
        // A missing "type" key reads as 0, which selects the first card.
        mType = getArguments().getInt("type");
        initAll();
        final float lineWidth = mTvFgMemberCenterTitle.getPaint().measureText(mTvFgMemberCenterTitle.getText().toString());
        int visibleBlueStart = ContextCompat.getColor(getContext(), R.color.vip);
        int visibleBlueEnd = ContextCompat.getColor(getContext(), R.color.vip2);
        // The gradient ends at the measured title width, so the whole title blends from start
        // to end color.
        Shader shader = new LinearGradient(0, 0, lineWidth, 0, visibleBlueStart, visibleBlueEnd, Shader.TileMode.CLAMP);
        mTvFgMemberCenterTitle.getPaint().setShader(shader); //获取标题的画笔并加入渐变着色器
    }

    private void initAll() {
        mIvFgMemeberCenterIcon.setImageResource(mIcon[mType]);
        mTvFgMemberCenterTitle.setText(mTitle[mType]);
        mTvFgMemberCenterContent.setText(mContent[mType]);
    }

    public static MemberCenterFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        MemberCenterFragment fragment = new MemberCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
