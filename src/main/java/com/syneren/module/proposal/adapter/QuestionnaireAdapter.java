/*
 * Shows a questionnaire as a list of questions with two layouts chosen by each item's type. Option
 * questions get a nested checkbox list backed by OptionAdapter, and text questions show a title
 * and content with a tappable selector. The read-only flag is fixed at construction and shared
 * with every nested option adapter, which disables their checkboxes.
 */
package com.syneren.module.proposal.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.proposal.bean.QuestionnaireItem;

import app.resource.drawable.LayoutIds;
import app.resource.drawable.ViewIds;

import java.util.List;

public class QuestionnaireAdapter extends BaseMultiItemQuickAdapter<QuestionnaireItem, BaseViewHolder> {

    /**
     * Package-private so OptionAdapter can read it when binding each checkbox.
     */
    boolean readOnly;

    public QuestionnaireAdapter(List<QuestionnaireItem> data, boolean readOnly) {
        super(data);
        this.readOnly = readOnly;
        // 1: item with a list of options, 2: item with a selectable text
        addItemType(1, LayoutIds.module_proposal_item_questionnaire_list_selet);
        addItemType(2, LayoutIds.module_proposal_item_questionnaire_dialog_list_selet);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionnaireItem item) {
        // Item types other than 1 or 2 fall to default and are left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                bindOptionsItem(helper, item);
                break;
            case 2:
                bindTextItem(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindTextItem(BaseViewHolder helper, QuestionnaireItem item) {
        helper.setText(ViewIds.tv_title, item.title);
        helper.setText(ViewIds.tv_select, item.content);
        helper.setEnabled(ViewIds.tv_select, !readOnly);
        if (!readOnly) {
            // Registered only when editable, so taps reach the host's child-click listener only in
            // that mode.
            helper.addOnClickListener(ViewIds.tv_select);
        }
    }

    private void bindOptionsItem(BaseViewHolder helper, QuestionnaireItem item) {
        boolean single = item.isSingle;
        helper.setText(ViewIds.tv_title, item.title);
        RecyclerView recyclerView = helper.getView(ViewIds.recycler_view_options);
        // Keeps the inner list from scrolling apart from the outer list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is built on every bind and wraps item.options directly, so checkbox
        // toggles change the question's own options and persist when the row is recycled.
        OptionAdapter adapter = new OptionAdapter(this, LayoutIds.module_proposal_item_options,
                item.options, single);
        recyclerView.setAdapter(adapter);
    }
}
