/*
 * Bottom-anchored dialog that walks a region tree one level per ViewPager page, with a scrollable
 * tab strip titled by the chosen names. onCreate reads the tree from arguments, and
 * onActivityCreated sizes the window before calling initViews and then bindListeners, which needs
 * the views found by initViews. Child list pages call onRegionSelected. A node without children
 * goes to the listener and closes the dialog. A node with children adds the next page or replaces
 * the pages after the current one. selectedTrees and pageCount are updated together, so pageCount
 * stays one more than the number of chosen nodes, which the adapter reads.
 */
package com.syneren.module.active.dialog.address;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syneren.module.active.bean.RegionTree;

import com.syneren.module.active.R;
import app.ui.util.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 【筛选】地区选择对话框
 * <p>
 * 支持<b>多级联动</b>的地址选择对话框
 * <p>
 * 介绍：本Dialog支持传递一个以树结构数据模型，选择有下级的地区时，会自动生成下一级的ViewPager子页面。
 */
public class SelectAddressDialogFragment extends DialogFragment implements SelectAddressListFragment.OnRegionSelectedListener {

    /**
     * Top-level regions; replaced by an empty list in onCreate if none were passed, so it is not
     * null afterwards.
     */
    private List<RegionTree> addressTree;
    /**
     * Entry i is the node chosen on page i; page i+1 lists that node's childList.
     */
    private List<RegionTree> selectedTrees = new ArrayList<>();
    private OnAddressSelectedListener listener;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView titleView;
    private ImageView closeButton;
    private int pageCount;
    private String title;
    private AddressPagerAdapter pagerAdapter;

    /**
     * Needs getView to be non-null. Resets pageCount to 1, so only the top-level page shows at
     * first.
     */
    private void initViews() {
        titleView = getView().findViewById(R.id.tvTitle);
        tabLayout = getView().findViewById(R.id.tabLayout);
        viewPager = getView().findViewById(R.id.viewPager);
        closeButton = getView().findViewById(R.id.ivClose);

        titleView.setText(title);
        pageCount = 1;

        //setup adapter
        pagerAdapter = new AddressPagerAdapter(getChildFragmentManager());

        //add adapter
        viewPager.setAdapter(pagerAdapter);

        //tabLayout setupWithViewPager
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // After this, tab titles come from getPageTitle and are rebuilt whenever the adapter is
        // notified.
        tabLayout.setupWithViewPager(viewPager);
    }

    // Close button and tab listeners
    private void bindListeners() {
        ClickUtils.setDebouncedClick(closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        Point point = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(point);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, two thirds of the screen height (a 1920-pixel-high display gives 1280),
        // strongly dimmed and pinned to the bottom.
        attributes.height = point.y * 2 / 3;
        attributes.dimAmount = 0.8f;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // The window attributes are applied before super.onActivityCreated, then the views are set
        // up.
        super.onActivityCreated(savedInstanceState);

        initViews();
        bindListeners();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys must match those written by newInstance.
        if (getArguments() != null) {
            title = getArguments().getString("Title");
            addressTree = (List<RegionTree>) getArguments().getSerializable("AddressTreeList");
        }

        if (addressTree == null) {
            addressTree = new ArrayList<>();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are dropped and the window
        // size set in onActivityCreated decides the size.
        return inflater.inflate(R.layout.module_active_dialog_select_address, null);
    }

    public static SelectAddressDialogFragment newInstance(String title, List<RegionTree> addressTree) {
        Bundle args = new Bundle();
        args.putString("Title", title);
        // The cast requires a Serializable list such as ArrayList; any other list type throws
        // ClassCastException here.
        args.putSerializable("AddressTreeList", (Serializable) addressTree);
        SelectAddressDialogFragment fragment = new SelectAddressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    // Dialog with the bottom menu style
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tapping outside the dialog cancels it.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomMenu);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onRegionSelected(RegionTree addressTree, int position) {

        if (!addressTree.haveChild) {
            if (listener != null) {
                listener.onAddressSelected(addressTree);
            }
            dismiss();
            return;
        }

        // 在最后一页选择时追加下一页；否则 pageCount = position+2，并清空之后的页面
        if (pageCount - 1 == position) {
            pageCount += 1;
            selectedTrees.add(addressTree);
        } else {
            // Example: with pages A, B and "请选择" (pageCount 3, selectedTrees [A,B]), picking X on
            // page 0 gives pageCount 2, drops cached pages 1 and 2, and leaves selectedTrees [X].
            pageCount = position + 2;
            for (int i = position + 1; i <= selectedTrees.size(); i++) {
                // Removing the cached fragments makes getPageFragment rebuild those pages from the
                // new child lists.
                if (pagerAdapter.fragmentCache.get(i) != null)
                    pagerAdapter.fragmentCache.remove(i);
            }
            while (selectedTrees.size() > position) {
                selectedTrees.remove(selectedTrees.size() - 1);
            }
            selectedTrees.add(addressTree);
        }

        // With getItemPosition returning POSITION_NONE, this rebuilds every page and tab. The tab
        // at position+1 always exists because pageCount is at least position+2.
        pagerAdapter.notifyDataSetChanged();
        //change page and tab
        tabLayout.getTabAt(position + 1).select();
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(RegionTree addressTree);
    }

    private class AddressPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fragments keyed by page position, built lazily and removed when a page's content
         * changes.
         */
        public HashMap<Integer, Fragment> fragmentCache = new HashMap<>();

        private Fragment getPageFragment(int position) {
            if (fragmentCache.get(position) == null) {
                Fragment addressFragment = SelectAddressListFragment.newInstance(getPageTrees(position), getSelectedTree(position), position);
                fragmentCache.put(position, addressFragment);
            }
            return fragmentCache.get(position);
        }

        /**
         * FragmentPagerAdapter tags fragments by item id. Using the creation time of the cached
         * fragment gives a rebuilt page a new tag, so the fragment manager does not reattach the
         * old fragment at that position.
         */
        private long getPageItemId(int position) {
            long itemId = -1;
            if (getItem(position) instanceof SelectAddressListFragment) {
                itemId = ((SelectAddressListFragment) getItem(position)).startTime;
            }
            return itemId;
        }

        /**
         * Page 0 lists the top-level tree, and page n lists the children of the node chosen on
         * page n-1. Negative positions get an empty list.
         */
        private List<RegionTree> getPageTrees(int position) {
            if (position == 0) {
                return addressTree;
            } else if (position > 0) {
                return selectedTrees.get(position - 1).childList;
            } else {
                return new ArrayList<RegionTree>();
            }
        }

        /**
         * The node chosen on this page, used for its check mark; null for the newest page.
         */
        private RegionTree getSelectedTree(int position) {
            if (selectedTrees.size() > position) {
                return selectedTrees.get(position);
            } else {
                return null;
            }
        }

        public AddressPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getPageFragment(position);
        }

        @Override
        public long getItemId(int position) {
            return getPageItemId(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Chosen pages show the region name; the last, unchosen page shows "请选择".
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (selectedTrees.size() > position) {
                return selectedTrees.get(position).regionName;
            }
            return "请选择";
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }


}
