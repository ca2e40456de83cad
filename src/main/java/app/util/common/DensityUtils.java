package app.util.common;

import com.blankj.utilcode.util.h0;

/**
 * 长度相关转换
 **/
public class DensityUtils {
    /**
     * Converts dp to pixels through the utility library.
     */
    public static int dp2px(float dpValue) {
        return h0.a(dpValue);
    }
}
