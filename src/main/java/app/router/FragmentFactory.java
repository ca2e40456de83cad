/*
 * Turns an integer type code into a Fragment. Most codes ask ModuleServices for a module provider
 * interface and call that provider's factory method. A few build a WebViewFragment from a URL that
 * URLCache resolves for a fixed path. Any BaseFragment that comes out then gets a back-button
 * setting and a "Title" argument. openFunction runs createFragment with back enabled, records a
 * click, and starts ContainerActivity with the fragment's canonical class name and arguments
 * rather than with the instance itself.
 */
package app.router;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.config.ItemConfig;
import com.syneren.asset.bean.config.page.IFunctionItem;
import com.syneren.collection.asset.bean.cache.URLCache;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleActiveProvider;
import com.syneren.lib.router.provdier.IModuleCollectProvider;
import com.syneren.lib.router.provdier.IModuleContactsProvider;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.lib.router.provdier.IModuleHomeProvider;
import com.syneren.lib.router.provdier.IModuleImProvider;
import com.syneren.lib.router.provdier.IModuleMineProvider;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.lib.router.provdier.IModuleNotesProvider;
import com.syneren.lib.router.provdier.IModuleNoticeProvider;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.lib.router.provdier.IModuleSignProvider;
import com.syneren.lib.router.provdier.IModuleTodoProvider;
import app.analytics.ModuleStats;
import app.router2.ModuleServices;

/**
 * 统一管理Fragment的创建逻辑
 */
public class FragmentFactory {
    
    /**
     * 根据类型创建Fragment
     *
     * @param type Fragment类型
     * @param source 标题
     * @param funcItem 功能项
     * @param isOpenFunc 是否通过功能打开
     * @return 创建的Fragment
     */
    public static Fragment createFragment(int type, String source, IFunctionItem funcItem, boolean isOpenFunc) {
        // Stays null for codes that hit default, for 6402, for news codes without an ItemConfig or
        // with an unmatched show type, and for 65535 without a funcItem; callers must handle a
        // null result.
        Fragment fragment = null;
        // Starts as the caller's source string, and only the news branch replaces it. Every other
        // branch passes this value on unchanged.
        String title = source;
        
        // Several branches pass the type on to the provider so grouped codes stay distinguishable,
        // e.g. 258 and 291 both reach getProposalTabFragment but with their own value.
        switch (type) {
            case 4:
                fragment = ModuleServices.getProvider(IModuleHomeProvider.class).getHomeTodoFragment();
                break;
            case 257:
                fragment = ModuleServices.getProvider(IModuleProposalProvider.class).getProposalFragment(type);
                break;
            case 258:
            case 259:
            case 261:
            case 262:
            case 263:
            case 264:
            case 275:
            case 288:
            case 290:
            case 291:
            case 292:
            case 293:
                fragment = ModuleServices.getProvider(IModuleProposalProvider.class).getProposalTabFragment(type);
                break;
            case 274:
                fragment = ModuleServices.getProvider(IModuleProposalProvider.class).getProposalHomeFragment();
                break;
            case 289:
                fragment = ModuleServices.getProvider(IModuleProposalProvider.class).getProposalFragmentByType(type);
                break;
            case 514:
                fragment = ModuleServices.getProvider(IModuleActiveProvider.class).getActiveFragmentByType(type);
                break;
            case 515:
                fragment = ModuleServices.getProvider(IModuleActiveProvider.class).getActiveListFragment();
                break;
            case 517:
            case 518:
                fragment = ModuleServices.getProvider(IModuleSignProvider.class).getSignFragment(type);
                break;
            case 519:
            case 531:
                fragment = ModuleServices.getProvider(IModuleActiveProvider.class).getActiveStatusFragment(type);
                break;
            case 521:
                fragment = ModuleServices.getProvider(IModuleActiveProvider.class).getActiveHomeFragment();
                break;
            case 532:
                fragment = ModuleServices.getProvider(IModuleActiveProvider.class).getActiveTabFragment(type);
                break;
                
            case 1025:
            case 1029:
            case 1030:
            case 1041:
                // ItemConfig is read from funcItem's source data. appHomeShowType 0 gives a tagged
                // news list with a null third argument, 2 gives a news detail, and 1 gives a plain
                // news list. Any other value leaves fragment null.
                ItemConfig items = null;
                if(funcItem != null) {
                    items = (ItemConfig)funcItem.getSource().getData(ItemConfig.class);
                } else {
                    items = null;
                }

                if(items != null) {
                    if(items.appHomeShowType == 0) {
                        fragment = ModuleServices.getProvider(IModuleNewsProvider.class).getNewsFragmentWithTags(items.appListShowType, items.id, null);
                    } else if(items.appHomeShowType == 2) {
                        fragment = ModuleServices.getProvider(IModuleNewsProvider.class).getNewsDetailFragment(items.appListShowType, items.id);
                    } else if(items.appHomeShowType == 1) {
                        fragment = ModuleServices.getProvider(IModuleNewsProvider.class).getNewsFragment(items.appListShowType, items.id);
                    }
                    // The title is taken from the config even when no show type matched and no
                    // fragment was made.
                    title = items.title;
                }
                break;
                
            case 1281:
                // Here title is still the unchanged source argument, as it is for every branch
                // below that passes title.
                fragment = ModuleServices.getProvider(IModuleNoticeProvider.class).getNoticeDetailFragment(title);
                break;
            case 1537:
            case 1538:
                fragment = ModuleServices.getProvider(IModuleTodoProvider.class).getTodoFragment(type);
                break;
            case 1793:
                // Unlike the other resume branches, this one passes an empty string as a second
                // argument beside the title.
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeFragment(title, "");
                break;
            case 1794:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeTabFragment(type);
                break;
            case 1796:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeListFragment(title);
                break;
            case 1797:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeSearchFragment(title);
                break;
            case 1799:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeDetailFragment(title);
                break;
            case 1800:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeHomeFragment();
                break;
            case 1801:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeCandidateFragment(title);
                break;
            case 1808:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeStatusFragment(title);
                break;
            case 1809:
                fragment = ModuleServices.getProvider(IModuleResumptionProvider.class).getResumeInterviewFragment(title);
                break;
            case 2049:
                fragment = ModuleServices.getProvider(IModuleNotesProvider.class).getNotesFragment(title);
                break;
            case 2307:
                fragment = ModuleServices.getProvider(IModuleDeputyProvider.class).getDeputyHomeFragment();
                break;
            case 2323:
                fragment = ModuleServices.getProvider(IModuleHomeProvider.class).getHomeNoticeFragment();
                break;
            case 2324:
                fragment = ModuleServices.getProvider(IModuleHomeProvider.class).getHomeWorkFragment();
                break;
            case 4097:
                fragment = ModuleServices.getProvider(IModuleMineProvider.class).getMineSettingsFragment();
                break;
            case 4098:
                fragment = ModuleServices.getProvider(IModuleMineProvider.class).getMineDetailFragment(title);
                break;
                
            // 协议
            case 4114:
                // Privacy and service agreement pages are web views whose URL is resolved by
                // URLCache from fixed paths; the third argument is null.
                fragment = WebViewFragment.newInstance(title,
                        URLCache.getUrl("/api/HomeHtmlView/Privacypolicy"), null);
                break;
            case 4115:
                fragment = WebViewFragment.newInstance(title,
                        URLCache.getUrl("/api/HomeHtmlView/ServiceAgreement"), null);
                break;
                
            case 4356:
                fragment = ModuleServices.getProvider(IModuleNoticeProvider.class).getNoticeListFragment(title);
                break;
            case 4865:
                fragment = ModuleServices.getProvider(IModuleContactsProvider.class).getContactsFragment(title, type);
                break;
            case 4870:
                fragment = ModuleServices.getProvider(IModuleContactsProvider.class).getContactSelectFragment(title);
                break;
            case 4871:
                fragment = ModuleServices.getProvider(IModuleContactsProvider.class).getContactListFragment(title);
                break;
            case 4872:
                // 4872 also opens a web view, using a fixed H5 route resolved through URLCache.
                fragment = WebViewFragment.newInstance(title, URLCache.getUrl("/H5/Index#pages/DeputyBook/list"), null);
                break;
            case 5121:
                fragment = ModuleServices.getProvider(IModuleCollectProvider.class).getCollectFragment(title);
                break;
            case 5377:
                fragment = ModuleServices.getProvider(IModuleImProvider.class).getImChatFragment(title);
                break;
            case 5378:
                fragment = ModuleServices.getProvider(IModuleContactsProvider.class).getContactDetailFragment(title);
                break;
            case 5633:
                fragment = ModuleServices.getProvider(IModuleDeputyProvider.class).getDeputyListFragment(title);
                break;
            case 5889:
                // This branch reads funcItem.getSource().type, so code 5889 requires a non-null
                // funcItem with a source.
                fragment = ModuleServices.getProvider(IModuleDeputyProvider.class).getDeputyFragment(type, title, funcItem.getSource().type);
                break;
            case 6402:
                // Code 6402 only shows a short toast and returns null, so openFunction opens
                // nothing for it.
                ToastUtils.showShort("正在研发中，敬请期待！");
                break;
            case 65535:
                if(funcItem != null) {
                    // Passes the source's type value in the position where the other web branches
                    // pass a URLCache URL.
                    fragment = WebViewFragment.newInstance(title, funcItem.getSource().type, null);
                }
                break;
            default:
                break;
        }
        
        // 处理Fragment公共部分
        if(fragment instanceof BaseFragment) {
            ((BaseFragment)fragment).setBackEnabled(isOpenFunc);
            // Arguments the provider already set are kept and extended; a new Bundle is made only
            // when there are none.
            Bundle bundle = fragment.getArguments();
            if(bundle == null) {
                bundle = new Bundle();
            }
            
            // Overwrites any "Title" the provider stored, e.g. the news branch's config title
            // replaces the caller's source here.
            bundle.putString("Title", title);
            
            // Needed when a new Bundle was created above, since it is not attached to the fragment
            // until this call. Results that are not a BaseFragment get neither the back setting
            // nor a Title argument.
            fragment.setArguments(bundle);
        }
        
        return fragment;
    }
    
    /**
     * 通过Fragment创建函数执行并打开对应的Activity
     *
     * @param context 上下文
     * @param funcItem 功能项
     */
    public static void openFunction(Context context, IFunctionItem funcItem) {
        // Type and title both come from funcItem, so it must not be null. Passing true enables
        // back navigation on BaseFragment results.
        Fragment fragment = createFragment(funcItem.getType(), funcItem.getTitle(), funcItem, true);
        // When no fragment is made, no click is tracked and no activity starts.
        if (fragment == null) {
            return;
        }

        String name = funcItem.getTitle();
        if(ObjectUtils.isNotEmpty(name)) {
            // The click is tracked only after a fragment was created and only when ObjectUtils.isNotEmpty accepts the
            // title.
            ModuleStats.trackModuleClick(context, name);
        }

        Bundle args = fragment.getArguments();
        // ContainerActivity receives the class name and the arguments that carry "Title", not the
        // fragment instance built above.
        ContainerActivity.startWithArgs(context, fragment.getClass().getCanonicalName(), args);
    }
}
