package com.syneren.module.im.bean.request;

/**
 * Filter for the paged list of all IM accounts; no caller sets any filter yet.
 */
public class GetImAccountPageRequest {
}
