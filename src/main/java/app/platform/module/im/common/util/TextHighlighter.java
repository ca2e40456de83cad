package app.platform.module.im.common.util;

import java.util.ArrayList;
import java.util.List;

import search.highlight.SearchHighlighter;

/**
 * Colours each occurrence of a keyword in a text, as the search screens show their matches.
 */
public class TextHighlighter {

    public static CharSequence highlight(int color, String text, String keyword) {
        // The single keyword goes in a list to reuse the multi-keyword highlighter.
        List<String> keywords = new ArrayList<>();
        keywords.add(keyword);
        return SearchHighlighter.highlightKeywords(text, keywords, color);
    }
}
