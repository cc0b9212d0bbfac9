// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class ColorResolverProvider {
    public static final ColorResolver resolver = new ColorResolver();

    public static ColorResolver get() {
        return resolver;
    }

    public static ColorResolver getResolver() {
        return resolver;
    }

    public static ColorResolver getColorResolver() {
        return resolver;
    }

    public static ColorResolver getInstance() {
        return resolver;
    }
}
