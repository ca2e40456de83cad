/*
 * Fixed layout and text view ids that LoadingState uses to inflate and label its loading view.
 */
package app.ui.status;

import androidx.annotation.IdRes;

import app.resource.LayoutRes;
import app.resource.ViewId;

public interface LoadingStatusIds {
    @androidx.annotation.LayoutRes
    int loadingLayoutRes = LayoutRes.layout_status_layout_default_loading;

    @IdRes
    int loadingTextId = ViewId.tv_loading;
}
