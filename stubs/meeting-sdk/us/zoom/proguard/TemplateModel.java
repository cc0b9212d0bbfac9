// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

public class TemplateModel {
    public TemplateItem findRadioButton(String actionId) {
        return null;
    }

    public TemplateItem findTimePicker(String actionId) {
        return null;
    }

    public TemplateItem findDatePicker(String actionId) {
        return null;
    }

    public static class TemplateItem {
        private boolean failed;

        public void setFailed(boolean failed) {
            this.failed = failed;
        }
    }
}
