/*
 * Click handler that holds either a picture post with the factory that built its row, or a video
 * with its factory; whichever constructor ran leaves the other pair null. onClick takes the video
 * branch whenever a video is held, otherwise the picture branch. Each branch builds a
 * NoteLikeListDialog through its factory's fragment's child fragment manager, with a caption made
 * from the count, so three likes give 3位代表赞过, and then wires callbacks for tapping a user and for
 * a change in the like count.
 */
package com.syneren.module.home.circle.detail;

import android.view.View;

import com.tornero.module.community.ui.note.comment.NoteLikeListDialog;

import app.note.model.NoteImageInfo;
import app.note.model.NoteVideoInfo;

/**
 * Opens the list of likers of a picture post or of a video; does nothing when there are none. The
 * picture post's changes go to its fragment, the video's to its item in the video list.
 */
class LikeCountClickListener implements View.OnClickListener {

    final LikeNamesViewFactory factory;

    final NoteImageInfo info;

    final LikeCountViewFactory videoFactory;
    final NoteVideoInfo noteVideoInfo;

    LikeCountClickListener(LikeNamesViewFactory factory, NoteImageInfo info) {
        this.factory = factory;
        this.info = info;
        this.videoFactory = null;
        this.noteVideoInfo = null;
    }

    LikeCountClickListener(LikeCountViewFactory factory, NoteVideoInfo noteVideoInfo) {
        this.factory = null;
        this.info = null;
        this.videoFactory = factory;
        this.noteVideoInfo = noteVideoInfo;
    }

    @Override
    public void onClick(View v) {
        if (noteVideoInfo != null) {
            onVideoClick();
            return;
        }
        if (info.getLikeCount() <= 0) {
            return;
        }

        NoteLikeListDialog dialog = NoteLikeListDialog.factory.newInstance(
                info,
                info.getLikeCount(),
                info.getLikeCount() + "位代表赞过",
                factory.fragment.getChildFragmentManager());

        // Both callbacks keep this listener so they can reach info and the picture fragment behind
        // factory.
        dialog.setUserClick(new UserClickListener(this));
        dialog.setLikeCountChange(new LikeRemovedCallback(this));
    }

    private void onVideoClick() {
        if (noteVideoInfo.getLikeCount() <= 0) {
            return;
        }
        NoteLikeListDialog that = NoteLikeListDialog.factory.newInstance(noteVideoInfo,
                noteVideoInfo.getLikeCount(),
                noteVideoInfo.getLikeCount() + "位代表赞过",
                videoFactory.fragment.getChildFragmentManager());
        // The video branch wires its own callback classes, which work through videoFactory rather
        // than factory.
        that.setUserClick(new ProfileNavigationCallback(this));
        that.setLikeCountChange(new LikeCountUpdateCallback(this));
    }
}
