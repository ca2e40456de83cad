/*
 * Converts a dp value to whole pixels by delegating to SizeUtils.dp2px.
 */
package app.util.common;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 长度相关转换
 **/
public class DensityUtils {
    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }
}
