/*
 * Inflates one tag view per hot search string for a FlowLayout, cycling the tag's text and fill
 * colours through three colour pairs by position.
 */
package com.lormetix.pujin.adapter.shop;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotAdapter extends TagAdapter<String> {

    /**
     * Context used both to inflate the tag layout and to resolve the colour resources.
     */
    private Context mContext;

    public SearchHotAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_hot, parent, false);
        SuperTextView textView = view.findViewById(R.id.tv_item_search_hot_title);
        textView.setText(s);

        // Position modulo 3 picks the pair: positions 0, 3 and 6 get blue, 1, 4 and 7 yellow, and
        // 2, 5 and 8 red, each with its matching background colour.
        int index = position % 3;
        if (index == 0) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.blue87));
            textView.setSolid(ContextCompat.getColor(mContext, R.color.blue87bg));
        } else if (index == 1) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.yellowFfa));
            textView.setSolid(ContextCompat.getColor(mContext, R.color.yellowFfabg));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.redF6));
            textView.setSolid(ContextCompat.getColor(mContext, R.color.redF6bg));
        }

        return view;
    }
}
