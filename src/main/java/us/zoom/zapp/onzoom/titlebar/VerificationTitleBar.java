/*
 * Restyles the back title bar for the verification screen and turns its back action into a signal.
 * After the parent binds, the back button gets a dark background and a white back icon, and the
 * title shows the verification string. performAction posts a new Object to an ObservableData that
 * callers read through getResultData.
 */
package us.zoom.zapp.onzoom.titlebar;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.ObservableData;
import us.zoom.videomeetings.R;

//Implementation of the verification fragment title bar
public class VerificationTitleBar extends BackTitleBar {

    private void applyVerificationStyle() {
        if (backButton != null) {
            backButton.setBackgroundResource(R.drawable.zm_v2_bg_small_text_btn_dark);
            backButton.setImageResource(R.drawable.zm_ic_btn_back_white);
        }

        if (titleText != null) {
            titleText.setText(R.string.zm_ze_verification_title_523701);
        }
    }

    @Override
    public void bindTitleBar() {
        super.bindTitleBar();
        applyVerificationStyle();
    }

    @Override
    protected VerificationAction getAction(Fragment pFragment) {
        return obtainAction(pFragment, VerificationAction.class);
    }

    public static class VerificationAction extends BackTitleBar.BaseTitleBarAction {

        /**
         * Each performAction call stores a fresh Object, so every press is a distinct value.
         */
        private final ObservableData<Object> resultData = new ObservableData<>();

        @Override
        public void performAction(Fragment pFragment) {
            resultData.setValue(new Object());
        }

        public ObservableData<Object> getResultData() {
            return resultData;
        }
    }
}
