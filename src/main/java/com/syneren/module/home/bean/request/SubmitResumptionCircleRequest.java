package com.syneren.module.home.bean.request;

import com.syneren.asset.bean.ImageBean;

import java.util.List;

/**
 * 提交履职内容
 */
public class SubmitResumptionCircleRequest {

    /**
     * 履职ID
     */
    public String id;


    /**
     * 媒体类型
     */
    public int mediaType;


    /**
     * 履职标题
     */
    public String title;


    /**
     * 履职内容
     */
    public String content;

    /**
     * 履职分类ID
     */
    public String performDutiesCateGoryID;

    /**
     * 封面图片id
     */
    public String coverImageID;

    /**
     * 附件对象数组列表
     */
    public List<ImageBean> attachmentList;


}
