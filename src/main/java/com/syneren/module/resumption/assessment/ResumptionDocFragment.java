/*
 * Shows the assessment-method document as a PDF once its path has been fetched. initView gets a
 * ResumptionDocViewModel, initData asks it to load, and bindEvents observes its docLiveData. A
 * non-null DocBean puts a PdfFragment with the document path into fl_resumption_doc and shows the
 * content. Null shows a network-error icon with a "no assessment method" message.
 */
package com.syneren.module.resumption.assessment;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.asset.bean.DocBean;
import com.syneren.collection.asset.ui.pdf.PdfFragment;
import com.syneren.collection.lib.ui.BaseFragment;

import app.ui.toolbar.ToolbarType;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ResumptionResourceIds;
import app.res.drawable2.ViewIds;

public class ResumptionDocFragment extends BaseFragment
{
    //<editor-fold desc="Fields">
    @Autowired(name = "Title")
    String title;

    ResumptionDocViewModel viewModel;
    //</editor-fold>

    //<editor-fold desc="Override">
    @Override
    protected String getTitle()
    {
        return title;
    }

    @Override
    public void initView()
    {
        // initData and bindEvents both use viewModel, so it has to be set here before either runs.
        viewModel = obtainViewModel(ResumptionDocViewModel.class);
    }

    @Override
    public void initData()
    {
        viewModel.loadDoc();
    }

    @Override
    public void bindEvents()
    {
        viewModel.docLiveData.observe(this, new Observer<DocBean>()
        {
            @Override
            public void onChanged(DocBean docBean)
            {
                // Null covers both an empty path and a request error posted by the view model.
                if (docBean != null)
                {
                    // Each non-null emission replaces the content of fl_resumption_doc.
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                    transaction.replace(ViewIds.fl_resumption_doc,
                            PdfFragment.newInstance(title, docBean.docPath,
                                    ToolbarType.NULL));
                    transaction.commitAllowingStateLoss();
                    // Content is shown only after the PDF fragment has been committed.
                    statusLayout.showView();
                }
                else
                {
                    statusLayout.showErrorWithIcon(ResumptionResourceIds.ic_error_network_other,
                            "暂无评估办法");
                }
            }
        });

    }
    //</editor-fold>

    //<editor-fold desc="can-override">
    @Override
    protected int getLayoutId()
    {
        return LayoutIds.module_resumption_fragment_resumption_doc;
    }
    //</editor-fold>
}
