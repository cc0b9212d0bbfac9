// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import java.util.Arrays;
import java.util.List;

public class ModuleActions {
    public static final List<String> SMART_SUMMARY_ACTIONS =
            Arrays.asList("DLAct_ShowMenuCard", "DLAct_OpenMessageTranslationOnChatSettings");
}
