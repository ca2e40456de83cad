/*
 * Kotlin function that turns a picture post into the like-names row shown with it. It inflates the
 * row layout, forces a white background, black text and a light grey arrow tint, and fills the
 * text from the post's extra value or a placeholder prompt. It then makes the whole row a
 * debounced click target that shows the likers list through LikeCountClickListener.
 */
package com.syneren.module.home.circle.detail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;

import app.ui.util.ClickUtils;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.note.model.NoteImageInfo;

import kotlin.jvm.functions.Function1;

class LikeNamesViewFactory implements Function1<NoteImageInfo, View> {

    final ResumptionInfoImageFragment fragment;

    LikeNamesViewFactory(ResumptionInfoImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public View invoke(NoteImageInfo info) {

        View view = fragment.getLayoutInflater().inflate(LayoutIds.module_home_layout_duty_circle_like_count_names, null);
        view.setBackgroundColor(Color.WHITE);
        TextView likeNames = view.findViewById(ViewIds.tv_like_names);
        likeNames.setTextColor(Color.BLACK);
        ImageView arrowRight = view.findViewById(ViewIds.iv_arrow_right);
        arrowRight.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D3D3D3")));
        // extra holds the names text that ResumptionInfoImageFragment.updateLikeNames stores, so
        // an empty or null value shows the prompt saying nobody has liked the post yet.
        if (ObjectUtils.isNotEmpty(info.getExtra())) {
            likeNames.setText(info.getExtra().toString());
        } else {
            likeNames.setText("还没有代表点赞，快来第一个点赞吧");
        }

        ClickUtils.setDebouncedClick(view, new LikeCountClickListener(LikeNamesViewFactory.this, info));
        return view;
    }
}
