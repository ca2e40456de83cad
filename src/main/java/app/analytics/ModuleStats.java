/*
 * Sends a module_click analytics event to Umeng with the module name. When a user is cached, it
 * also adds a user_info value of the form id_name.
 */
package app.analytics;

import android.content.Context;

import com.syneren.asset.bean.cache.LoginCache;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：模块统计
 */
public class ModuleStats
{

	/**
	 * 方法描述：上报模块点击事件，已登录时附带用户信息
	 *
	 * @param context    android.content.Context
	 * @param moduleName java.lang.String
	 * @return void
	 */
	public static void trackModuleClick(Context context, String moduleName)
	{
		Map<String, Object> map = new HashMap<>();
		map.put("module_name", moduleName);
		// Without a cached user, only module_name is sent.
		if (LoginCache.getUser() != null)
		{
			map.put("user_info", LoginCache.getUser().id + "_" + LoginCache.getUser().name);
		}
		MobclickAgent.onEventObject(context, "module_click", map);
	}
	
}
