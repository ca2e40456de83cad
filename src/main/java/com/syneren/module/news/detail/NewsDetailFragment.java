/*
 * Shows one news item and its comment controls. initView sets up the view model and the comment
 * buttons. initData starts the liveness timer and requests the detail and the comment permission.
 * bindEvents observes the results: the detail item picks a child fragment by document type, and
 * the permission decides whether the comment bar shows. Text typed in the comment dialog reaches
 * the view model through CommentSubmitCallback and submitComment.
 */
package com.syneren.module.news.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.LogUtils;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.asset.ui.image.ImageFragment;
import com.syneren.collection.asset.ui.office.OfficeFragment;
import com.syneren.collection.asset.ui.pdf.PdfFragment;
import com.syneren.collection.asset.ui.video.VideoFragment;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.news.bean.NewsCommentPermission;
import com.syneren.module.news.comment.NewsCommentListFragment;

import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.news.api.Drawables;
import app.news.api.LayoutRes;
import app.news.api.ResourceIds;
import notes.ui.comment.CommentDialog;

public class NewsDetailFragment extends BaseFragment {

    /**
     * The child fragment currently showing the news body; when it is a WebViewFragment, the back
     * button asks it to close its page instead of finishing.
     */
    private Fragment contentFragment;
    private NewsDetailViewModel viewModel;

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "ID")
    String newsId;

    @BindView(3362)
    View view_comment;

    @BindView(3327)
    TextView tv_write_comment;

    @BindView(2911)
    ImageView iv_check_comment_list;

    /**
     * Shows the error state and returns true when no news ID was supplied, so that initData starts
     * nothing.
     */
    private boolean isIdEmpty() {
        if (TextUtils.isEmpty(newsId)) {
            statusLayout.showError("数据有误");
            return true;
        }
        return false;
    }

    @Override
    public void initData() {
        if (isIdEmpty()) {
            return;
        }
        // The timer and both requests run independently; the detail and permission results arrive
        // later through the LiveData observed in bindEvents.
        viewModel.startLivenessTimer(newsId);
        viewModel.loadNewsDetail(newsId);
        viewModel.loadCommentPermission(newsId);


    }

    @Override
    public void initView() {
        // Lets the window resize when the soft keyboard opens, instead of panning.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // viewModel is assigned here and read by initData, bindEvents and submitComment, so
        // initView has to run before them.
        viewModel = obtainViewModel(NewsDetailViewModel.class);

        ClickUtils.setDebouncedClick(tv_write_comment, v -> {
            // A new dialog is built on each tap, and its submit callback reaches submitComment
            // below.
            new CommentDialog(getContext()).setListener(new CommentSubmitCallback(NewsDetailFragment.this)).show();
        });

        ClickUtils.setDebouncedClick(iv_check_comment_list, v -> {
            // Opens the comment list in a container activity and passes the news ID as its "BizID"
            // argument.
            ContainerActivity.startWithArgs(getContext(), NewsCommentListFragment.class.getCanonicalName(), NewsCommentListFragment.createArguments(newsId));
        });
        // The comment bar starts hidden and is shown only once the permission reply says comments
        // can be added.
        view_comment.setVisibility(View.GONE);
    }


    @Override
    protected int getLayoutId() {
        return LayoutRes.module_news_news_detail_fragment;
    }

    public static Bundle createArguments(String ID) {
        Bundle b = new Bundle();
        // The ID is stored as a Serializable; the injector reads it back with getString, which
        // works because the value is a String.
        b.putSerializable("ID", ID);
        return b;
    }

    /**
     * Package-private so that CommentSubmitCallback can call it; the comment is sent for the
     * injected newsId.
     */
    final void submitComment(String content) {
        viewModel.submitComment(newsId, content);
    }

    @Override
    protected String getTitle() {
        return "查看详情";
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setNavigationIcon(Drawables.lib_core_ic_arrow_back);
        builder.setNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a WebViewFragment is showing, back calls closePage; in every other case,
                // including when no content has loaded yet, the activity finishes.
                if (contentFragment != null) {
                    if (contentFragment instanceof WebViewFragment) {
                        ((WebViewFragment) contentFragment).closePage();
                    } else {
                        finishActivity();
                    }
                } else {
                    finishActivity();
                }
            }
        });
        return builder;
    }


    private void updateCommentPermission(NewsCommentPermission permission) {
        // If the permission request fails, this method is never called and the bar stays hidden
        // from initView.
        if (permission.isCanAdd) {
            view_comment.setVisibility(View.VISIBLE);
        } else {
            view_comment.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindEvents() {
        viewModel.newsLiveData.observe(this, new Observer<NewsListItem>() {
            @Override
            public void onChanged(NewsListItem s) {
                showNewsContent(s);
                // The loaded state is shown only after the child fragment has been scheduled.
                statusLayout.showView();
            }
        });

        viewModel.commentPermissionLiveData.observe(this, new Observer<NewsCommentPermission>() {
            @Override
            public void onChanged(NewsCommentPermission s) {
                updateCommentPermission(s);
            }
        });
    }


    private void showNewsContent(NewsListItem obj) {
        // Overwrites the injected title, so every child fragment gets this fixed title.
        title = "查看详情";
        String url = obj.htmlUrl;
        LogUtils.dTag("Url", url);
        // The document type worked out from the URL picks the viewer: 1 is office, 2 is PDF, 3 is
        // image, 4 is video, and 5 or any other value is web.
        int type = DocOpenHelper.getDocType(url);
        // replace swaps out any earlier content fragment in the container, so a second detail
        // update does not stack viewers.
        FragmentTransaction f = getChildFragmentManager().beginTransaction();
        switch (type) {
            case 1:
                contentFragment = OfficeFragment.newInstance(title, url, ToolbarType.NULL);
                f.replace(ResourceIds.fl_news_detail, contentFragment);
                break;
            case 2:
                contentFragment = PdfFragment.newInstance(title, url, ToolbarType.NULL);
                f.replace(ResourceIds.fl_news_detail, contentFragment);
                break;
            case 3:
                contentFragment = ImageFragment.newInstance(title, url, ToolbarType.NULL);
                f.replace(ResourceIds.fl_news_detail, contentFragment);
                break;
            case 4:
                // The first cover is used when present; otherwise no cover path is passed.
                String coverPath = (obj.coverUrl != null && !obj.coverUrl.isEmpty()) ? obj.coverUrl.get(0).path : null;
                contentFragment = VideoFragment.newInstance(title, url, coverPath, ToolbarType.NULL);
                f.replace(ResourceIds.fl_news_detail, contentFragment);
                break;
            case 5:
                contentFragment = WebViewFragment.newInstance(title, url, null, ToolbarType.NULL);
                f.replace(ResourceIds.fl_news_detail, contentFragment);
                break;
            default:
                contentFragment = WebViewFragment.newInstance(title, url, null, ToolbarType.NULL);
                f.replace(ResourceIds.fl_news_detail, contentFragment);
                break;
        }
        // Avoids the IllegalStateException that commit throws once the state has been saved; the
        // transaction may then be lost if the activity is restored.
        f.commitAllowingStateLoss();
    }
}
