/*
 * Switches a container between an optional base status view and per-state views for loading, empty
 * and error. The builder gathers the container, an optional base layout and the three state
 * objects, and building inflates and adds the base view at once. Each show call has its state
 * inflate a fresh view and fill in its icon, message or retry view. switchView then hides the base
 * view, removes every other child and adds the new one. showView reverses this by showing the base
 * view again and dropping the current state view.
 */
package app.ui.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

/**
 * 用于状态切换切换
 */
public class StatusLayout {


    /**
     * Parent whose children are replaced on each switch; its context is used for every inflation.
     */
    private ViewGroup container;

    @LayoutRes
    private int layoutRes;

    private LoadingState loadingState;
    private EmptyState emptyState;
    private ErrorState errorState;
    /**
     * State view currently added to the container, or null while the base view is showing.
     */
    private View currentView;
    /**
     * Inflated once from layoutRes and kept in the container; after that only its visibility
     * changes.
     */
    private View statusView;

    /**
     * Shows the base view immediately, so the container gets it as soon as build runs; the state
     * views are not inflated until a show call.
     */
    private StatusLayout(StatusLayoutBuilder builder) {
        this.container = builder.container;
        this.layoutRes = builder.layoutRes;
        this.loadingState = builder.loadingState;
        this.emptyState = builder.emptyState;
        this.errorState = builder.errorState;

        showView();
    }

    public static StatusLayoutBuilder newBuilder(ViewGroup container) {
        return new StatusLayoutBuilder(container);
    }


    /**
     * The first call inflates and adds the base view, and later calls only make it visible again.
     * The state view is removed in either case, even when there is no base layout.
     */
    public void showView() {
        if (statusView == null) {
            // layoutRes defaults to -1 unless set, and -1 skips inflation.
            statusView = inflateView(container.getContext(), layoutRes);
            if (statusView != null) {
                container.addView(statusView);
            }
        } else {
            statusView.setVisibility(View.VISIBLE);
        }
        if (currentView != null) {
            container.removeView(currentView);
            currentView = null;
        }
    }

    /**
     * Read only when an error view is bound, so it must be set before showError; a view already on
     * screen keeps the listener it was given.
     */
    private View.OnClickListener retryListener;

    public StatusLayout setRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
        return this;
    }

    public StatusLayout setListener(View.OnClickListener onClickListener) {
        return this;
    }

    /**
     * Returns a builder rather than a layout, so the caller still has to call build. Without
     * setLayoutRes there is no base view.
     */
    public static StatusLayoutBuilder createDefault(ViewGroup container) {
        StatusLayoutBuilder builder = newBuilder(container);
        builder.setLoadingState(new LoadingState());
        builder.setEmptyState(new EmptyState());
        builder.setErrorState(new ErrorState());
        return builder;
    }


    /**
     * Inflates with no parent, so the view is not attached; showView adds it itself.
     */
    public View inflateView(Context context, @LayoutRes int layoutRes) {
        if (-1 != layoutRes) {
            return LayoutInflater.from(context).inflate(layoutRes, null);
        } else {
            return null;
        }

    }

    /**
     * Returns early for a null view or one already current. The new view is detached from any old
     * parent, then every child except the base view is removed, walking from the end so the
     * removals do not shift the indices still to be visited.
     */
    private void switchView(View view) {
        if (view == null) return;
        if (currentView == view) return;
        int statusIndex = -1;
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
            statusIndex = container.indexOfChild(statusView);
        }

        currentView = view;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        // keep only the status view, drop the other children
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) != statusView) {
                container.removeViewAt(i);
            }
        }
        container.addView(view);
    }

    /**
     * Needs a LoadingState from the builder, which createDefault supplies. A null message keeps
     * the layout's own text.
     */
    public void showLoading() {
        View view = loadingState.bindLoading(
                container.getContext(),
                null);
        switchView(view);
    }




    public void showLoadingMessage(String message) {
        View view = loadingState.bindLoading(
                container.getContext(),
                message);
        switchView(view);
    }

    /**
     * Passing -1 and null leaves the inflated icon and text as they are in the layout.
     */
    public void showEmpty() {
        View view = emptyState.bindEmpty(
                container.getContext(),
                -1,
                null);

        switchView(view);
    }


    public void showEmptyMessage(String message) {
        View view = emptyState.bindEmpty(
                container.getContext(),
                -1,
                message);
        switchView(view);
    }


    /**
     * Always shows the retry view with its layout label, wired to the current retryListener; -1
     * keeps the layout's icon.
     */
    public void showError(String message) {
        View view = errorState.bindError(container.getContext(),
                -1,
                message,
                true,
                null,
                retryListener);
        switchView(view);
    }


    public void showErrorWithIcon(@DrawableRes int iconRes, String message) {
        View view = errorState.bindError(container.getContext(),
                iconRes,
                message,
                true,
                null,
                retryListener);
        switchView(view);
    }


    public void showEmptyWithIcon(@DrawableRes int iconRes, String message) {
        View view = emptyState.bindEmpty(
                container.getContext(),
                iconRes,
                message);

        switchView(view);
    }

    /**
     * layoutRes starts at -1 and the three states start null. build hands this builder to the
     * StatusLayout constructor, which also shows the base view.
     */
    public static final class StatusLayoutBuilder {
        private ViewGroup container;
        @LayoutRes
        private int layoutRes = -1;
        private LoadingState loadingState;
        private EmptyState emptyState;
        private ErrorState errorState;

        public StatusLayoutBuilder(ViewGroup container) {
            this.container = container;
        }

        public StatusLayoutBuilder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public StatusLayoutBuilder setLoadingState(LoadingState loadingState) {
            this.loadingState = loadingState;
            return this;
        }

        public StatusLayoutBuilder setEmptyState(EmptyState emptyState) {
            this.emptyState = emptyState;
            return this;
        }

        public StatusLayoutBuilder setErrorState(ErrorState errorState) {
            this.errorState = errorState;
            return this;
        }

        public StatusLayout build() {
            return new StatusLayout(this);
        }
    }


    /**
     * Holds the layout for one state; each inflate call replaces view with a fresh inflation.
     */
    private static abstract class BaseState {
        @LayoutRes
        protected int layoutRes;
        protected View view;

        public BaseState(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void inflate(Context context) {
            view = LayoutInflater.from(context).inflate(layoutRes, null);
        }
    }


    public static class LoadingState extends BaseState {

        public LoadingState() {
            this(LoadingStatusIds.loadingLayoutRes);
        }

        public LoadingState(@LayoutRes int layoutRes) {
            super(layoutRes);
        }

        /**
         * Private, but reachable from the enclosing StatusLayout. The text view is optional: a
         * layout without the id is left as is.
         */
        private View bindLoading(Context context, String message) {
            inflate(context);
            TextView tvMessage = view.findViewById(LoadingStatusIds.loadingTextId);
            if (tvMessage != null && message != null) {
                tvMessage.setText(message);
            }
            return view;

        }
    }

    public static class EmptyState extends BaseState {
        public EmptyState() {
            this(EmptyStatusIds.emptyLayoutRes);
        }

        public EmptyState(@LayoutRes int layoutRes) {
            super(layoutRes);
        }

        /**
         * Each call inflates a new view. The icon is set only when iconRes is not -1 and the view
         * exists. For example, showEmptyWithIcon with a drawable and a message sets both, while
         * showEmpty leaves both untouched.
         */
        private View bindEmpty(Context context,
                               @DrawableRes int iconRes,
                               String message) {
            inflate(context);
            ImageView ivIcon = view.findViewById(EmptyStatusIds.emptyIconId);
            if (-1 != iconRes && ivIcon != null) {
                ivIcon.setImageResource(iconRes);
            }

            TextView tvMessage = view.findViewById(EmptyStatusIds.emptyMessageId);
            if (tvMessage != null && message != null) {
                tvMessage.setText(message);
            }

            return view;
        }
    }


    public static class ErrorState extends BaseState {

        public ErrorState() {
            this(ErrorStatusIds.errorLayoutRes);
        }

        public ErrorState(@LayoutRes int layoutRes) {
            super(layoutRes);
        }

        /**
         * With isNeedRetry false the retry view is hidden; with true it gets the optional label
         * and the listener and is made visible. A null retryMsg, as every caller here passes,
         * keeps the layout's label.
         */
        private View bindError(Context context,
                               @DrawableRes int iconRes,
                               String message,
                               boolean isNeedRetry,
                               String retryMsg,
                               View.OnClickListener retryListener) {
            inflate(context);

            if (-1 != iconRes) {
                ImageView ivIcon = view.findViewById(ErrorStatusIds.errorIconId);
                if (ivIcon != null) {
                    ivIcon.setImageResource(iconRes);
                }
            }

            TextView tvMessage = view.findViewById(ErrorStatusIds.errorMessageId);
            if (tvMessage != null && message != null) {
                tvMessage.setText(message);
            }

            View tvRetry = view.findViewById(ErrorStatusIds.retryId);
            if (tvRetry != null) {
                if (isNeedRetry) {
                    if (tvRetry instanceof TextView && retryMsg != null) {
                        ((TextView) tvRetry).setText(retryMsg);
                    }
                    tvRetry.setOnClickListener(retryListener);
                    tvRetry.setVisibility(View.VISIBLE);
                } else {
                    tvRetry.setVisibility(View.GONE);
                }
            }

            return view;

        }
    }

}
