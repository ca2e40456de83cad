/*
 * Wraps a SectionController in a layout component so callers manage a list of sections through the
 * view. Every public section method fetches the controller with getControllerComponent() and
 * delegates to it. Listener getters and setters pass straight through, so the adapter keeps no
 * listener state of its own. The add and prepare methods return the controller typed as
 * Section<D>, which gives callers a handle on it. The nested ItemAdapter and ItemViewHolder define
 * how each item's view is created and bound.
 */
package app.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.components.view.ComponentLayout;
import app.sections.listener.AddSectionListener;
import app.sections.listener.AddSectionRequestListener;
import app.sections.listener.AllSectionsRemoveRequestListener;
import app.sections.listener.AllSectionsRemovedListener;
import app.sections.listener.RemoveSectionListener;
import app.sections.listener.RemoveSectionRequestListener;

/**
 * D is the data type of one section item, and the same D types the controller, the listeners and
 * the item holders.
 */
public class SectionAdapter<D> extends ComponentLayout<SectionViewHolder, SectionController<D>> {

    public SectionAdapter(Context context) {
        super(context);
    }

    /**
     * Asks the controller to prepare its sections, then returns that same controller as the
     * Section handle, so no new object is created here.
     */
    public Section<D> prepareSections() {
        SectionController<D> controller = getControllerComponent();
        controller.prepareSections();
        return controller;
    }

    /**
     * The count comes from the controller; the adapter holds no count of its own.
     */
    public int getSectionCount() {
        return getControllerComponent().getSectionCount();
    }

    /**
     * This getter and the listener getters and setters after it each map one-to-one onto the
     * controller, which is where the listeners are actually stored.
     */
    public AddSectionListener<D> getOnAddSectionListener() {
        return getControllerComponent().getAddSectionListener();
    }

    public AddSectionRequestListener<D> getOnAddSectionRequestListener() {
        return getControllerComponent().getAddSectionRequestListener();
    }

    public AllSectionsRemoveRequestListener getOnAllSectionsRemoveRequestListener() {
        return getControllerComponent().getAllSectionsRemoveRequestListener();
    }

    public AllSectionsRemovedListener getOnAllSectionsRemovedListener() {
        return getControllerComponent().getAllSectionsRemovedListener();
    }

    public RemoveSectionListener getOnRemoveSectionListener() {
        return getControllerComponent().getRemoveSectionListener();
    }

    public RemoveSectionRequestListener<D> getOnRemoveSectionRequestListener() {
        return getControllerComponent().getRemoveSectionRequestListener();
    }

    public void setOnAddSectionListener(AddSectionListener<D> addSectionListener) {
        getControllerComponent().setAddSectionListener(addSectionListener);
    }

    public void setOnAddSectionRequestListener(AddSectionRequestListener<D> listener) {
        getControllerComponent().setAddSectionRequestListener(listener);
    }

    public void setOnAllSectionsRemoveRequestListener(AllSectionsRemoveRequestListener listener) {
        getControllerComponent().setAllSectionsRemoveRequestListener(listener);
    }

    public void setOnAllSectionsRemovedListener(AllSectionsRemovedListener listener) {
        getControllerComponent().setAllSectionsRemovedListener(listener);
    }

    public void setOnRemoveSectionListener(RemoveSectionListener listener) {
        getControllerComponent().setRemoveSectionListener(listener);
    }

    public void setOnRemoveSectionRequestListener(RemoveSectionRequestListener<D> listener) {
        getControllerComponent().setRemoveSectionRequestListener(listener);
    }

    @Override
    public SectionViewHolder createViewHolder(LayoutInflater inflater) {
        return new SectionViewHolder(this);
    }

    @Override
    public SectionController<D> createController() {
        return new SectionController<>();
    }

    // 添加层级内容
    public Section<D> addSections(SectionAdapter.ItemAdapter atm) {
        SectionController<D> controller = getControllerComponent();
        controller.addSections(atm);
        return controller;
    }

    /**
     * Adds one data item through the controller and returns the controller, so repeated calls all
     * act on the same Section.
     */
    public Section<D> addSection(D data) {
        SectionController<D> sc = getControllerComponent();
        sc.addSection(data);
        return sc;
    }

    // 根据索引获取层级
    public ItemViewHolder<D> getSection(int index) {
        SectionController<D> controller = getControllerComponent();
        ItemViewHolder<D> itemViewHolder = controller.getSection(index);
        return itemViewHolder;
    }

    /**
     * Subclasses decide how items of type D become views: createItemViewHolder builds a holder for
     * each view type, and bindViewHolder fills it.
     */
    public static abstract class ItemAdapter<D, VH extends ItemViewHolder<D>> {
        // 返回默认的 Item 类型
        protected int getItemViewType(D d, int index) {
            return -95621;
        }

        protected abstract VH createItemViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

        /**
         * The default binding ignores the index and passes only the data to the holder's final
         * bind, which in turn calls onBind.
         */
        protected void bindViewHolder(VH holder, D d, int index) {
            holder.bind(d);
        }
    }

    /**
     * Wraps one item view; the view is fixed at construction and exposed through getView.
     */
    public static abstract class ItemViewHolder<D> {
        private final View itemView;

        public ItemViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Declared final so subclasses cannot skip the onBind step; they customize binding in
         * onBind instead.
         */
        final void bind(D data) {
            onBind(data);
        }

        protected abstract void onBind(D data);

        public View getView() {
            return itemView;
        }

        /**
         * Package-private hook that does nothing here; only code in this package can call or
         * override it.
         */
        void onPositionChanged(int newIndex) {
        }
    }
}
