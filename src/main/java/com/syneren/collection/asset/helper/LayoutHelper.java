/*
 * Applies a server-provided page layout. It first clears the cached proposal JSON, then navigates
 * through LayoutNavigator when the layout type is known, or shows an error dialog otherwise.
 */
package com.syneren.collection.asset.helper;

import androidx.fragment.app.Fragment;

import app.router.LayoutNavigator;
import com.syneren.asset.bean.cache.ProposalJsonCache;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.collection.lib.bean.MessageDialogParam;
import com.syneren.collection.lib.ui.BaseFragment;

public class LayoutHelper {


    public static void applyLayout(Fragment fragment, AppLayout layout) {
        // 删除json缓存
        ProposalJsonCache.remove();
        // A null layout, or one whose type is not in the enum, takes the error branch.
        if (layout != null && layout.isTypeInEnum()) {
            LayoutNavigator.handleLayout(fragment.getContext(), layout);
        } else {
            // Only a BaseFragment can show the dialog; for other fragments an invalid layout does
            // nothing visible.
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).showMessageDialog(MessageDialogParam.simpleDialog("温馨提醒", "页面配置错误，请联系管理员"));
            }
        }
    }

}
