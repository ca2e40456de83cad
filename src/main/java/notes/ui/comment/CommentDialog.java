package notes.ui.comment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;

import app.ui.util.ClickUtils;
import app.news.api.LayoutRes;
import app.news.api.ResourceIds;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

/**
 * 评论
 */
public class CommentDialog extends BottomPopupView {
    /**
     * 取消
     */
    TextView cancelView;
    /**
     * 发送
     */
    TextView sendView;
    /**
     * 评论内容
     */
    EditText commentInput;

    CommentListener listener;

    public interface CommentListener {
        void onSubmit(String content);
    }

    /**
     * Builds the popup and replaces popupInfo with a fresh PopupInfo whose popupType is PopupType.Bottom, before any
     * view is bound.
     */
    public CommentDialog(Context context) {
        super(context);
        popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Bottom;
    }

    /**
     * Returns this so the listener can be chained onto the constructor call; a null listener is
     * allowed.
     */
    public CommentDialog setListener(CommentListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return LayoutRes.module_news_dialog_comment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        cancelView =  findViewById(ResourceIds.tv_cancel);
        sendView =  findViewById(ResourceIds.tv_send);
        commentInput =  findViewById(ResourceIds.et_comment);

        // Cancel goes straight to dismiss() and passes nothing to the listener.
        ClickUtils.setDebouncedClick(cancelView,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        } );

        ClickUtils.setDebouncedClick(sendView,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, so leading and trailing spaces never reach onSubmit.
                String value = commentInput.getText().toString().trim();
                // When ObjectUtils.isEmpty accepts the trimmed text, the click returns here: no callback, and dismiss()
                // is not called.
                if (ObjectUtils.isEmpty(value)) {
                    return;
                }
                // With no listener set, the text is dropped but dismiss() still runs.
                if (listener != null) {
                    listener.onSubmit(value);
                }
                dismiss();
            }
        } );

        // Runs after both click handlers are attached.
        KeyboardUtils.showSoftInput(commentInput);
    }

    @Override
    protected void onDismiss() {
        KeyboardUtils.hideSoftInput(getPopupContentView());
        super.onDismiss();
    }

}
