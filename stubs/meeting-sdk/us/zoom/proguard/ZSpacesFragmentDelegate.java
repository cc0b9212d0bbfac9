// Stand-in for a piece of the meeting SDK that is not served: only the members its callers use.
package us.zoom.proguard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ZSpacesFragmentDelegate {
    private final Fragment fragment;

    public ZSpacesFragmentDelegate(Fragment fragment) {
        this.fragment = fragment;
    }

    public void lazyLoadData() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
    }

    public void onDestroyView() {
    }
}
