package app.ui.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * item列表事件监听
 */

public interface ItemEventListener extends BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemChildLongClickListener {
}
