package com.syneren.asset.bean.config.page;

/**
 * 各配置页接口
 */

public interface IAppPage {

}
