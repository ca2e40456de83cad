package app.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 说明：友盟统计初始化类
 */
public class UmengInit
{


	/**
	 * 方法描述：初始化
	 * @param context android.content.Context
	 */
	public static void init(Context context)
	{
		// 友盟统计：应用 AppKey，渠道号，设备类型，推送密钥
		UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng",
				UMConfigure.DEVICE_TYPE_PHONE, "");

		//设置页面收集模式，为了自定义页面统计
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

		//关闭调试log
		UMConfigure.setLogEnabled(false);
	}
}
