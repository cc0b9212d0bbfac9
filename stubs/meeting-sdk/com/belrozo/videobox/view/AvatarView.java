// Stand-in for a piece of the meeting SDK that is not served: the round avatar view; it shows the image resource its params name.
package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context) {
        super(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(Params params) {
        if (params != null && params.resourceId != 0) {
            setImageResource(params.resourceId);
        } else {
            setImageDrawable(null);
        }
    }

    /** What an avatar shows. */
    public static class Params {
        private final int bgColor;
        private final boolean circle;
        private int resourceId;
        private String resourceKey;

        public Params(int bgColor, boolean circle) {
            this.bgColor = bgColor;
            this.circle = circle;
        }

        public Params setResource(int resourceId, String resourceKey) {
            this.resourceId = resourceId;
            this.resourceKey = resourceKey;
            return this;
        }
    }

    public void setAvatar(AvatarParams params) {
        show(params);
    }

    public static class AvatarParams extends Params {
        public AvatarParams(int bgColor, boolean circle) {
            super(bgColor, circle);
        }
    }

    /** What an avatar shows, as the meeting pieces build it; the values set are kept. */
    public static class ParamsBuilder {
        private final int bgColor;
        private final boolean useName;
        private String name;
        private String nameForColor;
        private String path;

        public ParamsBuilder(int bgColor, boolean useName) {
            this.bgColor = bgColor;
            this.useName = useName;
        }

        public ParamsBuilder setName(String name, String nameForColor) {
            this.name = name;
            this.nameForColor = nameForColor;
            return this;
        }

        public ParamsBuilder setPath(String path) {
            this.path = path;
            return this;
        }
    }
}
