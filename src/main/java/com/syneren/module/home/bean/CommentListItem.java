/*
 * Converts comment records into CommentParent models for display; the static helper returns an
 * empty list for null input.
 */
package com.syneren.module.home.bean;

import com.blankj.utilcode.util.TimeUtils;
import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;

import app.note.model.CommentParent;
import app.note.model.User2;

import java.util.ArrayList;
import java.util.List;

public class CommentListItem {

    public int commentCount;
    public String content;
    public String createTime;
    public String headerImg;
    public String id;
    public String ownerID;
    public String parentID;
    public String performDutiesID;
    public Respondent respondent;
    public String thumbsUpCount;
    public String userID;
    public String userName;

    public static List<CommentParent> change2NoteCommentList(List<CommentListItem> beanList) {
        List<CommentParent> res = new ArrayList<>();
        if (beanList != null) {
            for (CommentListItem bean : beanList) {
                res.add(bean.change2NoteComment());
            }
        }
        return res;
    }

    public CommentParent change2NoteComment() {
        // The local named userName shadows the field, so the field is read as this.userName below.
        UserIdOwnerId userName = UserIdOwnerId.create(userID, ownerID);
        User2 simpleUser = new User2(userName.toJson(), this.userName, headerImg);
        long createTimeMPeer = TimeUtils.string2Millis(createTime, "yyyy-MM-dd");
        // Only id, content, author and date are carried over. The reply list starts empty and the
        // numeric and flag arguments are fixed at 0 and false, so commentCount, thumbsUpCount and
        // respondent are not used here.
        return new CommentParent(id, content, simpleUser, createTimeMPeer, 0, false, new ArrayList<>(), 0);
    }

    public static class Respondent {

        public String headerImg;
        public String ownerID;
        public String userID;
        public String userName;
    }
}
