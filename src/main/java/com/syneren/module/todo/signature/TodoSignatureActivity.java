package com.syneren.module.todo.signature;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.asset.ui.dialog.SubmitSuccessDialog;
import com.syneren.collection.asset.ui.signature.SignatureActivity;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import app.router2.ModuleServices;

public class TodoSignatureActivity extends SignatureActivity {

    @Autowired(name = "ID")
    String todoId;

    TodoSignatureViewModel viewModel;

    public static void start(Context context, String todoId) {
        Intent intent = new Intent(context, TodoSignatureActivity.class);
        intent.putExtra("ID", todoId);
        // NEW_TASK lets callers pass a context that is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void saveSignature() {
        submitSignature();
    }

    private void submitSignature() {
        viewModel.saveSignature(todoId, signatureView);
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        viewModel.saveResult.observe(this, (r) -> {
            SubmitSuccessDialog s = new SubmitSuccessDialog(getPageContext());
            s.setListener(new SubmitSuccessDialog.OnSubmitResultListener() {
                @Override
                public void onResult() {
                    ModuleServices.getProvider(IModuleProposalProvider.class)
                            .openProposalDetail(getPageContext(), todoId);
                }

                @Override
                public void back() {
                    finish();
                }
            }).show();
        });
    }

    @Override
    public void initView() {
        // The view model is assigned before the base setup runs, so it is already in place when
        // that setup continues.
        viewModel = getViewModel(TodoSignatureViewModel.class);
        super.initView();
    }
}
