package notes.ui.comment;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.t;
import com.blankj.utilcode.util.y;

import app.ui.util.ClickUtils;
import app.news.api.LayoutRes;
import app.news.api.ResourceIds;

import i.o.a.g.c;
import i.o.a.g.g_2;
import i.o.a.h.f_2;

/**
 * 评论
 */
public class CommentDialog extends c {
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
     * Builds the popup and replaces a_4 with a fresh g_2 whose a field is f_2.Bottom, before any
     * view is bound.
     */
    public CommentDialog(Context context) {
        super(context);
        a_4 = new g_2();
        a_4.a = f_2.Bottom;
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
    protected void m() {
        super.m();

        cancelView =  findViewById(ResourceIds.tv_cancel);
        sendView =  findViewById(ResourceIds.tv_send);
        commentInput =  findViewById(ResourceIds.et_comment);

        // Cancel goes straight to c() and passes nothing to the listener.
        ClickUtils.setDebouncedClick(cancelView,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c();
            }
        } );

        ClickUtils.setDebouncedClick(sendView,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The input is trimmed, so leading and trailing spaces never reach onSubmit.
                String value = commentInput.getText().toString().trim();
                // When y.a accepts the trimmed text, the click returns here: no callback, and c()
                // is not called.
                if (y.a(value)) {
                    return;
                }
                // With no listener set, the text is dropped but c() still runs.
                if (listener != null) {
                    listener.onSubmit(value);
                }
                c();
            }
        } );

        // Runs after both click handlers are attached.
        t.b(commentInput);
    }

    @Override
    protected void n() {
        t.a(getPopupContentView());
        super.n();
    }

}
