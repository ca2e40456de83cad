/*
 * Runs after the like count of one note changes: writes the new count into the note reached
 * through the stored click listener, pushes it to that note's control view if the fragment has an
 * adapter, then asks the view model to reload the names of likers.
 */
package com.syneren.module.home.circle.detail;

import com.tornero.module.community.ui.note.info.video.VideoControlComponent;

import app.drawable2.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class LikeCountUpdateCallback implements Function1<Integer, Unit> {

    final LikeCountClickListener clickListener;

    LikeCountUpdateCallback(LikeCountClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Unit invoke(Integer newLike) {
        clickListener.noteVideoInfo.setLikeCount(newLike);
        if (clickListener.videoFactory.fragment.adapter != null) {
            // The row is found by looking up the note object in the adapter's data list, so the
            // note must be the same instance or equal to one the adapter holds.
            int pos = clickListener.videoFactory.fragment.adapter.getData().indexOf(clickListener.noteVideoInfo);
            VideoControlComponent component = (VideoControlComponent)
                    clickListener.videoFactory.fragment.adapter.getViewByPosition(pos, ViewIds.control);
            if (component != null) {
                component.setLikeCount(newLike);
            }
        }
        // This runs even when no adapter is set; the names come back through upvoteNamesResult,
        // which the fragment routes to updateLikeNames.
        clickListener.videoFactory.fragment.viewModel.loadUpvoteNames(clickListener.noteVideoInfo);
        return null;
    }
}
