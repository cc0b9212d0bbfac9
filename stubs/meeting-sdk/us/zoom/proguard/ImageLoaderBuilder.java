// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoaderBuilder {
    public static class Builder {
        private final Context context;
        private String url;
        private int placeholder;
        private int error;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder load(String url) {
            this.url = url;
            return this;
        }

        public Builder placeholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        public Builder error(int resId) {
            this.error = resId;
            return this;
        }

        public void into(ImageView imageView) {
            imageView.setImageResource(placeholder);
        }
    }
}
