package com.lormetix.pujin.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.model.Marker;

/**
 * Builds the marker info window from the activity's map_info layout, showing only the snippet.
 */
class ChoiceAreaOneActivity$1 implements com.amap.api.maps.AMap.InfoWindowAdapter {
  private final ChoiceAreaOneActivity activity;

  ChoiceAreaOneActivity$1(ChoiceAreaOneActivity activity) {
    this.activity = activity;
  }

  @Override public View getInfoWindow(Marker marker) {
    // Returns null for a missing marker or empty snippet, leaving the SDK default in place.
    if (marker == null || TextUtils.isEmpty(marker.getSnippet())) {
                    return null;
                }
                com.blankj.utilcode.util.LogUtils.e(new StringBuilder().append("title---->").append(marker.getTitle()).toString());
                com.blankj.utilcode.util.LogUtils.e(new StringBuilder().append("marker----->").append(marker.getSnippet()).toString());
                android.view.View view = activity.getLayoutInflater().inflate(com.lormetix.pujin.R.layout.map_info, null);
                android.widget.TextView text = ((android.widget.TextView) view.findViewById(com.lormetix.pujin.R.id.tv_map_info_title));
                text.setText(marker.getSnippet());
                return view;
  }

  @Override public View getInfoContents(Marker marker) {
    return null;
  }
}
