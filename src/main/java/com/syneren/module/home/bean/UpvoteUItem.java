/*
 * Converts upvoter records into User2 models, using the userID/ownerID pair serialised by toJson
 * as the user id.
 */
package com.syneren.module.home.bean;

import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;

import app.note.model.User2;

import java.util.ArrayList;
import java.util.List;

public class UpvoteUItem {

    public String imgPath;
    public String name;
    public String ownerID;
    public String ownerType;
    public String userID;

    public User2 change2User() {
        UserIdOwnerId userIdOwnerId = UserIdOwnerId.create(userID, ownerID);
        return new User2(userIdOwnerId.toJson(), name, imgPath);
    }

    /**
     * requstBean must be non-null; each item is converted in order.
     */
    public static List<User2> change2User(List<UpvoteUItem> requstBean) {
        List<User2> res = new ArrayList<>();
        for (UpvoteUItem item : requstBean) {
            res.add(item.change2User());
        }
        return res;
    }
}
