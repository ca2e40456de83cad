package com.syneren.module.im.bean.request;

/**
 * Request for one level of the IM directory; idType tells how regionId is read.
 */
public class GetDirectoryDataIMRequest {
    public String regionId;
    /**
     * Decides how regionId is read, so set the two together.
     */
    public int idType;
    public String keyword;

    public GetDirectoryDataIMRequest(String regionId, int idType, String keyword) {
        this.regionId = regionId;
        this.idType = idType;
        this.keyword = keyword;
    }
}
