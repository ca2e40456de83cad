/*
 * Base adapter that serves one item layout to both a RecyclerView and an AdapterView, keeping a
 * single list behind both APIs. Subclasses only implement bindItem. getView reuses the
 * RecyclerView holder creation and binding path. setItems notifies both the RecyclerView observers
 * and the ListAdapter observers, which are held in a separate DataSetObservable.
 */
package app.ui.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> implements ListAdapter {

    private final int layoutRes;
    /**
     * Observers registered through the ListAdapter API live here, apart from RecyclerView's own
     * observers, and dispatchChanged is the call that reaches them.
     */
    private final DataSetObservable observable = new DataSetObservable();
    private AdapterView.OnItemClickListener clickListener;
    private AdapterView.OnItemLongClickListener longClickListener;

    private final List<T> items;

    public ItemAdapter(int layoutRes) {
        setHasStableIds(false);
        this.items = new ArrayList<>();
        this.layoutRes = layoutRes;
    }

    public ItemAdapter<T> setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }


    public void dispatchChanged() {
        observable.notifyChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;

        // A recycled view carries its holder in its tag, set when the view was first created
        // below, so binding skips inflation.
        if (convertView != null) {
            holder = (ItemViewHolder) convertView.getTag();
        } else {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        }
        onBindViewHolder(holder, position);
        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        observable.registerObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        observable.unregisterObserver(dataSetObserver);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int i) {
        return true;
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Positions past the end of the list bind with null data, so bindItem must accept a null
        // item.
        bindItem(holder, position < items.size() ? items.get(position) : null, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(
                layoutRes, parent, false
            ),
            clickListener, longClickListener
        );
    }

    protected abstract void bindItem(ItemViewHolder holder, T data, int position);

    public List<T> getItems() {
        return items;
    }

    public ItemAdapter<T> setItems(Collection<T> items) {
        // The copy is taken before clearing so that passing the adapter's own list, as returned by
        // getItems, does not empty the source before addAll runs.
        List<T> copy = new ArrayList<>(items);
        this.items.clear();
        this.items.addAll(copy);
        // Both calls are needed: notifyDataSetChanged updates RecyclerView observers, and
        // dispatchChanged updates AdapterView observers.
        notifyDataSetChanged();
        dispatchChanged();
        return this;
    }

    /**
     * The collection must be a List, or the cast throws ClassCastException. It is stored as is, so
     * later changes to it show up in the adapter without any notification.
     */
    public ItemAdapter(Collection<T> items, int layoutRes) {
        setHasStableIds(false);
        this.items = (List<T>) items;
        this.layoutRes = layoutRes;
    }

}
