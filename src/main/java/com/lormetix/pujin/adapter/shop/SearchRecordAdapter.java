/*
 * Inflates each past search string into the same tag layout that SearchHotAdapter uses, for a
 * FlowLayout, but keeps the layout's own colours.
 */
package com.lormetix.pujin.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchRecordAdapter extends TagAdapter<String> {
    /**
     * Context the tag layout is inflated from; it is set once in the constructor.
     */
    Context mContext;

    public SearchRecordAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, parent, false);
        SuperTextView textView = view.findViewById(R.id.tv_item_search_hot_title);
        textView.setText(s);
        return view;
    }
}
