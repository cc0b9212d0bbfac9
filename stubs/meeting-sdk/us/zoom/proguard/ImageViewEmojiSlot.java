// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.widget.ImageView;

public class ImageViewEmojiSlot {
    private final ImageView imageView;
    private EmojiViewLoader loader;

    public ImageViewEmojiSlot(ImageView imageView) {
        this.imageView = imageView;
    }

    public ImageViewEmojiLoader getLoader() {
        return loader instanceof ImageViewEmojiLoader ? (ImageViewEmojiLoader) loader : null;
    }

    public void setLoader(EmojiViewLoader loader) {
        this.loader = loader;
    }
}
