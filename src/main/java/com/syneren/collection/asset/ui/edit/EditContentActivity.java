/*
 * Opens a text editor screen whose settings arrive as intent extras written by putOptions, and
 * hands the edited text back to the caller as the "ResultText" extra. The launch helpers pack an
 * EditOptions into the intent. initData relies on the views looked up in initView, so initView
 * must run first. A positive length adds a length filter, a live "current/max" counter and a
 * watcher that trims over-long input; otherwise the counter is hidden. With line feeds disabled,
 * either watcher deletes a newline typed at the end and hides the keyboard; the toolbar's submit
 * item validates, sets RESULT_OK and finishes.
 */
package com.syneren.collection.asset.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syneren.collection.lib.ui.BaseActivity;

import app.api.LayoutIds;
import app.api.MenuIds;
import app.api.ResourceIds;
import app.base.common.res.StringIds;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;

/**
 * 通用编辑页面，用来编辑文本内容
 * 需要的参数由EditOptions提供
 * 最后编辑完成的内容通过 {@link #getResultText(Intent)} 获得
 */
public class EditContentActivity extends BaseActivity {
    private EditText contentEditText;
    //显示可编辑上限
    private TextView wordCountView;
    /**
     * Read from the "Length" extra; -1 when absent or left unset in EditOptions, and any value of
     * zero or below turns off both the limit and the counter.
     */
    private int maxLength;

    //初始显示内容
    private String initialContent;
    //是否能为空
    private boolean canEmpty;
    // 是否允许换行
    private boolean lineFeedEnabled;

    @Override
    public void initData() {
        // The defaults match EditOptions: no limit, empty input rejected and line feeds allowed.
        maxLength = getIntent().getIntExtra("Length", -1);
        initialContent = getIntent().getStringExtra("Content");
        canEmpty = getIntent().getBooleanExtra("IsCanEmpty", false);
        lineFeedEnabled = getIntent().getBooleanExtra("Linefeed", true);

        // 设置字数限制
        if (maxLength > 0) {
            // The counter starts at zero here; setting the initial content below fires the
            // watcher, which rewrites it with the real length, e.g. 12 characters under a limit of
            // 50 gives the string formatted with 12 and 50.
            wordCountView.setText(String.format(getString(StringIds.common_word_num), 0, maxLength));
            wordCountView.setVisibility(View.VISIBLE);
            // The length filter caps typed and pasted text at maxLength characters; setFilters
            // replaces any filters the layout declared.
            contentEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
            contentEditText.addTextChangedListener(new TextWatcher() {
                // Set by onTextChanged on every change, so it is non-null by the time
                // afterTextChanged reads it.
                private CharSequence previousText;
                private int selectionStart;
                private int selectionEnd;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    previousText = s;
                }

                // Only the final character is checked for a newline, e.g. pressing Enter after
                // "ab" leaves "ab" and closes the keyboard instead of adding a line.
                @Override
                public void afterTextChanged(Editable editable) {
                    // 判断是否有换行功能
                    if (!lineFeedEnabled) {
                        // 判断输入的是否是换行符
                        if (editable.length() > 0 && editable.charAt(editable.length() - 1) == '\n') {
                            // 删除换行符
                            editable.delete(editable.length() - 1, editable.length());
                            // 隐藏键盘
                            KeyboardUtils.hideSoftInput(contentEditText);
                            // Returning skips the counter update here; the delete above re-enters
                            // this watcher, which then refreshes the counter for the shortened
                            // text.
                            return;
                        }
                    }
                    // 统计长度并显示在 wordCountView 上
                    int currentLength = editable.length();
                    // Shows current and maximum length, e.g. 7 characters with a limit of 20
                    // formats 7 and 20 into the counter string.
                    wordCountView.setText(String.format(getString(StringIds.common_word_num), currentLength, maxLength));
                    // 记录光标的位置
                    selectionStart = contentEditText.getSelectionStart();
                    selectionEnd = contentEditText.getSelectionEnd();
                    // When the text runs past maxLength, a toast names the limit and the character
                    // before the caret is removed, e.g. with limit 5 and the caret at 6 in
                    // "abcdef", range 5..6 is deleted, dropping "f".
                    if (previousText.length() > maxLength) {
                        //超过最大长度后，删除光标前的字符
                        ToastUtils.showShort(String.format(getString(StringIds.common_max_length), maxLength));
                        //重设置之前的输入框
                        editable.delete(selectionStart - 1, selectionEnd);
                        // setText moves the caret, so the saved selection end is kept and
                        // reapplied afterwards.
                        int tempSelection = selectionEnd;
                        contentEditText.setText(editable);
                        //将光标定在改变的地方，不然会到最后面去
                        contentEditText.setSelection(tempSelection);
                    }
                }
            });
        } else {
            // With no limit the counter is hidden and the watcher only applies the line-feed rule.
            wordCountView.setVisibility(View.GONE);
            contentEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // 判断是否有换行功能
                    if (!lineFeedEnabled) {
                        // 判断输入的是否是换行符
                        if (editable.length() > 0 && editable.charAt(editable.length() - 1) == '\n') {
                            // 删除换行符
                            editable.delete(editable.length() - 1, editable.length());
                            // 隐藏键盘
                            KeyboardUtils.hideSoftInput(contentEditText);
                            return;
                        }
                    }
                }
            });

        }
        //设置初始内容
        if (!TextUtils.isEmpty(initialContent)) {
            // Set after the watcher is attached so the counter reflects the initial length; the
            // caret is then placed after the last character.
            contentEditText.setText(initialContent);
            contentEditText.setSelection(contentEditText.getText().length());
        }
        KeyboardUtils.showSoftInput(contentEditText);
    }

    @Override
    protected boolean shouldShowLoading() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.activity_edit_content;
    }

    @Override
    public void bindEvents() {
    }

    @Override
    public void initView() {
        statusLayout.showView();
        contentEditText = findViewById(ResourceIds.et_content);
        wordCountView = findViewById(ResourceIds.tv_num);
    }

    @Override
    public void onBackPressed() {
        // Closes the keyboard before the screen leaves so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this);
        super.onBackPressed();
    }

    @Override
    protected String getPageTitle() {
        String title = getIntent().getStringExtra("Title");
        // Falls back to the default title when the extra is null or empty, the same default
        // EditOptions uses.
        return TextUtils.isEmpty(title) ? "编辑" : title;
    }

    /**
     * 输入是否正确
     */
    protected boolean isInputValid() {
        // Checked on the trimmed text, so whitespace-only input counts as empty when canEmpty is
        // false.
        String content = contentEditText.getText().toString().trim();
        // 判断编辑框是否允许为空
        if (!canEmpty && TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return false;
        }
        return true;
    }

    private void submit() {
        // 编辑结果返回操作
        KeyboardUtils.hideSoftInput(this);
        if (isInputValid()) {
            // The untrimmed text is returned; trimming only serves the emptiness check.
            String content = contentEditText.getText().toString();
            Intent data = new Intent();
            data.putExtra("ResultText", content);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * The request code comes back to the activity's onActivityResult, where getResultText reads
     * the edited text.
     */
    public static void launchForActivity(Context context, Activity activity, EditOptions options, int req) {
        Intent intent = new Intent(context, EditContentActivity.class);
        putOptions(intent, options);
        activity.startActivityForResult(intent, req);
    }

    /**
     * Starting through the fragment delivers the result to that fragment's onActivityResult rather
     * than its host activity's.
     */
    public static void launchForFragment(Context context, Fragment fragment, EditOptions options, int req) {
        Intent intent = new Intent(context, EditContentActivity.class);
        putOptions(intent, options);
        fragment.startActivityForResult(intent, req);
    }

    /**
     * These keys must match the ones read in initData and getPageTitle.
     */
    private static void putOptions(Intent intent, EditOptions config) {
        intent.putExtra("Title", config.title);
        intent.putExtra("Length", config.length);
        intent.putExtra("Content", config.content);
        intent.putExtra("IsCanEmpty", config.canEmpty);
        intent.putExtra("Linefeed", config.linefeed);
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuIds.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Taps that isFastClick reports as too quick are ignored, so a rapid double tap
                // does not submit twice.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                if (item.getItemId() == ResourceIds.action_submit) {
                    submit();
                }
                return false;
            }
        });
        return builder;
    }

    /**
     * Returns null when the result intent is null, e.g. after the user backs out without
     * submitting.
     */
    public static String getResultText(Intent data) {
        if (data == null)
            return null;
        return data.getStringExtra("ResultText");
    }

    /**
     * Builder for the launch extras; each setter returns this so calls chain, and unset fields
     * keep the defaults: default title, no length limit, empty content, empty input rejected, line
     * feeds allowed.
     */
    public static final class EditOptions {
        private String title = "编辑";
        /**
         * -1 means no limit; any value at or below zero also hides the counter.
         */
        private int length = -1;
        private String content = "";
        private boolean canEmpty = false;
        private boolean linefeed = true;

        public EditOptions setLength(int length) {
            this.length = length;
            return this;
        }

        public EditOptions setTitle(String title) {
            this.title = title;
            return this;
        }

        public EditOptions setContent(String content) {
            this.content = content;
            return this;
        }

        public EditOptions setLinefeed(boolean linefeed) {
            this.linefeed = linefeed;
            return this;
        }

        public EditOptions setCanEmpty(boolean canEmpty) {
            this.canEmpty = canEmpty;
            return this;
        }
    }
}
