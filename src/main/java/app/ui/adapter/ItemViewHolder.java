/*
 * Holds one inflated item view, forwards its clicks and long clicks to AdapterView-style listeners
 * with the current adapter position, and offers helpers that find a child by id and set text, an
 * image or a color on it. An id of 0 addresses the item view itself.
 */
package app.ui.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickUtils;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    private final AdapterView.OnItemClickListener clickListener;

    private final AdapterView.OnItemLongClickListener longClickListener;

    public ItemViewHolder(View view, AdapterView.OnItemClickListener clickListener, AdapterView.OnItemLongClickListener longClickListener) {
        super(view);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;

        ClickUtils.setDebouncedClickListener(view, this);
        view.setOnLongClickListener(this);

        // A view without a background gets the theme's selectableItemBackground. Padding is saved
        // first and restored afterwards, because setting a background resource can replace the
        // view's padding with the drawable's.
        if (view.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme currentTheme = view.getContext().getTheme();
            int top = view.getPaddingTop();
            int bottom = view.getPaddingBottom();
            int left = view.getPaddingLeft();
            int right = view.getPaddingRight();
            if (currentTheme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                view.setBackgroundResource(typedValue.resourceId);
            }
            view.setPadding(left, top, right, bottom);
        }
    }

    public ItemViewHolder setText(int resourceId, CharSequence charSequence) {
        View view = findView(resourceId);
        if (view instanceof TextView) {
            ((TextView) view).setText(charSequence);
        }
        return this;
    }

    public ItemViewHolder setImageResource(int resourceId, int imageResourceId) {
        View view = findView(resourceId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imageResourceId);
        }
        return this;
    }

    /**
     * color is a color resource id resolved through ContextCompat.getColor, not an ARGB value, so
     * a raw color int would fail the resource lookup.
     */
    public ItemViewHolder setTextColor(int resourceId, int color) {
        View view = findView(resourceId);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), color));
        }
        return this;
    }

    private View findView(int id) {
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        ClickUtils.setDebouncedClickListener(findView(id), listener);
    }

    /**
     * Unchecked cast: a wrong target type only fails, with ClassCastException, where the caller
     * assigns the result.
     */
    public <T> T getView(int id) {
        return (T) findView(id);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // getAdapterPosition is negative (NO_POSITION) while the item is being removed or
            // before layout, so such clicks are dropped. The parent argument is null because no
            // AdapterView exists.
            int position = getAdapterPosition();
            if (position >= 0) {
                clickListener.onItemClick(null, v, position, getItemId());
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (longClickListener != null) {
            int position = getAdapterPosition();
            if (position >= 0) {
                longClickListener.onItemLongClick(null, v, position, getItemId());
            }
        }
        // Returns true even without a listener, so every long press is consumed and is not
        // followed by a click.
        return true;
    }
}
