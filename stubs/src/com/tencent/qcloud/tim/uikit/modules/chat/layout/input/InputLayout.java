/* Stand-in for TUIKit 5.x as customised by the app (com.tencent.qcloud.tim.uikit), not served by any registry: only the members this app calls, working on the IM SDK stand-in and its in-process IM service (stub.im.ImService). */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/** The input row of a chat: the text and 发送, which hands a text message to the handler. */
public class InputLayout extends LinearLayout {

    /**
     * Only a text field and a send button; the kit's voice, emoji and more-actions panels do not
     * exist in this stub.
     */
    private final EditText mTextInput;
    private final Button mSendButton;
    private MessageHandler mMessageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mTextInput = new EditText(context);
        addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mSendButton = new Button(context);
        mSendButton.setText("发送");
        addView(mSendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mTextInput.getText().toString();
                // an empty message is not sent
                if (text.trim().isEmpty() || mMessageHandler == null) {
                    return;
                }
                mTextInput.setText("");
                mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            }
        });
    }

    public void setDraftText(CharSequence draft) {
        mTextInput.setText(draft);
        mTextInput.setSelection(mTextInput.getText().length());
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
