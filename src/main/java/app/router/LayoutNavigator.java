package app.router;

import android.content.Context;

import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.asset.bean.enums.AppLayoutType;
import com.syneren.collection.asset.push.PushHelper;
import com.syneren.lib.router.provdier.IModuleImProvider;
import com.syneren.lib.router.provdier.IModuleMainProvider;
import app.router2.ModuleServices;

/**
 * 统一路由管理类，用于处理Layout类型的导航
 */
public class LayoutNavigator {

    /**
     * 处理Layout导航
     *
     * @param context 上下文
     * @param lastLayout 要处理的Layout
     * @return 处理结果
     */
    public static boolean handleLayout(Context context, AppLayout lastLayout) {
        // false means the layout was not handled: it is null, has an unknown type, or is not
        // WithBottomBar.
        if (lastLayout == null) {
            return false;
        }
        
        AppLayoutType enumByType = AppLayoutType.getEnumByType(lastLayout.type);
        if (enumByType == null) {
            return false;
        }
        
        switch (enumByType) {
            case WithBottomBar:
                ModuleServices.getProvider(IModuleMainProvider.class).openMainHome(context);
                // Push is turned on only for the bottom-bar layout, after its home page is opened.
                PushHelper.turnOnPush(context);
                // IM is set up for the user who logged in, as logging out releases it.
                ModuleServices.getProvider(IModuleImProvider.class).initIm(context.getApplicationContext());
                return true;
            default:
                return false;
        }
    }
}
