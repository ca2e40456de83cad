/*
 * Holds the data of a proposal being submitted: the sign method, submit time, title, content, type
 * code, deputies, selected type entries, signature photos, images and the questionnaire extension.
 * Only title, content and deputyList have accessors; the other fields are read and written
 * directly. signPhotoCacheList and imgCacheList are further image lists held beside signPhotoList
 * and imgList.
 */
package com.syneren.module.proposal.bean;

import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.bean.TextValueBean;

import java.util.List;

public class ProposalSubmitRequest {

    /**
     * deputyList : [{}]
     * proposalSignType : 101
     * proposalSubmitTime : 2018/08/13 08:30
     * proposalTitle : 提案标题
     * proposalContent : 提案内容
     * proposalType : 201
     * proposalTypeSelectedList : [{"text":"类型1","value":"101"}]
     * signPhotoList : []
     * imgList : []
     */

    public int proposalSignType;//提案获取方式
    public String proposalSubmitTime;//提案提交时间
    public String proposalTitle;//提案标题
    public String proposalContent;//提案内容
    /**
     * Defaults to 0, the value of ProposalType.UnKnown.
     */
    public int proposalType;//提案类型
    public List<Deputy> deputyList;//提案人
    public List<TextValueBean> proposalTypeSelectedList;//提案类型数据
    public List<ImageBean> signPhotoList;//拍照
    /**
     * A second image list kept apart from signPhotoList; nothing in this class copies between
     * them.
     */
    public List<ImageBean> signPhotoCacheList;
    public List<ImageBean> imgCacheList;
    public List<ImageBean> imgList;//草稿附件

    /**
     * The same Questionnaire type as in ProposalBaseInfo, whose changeToApi fills its API fields
     * from its option fields.
     */
    public Questionnaire proposalExpand;


    public String getProposalContent() {
        return proposalContent;
    }

    public String getProposalTitle() {
        return proposalTitle;
    }

    public void setProposalContent(String proposalContent) {
        this.proposalContent = proposalContent;
    }

    public void setProposalTitle(String proposalTitle) {
        this.proposalTitle = proposalTitle;
    }

    public void setDeputyList(List<Deputy> deputyList) {
        this.deputyList = deputyList;
    }



}
