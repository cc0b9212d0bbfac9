// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WorkspaceUi {
    private final WorkspaceContainer container;

    public WorkspaceUi(WorkspaceContainer container) {
        this.container = container;
    }

    public void loadData() {
    }

    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }

    public void release() {
    }
}
