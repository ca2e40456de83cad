/*
 * Describes one questionnaire row for a multi-type list: its title, its content, a single-choice
 * flag, and the available and selected options. It also holds a type code that getItemType returns
 * as the row's view type.
 */
package com.syneren.module.proposal.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.collection.asset.bean.TextValueBean;

import java.util.List;

public class QuestionnaireItem implements MultiItemEntity {
    public String title;
    public String content;
    public boolean isSingle;
    public int type;//0 - 多选-方式  1 -单选 办理情况   2- 下拉框选中单位    3- 输入框  4- 单选开关
    public List<TextValueBean> options;
    public List<TextValueBean> selectOptions;

    @Override
    public int getItemType() {
        return type;
    }
}
