package com.syneren.module.home.circle.detail;

import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;

import app.router2.ModuleServices;
import app.community.core.data.model.NoteUser;

import k.h0.c.l_2;
import k.z;

/**
 * Opens the deputy page for a user tapped in the like list, using the hosting fragment's context.
 */
class ProfileNavigationCallback implements l_2<NoteUser, z> {

    final LikeCountClickListener clickListener;

    ProfileNavigationCallback(LikeCountClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public z a(NoteUser noteUser) {
        // The note user id is JSON decoded into a user id and owner id pair.
        UserIdOwnerId idOwnerId = UserIdOwnerId.fromJson(noteUser.getId());
        ModuleServices.getResumptionProvider().openDeputyInfo(clickListener.factory.fragment.getContext(), idOwnerId.userId, idOwnerId.ownerId);
        return null;
    }
}
