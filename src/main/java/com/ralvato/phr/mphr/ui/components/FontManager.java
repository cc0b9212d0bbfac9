/*
 * Font lists font styles. getFontType compares its argument with each constant's identifier,
 * ignoring case, so "bold" gives BOLD, and any unmatched or null name falls back to REGULAR.
 */
package com.ralvato.phr.mphr.ui.components;

public class FontManager {

    public enum Font {
        REGULAR("Regular"),
        BOLD("Bold"),
        MEDIUM("Medium"),
        ITALIC("Italic"),
        BOLD_ITALIC("BoldItalic"),
        SBOLD("SBold"),
        THIN("Thin"),
        LIGHT("Light"),;

        private String name;

        Font(String name) {
            this.name = name;
        }

        public static Font getFontType(String name) {
            for (Font font : Font.values()) {
                if (font.name().equalsIgnoreCase(name)) {
                    return font;
                }
            }
            return REGULAR;
        }
    }
}
