/*
 * Displays one local file inside a TbsReaderView that fills the fragment. onCreateView inflates
 * the layout. onActivityCreated then finds the views, wires the error buttons and checks the path
 * from the arguments; only after that does it create the reader and open the file. When the reader
 * cannot pre-open the extension, an error panel offers a retry or hands the file to another app
 * via FileOpener. onDestroy stops the reader.
 */
package com.syneren.collection.asset.ui.office;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.TbsReaderView;

import app.core.lib.R;
import app.ui.util.ClickUtils;

import java.io.File;

public class TBSFileViewFragment extends Fragment implements TbsReaderView.ReaderCallback {


    private FrameLayout rootLayout;
    private TbsReaderView readerView;

    private String filePath;

    private View rootView;
    private ViewGroup errorLayout;

    /**
     * The path is read back by getFilePathArgument under the same key.
     */
    public static TBSFileViewFragment newInstance(String filePath) {
        Bundle args = new Bundle();
        args.putString("filePath", filePath);

        TBSFileViewFragment instance = new TBSFileViewFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // rootView was set by onCreateView, which runs before this method.
        rootLayout = (FrameLayout) rootView.findViewById(R.id.fl_rootview);
        errorLayout = (ViewGroup) rootView.findViewById(R.id.ll_error_handle);
        // The buttons read filePath only when clicked, so binding them before it is assigned is
        // fine.
        bindErrorActions(errorLayout);

        filePath = getFilePathArgument();
        // A missing or non-file path finishes the activity and skips the code below.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).isFile()) {
            Toast.makeText(getContext(), R.string.file_not_exist, Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }

        // Passing this routes reader events to onCallBackAction.
        readerView = new TbsReaderView(requireContext(), this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        readerView.setLayoutParams(params);

        rootLayout.addView(readerView);

        // 加载文件
        openFile(filePath);
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
        // Only logs; no reader action changes this fragment's state.
        Log.d("TBSFileViewFragment", "onCallBackAction " + integer + "," + o + "," + o1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.lib_file_fragment_tbs_file_view, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // readerView is created in onActivityCreated and stays null when the file was missing.
        if (readerView != null) {
            readerView.onStop();
        }
    }

    private void bindErrorActions(ViewGroup errorLayout) {
        ClickUtils.setDebouncedClick(rootView.findViewById(R.id.btn_retry_with_tbs), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile(filePath);
            }
        });

        ClickUtils.setDebouncedClick(rootView.findViewById(R.id.btn_view_with_other_app), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileOpener.openWithOtherApp(v.getContext(), filePath);
            }
        });
    }

    private void openFile(String filePath) {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // tempPath points the reader at the external storage root for its scratch files.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());

        // preOpen gets the bare extension; a false result hides the reader and shows the error
        // panel with its retry and other-app buttons.
        if (readerView.preOpen(getFileExtension(filePath), false)) {
            readerView.openFile(bundle);

            readerView.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
        } else {
            readerView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private String getFilePathArgument() {
        if (getArguments() != null) {
            return getArguments().getString("filePath");
        }

        return null;
    }

    private String getFileExtension(String fileName) {
        // Returns the text after the last dot, so "/sdcard/a.docx" gives "docx". With no dot,
        // lastIndexOf returns -1, so the whole string is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }
}
