/*
 * Shows a four-question questionnaire attached to a proposal and returns the answers to the
 * calling activity as JSON. The arguments supply a title, a Questionnaire holding any earlier
 * answers, and a read-only flag. initView builds one QuestionnaireItem per question, pre-selects
 * options from the Questionnaire, and hands the items to QuestionnaireAdapter. Questions 1, 2 and
 * 4 use fixed option lists, while question 3 is picked from an organization list that
 * QuestionnaireViewModel loads in initData. In edit mode a confirm menu item checks that every
 * question is answered, writes the choices back and finishes with RESULT_OK, and parseResult reads
 * that result on the caller's side.
 */
package com.syneren.module.proposal.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.proposal.adapter.QuestionnaireAdapter;
import com.syneren.module.proposal.bean.Questionnaire;
import com.syneren.module.proposal.bean.QuestionnaireItem;

import app.ui.toolbar.ToolbarConfig;
import app.resource.drawable.LayoutIds;
import app.resource.drawable.MenuIds;
import app.ui.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QuestionnaireFragment extends BaseFragment {
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "Questionnaire")
    Questionnaire questionnaire;
    @Autowired(name = "QuestionnaireItems")
    List<QuestionnaireItem> questionnaireItems;
    /**
     * When true, the organization list is not loaded and no confirm menu is added.
     */
    @Autowired(name = "LookMode")
    boolean lookMode;

    @BindView(3168)
    RecyclerView recycler_view;

    QuestionnaireAdapter adapter;
    QuestionnaireViewModel viewModel;


    /**
     * Index order matters: positions 0 to 3 line up with the option builders and with the
     * Questionnaire fields optionValues0, optionValue1, option2 and optionValue3.
     */
    private String[] questions = {
            "1、此建议由代表通过调查研究形成：",
            "2、建议内容是第一次提出，还是属于多年多次提出、尚未解决的事项：",
            "3、希望承办该建议的单位：",
            "4、是否同意公开："
    };

    /**
     * Always rebuilds the list, replacing any injected questionnaireItems. Index 0 is the only
     * multi-select question. Index 2 is type 2, opened in a selection dialog, and index 2's saved
     * option2 becomes its single preselected entry. The other indexes are type 1 with fixed
     * options.
     */
    private void initItems() {
        //初始化下选项内容
        questionnaireItems = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            QuestionnaireItem item = new QuestionnaireItem();
            item.title = questions[i];
            if (i == 0) {
                item.isSingle = false;
            } else {
                item.isSingle = true;
            }
            if (i == 2) {
                item.type = 2;
                // Without a saved option2, selectOptions stays unset, and the confirm check
                // rejects this question until one is picked.
                if (questionnaire.option2 != null) {
                    List<TextValueBean> selectionOptions = new ArrayList<>();
                    selectionOptions.add(questionnaire.option2);
                    item.selectOptions = selectionOptions;
                    item.content = questionnaire.option2.text;
                }
            } else {
                item.type = 1;
                item.options = buildOptions(i);
            }
            questionnaireItems.add(item);
        }
    }

    /**
     * Serializes the whole questionnaire, already updated by the confirm handler, under the
     * QuestionnaireJson key that parseResult reads. If the fragment has no activity, nothing is
     * returned.
     */
    private void finishWithResult() {
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("QuestionnaireJson", GsonUtils.toJson(questionnaire));
            getActivity().setResult(Activity.RESULT_OK, intent);
            finishActivity();
        }
    }

    /**
     * The default branch covers index 2, which uses the dialog instead of fixed options.
     */
    private List<TextValueBean> buildOptions(int index) {
        List<TextValueBean> textValueBeans;
        switch (index) {
            case 0:
                textValueBeans = buildFormOptions();
                break;
            case 1:
                textValueBeans = buildYearOptions();
                break;
            case 3:
                textValueBeans = buildPublicOptions();
                break;
            default:
                textValueBeans = new ArrayList<>();
                break;
        }
        return textValueBeans;
    }


    /**
     * The values are 10, 20 and 30, and every saved value in optionValues0 selects its match. For
     * example, ["10","30"] selects the first and third options, and unknown values select nothing.
     */
    private List<TextValueBean> buildFormOptions() {
        List<TextValueBean> textValueBeans = new ArrayList<>();
        textValueBeans.add(new TextValueBean("专题调研", "10"));
        textValueBeans.add(new TextValueBean("视察", "20"));
        textValueBeans.add(new TextValueBean("座谈、走访等其他形式", "30"));
        //初始化预设值
        if (ObjectUtils.isNotEmpty(questionnaire.optionValues0)) {
            for (String values : questionnaire.optionValues0) {
                for (TextValueBean textValueBean : textValueBeans) {
                    if (textValueBean.value.equals(values)) {
                        textValueBean.setSelected(true);
                    }
                }
            }
        }
        return textValueBeans;
    }

    /**
     * A null or unknown optionValue1 leaves every option unselected, because equals never matches
     * it.
     */
    private List<TextValueBean> buildYearOptions() {
        List<TextValueBean> textValueBeans = new ArrayList<>();
        textValueBeans.add(new TextValueBean("第一次提出", "10"));
        textValueBeans.add(new TextValueBean("2年", "20"));
        textValueBeans.add(new TextValueBean("3年", "30"));
        textValueBeans.add(new TextValueBean("3年以上", "40"));
        //初始化预设值
        for (TextValueBean textValueBean : textValueBeans) {
            if (textValueBean.value.equals(questionnaire.optionValue1)) {
                textValueBean.setSelected(true);
            }
        }
        return textValueBeans;
    }

    /**
     * Pre-selection works the same way as buildYearOptions, using optionValue3.
     */
    private List<TextValueBean> buildPublicOptions() {
        List<TextValueBean> textValueBeans = new ArrayList<>();
        textValueBeans.add(new TextValueBean("公开", "10"));
        textValueBeans.add(new TextValueBean("不公开", "20"));
        //初始化预设值
        for (TextValueBean textValueBean : textValueBeans) {
            if (textValueBean.value.equals(questionnaire.optionValue3)) {
                textValueBean.setSelected(true);
            }
        }
        return textValueBeans;
    }


    @Override
    public void bindEvents() {

    }

    @Override
    public void initData() {
        // The organization list is only needed for picking in edit mode, and it arrives later
        // through viewModel.options.
        if (!lookMode) {
            viewModel.loadOptions();
        }
        statusLayout.showView();
    }

    @Override
    public void initView() {
        // The view model must exist before the click listener below reads its options.
        viewModel = obtainViewModel(QuestionnaireViewModel.class);
        // The option builders read questionnaire fields directly, so a missing argument is
        // replaced by an empty Questionnaire before initItems runs.
        if (questionnaire == null) {
            questionnaire = new Questionnaire();
        }
        initItems();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.addItemDecoration(new DividerDecoration());
        recycler_view.setAdapter(adapter = new QuestionnaireAdapter(questionnaireItems, lookMode));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the dialog-type row, question 3, opens the selector.
                if (adapter.getItemViewType(position) == 2) {
                    final QuestionnaireItem clickedItem = (QuestionnaireItem) adapter.getItem(position);
                    if (clickedItem != null) {
                        // Passes the loaded organizations, which are null until loadOptions
                        // succeeds, and the current picks. The last argument is 1 for
                        // single-select items and -1 for the others.
                        SelectBottomDialog dialog = SelectBottomDialog.
                                newInstance("承办单位", viewModel.options.getValue(), clickedItem.selectOptions,
                                        clickedItem.isSingle ? 1 : -1);
                        dialog.setOnSelectConfirmListener(new SelectBottomDialog.OnSelectConfirmListener() {
                            @Override
                            public void onConfirm(Set<Integer> checkedList, List selectOptions) {
                                // Confirming with nothing picked keeps the previous selection.
                                if (ObjectUtils.isEmpty(selectOptions)) {
                                    return;
                                }
                                clickedItem.selectOptions = selectOptions;
                                // The first pick is shown as the row's text.
                                clickedItem.content = ((TextValueBean) selectOptions.get(0)).getShowInfo();
                                QuestionnaireFragment.this.adapter.notifyItemChanged(position);
                            }
                        });
                        dialog.show(getChildFragmentManager(), "SelectBottomDialog");
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_proposal_fragment_questionnaire;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    /**
     * Builds edit-mode arguments. For read-only display, use buildArguments with lookMode true.
     */
    public static Bundle newArguments(String title, Questionnaire questionnaire) {
        return buildArguments(title, questionnaire, false);
    }

    /**
     * The questionnaire is stored as JSON because the injector parses it back through
     * SerializationService.
     */
    public static Bundle buildArguments(String title, Questionnaire questionnaire, boolean lookMode) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("Questionnaire", GsonUtils.toJson(questionnaire));
        bundle.putBoolean("LookMode", lookMode);
        return bundle;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder toolbarBuilder) {
        // In read-only mode there is no confirm menu, so the questionnaire can't be changed or
        // returned.
        if (lookMode) {
            return toolbarBuilder;
        }
        toolbarBuilder.setMenuRes(MenuIds.menu_confirm);
        toolbarBuilder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                //保存数据
                for (int i = 0; i < questionnaireItems.size(); i++) {
                    boolean checkValid = false;
                    // Index 2 has no options list, so its answer is held in selectOptions.
                    if (i != 2) {
                        for (TextValueBean textValueBean : questionnaireItems.get(i).options) {
                            if (textValueBean.isSelected()) {
                                //只要有了一个选项有值就不为空
                                checkValid = true;
                                break;
                            }
                        }
                    } else if (ObjectUtils.isNotEmpty(questionnaireItems.get(i).selectOptions)) {
                        checkValid = true;
                    }
                    if (!checkValid) {
                        //意味着某一项没有选择
                        showToast(String.format("请选择第%s项", i + 1));
                        return false;
                    }
                }
                // Answers are copied back only after all four checks pass, so a rejected confirm
                // leaves questionnaire untouched.
                List<String> optionValues = new ArrayList<>();
                for (TextValueBean textValueBean : questionnaireItems.get(0).options) {
                    if (textValueBean.isSelected()) {
                        optionValues.add(textValueBean.value);
                    }
                }
                questionnaire.optionValues0 = optionValues;
                // For single-choice questions the first selected entry is taken.
                for (TextValueBean textValueBean : questionnaireItems.get(1).options) {
                    if (textValueBean.isSelected()) {
                        questionnaire.optionValue1 = textValueBean.value;
                        break;
                    }
                }
                if (ObjectUtils.isNotEmpty(questionnaireItems.get(2).selectOptions)) {
                    questionnaire.option2 = questionnaireItems.get(2).selectOptions.get(0);
                }
                for (TextValueBean textValueBean : questionnaireItems.get(3).options) {
                    if (textValueBean.isSelected()) {
                        questionnaire.optionValue3 = textValueBean.value;
                        break;
                    }
                }
                finishWithResult();
                return false;
            }
        });
        return toolbarBuilder;
    }


    /**
     * Counterpart to finishWithResult on the caller's side: it parses the QuestionnaireJson extra
     * back into a Questionnaire.
     */
    public static Questionnaire parseResult(Intent intent) {
        return GsonUtils.fromJson(intent.getStringExtra("QuestionnaireJson"), Questionnaire.class);
    }

}
