/*
 * Builds the custom view that the video fragment shows for each note. It inflates the like-names
 * strip, styles it white on a dark translucent backdrop, fills in the names cached in the note's
 * extra (or a fixed prompt when there are none), and attaches a debounced LikeCountClickListener
 * bound to that note. It also records the adapter on the fragment, which updateLikeNames and
 * LikeCountUpdateCallback later use to find a note's row.
 */
package com.syneren.module.home.circle.detail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.tornero.module.community.ui.note.info.video.NoteInfoVideoAdapter;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.ui.util.ClickUtils;
import app.note.model.NoteVideoInfo;

import kotlin.jvm.functions.Function2;

class LikeCountViewFactory implements Function2<NoteVideoInfo, NoteInfoVideoAdapter, View> {

    final ResumptionInfoVideoFragment fragment;

    LikeCountViewFactory(ResumptionInfoVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View invoke(final NoteVideoInfo noteVideoInfo, NoteInfoVideoAdapter adapter) {
        // In the shown code the fragment's adapter field is assigned only here, so row lookups are
        // skipped until the first custom view has been built.
        if (fragment.adapter != adapter) {
            fragment.adapter = adapter;
        }

        View view = fragment.getLayoutInflater().inflate(LayoutIds.module_home_layout_duty_circle_like_count_names, null);
        // ARGB hex: alpha 0xA9 (169/255, about 66%) over black, so the video shows faintly through
        // the strip.
        view.setBackgroundColor(Color.parseColor("#A9000000"));
        TextView tvLikeNames = view.findViewById(ViewIds.tv_like_names);
        tvLikeNames.setTextColor(Color.WHITE);
        ImageView iv = view.findViewById(ViewIds.iv_arrow_right);
        iv.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));

        // extra holds the names string that updateLikeNames stores, so a view rebuilt after a like
        // change shows the latest names.
        if (ObjectUtils.isNotEmpty(noteVideoInfo.getExtra())) {
            tvLikeNames.setText(noteVideoInfo.getExtra().toString());
        } else {
            tvLikeNames.setText("还没有代表点赞，快来第一个点赞吧");
        }
        ClickUtils.setDebouncedClick(view, new LikeCountClickListener(this, noteVideoInfo));
        return view;
    }
}
