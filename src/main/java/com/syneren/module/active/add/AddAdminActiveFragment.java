/*
 * Adds a participants row to the AddActiveFragment form, and the row keeps the chosen Deputy list
 * as its payload. Tapping the row marks it as currentItem and asks the deputy module to preview
 * the list, and a later deputy-list save event rewrites the row's label and payload. The row's
 * TitleProvider returns a prompt for an empty list and otherwise copies the list into detail.
 */
package com.syneren.module.active.add;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.event.SelectedDeputyListCacheSaveEvent;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.lib.form.FormFactory;
import com.syneren.lib.form.bean.child.TextFormItem;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;

import app.router2.ModuleServices;

import java.util.List;

public class AddAdminActiveFragment extends AddActiveFragment {

    private FormItem.OnItemClickListener itemClickListener = new FormItem.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // Remembered so that onDeputyListSaved can later update this same row.
            currentItem = (FormItem) baseQuickAdapter.getItem(position);
            @SuppressWarnings("unchecked")
            List<Deputy> deputyList = (List<Deputy>) currentItem.getPayload();
            ModuleServices.getProvider(IModuleDeputyProvider.class).previewDeputies(getContext(), deputyList);
        }
    };
    private FormItem.TitleProvider deputySelectValidator = new FormItem.TitleProvider() {
        @Override
        public String provideTitle(FormItem item) {
            @SuppressWarnings("unchecked")
            List<Deputy> deputyList = (List<Deputy>) item.getPayload();
            // Returns the prompt text for a null or empty list; a non-empty list is copied into
            // detail and null is returned.
            if (deputyList == null || deputyList.isEmpty()) {
                return "请选择参加人员";
            }
            detail.setDeputyList(deputyList);
            return null;
        }
    };

    @Override
    protected void buildBasicItems() {
        super.buildBasicItems();
        List<Deputy> deputyList = detail.getDeputyList();
        String readOnlyName = "";
        // The label stays empty when no deputies are preselected; with 3 it reads 已选择：3人.
        if (deputyList != null && deputyList.size() > 0) {
            readOnlyName = String.format("已选择：%s人", deputyList.size());
        }
        FormSection formSection = FormSection.create();
        TextFormItem.Builder builder = FormFactory.createTextInput("参加人员");
        builder.setValue(readOnlyName);
        builder.setHint("请选择");
        // The same list object becomes the payload, which the click listener and the title
        // provider read back.
        builder.setPayload(deputyList);
        builder.setClickListener(itemClickListener);
        builder.setTitleProvider(deputySelectValidator);
        formSection.addItem(builder.build());
        formSection.addTo(formItems);
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        // Passes this fragment as the lifecycle owner of the subscription.
        EventBusHelper.selectedDeputyListCacheSaveEvent().observe(this, new Observer<SelectedDeputyListCacheSaveEvent>() {
            @Override
            public void onChanged(SelectedDeputyListCacheSaveEvent event) {
                onDeputyListSaved(event);
            }
        });
    }

    private void onDeputyListSaved(SelectedDeputyListCacheSaveEvent event) {
        String[] selectedIds = event.ids;
        List<Deputy> deputyList = event.deputyList;
        // The count comes from the id array, not from deputyList: 4 ids give 已选4人, and a null or
        // empty array gives an empty label.
        String name = selectedIds == null || selectedIds.length < 1 ? "" : String.format("已选%d人", selectedIds.length);
        // If currentItem is null or another item type, the event changes nothing.
        if (currentItem instanceof TextFormItem) {
            ((TextFormItem) currentItem).setValue(name);
            currentItem.setPayload(deputyList);
        }
    }
}
