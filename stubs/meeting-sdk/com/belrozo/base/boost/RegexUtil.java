// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package com.belrozo.base.boost;

public class RegexUtil {
    public static String regexReplace(String content, String regex, String replacement) {
        return null;
    }

    public static RegexSearchResult regexSearch(String content, String regex) {
        return null;
    }
}
