/*
 * Displays a proposal's body: a classification title, tag labels, HTML content in a web view, a
 * three-column image grid and a document list. Each constructor runs initView, which inflates the
 * layout, binds the views and builds the three adapters; setData then pushes one ProposalBaseInfo
 * into them. Tapping an image opens a preview over all images, long-pressing an image inside the
 * HTML opens a save dialog, and tapping a document goes to whatever listener setOnDocClickListener
 * has stored at the moment of the tap.
 */
package com.syneren.module.proposal.detail.base.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.ImageSaveHelper;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.module.proposal.bean.ProposalBaseInfo;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import app.ui.image.ImageLoader;
import app.listener.OnItemClickListener;
import app.resource.drawable.LayoutIds;
import app.resource.drawable.ViewIds;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoContentView extends LinearLayout {
    public BaseInfoContentView(Context context) {
        super(context);
        initView(context);
    }

    @BindView(3441) TextView tvTitle;
    @BindView(2861) TagFlowLayout flow_layout;
    @BindView(3503) WebView web_view_content;
    @BindView(3171) RecyclerView recycler_view_image;
    @BindView(3170) RecyclerView recycler_view_doc;

    /**
     * setData clears and refills this same instance rather than replacing it, because it is the
     * list that was passed to flowAdapter's constructor.
     */
    List<String> properties = new ArrayList<>();
    // 字属性
    TagAdapter flowAdapter;
    // 图片
    BaseQuickAdapter<ImageBean, BaseViewHolder> imageAdapter;
    // 文件
    BaseQuickAdapter<DocBean, BaseViewHolder> docAdapter;

    /**
     * Read at tap time, so it may be set before or after setData; while it is null, document taps
     * do nothing.
     */
    private OnItemClickListener<DocBean> docClickListener;


    /**
     * 设置数据
     */
    public void setData(ProposalBaseInfo bean){
        properties.clear();
        // getProperties must not return null, as addAll would throw NullPointerException.
        properties.addAll(bean.getProperties());
        flowAdapter.notifyDataChanged();
        imageAdapter.setNewData(bean.getPicList());
        docAdapter.setNewData(bean.getFileList());
        // With a null base URL and the text/html type, the content string itself is loaded as the
        // page, decoded as UTF-8.
        web_view_content.loadDataWithBaseURL(null, bean.getProposalContent(), "text/html", "utf-8", null);
        // Set again on each setData call, replacing the earlier listener; returning true consumes
        // the press, while false leaves it to the WebView's normal handling.
        web_view_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final WebView.HitTestResult webViewResult = web_view_content.getHitTestResult();
                if (webViewResult == null) {
                    return false;
                }
                int type = webViewResult.getType();
                // Only image hits are handled; link, text, email, map and phone hits, and any type
                // not listed, end in false.
                switch (type) {
                    case WebView.HitTestResult.UNKNOWN_TYPE:    //未知
                    case WebView.HitTestResult.ANCHOR_TYPE:     //超链接
                    case WebView.HitTestResult.EDIT_TEXT_TYPE:  //选中的文字类型
                    case WebView.HitTestResult.EMAIL_TYPE:      //电子邮件
                    case WebView.HitTestResult.GEO_TYPE:        //地图类型
                    case WebView.HitTestResult.PHONE_TYPE:      //电话
                        return false;
                    case WebView.HitTestResult.IMAGE_TYPE:      //图片类型
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        // For the two image hit types, getExtra holds the image's source URL,
                        // which is passed to the save dialog.
                        String picUrl = webViewResult.getExtra();

                        ImageSaveHelper.showSaveImageDialog(v, picUrl);
                        return true;
                }

                return false;
            }
        });

        tvTitle.setText(buildTitle(bean));
    }

    public void setOnDocClickListener(OnItemClickListener<DocBean> listener) {
        docClickListener = listener;
    }

    /**
     * 初始化
     */
    private void initView(Context context){
        View view = LayoutInflater.from(context).inflate(LayoutIds.module_proposal_layout_base_info_content_view, this, true);

        ButterKnife.bind(view);

        setOrientation(VERTICAL);

        // 属性
        flow_layout.setAdapter(flowAdapter = new TagAdapter<String>(properties) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getContext()).inflate(LayoutIds.module_proposal_item_base_info_content_view_label, flow_layout, false);
                TextView tv_title = view.findViewById(ViewIds.tv_title);
                tv_title.setText(s);
                return view;
            }
        });

        // 图片
        imageAdapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(LayoutIds.module_proposal_item_image) {
            @Override
            protected void convert(BaseViewHolder helper, ImageBean item) {
                ImageLoader.with(helper.getView(ViewIds.iv_image))
                        .load(item.url)
                        .display();
            }
        };
        // Images are laid out three per row.
        recycler_view_image.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler_view_image.setAdapter(imageAdapter);
        ClickUtils.setDebouncedItemClick(imageAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collecting every URL lets the preview page across all images, opening at the
                // tapped position.
                List<String> urls = new ArrayList<>();
                for(ImageBean bean: imageAdapter.getData()){
                    urls.add(bean.url);
                }
                ImagePreviewHelper.show(recycler_view_image, ViewIds.iv_image, urls, position);
            }
        });


        // 文件
        docAdapter = new BaseQuickAdapter<DocBean, BaseViewHolder>(LayoutIds.module_proposal_item_doc) {
            @Override
            protected void convert(BaseViewHolder helper, DocBean item) {
                helper.setText(ViewIds.tv_name, item.getName());
            }
        };
        recycler_view_doc.setAdapter(docAdapter);
        recycler_view_doc.setLayoutManager(new LinearLayoutManager(getContext()));
        ClickUtils.setDebouncedItemClick(docAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DocBean item = (DocBean) adapter.getItem(position);
                // When no listener is set, the tap is ignored.
                if(docClickListener != null){
                    docClickListener.onItemClick(view, item);
                }
            }
        });


    }

    public BaseInfoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseInfoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseInfoContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    /**
     * 构建标题文本:
     *          1、如果有一级和二级分类，显示一级分类/二级分类
     *          2、如果只有一级分类，显示一级分类
     */
    private String buildTitle(ProposalBaseInfo baseInfo){
        // Examples: LV1 "A" with LV2 null or "" gives "A"; LV1 "A" with LV2 "B" gives "A/B"; LV1
        // null with LV2 "B" gives "/B", since null2Length0 turns null into an empty string.
        if(TextUtils.isEmpty(baseInfo.getClassificationLV2Name())){
            return String.format("%s", StringUtils.null2Length0(baseInfo.getClassificationLV1Name()));
        }else{
            return String.format("%s/%s",
                    StringUtils.null2Length0(baseInfo.getClassificationLV1Name()),
                    StringUtils.null2Length0(baseInfo.getClassificationLV2Name()));
        }
    }
}
