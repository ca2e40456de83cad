/*
 * Converts a note detail, received as plain public fields, into the image or video note models
 * used by the note UI. Both conversions build a User2 from the userID/ownerID pair serialised by
 * toJson and parse createTime with the yyyy-MM-dd pattern. They also copy counts and upvote state
 * from livenessAM, so livenessAM must be non-null. The static list helpers loop over a non-null
 * list and call the matching per-item conversion.
 */
package com.syneren.module.home.bean;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.ImageBean;
import com.syneren.asset.bean.deputyinfo.UserIdOwnerId;

import app.note.model.NoteImageInfo;
import app.note.model.NoteVideoInfo;
import app.note.model.User2;

import java.util.ArrayList;
import java.util.List;

public class BizNoteDetail {

    /**
     * beanList must be non-null; an empty list gives an empty result.
     */
    public static List<NoteImageInfo> change2NoteInfoImageList(List<BizNoteDetail> beanList) {
        List<NoteImageInfo> res = new ArrayList<>();
        for (BizNoteDetail bean : beanList) {
            res.add(bean.change2NoteInfoImage());
        }
        return res;
    }

    /**
     * A content value that ObjectUtils.isEmpty flags is replaced with "" before conversion, and the bean itself is
     * modified.
     */
    public static List<NoteVideoInfo> change2NoteInfoVideoList(List<BizNoteDetail> beanList) {
        List<NoteVideoInfo> res = new ArrayList<>();
        for (BizNoteDetail bean : beanList) {
            if (ObjectUtils.isEmpty(bean.content)) {
                bean.content = "";
            }
            res.add(bean.change2NoteInfoVideo());
        }
        return res;
    }

    public boolean isShowButton;
    public String id;
    public String ownerID;
    public String userID;
    public String title;
    public String content;
    public String mediaType;// 1 图文 2 视频
    public String coverImage;
    public int thumbsUpCount;//点赞数量
    public int commentCount;//评论数量
    public String createTime;
    public boolean isShowReviewButton;//是否展示审核按钮
    public String userName;
    public String headerImg;//用户头像地址
    public int width;
    public int height;
    public LivenessAM livenessAM;//点赞实体
    public List<ImageBean> attachmentList;//图文列表信息

    public NoteImageInfo change2NoteInfoImage() {
        UserIdOwnerId user = UserIdOwnerId.create(userID, ownerID);
        User2 simpleUser = new User2(user.toJson(), userName, headerImg);
        List<String> urls = new ArrayList<>();
        // r is the width-to-height ratio of the first attachment; for example, 1080 by 720 gives
        // 1.5. With no attachments or a non-positive height it stays 1, which avoids a divide by
        // zero.
        float r = 1;
        if (ObjectUtils.isNotEmpty(attachmentList)) {
            for (ImageBean imageBean : attachmentList) {
                urls.add(imageBean.url);
            }
            if (attachmentList.get(0).height > 0) {
                r = attachmentList.get(0).width * (1f) / attachmentList.get(0).height;
            } else {
                r = 1;
            }
        }
        long createTimeMills = TimeUtils.string2Millis(createTime, "yyyy-MM-dd");
        return new NoteImageInfo(id, title, content, createTimeMills, thumbsUpCount, commentCount, simpleUser, livenessAM.isSelfUpvote, urls, r, isShowButton, livenessAM.upvoteNames);
    }

    public NoteVideoInfo change2NoteInfoVideo() {
        UserIdOwnerId user = UserIdOwnerId.create(userID, ownerID);
        User2 simpleUser = new User2(user.toJson(), userName, headerImg);
        long createTimeMills = TimeUtils.string2Millis(createTime, "yyyy-MM-dd");
        // The video URL comes from the first attachment, so attachmentList must hold at least one
        // entry or this call throws.
        return new NoteVideoInfo(id, title, content, createTimeMills, thumbsUpCount, commentCount, simpleUser, livenessAM.isSelfUpvote, attachmentList.get(0).url, coverImage, isShowButton, livenessAM.upvoteNames);
    }
}
