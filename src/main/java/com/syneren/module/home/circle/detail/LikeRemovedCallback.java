/*
 * Takes a new like count from the likers dialog, stores it on the post and in the note fragment,
 * then has the view model reload the liker names shown in the row.
 */
package com.syneren.module.home.circle.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class LikeRemovedCallback implements Function1<Integer, Unit> {

    final LikeCountClickListener listener;

    LikeRemovedCallback(LikeCountClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke(Integer likeCount) {
        listener.info.setLikeCount(likeCount);
        listener.factory.fragment.noteFragment.setLikeCount(likeCount);

        listener.factory.fragment.viewModel.loadUpvoteNames(listener.info);
        return null;
    }
}
