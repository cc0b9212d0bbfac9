// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.zmsg.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Wraps a view that may be null so that setters can be chained: each setter skips a null view and
 * returns the wrapper. TextWrapper and ImageWrapper override the base setters only to return their
 * own type, so a chain keeps its text or image methods. The static setVisibility skips null
 * entries.
 */
public class ZmViewWrapper {
    private final View view;

    protected ZmViewWrapper(View view) {
        this.view = view;
    }

    public static ZmViewWrapper of(View view) {
        return new ZmViewWrapper(view);
    }

    public static TextWrapper ofText(TextView view) {
        return new TextWrapper(view);
    }

    public static ImageWrapper ofImage(ImageView view) {
        return new ImageWrapper(view);
    }

    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public ZmViewWrapper setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public ZmViewWrapper setOnClickListener(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public ZmViewWrapper setContentDescription(CharSequence description) {
        if (view != null) {
            view.setContentDescription(description);
        }
        return this;
    }

    public static class TextWrapper extends ZmViewWrapper {
        private final TextView textView;

        TextWrapper(TextView textView) {
            super(textView);
            this.textView = textView;
        }

        public TextWrapper setText(CharSequence text) {
            if (textView != null) {
                textView.setText(text);
            }
            return this;
        }

        public TextWrapper setTextResource(int resId) {
            if (textView != null) {
                textView.setText(resId);
            }
            return this;
        }

        public TextWrapper setEnabled(boolean enabled) {
            if (textView != null) {
                textView.setEnabled(enabled);
            }
            return this;
        }

        @Override
        public TextWrapper setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        @Override
        public TextWrapper setOnClickListener(View.OnClickListener listener) {
            super.setOnClickListener(listener);
            return this;
        }

        @Override
        public TextWrapper setContentDescription(CharSequence description) {
            super.setContentDescription(description);
            return this;
        }
    }

    public static class ImageWrapper extends ZmViewWrapper {
        private final ImageView imageView;

        ImageWrapper(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }

        public ImageWrapper setImageDrawable(Drawable drawable) {
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
            return this;
        }

        public ImageWrapper setImageResource(int resId) {
            if (imageView != null) {
                imageView.setImageResource(resId);
            }
            return this;
        }
    }
}
