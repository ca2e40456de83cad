package com.syneren.lib.form.bean.child;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.lib.form.DrawableRes;
import com.syneren.lib.form.IdRes;
import com.syneren.lib.form.LayoutRes;
import com.syneren.lib.form.core.FormItem;
import com.syneren.lib.form.core.file.PathProvider;

import app.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A grid of photos. An add cell follows the photos while fewer than addPosition are held and
 * calls the listener; with deletable, each photo has a delete mark that removes it.
 */
public class FormPhotoItem extends FormItem {

    public interface PhotoListener {
        void onAddClick(FormPhotoItem item);

        void onPhotoClick(RecyclerView recyclerView, int imageViewId, List<String> photos, int position);
    }

    /**
     * Photos per row of the grid.
     */
    private static final int SPAN_COUNT = 4;

    private final Context context;

    private final int addPosition;

    private final boolean deletable;

    private final boolean locked;

    /**
     * Filled from the builder's list, which is not kept, so later changes to that list are not
     * seen here.
     */
    private final List<PathProvider> photos = new ArrayList<>();

    private final PhotoListener listener;

    /** The adapter of the grid shown last, told of a change before its row is rebound. */
    private PhotoAdapter shown;

    FormPhotoItem(Builder builder) {
        this.context = builder.context;
        this.addPosition = builder.addPosition;
        this.deletable = builder.deletable;
        this.locked = builder.locked;
        this.listener = builder.listener;
        if (builder.photos != null) {
            photos.addAll(builder.photos);
        }
    }

    /**
     * A copy of the photos held, as given to the builder or to addPhotos (a save that changes its
     * list leaves the grid shown as it is); the caller reads them as the type it gave (the app's
     * screens give ImageBean).
     */
    @SuppressWarnings("unchecked")
    public <P extends PathProvider> List<P> getPhotos() {
        return (List<P>) new ArrayList<>(photos);
    }

    /** Appends photos, e.g. the picker's result, and rebinds a row already shown. */
    public void addPhotos(List<? extends PathProvider> photos) {
        this.photos.addAll(photos);
        if (shown != null) {
            shown.notifyDataSetChanged();
        }
        refresh();
    }

    /** How many photos the item still takes, e.g. the most a picker may return. */
    public int getRemainingSlots() {
        // Example: addPosition 9 with 3 photos gives 6. Negative when more photos were given than
        // addPosition.
        return addPosition - photos.size();
    }

    @Override
    public int getItemType() {
        return TYPE_PHOTO;
    }

    @Override
    public int getLayoutRes() {
        return LayoutRes.lib_form_form_photo_item;
    }

    @Override
    public void bind(BaseViewHolder helper) {
        RecyclerView grid = helper.getView(IdRes.recycler_photo_grid_view);
        // A recycled row keeps its layout manager, so one is only set the first time the grid view
        // is bound.
        if (grid.getLayoutManager() == null) {
            grid.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        }
        // A new adapter on each bind reads this item's list, since the row's grid may have shown
        // another item before.
        grid.setAdapter(shown = new PhotoAdapter(grid));
    }

    private List<String> getPaths() {
        List<String> paths = new ArrayList<>();
        for (PathProvider photo : photos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    private class PhotoAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        private final RecyclerView grid;

        PhotoAdapter(RecyclerView grid) {
            this.grid = grid;
        }

        private boolean showsAddCell() {
            // With addPosition 0, the builder's default, no add cell ever shows.
            return photos.size() < addPosition;
        }

        @Override
        public int getItemCount() {
            return photos.size() + (showsAddCell() ? 1 : 0);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutRes.lib_form_form_photo_item_item_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, int position) {
            ImageView photoView = holder.getView(IdRes.iv_photo);
            // Only true when showsAddCell holds, as getItemCount counts the add cell only then.
            // Click listener and delete mark are set in both branches because cells swap roles
            // when recycled.
            if (position == photos.size()) {
                // the add cell
                photoView.setImageResource(DrawableRes.lib_form_ic_add_photo);
                holder.setGone(IdRes.iv_delete, false);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddClick(FormPhotoItem.this);
                        }
                    }
                });
                return;
            }
            ImageLoader.with(photoView).load(photos.get(position).getPath()).display();
            holder.setGone(IdRes.iv_delete, deletable);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read at click time, so it matches the list after earlier
                        // deletes.
                        listener.onPhotoClick(grid, IdRes.iv_photo, getPaths(), holder.getAdapterPosition());
                    }
                }
            });
            holder.getView(IdRes.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 while the list is laid out again; the range check
                    // drops such clicks. After a removal the add cell comes back once fewer than
                    // addPosition photos remain.
                    int index = holder.getAdapterPosition();
                    if (index >= 0 && index < photos.size()) {
                        photos.remove(index);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public static class Builder extends FormItem.Builder<FormPhotoItem, Builder> {

        private final Context context;

        private int addPosition;

        private boolean deletable;

        private boolean locked;

        private List<? extends PathProvider> photos;

        private PhotoListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /** How many photos the item takes; the add cell shows until then. */
        public Builder setAddPosition(int addPosition) {
            this.addPosition = addPosition;
            return this;
        }

        public Builder setDeletable(boolean deletable) {
            this.deletable = deletable;
            return this;
        }

        public Builder setLocked(boolean locked) {
            this.locked = locked;
            return this;
        }

        public Builder setPhotos(List<? extends PathProvider> photos) {
            this.photos = photos;
            return this;
        }

        /**
         * Makes photo the only photo; one without a path (e.g. the empty cover of a new record)
         * leaves the item without photos, so its add cell shows.
         */
        public Builder setPhoto(PathProvider photo) {
            // photo must not be null, as its path is read; an empty or null path counts as no
            // photo.
            this.photos = TextUtils.isEmpty(photo.getPath())
                    ? null : Collections.singletonList(photo);
            return this;
        }

        public Builder setListener(PhotoListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        protected FormPhotoItem create() {
            return new FormPhotoItem(this);
        }
    }
}
