/*
 * Creates preset item builders for form rows and flattens sections into the cell list that
 * FormAdapter shows. Each create method fills a fresh builder with fixed layout mode, gravity,
 * line and required settings and returns it, so the caller can change more before building.
 * createItemsWithTitle walks the sections in order, emitting an optional header, the section's
 * items and an optional footer, and numbers all emitted cells with one running position. It also
 * writes into each item its index and the section size, which FormDivider compares to find the
 * last row of a section.
 */
package com.syneren.lib.form;

import android.content.Context;
import android.text.TextUtils;

import com.syneren.lib.form.bean.child.FooterItem;
import com.syneren.lib.form.bean.child.FormPhotoItem;
import com.syneren.lib.form.bean.child.HeaderItem;
import com.syneren.lib.form.bean.child.IconTextItem;
import com.syneren.lib.form.bean.child.RadioGroupItem;
import com.syneren.lib.form.bean.child.SegmentTabItem;
import com.syneren.lib.form.bean.child.SingleTextItem;
import com.syneren.lib.form.bean.child.SwitchItem;
import com.syneren.lib.form.bean.child.TextFormItem;
import com.syneren.lib.form.bean.child.TextIconItem;
import com.syneren.lib.form.core.FormCell;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.FormSection;

import java.util.ArrayList;
import java.util.List;

public class FormFactory {

    /**
     * 创建单行文本输入框
     * @param title
     * 标题
     * @return
     */
    public static TextFormItem.Builder createTextInput(String title) {
        // Single-line preset: layout mode 1, both gravities 2, one line, max one line, not
        // required. createCheckInput, createEditText and createMultiLineInput fall back to this
        // preset when maxLines is 1 or less.
        TextFormItem.Builder builder = new TextFormItem.Builder();
        builder.setTitle(title);
        builder.setLayoutMode(1);
        builder.setFilledGravity(2);
        builder.setEmptyGravity(2);
        builder.setLines(1);
        builder.setRequired(false);
        builder.setMaxLines(1);
        return builder;
    }

    /**
     * 切换开关
     * @param title
     * 标题
     * @param checked
     * 默认是否选中
     * @return
     */
    public static SwitchItem.Builder createSwitchItem(String title, boolean checked) {
        SwitchItem.Builder builder = new SwitchItem.Builder();
        builder.setTitle(title);
        builder.setChecked(checked);
        return builder;
    }

    /**
     * 创建纯文本标签item
     * @param title
     * 标题
     * @param maxLines
     * 最大行数
     * @return
     */
    public static TextFormItem.Builder createReadOnlyText(String title, int maxLines) {
        // Values below 1 become 1, so createReadOnlyText(t, 0) and createReadOnlyText(t, 1) give
        // the same builder settings. Required is never set here and stays at the builder's
        // default.
        if (maxLines < 1) {
            maxLines = 1;
        }
        TextFormItem.Builder builder = new TextFormItem.Builder();
        builder.setTitle(title);
        builder.setLayoutMode(2);
        builder.setFilledGravity(0);
        builder.setEmptyGravity(0);
        builder.setLines(1);
        builder.setMaxLines(maxLines);
        return builder;
    }

    /**
     * 创建单选按钮组
     * @param title
     * 标题
     * @param options
     * 单选选项文本
     * @return
     */
    public static RadioGroupItem.Builder createSelectItem(String title, String[] options, RadioGroupItem.RadioListener listener) {
        RadioGroupItem.Builder builder = new RadioGroupItem.Builder();
        builder.setTitle(title);
        builder.setOptions(options);
        builder.setListener(listener);
        return builder;
    }

    /**
     * 创建多选项组标题
     * @param title
     * 标题
     * @param tabs
     * 选项文本
     * @return
     */
    public static SegmentTabItem.Builder createMultiSelectItem(String title, String[] tabs) {
        SegmentTabItem.Builder builder = new SegmentTabItem.Builder();
        builder.setTitle(title);
        builder.setTabs(tabs);
        return builder;
    }

    /**
     * 创建带图标的标签文本提示
     * @param title
     * 标题
     * @param url
     * 超链接
     * @param iconRes
     * 图标资源ID
     * @return
     */
    public static TextIconItem.Builder createHintItem(String title, String url, int iconRes) {
        TextIconItem.Builder builder = new TextIconItem.Builder();
        builder.setTitle(title);
        builder.setUrl(url);
        builder.setIconRes(iconRes);
        return builder;
    }

    /**
     * 创建带提示的输入框
     * @param title
     * 标题
     * @param maxLines
     * 显示最大行数
     * @return
     */
    public static TextFormItem.Builder createCheckInput(String title, int maxLines) {
        // With maxLines of 1 or less, the fallback builder is not required. So createCheckInput(t,
        // 1) returns required false, while createCheckInput(t, 3) returns required true.
        if (maxLines <= 1) {
            return createTextInput(title);
        }

        TextFormItem.Builder builder = new TextFormItem.Builder();
        builder.setTitle(title);
        builder.setLayoutMode(1);
        builder.setFilledGravity(0);
        builder.setEmptyGravity(2);
        builder.setLines(1);
        builder.setRequired(true);
        builder.setMaxLines(maxLines);
        return builder;
    }

    /**
     * 创建输入框
     * @param title
     * 标题
     * @param maxLines
     * 显示最大行数
     * @return
     */
    public static TextFormItem.Builder createEditText(String title, int maxLines) {
        // For 1 or less, this falls back to the plain single-line input; otherwise the value starts
        // at the left like createCheckInput's, but the item is not required.
        if (maxLines <= 1) {
            return createTextInput(title);
        }
        TextFormItem.Builder builder = new TextFormItem.Builder();
        builder.setTitle(title);
        builder.setLayoutMode(1);
        builder.setFilledGravity(0);
        builder.setEmptyGravity(2);
        builder.setLines(1);
        builder.setRequired(false);
        builder.setMaxLines(maxLines);
        return builder;
    }

    /**
     * 创建带图标的标签
     * @param title
     * 标题
     * @param iconRes
     * 图标资源ID
     * @return
     */
    public static IconTextItem.Builder createLabelItem(String title, int iconRes) {
        IconTextItem.Builder builder = new IconTextItem.Builder();
        builder.setTitle(title);
        builder.setIconRes(iconRes);
        return builder;
    }

    /**
     * 创建多段式输入文本标签
     * @param title
     * 标题
     * @param maxLines
     * 单个文本输入框的最大行数
     * @return
     */
    public static TextFormItem.Builder createMultiLineInput(String title, int maxLines) {
        // Unlike createEditText, this sets lines to maxLines as well as the maximum, and both
        // gravities are 0. For maxLines 4, lines and max lines are both 4.
        if (maxLines <= 1) {
            return createTextInput(title);
        }
        TextFormItem.Builder builder = new TextFormItem.Builder();
        builder.setTitle(title);
        builder.setLayoutMode(1);
        builder.setFilledGravity(0);
        builder.setEmptyGravity(0);
        builder.setLines(maxLines);
        builder.setRequired(false);
        builder.setMaxLines(maxLines);
        return builder;
    }

    /**
     * 创建单个文本标签
     * @param title
     * 标题
     * @return
     */
    public static SingleTextItem.Builder createTitle(String title) {
        SingleTextItem.Builder builder = new SingleTextItem.Builder();
        builder.setTitle(title);
        // Max lines is left unbounded through Integer.MAX_VALUE, while the line setting stays at
        // 1.
        builder.setSpacing(1);
        builder.setLines(1);
        builder.setMaxLines(Integer.MAX_VALUE);
        return builder;
    }

    /**
     * 创建图片表单
     * @param context
     * 上下文
     * @param listener
     * 点击监听
     * @return
     */
    public static FormPhotoItem.Builder createPhotoItem(Context context, FormPhotoItem.PhotoListener listener) {
        FormPhotoItem.Builder builder = new FormPhotoItem.Builder(context);
        // Starts with an empty photo list, deletable and locked, with add position 9.
        builder.setAddPosition(9);
        builder.setDeletable(true);
        builder.setLocked(true);
        builder.setPhotos(new ArrayList());
        builder.setListener(listener);
        return builder;
    }

    /**
     * Same as createItemsWithTitle with filledTitle false, so a first section with an empty title
     * gets no header.
     */
    public static List<FormCell> createItems(List<FormSection> sections) {
        return createItemsWithTitle(sections, false);
    }

    public static List<FormCell> createItemsWithTitle(List<FormSection> sections, boolean filledTitle) {
        // Null or empty input returns a new empty list rather than null.
        if (sections == null || sections.isEmpty()) {
            return new ArrayList<>();
        }

        List<FormCell> result = new ArrayList<>();

        // sectionCount counts only sections that had items, while itemCount is the running
        // position given to every emitted cell.
        int sectionCount = 0;
        int itemCount = 0;
        for (FormSection section : sections) {
            // A section with no items emits nothing, not even its header or footer, and does not
            // advance sectionCount.
            if (section.getItems() == null || section.getItems().isEmpty()) {
                continue;
            }

            // add header
            HeaderItem headerItem = new HeaderItem();
            headerItem.setVisible(true);
            headerItem.setTitle(section.getTitle());
            // The header is skipped only for the first section with items, and only when its title
            // is empty and filledTitle is false. Example: section A (empty title, 2 items, footer
            // "f") followed by section B (title "B", 1 item) gives A's items at positions 0 and 1,
            // A's footer at 2, B's header at 3 and B's item at 4.
            if (sectionCount != 0 || !TextUtils.isEmpty(headerItem.getTitle()) || filledTitle) {
                headerItem.setPosition(itemCount++);
                result.add(headerItem);
            }

            // add items
            int indexOfSection = 0;
            for (FormItem item : section.getItems()) {
                // Each item receives the section index through setDividerHeight, its index in the
                // section through setWidth and the section size through setHeight. In the example
                // above, A's items get widths 0 and 1 with height 2.
                item.setDividerHeight(sectionCount);
                item.setWidth(indexOfSection++);
                item.setHeight(section.getItems().size());
                item.setPosition(itemCount++);
                result.add(item);
            }

            // add footer
            if (!TextUtils.isEmpty(section.getFooter())) {
                FooterItem footerItem = new FooterItem();
                // Marked read-only, which makes FormDivider add no line under it.
                footerItem.setReadOnly(true);
                footerItem.setText(section.getFooter());
                footerItem.setPosition(itemCount++);
                result.add(footerItem);
            }

            sectionCount++;
        }

        return result;
    }

}
