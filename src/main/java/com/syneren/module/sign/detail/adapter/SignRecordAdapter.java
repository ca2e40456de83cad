/*
 * Binds one sign record per row into the sign record item layout, filling the description, signed
 * time and address texts. The top and bottom connector lines are toggled by row position so the
 * line chain stops at the ends: with three rows, row 0 hides its top line, row 2 hides its bottom
 * line and row 1 shows both, while a single row hides both.
 */
package com.syneren.module.sign.detail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.sign.bean.SignRecordItem;

import app.core.module.sign.LayoutIds;
import app.resource3.ResourceIds;

import java.util.List;

public class SignRecordAdapter extends BaseQuickAdapter<SignRecordItem, BaseViewHolder> {

    public SignRecordAdapter(List<SignRecordItem> data) {
        super(LayoutIds.module_sign_item_sign_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordItem item) {
        // A one-item list is checked first because its only row is both the first and the last.
        if(getItemCount()==1){
            helper.setVisible(ResourceIds.view_line_top,false);
            helper.setVisible(ResourceIds.view_line_bottom,false);
        }else if(helper.getAdapterPosition()==0){
            helper.setVisible(ResourceIds.view_line_top,false);
            helper.setVisible(ResourceIds.view_line_bottom,true);
        }else if(helper.getAdapterPosition()==getItemCount()-1){
            helper.setVisible(ResourceIds.view_line_top,true);
            helper.setVisible(ResourceIds.view_line_bottom,false);
        }else{
            helper.setVisible(ResourceIds.view_line_top,true);
            helper.setVisible(ResourceIds.view_line_bottom,true);
        }

        helper.setText(ResourceIds.item_num,item.desc);
        helper.setText(ResourceIds.item_time,item.signedTime);
        helper.setText(ResourceIds.item_address,item.address);
    }
}
