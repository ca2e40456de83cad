package com.syneren.asset.bean.cache;

/**
 * 缓存相关类的标记接口
 */
public interface ICache {
}
