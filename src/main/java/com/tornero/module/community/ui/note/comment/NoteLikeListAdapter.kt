/*
 * Binds each user to an item_user row, with the avatar loaded with rounded corners and the name as
 * text.
 */
package com.tornero.module.community.ui.note.comment

import android.widget.ImageView
import app.note.model.User2 as User
import app.res.LayoutIds
import app.res.ViewIds
import app.res.loadRadiusImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The deputies who liked a note: avatar and name, both open the person.
 */
class NoteLikeListAdapter : BaseQuickAdapter<User, BaseViewHolder>(LayoutIds.item_user) {

    override fun convert(helper: BaseViewHolder, item: User) {
        helper.loadRadiusImage(helper.getView<ImageView>(ViewIds.authorAvatar), item.avatar)
        helper.setText(ViewIds.authorName, item.name)
        // Both views are child-click targets, so a tap on either goes to the adapter's
        // item-child-click listener.
        helper.addOnClickListener(ViewIds.authorAvatar, ViewIds.authorName)
    }
}
