/*
 * Opens module screens from a numeric type by resolving a provider interface through
 * ModuleServices and calling one of its open methods with the context and the source string. The
 * four-argument overload delegates with isExt false. With isExt true, a few types are redirected
 * before the shared switch. Types that no branch matches only show a short toast.
 */
package app.router;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.syneren.lib.router.provdier.IModuleActiveProvider;
import com.syneren.lib.router.provdier.IModuleCollectProvider;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.lib.router.provdier.IModuleHomeProvider;
import com.syneren.lib.router.provdier.IModuleMainProvider;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.lib.router.provdier.IModuleNoticeProvider;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.lib.router.provdier.IModuleSignProvider;
import com.syneren.lib.router.provdier.IModuleTodoProvider;
import app.router2.ModuleServices;

public class ModuleRouter {

    // Navigates to the module page for the given type
    public static void navigate(Context context, int layoutID, String source, int type) {
        // Fixing isExt to false means the external-only branches below never run from this
        // overload.
        navigate(context, layoutID, source, type, false);
    }

    public static void navigate(Context context, int layoutID, String source, int type, boolean isExt) {
        // With isExt true, 769 opens the resume home instead of the resume detail, and 257 to 259
        // all open the proposal detail, e.g. 258 goes to openProposalDetail rather than
        // openProposalApproval. Other types fall through to the shared switch.
        if (isExt) {
            if (type == 769) {
                ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeHome(context);
                return;
            }

            switch (type) {
                case 257:
                case 258:
                case 259:
                    ModuleServices.getProvider(IModuleProposalProvider.class).openProposalDetail(context, source);
                    return;
            }
        }

        switch (type) {
            case 257:
                ModuleServices.getProvider(IModuleTodoProvider.class).openTodo(context, source);
                break;
            case 258:
                ModuleServices.getProvider(IModuleProposalProvider.class).openProposalApproval(context, source);
                break;
            case 259:
                ModuleServices.getProvider(IModuleProposalProvider.class).openProposalList(context, source);
                break;
            case 513:
            case 516:
                ModuleServices.getProvider(IModuleActiveProvider.class).openActiveDetail(context, source);
                break;
            case 514:
                // 514 is not intercepted above, so the flag is true from the four-argument
                // overload and false when isExt is true.
                ModuleServices.getProvider(IModuleActiveProvider.class).openActiveWithFlag(context, source, !isExt);
                break;
            case 515:
                // Both sign and notice openers receive null as their second argument and the
                // source as the third.
                ModuleServices.getProvider(IModuleSignProvider.class).openSign(context, null, source);
                break;
            case 1281:
                ModuleServices.getProvider(IModuleNoticeProvider.class).openNotice(context, null, source);
                break;
            case 1024:
                ModuleServices.getProvider(IModuleNewsProvider.class).openNewsDetail(context, source);
                break;
            case 769:
                ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeDetail(context, source);
                break;
            case 1793:
                ModuleServices.getProvider(IModuleDeputyProvider.class).openDeputyEdit(context, source);
                break;
            case 2049:
                ModuleServices.getProvider(IModuleMainProvider.class).openMain(context);
                break;
            case 2308:
                ModuleServices.getProvider(IModuleHomeProvider.class).openHomeLink(context, source);
                break;
            case 1537:
            case 1538:
            case 1539:
            case 1540:
                // The type is passed so one collect opener can tell codes 1537 to 1540 apart.
                ModuleServices.getProvider(IModuleCollectProvider.class).openCollectPage(context, source, type);
                break;
            default:
                // Any other type, including 769 and 257 to 259 never, only shows this toast and
                // navigates nowhere.
                ToastUtils.showShort("未知模块");
                break;
        }
    }
}
