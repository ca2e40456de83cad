/*
 * Opens the deputy profile for a tapped user: the user's id is parsed as JSON into a user id and
 * an owner id, which go with the hosting fragment's context to the resumption provider.
 */
package com.syneren.module.home.circle.detail;

import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;

import app.router2.ModuleServices;
import app.note.model.User2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class ProfileNavigationCallback implements Function1<User2, Unit> {

    final LikeCountClickListener clickListener;

    ProfileNavigationCallback(LikeCountClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Unit invoke(User2 noteUser) {
        // The id string is parsed as JSON rather than passed on directly.
        UserIdOwnerId idOwnerId = UserIdOwnerId.fromJson(noteUser.getId());
        ModuleServices.getResumptionProvider().openDeputyInfo(clickListener.videoFactory.fragment.getContext(), idOwnerId.userId, idOwnerId.ownerId);
        return null;
    }
}
