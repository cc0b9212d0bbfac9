// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class MenuSettings {
    private final OptionConfig optionConfig = new OptionConfig();

    public OptionConfig getOptionConfig() {
        return optionConfig;
    }

    public static class OptionConfig {
        private boolean enable;
        private final List<Integer> excludedOptions = new ArrayList<>();
        private final List<Function1<Object, MessageMenuItem>> customOptions = new ArrayList<>();

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void addRule(List<Integer> options, Set<Integer> excluded) {
        }

        public List<Integer> getExcludedOptions() {
            return excludedOptions;
        }

        public List<Function1<Object, MessageMenuItem>> getCustomOptions() {
            return customOptions;
        }
    }
}
