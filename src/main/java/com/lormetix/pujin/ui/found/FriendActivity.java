/*
 * Shows one fixed image loaded with Glide. Tapping it opens a full-screen viewer over a fixed list
 * of eight image URIs, with a dot page indicator. The viewer is built once in setUpView and then
 * used by both show and onBackPressed. Back presses go to the viewer first, so an open viewer
 * closes before the activity does.
 */
package com.lormetix.pujin.ui.found;

import android.net.Uri;
import android.util.SparseArray;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.imageswitch.DotIndexProvider;
import com.lormetix.pujin.utils.imageswitch.GlideImageWatcherLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : 图片查看
 */
public class FriendActivity extends BaseActivity {

    @BindView(R.id.iv_friend_icon)
    ImageView mIvFriendIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    private ImageWatcherHelper vImageWatcher;
    /**
     * Page order for the viewer; its first entry is the same image the thumbnail loads.
     */
    private List<Uri> dataList=new ArrayList<>();

    @Override
    protected void setUpView() {
        dataList.add(Uri.parse("http://img.hb.aicdn.com/adf79cb0385bfe98456fea7768b12a5ca4eca0b8c81b-Tp0ywW_fw658"));
        dataList.add(Uri.parse("http://img.hb.aicdn.com/df75487fbc3ad89bb0c42eee053c3fd2fdc6b18a12b99-qYfZrA_fw658"));
        dataList.add(Uri.parse("http://img.hb.aicdn.com/f2fb872825d780bbe7eb1ca6696454719720f8f0a61a-1VaMd9_fw658"));
        dataList.add(Uri.parse("http://img.hb.aicdn.com/2982f37c8c149a1a9b9e236e45b7e1eabd4b168710c0c-cyspHw_fw658"));
        dataList.add(Uri.parse("http://img.hb.aicdn.com/e2c234cf4b8dc718459403b8f2cc8b5bb637bc213f74c-YYwZ0R_fw658"));
        dataList.add(Uri.parse("http://img.hb.aicdn.com/e1c5522de00aae08819d127b44b5dd943f6359fa121f7-EtF0yY_fw658"));
        dataList.add(Uri.parse("http://img.hb.aicdn.com/13bbb585cd889fe41d39e8da1eac185143a6a3123ae2-91zlEN_fw658"));
        dataList.add(Uri.parse("http://img.hb.aicdn.com/c2ea3454413ce9353e002749e5425fcf550f2bf7bb0c-yLD00Z_fw658"));

        // Pages load through a Glide-backed loader, and the page index is shown by a dot
        // indicator.
        vImageWatcher = ImageWatcherHelper.with(this, new GlideImageWatcherLoader())
                .setIndexProvider(new DotIndexProvider());



        Glide.with(this).load("http://img.hb.aicdn.com/adf79cb0385bfe98456fea7768b12a5ca4eca0b8c81b-Tp0ywW_fw658").into(mIvFriendIcon);
    }


    @OnClick(R.id.iv_friend_icon)
    public void onClick() {
        show(mIvFriendIcon);
    }

    /**
     * Every index maps to the same ImageView, so each page opens from and closes toward that one
     * view; the map's size always equals dataList's size.
     */
    public void show(ImageView imageView) {
        // 每一页都以同一个 ImageView 作为起始视图
        SparseArray<ImageView> sparseArray=new SparseArray<>();
        for (int i = 0; i < dataList.size(); i++) {
            sparseArray.put(i,imageView);
        }
        vImageWatcher.show(imageView, sparseArray, dataList);
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed returns true when the viewer consumed the press; only when it returns
        // false does the activity handle back itself.
        if (!vImageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
