package app.sections;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.components.view.ComponentLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of a SectionAdapter: each datum gets a holder from the item adapter, bound and
 * added to the adapter's view in order; the listeners hear of each change.
 */
class SectionController<D> extends SectionListenerHolder<D> implements Section<D>, ComponentLayout.Controller<SectionViewHolder> {

    private final List<D> data = new ArrayList<>();

    /**
     * Parallel to data: holders.get(i) is the view holder made for data.get(i).
     */
    private final List<SectionAdapter.ItemViewHolder<D>> holders = new ArrayList<>();

    private SectionAdapter.ItemAdapter<D, SectionAdapter.ItemViewHolder<D>> itemAdapter;

    private ViewGroup parent;

    @Override
    public void attach(SectionViewHolder viewComponent) {
        // Must run before any section is added, since addSection inflates into parent.
        parent = (ViewGroup) viewComponent.getView();
    }

    /** Removes every section, when the listener allows it, to fill them anew. */
    void prepareSections() {
        // A listener can refuse; then data, holders and views all stay as they are.
        if (!canRemoveAllSections()) {
            return;
        }
        data.clear();
        holders.clear();
        parent.removeAllViews();
        onAllSectionsRemoved();
    }

    int getSectionCount() {
        return data.size();
    }

    @SuppressWarnings("unchecked")
    void addSections(SectionAdapter.ItemAdapter itemAdapter) {
        // Only keeps the adapter; it must be set before addSection, which uses it for every
        // section.
        this.itemAdapter = itemAdapter;
    }

    void addSection(D datum) {
        // Taken before the datum is added: the first section gets 0, the next 1.
        int index = data.size();
        SectionAdapter.ItemViewHolder<D> holder = itemAdapter.createItemViewHolder(
                LayoutInflater.from(parent.getContext()), parent, itemAdapter.getItemViewType(datum, index));
        // Bound before it joins the view tree; listeners hear only once the section is in place.
        itemAdapter.bindViewHolder(holder, datum, index);
        data.add(datum);
        holders.add(holder);
        parent.addView(holder.getView());
        onSectionAdded(datum, index);
    }

    SectionAdapter.ItemViewHolder<D> getSection(int index) {
        return holders.get(index);
    }
}
