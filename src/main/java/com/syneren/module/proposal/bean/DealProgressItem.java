/*
 * Holds one progress entry of a proposal's handling: its text, its time, and its attached images
 * and documents.
 */
package com.syneren.module.proposal.bean;

import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.ImageBean;

import java.util.List;

public class DealProgressItem {
   public String situationContent ;
    public String situationTime;
    public List<ImageBean> imgList;
    public List<DocBean> fileList;
}
