package com.syneren.lib.form.core;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of a FormView. Each kind of cell names its view type and row layout and binds its own
 * row; FormAdapter registers the layout per type and sizes the row from the flags below.
 */
public abstract class FormCell implements MultiItemEntity {

    /** View types of the cells this library defines. */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    /** Title rows (SingleTextItem); the forms exclude this type from their dividers. */
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_ICON_TEXT = 4;
    public static final int TYPE_SWITCH = 5;
    public static final int TYPE_RADIO_GROUP = 6;
    public static final int TYPE_SEGMENT_TAB = 7;
    public static final int TYPE_TEXT_ICON = 8;
    public static final int TYPE_PHOTO = 9;

    private BaseQuickAdapter adapter;

    private int position;

    /** A visible, non-selectable cell is shown as a fixed-height gap between sections. */
    private boolean visible;

    private boolean selectable;

    /** An editable cell is collapsed to zero height and not bound. */
    private boolean editable;

    /** The layout of this cell's row. */
    public abstract int getLayoutRes();

    /** Shows this cell in its row. */
    public abstract void bind(BaseViewHolder helper);

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isEditable() {
        return editable;
    }

    /** Collapses the cell; a row already shown is rebound at once. */
    public void enableEditable() {
        this.editable = true;
        refresh();
    }

    /** Shows the cell again after enableEditable; a row already shown is rebound at once. */
    public void disableEditable() {
        this.editable = false;
        refresh();
    }

    /** Sets the editable flag (true collapses the cell) and rebinds a row already shown. */
    public void setEditableAndRefresh(boolean editable) {
        this.editable = editable;
        refresh();
    }

    /**
     * Rebinds this cell's row when the cell is in its adapter's data; before the cell is shown,
     * or after it has left the form, there is no row to redraw.
     */
    protected void refresh() {
        if (adapter == null) {
            return;
        }
        int index = adapter.getData().indexOf(this);
        if (index >= 0) {
            adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
        }
    }
}
