// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class MenuDialogBuilder {
    public void show(FragmentManager fragmentManager) {
    }

    public static class Builder {
        private final FragmentActivity activity;
        private AICConfSettingMenuAdapter<?> adapter;
        private ContextMenuClickListener listener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setAdapter(AICConfSettingMenuAdapter<?> adapter, ContextMenuClickListener listener) {
            this.adapter = adapter;
            this.listener = listener;
            return this;
        }

        public MenuDialogBuilder build() {
            return new MenuDialogBuilder();
        }
    }
}
