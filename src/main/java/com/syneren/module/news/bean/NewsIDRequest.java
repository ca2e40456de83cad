/*
 * Request body with the news ID for the news detail query.
 */
package com.syneren.module.news.bean;

public class NewsIDRequest {

    public NewsIDRequest(String id) {
        this.id = id;
    }

    public String id;
}
