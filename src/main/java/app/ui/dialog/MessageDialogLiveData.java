package app.ui.dialog;

import androidx.lifecycle.LiveData;

import com.syneren.collection.lib.bean.MessageDialogParam;

/**
 * 消息对话框LiveData
 */

public class MessageDialogLiveData extends LiveData<MessageDialogParam> {

}
