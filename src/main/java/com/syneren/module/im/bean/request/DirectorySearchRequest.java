package com.syneren.module.im.bean.request;

/**
 * Directory search for IM: the user the search is made for and the keyword.
 */
public class DirectorySearchRequest {
    /**
     * Both fields are sent as given; neither is trimmed nor checked here.
     */
    public String userID;
    public String keyword;

    public DirectorySearchRequest(String userID, String keyword) {
        this.userID = userID;
        this.keyword = keyword;
    }
}
