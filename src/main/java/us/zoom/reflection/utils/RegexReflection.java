/*
 * Forwards regex replace and search calls to RegexUtil and returns its results unchanged. Each
 * call first logs the full content, pattern and replacement at info level.
 */
package us.zoom.reflection.utils;

import com.belrozo.base.boost.RegexSearchResult;
import com.belrozo.base.boost.RegexUtil;

import us.zoom.proguard.Logger2;

public class RegexReflection {
    private static final String TAG = "RegexReflection";

    public static String regexReplace(String content, String regex, String replacement) {
        Logger2.info(TAG, "[regexReplace] is called, content=%s, regex=%s, replacement=%s", content, regex, replacement);
        return RegexUtil.regexReplace(content, regex, replacement);
    }

    public static RegexSearchResult regexSearch(String content, String regex) {
        Logger2.info(TAG, "[regexSearch] is called, content=%s, regex=%s", content, regex);
        return RegexUtil.regexSearch(content, regex);
    }
}
