/*
 * Opens a document or URL in a full-screen viewer by picking a fragment from the path's file
 * extension and launching it inside ContainerActivity. The convenience entry points wrap a path in
 * a DocBean and pass it to openDocWithTitle. That method asks getDocType for a numeric type and
 * maps it to the office, PDF, image, video or web-view fragment. openImage and openLocalHtml skip
 * type detection and go straight to their viewer.
 */
package com.syneren.collection.asset.helper;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.LogUtils;
import com.syneren.asset.bean.DocBean;
import com.syneren.collection.asset.ui.image.ImageFragment;
import com.syneren.collection.asset.ui.office.OfficeFragment;
import com.syneren.collection.asset.ui.pdf.PdfFragment;
import com.syneren.collection.asset.ui.video.VideoFragment;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.ContainerActivity;

public class DocOpenHelper {


    /**
     * Leaves the name unset; the viewer title comes from openDoc's default.
     */
    public static void openDocByPath(Context context, String path) {
        DocBean docBean = new DocBean();
        docBean.setPath(path);
        openDoc(context, docBean);
    }


    /**
     * Always uses the image viewer, whatever the extension, and uses the given title as the
     * DocBean name.
     */
    public static void openImage(Context context, String url, String title) {
        LogUtils.dTag("openImage Url", url);
        DocBean docBean = new DocBean();
        docBean.setName(title);
        docBean.setPath(url);
        ContainerActivity.startWithArgs(context, ImageFragment.class.getCanonicalName(), ImageFragment.createArgs(docBean.getName(), docBean.getPath()));
    }

    public static void openDocWithName(Context context, String url, String docName) {
        DocBean docBean = new DocBean();
        docBean.setName(docName);
        docBean.setPath(url);
        openDoc(context, docBean);
    }


    /**
     * Passes the fixed default title rather than the DocBean's name.
     */
    public static void openDoc(Context context, DocBean docBean) {
        openDocWithTitle(context, docBean, "查看详情");
    }

    public static void openDocWithTitle(Context context, DocBean docBean, String title) {
        // A null bean is ignored silently. A null or empty path is still launched, as type 0 in
        // the web view.
        if (docBean == null) return;
        LogUtils.dTag("openFile Url", docBean.getPath());

        int docType = getDocType(docBean.getPath());

        // An empty or null title falls back to the same default that openDoc uses.
        if (TextUtils.isEmpty(title)) {
            title = "查看详情";
        }
        // Type values come from getDocType: 1 office, 2 PDF, 3 image, 4 video, 5 web URL, and 0
        // for anything else, which also opens the web view.
        switch (docType) {
            case 1: {   // office 文档
                ContainerActivity.startWithArgs(context, OfficeFragment.class.getCanonicalName(), OfficeFragment.buildArguments(title, docBean.getPath()));
                break;
            }
            case 2: {   // pdf 文档
                ContainerActivity.startWithArgs(context, PdfFragment.class.getCanonicalName(), PdfFragment.createArguments(title, docBean.getPath()));
                break;
            }
            case 3: {
                ContainerActivity.startWithArgs(context, ImageFragment.class.getCanonicalName(), ImageFragment.createArgs(title, docBean.getPath()));
                break;
            }
            case 4: {
                ContainerActivity.startWithArgs(context, VideoFragment.class.getCanonicalName(), VideoFragment.createArguments(title, docBean.getPath(), null));
                break;
            }

            case 5: {      //网页
                ContainerActivity.startWithArgs(context, WebViewFragment.class.getCanonicalName(), WebViewFragment.createArguments(title, docBean.getPath()));
                break;
            }
            default: {  //当前的都打开一个 webview 去打开
                ContainerActivity.startWithArgs(context, WebViewFragment.class.getCanonicalName(), WebViewFragment.createArguments(title, docBean.getPath()));
                break;
            }
        }
    }

    /**
     * rootDir goes to the three-argument WebViewFragment.createArguments along with the title and
     * url.
     */
    public static void openLocalHtml(Context context, String title, String url, String rootDir) {
        LogUtils.dTag("openLocalHtml Url", url);
        ContainerActivity.startWithArgs(context, WebViewFragment.class.getCanonicalName(), WebViewFragment.createArguments(title, url, rootDir));
    }

    public static int getDocType(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        } else {
            // Drops everything from the first question mark onward, so a query string does not
            // hide the extension.
            url = url.replaceAll("\\?.*", "");
        }
        String ext = com.blankj.utilcode.util.FileUtils.getFileExtension(url);
        if (isOffice(ext)) {
            return 1;
        } else if (isPdf(ext)) {
            return 2;
        } else if (isImage(ext)) {
            return 3;
        } else if (isVideo(ext)) {
            return 4;
        } else if (RegexUtils.isURL(url)) {
            return 5;
        }

        return 0;
    }

    private static boolean isOffice(String ext) {
        // Matching ignores case, so "DOCX" and "docx" both count.
        return ext.equalsIgnoreCase("doc")
                || ext.equalsIgnoreCase("docx")
                || ext.equalsIgnoreCase("xls")
                || ext.equalsIgnoreCase("xlsx")
                || ext.equalsIgnoreCase("ppt")
                || ext.equalsIgnoreCase("pptx");
    }

    private static boolean isPdf(String ext) {
        return ext.equalsIgnoreCase("pdf");
    }

    private static boolean isImage(String ext) {
        return ext.equalsIgnoreCase("png")
                || ext.equalsIgnoreCase("jpg")
                || ext.equalsIgnoreCase("jpeg")
                || ext.equalsIgnoreCase("bmp");
    }

    private static boolean isVideo(String ext) {
        return ext.equalsIgnoreCase("mp4")
                || ext.equalsIgnoreCase("wmv");
    }

}
