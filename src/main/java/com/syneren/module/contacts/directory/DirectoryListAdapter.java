/*
 * Renders the directory list with three row kinds: region rows showing a name, deputy rows with
 * name, workplace, head image and contact button, and plain divider rows. Each type constant is
 * mapped to its own layout in the constructor, and an item's getItemType picks both the layout and
 * the branch of convert that fills it.
 */
package com.syneren.module.contacts.directory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.asset.bean.Deputy;
import com.syneren.module.contacts.bean.Region;

import app.ui.image.ImageLoader;
import app.res2.DrawableIds;
import app.res2.IdRes;
import app.res2.LayoutIds;

import java.util.ArrayList;

public class DirectoryListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	public static final int DIR_CONTENT = 0;
	public static final int DIR_DEPUTY = 1;
	public static final int DIR_LINE = 10;


	public DirectoryListAdapter() {
		super(new ArrayList<>());
		addItemType(DIR_CONTENT, LayoutIds.module_contacts_directory_item_region);
		addItemType(DIR_DEPUTY, LayoutIds.module_contacts_directory_item_deputy);
		addItemType(DIR_LINE, LayoutIds.module_contacts_directory_item_line);
	}

	/**
	 * Divider rows hold no data, so neither branch touches them and they show their layout as is.
	 */
	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		if (item.getItemType() == DIR_CONTENT) {
			Region region = (Region) item;
			helper.setText(IdRes.name, region.name);
		} else if (item.getItemType() == DIR_DEPUTY) {
			Deputy deputy = (Deputy) item;
			helper.setText(IdRes.tv_name, deputy.getDeputyName());
			helper.setText(IdRes.tv_work, deputy.getWorkPlace());
			// Uses the default head drawable as the placeholder for the deputy's compressed head
			// image.
			ImageLoader.ImageHelper.loadWithPlaceholder((ImageView) helper.getView(IdRes.iv_head), deputy.getCompressHeaderImg(), DrawableIds.ic_default_head);

			// Registers tv_contact for item-child clicks, which DirectoryFragment handles by
			// opening the deputy's actions.
			helper.addOnClickListener(IdRes.tv_contact);
		}
	}

	/**
	 * Marker row that DirectoryFragment places between the regions and the deputies.
	 */
	public static final class DividerEntity implements MultiItemEntity {

		@Override
		public int getItemType() {
			return DIR_LINE;
		}
	}
}
