package com.syneren.module.home.circle.detail;

import android.view.View;

import com.tornero.module.community.ui.note.comment.NoteLikeListDialog;

import app.note.model.NoteVideoInfo;

/**
 * Opens the like list for one note and wires its callbacks back to the hosting fragment.
 */
class LikeCountClickListener implements View.OnClickListener {

    final LikeCountViewFactory factory;
    final NoteVideoInfo noteVideoInfo;

    LikeCountClickListener(LikeCountViewFactory factory, NoteVideoInfo noteVideoInfo) {
        this.factory = factory;
        this.noteVideoInfo = noteVideoInfo;
    }

    @Override
    public void onClick(View v) {
        // With zero or fewer likes there is nothing to list, so the tap is ignored.
        if (noteVideoInfo.getLikeCount() <= 0) {
            return;
        }
        NoteLikeListDialog that = NoteLikeListDialog.factory.newInstance(noteVideoInfo,
                noteVideoInfo.getLikeCount(),
                noteVideoInfo.getLikeCount() + "位代表赞过",
                factory.fragment.getChildFragmentManager());
        that.setUserClick(new ProfileNavigationCallback(this));
        that.setLikeCountChange(new LikeCountUpdateCallback(this));
    }
}
