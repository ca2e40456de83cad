/*
 * Describes the app's bottom navigation bar and answers which tab positions hold a given type.
 * getFuncTypePositionSparseArray builds an index from type to tab positions once, under a lock.
 * The static helpers for to-do and IM tabs query that index. Each AppBottomBarItem resolves its
 * own icon pair and the fragment shown for its tab. The index is transient and is rebuilt after
 * deserialization through readResolve.
 */
package com.syneren.collection.asset.bean.config.layout;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.config.EmbededPicConfig;
import com.syneren.asset.bean.config.SourceConfig;
import com.syneren.asset.bean.config.page.IFunctionItem;
import com.syneren.lib.router.provdier.IModuleMainProvider;

import app.api.DrawableIds;
import app.router.FragmentFactory;
import app.router.TabFragmentFactory;
import app.router2.ModuleServices;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppLayoutWithBottomBar implements Serializable {

    /**
     * Lazily built cache. The key is funcType for items whose pageType is 0 or 9999, otherwise
     * pageType, and the value lists tab positions in bar order. It is built only once, so later
     * edits to bottomBar are not reflected.
     */
    private transient SparseArray<List<Integer>> mPagePositionSparseArray;

    /**
     * Guards the lazy build. Because it is final and transient, it would be null after default
     * deserialization, so readResolve replaces the read object with a freshly constructed one.
     */
    private final transient Object mLock = new Object();

    public List<AppBottomBarItem> bottomBar;

    /**
     * Requires bottomBar to be non-null. Example: items (pageType 0, funcType 2), (pageType 5,
     * funcType 7) and (pageType 9999, funcType 2) give key 2 -> [0, 2] and key 5 -> [1]. funcType
     * and pageType keys share one array, so a pageType equal to a funcType value lands under the
     * same key.
     */
    public SparseArray<List<Integer>> getFuncTypePositionSparseArray() {
        synchronized (mLock) {
            if (mPagePositionSparseArray == null) {
                mPagePositionSparseArray = new SparseArray<>(bottomBar.size());
                for (int i = 0; i < bottomBar.size(); i++) {
                    if (bottomBar.get(i).pageType == 0 || bottomBar.get(i).pageType == 9999) {
                        putPagePositionSparseArray(mPagePositionSparseArray, bottomBar.get(i).funcType, i);
                    } else {
                        putPagePositionSparseArray(mPagePositionSparseArray, bottomBar.get(i).pageType, i);
                    }
                }
            }
            return mPagePositionSparseArray;
        }
    }

    /**
     * Appends position to the list stored under pageFuncType, creating a one-element list the
     * first time a key appears. Duplicate types therefore keep every position.
     */
    private void putPagePositionSparseArray(SparseArray<List<Integer>> sparseArray, int pageFuncType, int position) {
        List<Integer> list = sparseArray.get(pageFuncType);
        if (null == list) {
            List<Integer> mArrayList = new ArrayList<>();
            mArrayList.add(position);
            sparseArray.put(pageFuncType, mArrayList);
        } else {
            list.add(position);
        }
    }

    /**
     * Returns a new instance that shares the same bottomBar list. The constructor initializes the
     * lock, and the index starts empty and is rebuilt on first use.
     */
    private Object readResolve() {
        AppLayoutWithBottomBar copy = new AppLayoutWithBottomBar();
        copy.bottomBar = bottomBar;
        return copy;
    }

    /**
     * True when either to-do type is a key of the index, whether that key came from a funcType or
     * a pageType.
     */
    public boolean isHaveTodoListFuncType() {
        SparseArray<List<Integer>> typePositionSparseArray = getFuncTypePositionSparseArray();
        boolean isHasTodoList = false;
        for (int type : getTodoListFuncTypes()) {
            if (!isHasTodoList && typePositionSparseArray.indexOfKey(type) >= 0) {
                isHasTodoList = true;
                break;
            }
        }
        return isHasTodoList;
    }

    /**
     * Builds a new array on each call, so a caller may modify it without affecting other callers.
     */
    public static int[] getTodoListFuncTypes() {
        return new int[]{2, 1537};
    }

    /**
     * Collects the positions of type 2 first, then those of type 1537, each in bar order. For
     * example, type 2 at [3] and type 1537 at [1] give [3, 1]. A null layout or no match gives an
     * empty list.
     */
    public static List<Integer> getTodoTabPosition(AppLayoutWithBottomBar appLayoutWithBottomBar) {
        List<Integer> todoPos = new ArrayList<>();
        if (appLayoutWithBottomBar == null) {
            return todoPos;
        }
        SparseArray<List<Integer>> typePositionSparseArray = appLayoutWithBottomBar.getFuncTypePositionSparseArray();
        for (int type : getTodoListFuncTypes()) {
            List<Integer> positionList = typePositionSparseArray.get(type);
            if (ObjectUtils.isNotEmpty(positionList)) {
                todoPos.addAll(positionList);
            }
        }
        return todoPos;
    }

    /**
     * Returns only the first position stored for the IM type, or -1 when the layout is null or has
     * no such tab.
     */
    public static int getIMTabPosition(AppLayoutWithBottomBar appLayoutWithBottomBar) {
        int position = -1;
        if (appLayoutWithBottomBar == null) {
            return position;
        }
        SparseArray<List<Integer>> typePositionSparseArray = appLayoutWithBottomBar.getFuncTypePositionSparseArray();
        // 5377 is the IM message tab type
        List<Integer> positionList = typePositionSparseArray.get(5377);
        if (!ObjectUtils.isEmpty(positionList)) {
            position = positionList.get(0);
        }
        return position;
    }

    /**
     * One tab of the bottom bar, exposed through IFunctionItem with funcType as its type and text
     * as its title. It reports its ID, count and URL as null.
     */
    public static class AppBottomBarItem implements Serializable, IFunctionItem {
        public EmbededPicConfig pic;
        public String text;
        public int number;
        public int pageType;
        public int funcType;
        public boolean isSelected;
        public SourceConfig source;

        @Override
        public String getId() {
            return null;
        }

        @Override
        public String getTitle() {
            return text;
        }

        @Override
        public String getCount() {
            return null;
        }

        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public SourceConfig getSource() {
            return source;
        }

        @Override
        public int getType() {
            return funcType;
        }

        /**
         * Returns {pressed, normal} drawable IDs for the configured icon type, the default pair
         * for an unrecognized type, and {0, 0} when no pic is set. pic.type must be non-null,
         * because switching on a null string throws NullPointerException.
         */
        public int[] getPicRes() {
            if (pic != null) {
                String picType = pic.type;
                switch (picType) {
                    case PicType.BOTTOM_BAR_0001:
                        return new int[]{DrawableIds.bottom_bar_0001_press, DrawableIds.bottom_bar_0001_normal};
                    case PicType.BOTTOM_BAR_0002:
                        return new int[]{DrawableIds.bottom_bar_0002_press, DrawableIds.bottom_bar_0002_normal};
                    case PicType.BOTTOM_BAR_0003:
                        return new int[]{DrawableIds.bottom_bar_0003_press, DrawableIds.bottom_bar_0003_normal};
                    case PicType.BOTTOM_BAR_0004:
                        return new int[]{DrawableIds.bottom_bar_0004_press, DrawableIds.bottom_bar_0004_normal};
                    case PicType.BOTTOM_BAR_0005:
                        return new int[]{DrawableIds.bottom_bar_0005_press, DrawableIds.bottom_bar_0005_normal};
                    case PicType.BOTTOM_BAR_0006:
                        return new int[]{DrawableIds.bottom_bar_0006_press, DrawableIds.bottom_bar_0006_normal};
                    case PicType.BOTTOM_BAR_0007:
                        return new int[]{DrawableIds.bottom_bar_0007_press, DrawableIds.bottom_bar_0007_normal};
                    case PicType.BOTTOM_BAR_0008:
                        return new int[]{DrawableIds.bottom_bar_0008_press, DrawableIds.bottom_bar_0008_normal};
                    case PicType.BOTTOM_BAR_0009:
                        return new int[]{DrawableIds.bottom_bar_0009_press, DrawableIds.bottom_bar_0009_normal};
                    case PicType.BOTTOM_BAR_0010:
                        return new int[]{DrawableIds.bottom_bar_0010_press, DrawableIds.bottom_bar_0010_normal};
                    case PicType.BOTTOM_BAR_0011:
                        return new int[]{DrawableIds.bottom_bar_0011_press, DrawableIds.bottom_bar_0011_normal};
                    case PicType.BOTTOM_BAR_0012:
                        return new int[]{DrawableIds.bottom_bar_0012_press, DrawableIds.bottom_bar_0012_normal};
                    default:
                        return new int[]{DrawableIds.bottom_bar_default_press, DrawableIds.bottom_bar_default_normal};
                }
            }
            return new int[]{0, 0};
        }

        /**
         * Chooses the fragment source by the same pageType rule as the index. pageType 0 or 9999
         * builds by funcType through FragmentFactory, and any other pageType goes through
         * TabFragmentFactory. A null result from either path falls back to the main provider's
         * fragment.
         */
        public Fragment getFragment(Context context) {
            Fragment fragment = null;
            // function type 4356 always shows the main fragment
            if (funcType == 4356) {
                fragment = ModuleServices.getProvider(IModuleMainProvider.class).getMainFragment();
            } else {
                if (pageType == 0 || pageType == 9999) {
                    fragment = FragmentFactory.createFragment(funcType, text, this, false);
                } else {
                    fragment = TabFragmentFactory.createTabFragment(pageType);
                }
            }

            if (fragment == null) {
                fragment = ModuleServices.getProvider(IModuleMainProvider.class).getMainFragment();
            }
            return fragment;
        }

    }

    /**
     * Icon type strings matched against pic.type in getPicRes. Only these twelve get dedicated
     * drawables.
     */
    private static class PicType {
        private static final String BOTTOM_BAR_0001 = "bottom_bar_0001";
        private static final String BOTTOM_BAR_0002 = "bottom_bar_0002";
        private static final String BOTTOM_BAR_0003 = "bottom_bar_0003";
        private static final String BOTTOM_BAR_0004 = "bottom_bar_0004";
        private static final String BOTTOM_BAR_0005 = "bottom_bar_0005";
        private static final String BOTTOM_BAR_0006 = "bottom_bar_0006";
        private static final String BOTTOM_BAR_0007 = "bottom_bar_0007";
        private static final String BOTTOM_BAR_0008 = "bottom_bar_0008";
        private static final String BOTTOM_BAR_0009 = "bottom_bar_0009";
        private static final String BOTTOM_BAR_0010 = "bottom_bar_0010";
        private static final String BOTTOM_BAR_0011 = "bottom_bar_0011";
        private static final String BOTTOM_BAR_0012 = "bottom_bar_0012";
    }
}
