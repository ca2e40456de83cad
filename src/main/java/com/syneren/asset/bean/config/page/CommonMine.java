/*
 * An app page type carrying no settings of its own.
 */
package com.syneren.asset.bean.config.page;

public class CommonMine implements IAppPage {
}
