/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), not served by any registry: only the members this app calls. */
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-item adapter which registered layout type it uses. */
public interface MultiItemEntity {
    int getItemType();
}
