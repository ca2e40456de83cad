/*
 * Fixed layout and view ids for the empty-state view, which EmptyState inflates to find its icon
 * and message.
 */
package app.ui.status;

import androidx.annotation.IdRes;

import app.resource.LayoutRes;
import app.resource.ViewId;

public interface EmptyStatusIds {

    @androidx.annotation.LayoutRes
    int emptyLayoutRes = LayoutRes.layout_status_layout_default_empty;

    @IdRes
    int emptyIconId = ViewId.iv_ic;

    @IdRes
    int emptyMessageId = ViewId.tv_message;

}
