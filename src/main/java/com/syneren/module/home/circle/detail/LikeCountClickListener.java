package com.syneren.module.home.circle.detail;

import android.view.View;

import com.tornero.module.community.ui.note.comment.NoteLikeListDialog;

import app.note.model.NoteImageInfo;

/**
 * Opens the list of likers; does nothing when there are none.
 */
class LikeCountClickListener implements View.OnClickListener {

    final LikeNamesViewFactory factory;

    final NoteImageInfo info;

    LikeCountClickListener(LikeNamesViewFactory factory, NoteImageInfo info) {
        this.factory = factory;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // Zero or negative counts show no dialog.
        if (info.getLikeCount() <= 0) {
            return;
        }

        NoteLikeListDialog dialog = NoteLikeListDialog.factory.newInstance(
                info,
                info.getLikeCount(),
                info.getLikeCount() + "位代表赞过",
                factory.fragment.getChildFragmentManager());

        dialog.setUserClick(new UserClickListener(this));
        dialog.setLikeCountChange(new LikeRemovedCallback(this));
    }
}
