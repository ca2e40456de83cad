/*
 * Binds the directory's mixed list in one RecyclerView. Type 0 rows are Region entries showing a
 * name. Type 1 rows are Deputy entries with name, workplace, rounded avatar and checkbox. Type 10
 * rows are DividerEntity markers with no data. The constructor maps each type to its own layout,
 * and convert casts by type before binding.
 */
package com.syneren.module.im.fragment.directory;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.module.im.bean.Deputy;
import com.syneren.module.contacts.bean.Region;

import app.res.drawable.DrawableIds2;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.util.common.DensityUtils;
import app.util.common.ImageLoader;

import java.util.ArrayList;

public class DirectoryIMListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DirectoryIMListAdapter() {
        // Starts with an empty list, which DirectoryIMFragment fills with setNewData.
        super(new ArrayList<MultiItemEntity>());
        addItemType(0, LayoutIds.module_im_item_directory_region);
        addItemType(1, LayoutIds.module_im_item_directory_deputy_select);
        addItemType(10, LayoutIds.module_im_item_directory_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 10 rows fall through with nothing bound, since DividerEntity carries no data.
        if (item.getItemType() == 0) {
            Region region = (Region) item;
            helper.setText(ViewIds.name, region.name);
        } else if (item.getItemType() == 1) {
            Deputy deputy = (Deputy) item;
            helper.setText(ViewIds.tv_name,deputy.getDeputyName());
            helper.setText(ViewIds.tv_work,deputy.getWorkPlace());
            String img = deputy.getCompressHeaderImg();
            ImageLoader.loadRounded(img,
                    DensityUtils.dp2px( 4),
                    (ImageView) helper.getView(ViewIds.iv_head),
                    DrawableIds2.default_head,DrawableIds2.default_head);

            helper.setChecked(ViewIds.check_box,deputy.isChecked());
        }
    }

    /**
     * Marker row placed between regions and deputies. It reports type 10, so it uses the line
     * layout registered in the constructor.
     */
    public final static class DividerEntity implements MultiItemEntity {
        @Override
        public int getItemType() {
            return 10;
        }
    }
}
