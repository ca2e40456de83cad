/*
 * Handles a tap on a user in the picture post's likers list: splits the user's id with
 * UserIdOwnerId.fromJson and calls openUserInfo on the resumption provider with the picture
 * fragment's context.
 */
package com.syneren.module.home.circle.detail;

import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;

import app.router2.ModuleServices;
import app.note.model.User2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class UserClickListener implements Function1<User2, Unit> {

    final LikeCountClickListener listener;

    UserClickListener(LikeCountClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke(User2 user2) {

        UserIdOwnerId id = UserIdOwnerId.fromJson(user2.getId());
        ModuleServices.getResumptionProvider().openUserInfo(
                listener.factory.fragment.getContext(), id.userId, id.ownerId);
        return null;
    }
}
