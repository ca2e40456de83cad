/*
 * Maps a note list entry with public fields into the NoteListItem used by the note list UI, either
 * one item at a time or for a whole list.
 */
package com.syneren.module.home.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.module.home.bean.request.TypeRequest;

import app.note.model.NoteListItem;
import app.note.model.NoteTag;
import app.note.model.NoteType;
import app.note.model.User2;

import java.util.ArrayList;
import java.util.List;

public class BizNoteListItem {

    public String id;
    public String ownerID;
    public String title;
    public String coverImage;
    public String headerImg;
    public String userName;
    public int mediaType;// 1 图文 2 视频
    public int thumbsUpCount;
    public int width;
    public int height;
    public String tag;
    public LivenessAM livenessAM;

    public NoteListItem change2NoteListItem(Object companyID) {
        if (companyID instanceof TypeRequest) {
            TypeRequest request = ((TypeRequest) companyID);
        }
        User2 user = new User2(ownerID, userName, headerImg);
        // Only the IMAGE code 1 yields NoteType.IMAGE; any other mediaType, including unknown
        // codes, is treated as video.
        NoteType type = mediaType == ResumptionCircleMediaType.IMAGE.code ? NoteType.IMAGE : NoteType.VIDEO;
        // The tag is parsed only when ObjectUtils.isNotEmpty accepts it; otherwise it stays null.
        NoteTag tagV = ObjectUtils.isNotEmpty(tag) ? NoteTag.NoteTagFactory.parse(tag) : null;
        // Same aspect-ratio rule as the detail conversion: width/height as a float, so 720 by 1280
        // gives 0.5625, falling back to 1 when height is not positive.
        float r = 1;
        if (height > 0) {
            r = width * (1f) / height;
        } else {
            r = 1;
        }
        // livenessAM must be non-null here, since its isSelfUpvote is read directly.
        return new NoteListItem(id, title, type, coverImage, user, thumbsUpCount, r, tagV, livenessAM.isSelfUpvote);
    }

    public static List<NoteListItem> change2NoteListItem(List<BizNoteListItem> dutyBeans, Object companyID) {
        List<NoteListItem> noteListItems = new ArrayList<>();
        // A null list yields an empty result rather than an exception.
        if (dutyBeans != null) {
            for (BizNoteListItem dutyBean : dutyBeans) {
                noteListItems.add(dutyBean.change2NoteListItem(companyID));
            }
        }
        return noteListItems;
    }
}
