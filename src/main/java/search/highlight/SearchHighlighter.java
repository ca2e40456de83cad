/*
 * Builds a styled copy of a string in which occurrences of search keywords are coloured.
 * highlightKeyword wraps one keyword in a fresh list and delegates with a fixed red.
 * highlightKeywords scans left to right, and each pass picks the earliest match among the
 * remaining keywords that starts after the previous match start. Keywords that no longer occur are
 * dropped from the list that was passed in.
 */
package search.highlight;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class SearchHighlighter {

    /**
     * 使用默认颜色高亮搜索关键字
     *
     * @param source  源字符串
     * @param keyword 关键字
     * @return 高亮处理后的串
     */
    public static Spanned highlightKeyword(String source, String keyword) {
        List<String> keys = new ArrayList<>();
        keys.add(keyword);
        return SearchHighlighter.highlightKeywords(source, keys,
                Color.parseColor("#CF1A09"));
    }

    /**
     * 请注意：传入的keywords会被移除不需要高亮的部分
     *
     * @param source     源字符串
     * @param keywords   关键字数组（传入字符串集合）
     * @param colorValue 高亮关键字的颜色值
     * @return 高亮处理后的串
     */
    public static Spanned highlightKeywords(String source,
                                            List<String> keywords, int colorValue) {
        // A null or empty source yields an empty result, so a null field still binds as blank
        // text.
        if (TextUtils.isEmpty(source)) {
            return new SpannableString("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(source);
        // Starting at -1 makes the first search begin at index 0.
        int start = -1;
        int end;
        // Each setSpan call gets a new CharacterStyle.wrap wrapper, because setting the same span
        // object again would move it instead of adding a second one.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                colorValue);
        while (true) {
            // Resetting end to the length means "no match yet" for this pass.
            end = source.length();
            String tempKeyword = "";

            // Iterating backwards lets remove(i) run without skipping the entries still to visit.
            for (int i = keywords.size() - 1; i >= 0; i--) {
                // 开始检索关键字
                String keyword = keywords.get(i);
                // Searching from start+1 allows overlapping hits: for "aaa" with "aa", spans cover
                // 0–2 and then 1–3.
                int findstop = source.indexOf(keyword, start + 1);
                if (findstop == -1) {
                    keywords.remove(i);
                } else {
                    if (findstop > start && findstop < end) {
                        end = findstop;
                        tempKeyword = keyword;
                    }
                }
            }

            // For "abcab" and "ab", the passes colour 0–2 and then 3–5. The third pass finds
            // nothing, end stays 5, and the loop ends.
            if (end == source.length()) {
                break;
            }
            start = end;

            ssb.setSpan(CharacterStyle.wrap(foregroundColorSpan), end, end
                    + tempKeyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }
}
