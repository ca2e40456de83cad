/*
 * Opens a full-screen image viewer over a RecyclerView of thumbnails, starting from the tapped
 * item's ImageView. The short show resolves a context and delegates with saving enabled. The full
 * show copies the URL list, finds the start thumbnail, and hands XPopup two callbacks. One
 * re-finds the thumbnail for whichever page is current. The other loads each URL with Glide and
 * optionally adds long-press saving. If the start item is not laid out, nothing is shown.
 */
package com.syneren.collection.asset.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.syneren.collection.asset.helper.ImageSaveHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ImagePreviewHelper {

    /**
     * This looks up the child by adapter position among the children currently laid out,
     * so an item scrolled out of view gives null.
     */
    private static ImageView getImageView(RecyclerView recyclerView, int viewId, int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        View itemView = holder == null ? null : holder.itemView;
        if (itemView == null) {
            return null;
        }

        // If the item root is itself an ImageView it is returned directly and viewId is ignored.
        if (itemView instanceof ImageView) {
            return (ImageView) itemView;
        }

        // Otherwise the view is searched for by viewId, which gives null if the item layout has no
        // such view.
        return itemView.findViewById(viewId);
    }

    /**
     * The convenience overload always enables long-press saving.
     */
    public static void show(RecyclerView recyclerView, int viewId, List<String> urls, int position) {
        Context context = recyclerView.getContext();
        // Unwraps a single ContextWrapper level when the RecyclerView's context is not an
        // Activity; a wrapper nested more than one level deep stays wrapped.
        if (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        show(context, recyclerView, viewId, urls, position, true);
    }

    public static void show(Context context, RecyclerView recyclerView, int viewId, List<String> urls, int position, boolean allowSaveImage) {
        // Copies the URLs into a new raw ArrayList, so later changes to the caller's list do not
        // reach the viewer.
        ArrayList urlList = new ArrayList<>(urls);

        ImageView animImage = getImageView(recyclerView, viewId, position);
        // The preview silently does nothing when the start item is scrolled out of view.
        if (animImage == null) return;

        new com.lxj.xpopup.XPopup.Builder(context)
                .asImageViewer(animImage,
                        position,
                        urlList,
                        false,
                        true,
                        -1, -1, -1, false,
                        new com.lxj.xpopup.interfaces.OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(com.lxj.xpopup.core.ImageViewerPopupView popupView, int position) {
                                // Called when the viewer moves to another page; if that item is
                                // off-screen the update is skipped and the previous source view
                                // stays in use.
                                ImageView animImage = getImageView(recyclerView, viewId, position);
                                if (animImage == null) return;
                                popupView.updateSrcView(animImage);
                            }
                        },
                        new com.lxj.xpopup.interfaces.XPopupImageLoader() {
                            @Override
                            public void loadImage(int position, Object url, ImageView imageView) {
                                // The long-press listener is attached each time an image loads and
                                // opens the save dialog for that image's URL string.
                                if (allowSaveImage) {
                                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View view) {
                                            ImageSaveHelper.showSaveImageDialog(view, url.toString());
                                            return true;
                                        }
                                    });
                                }
                                // Each URL is loaded into the viewer's ImageView through its
                                // toString() value.
                                com.bumptech.glide.Glide.with(imageView).load(url.toString()).into(imageView);
                            }

                            @Override
                            public File getImageFile(Context context, Object uri) {
                                // Blocks the calling thread on Glide's future; on
                                // ExecutionException or InterruptedException the stack trace is
                                // printed and null is returned.
                                try {
                                    RequestBuilder<File> request = com.bumptech.glide.Glide.with(context).downloadOnly();
                                    request.load(uri);
                                    return (File) request.submit().get();
                                } catch (ExecutionException e) {
                                    e.printStackTrace();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        }).show();
    }

}
