/*
 * Fixed layout and view ids for the error-state view, which ErrorState uses to find its icon,
 * message and retry view.
 */
package app.ui.status;

import androidx.annotation.IdRes;

import app.resource.LayoutRes;
import app.resource.ViewId;

public interface ErrorStatusIds {


    @androidx.annotation.LayoutRes
    int errorLayoutRes = LayoutRes.layout_status_layout_default_error;

    @IdRes
    int errorIconId = ViewId.iv_ic;

    @IdRes
    int errorMessageId = ViewId.tv_message;

    @IdRes
    int retryId = ViewId.tv_retry;
}
