/*
 * Builds the default screen around a hosted web page. onCreateView inflates a common layout, sets
 * up the refresh layout, the loading close icon and the progress indicator, and then either builds
 * a title bar or hides it, depending on the builder options. After that, the page callbacks drive
 * the same views: page start shows the progress controller, progress updates feed it, and page
 * finish hides it along with the close icon. The back and extra title-bar buttons are assigned
 * only in setupTitleBar, so their setters do nothing until a title bar has been built. Error pages
 * go to the error view found in the layout.
 */
package us.zoom.unite.logic;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.proguard.Logger2;
import us.zoom.unite.widget.ZmUniteWebErrorView;
import us.zoom.videomeetings.R;

/**
 * K is the hosting fragment type. The fragment, mBuilder and container fields are not declared
 * here, so they come from the superclass.
 */
public class UniteDefaultUI<K extends Fragment> extends BaseUi<K> {


    private static final String LOG_TAG = "UniteDefaultUI";
    /**
     * Stays null when the progress config neither asks for the built-in bar nor supplies one,
     * which is why every page callback null-checks it.
     */
    protected UniteUi.LoadingView progressController;

    protected ZmUniteWebErrorView errorView;

    protected FrameLayout titleBarLayout;

    /**
     * Shown only during loading, and only when contentLoadingClose is set; onPageFinished hides it
     * again under the same option.
     */
    protected ImageView closeImage;

    protected View backButton;
    protected View aicPlusButton;

    public UniteDefaultUI(K fragment) {
        super(fragment);
    }

    public UniteDefaultUI(K fragment, UniteUi.Builder<K> builder) {
        super(fragment, builder);
    }

    /**
     * The swipe gesture is turned off, but the builder's dismisser is still registered as the
     * refresh listener. The lookup has no null check, so the layout must contain this id.
     */
    private void setupRefreshLayout(View view) {
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.zm_unite_refresh_layout);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setOnRefreshListener(mBuilder.callbacks.dismisser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.zm_unite_fragment_common_layout, container, false);
        // container is assigned before the setup calls run, so anything they or the superclass
        // read from it sees the inflated content frame.
        this.container = view.findViewById(R.id.zm_unite_content_fl);
        this.titleBarLayout = view.findViewById(R.id.zm_unite_common_title_bar_fl);

        setupRefreshLayout(view);
        setupCloseButton(view);
        setupProgressBar(view);

        // With the title option off, the title bar frame is hidden. backButton and aicPlusButton
        // then stay unset, so their visibility setters do nothing.
        if (mBuilder.options.title) {
            setupTitleBar();
        } else {
            if (titleBarLayout != null) {
                titleBarLayout.setVisibility(View.GONE);
            }
        }
        errorView = view.findViewById(R.id.zm_unite_web_error);

        return view;
    }

    /**
     * There are three cases. If visible is set, the line bar already in the layout is used.
     * Otherwise, if a custom bar is supplied, it is wrapped and added to the centre frame.
     * Otherwise no controller is created.
     */
    private void setupProgressBar(View view) {
        final UniteUi.Builder.ProgressConfig progressConfig = mBuilder.progressConfig;
        if (progressConfig.visible) {
            ProgressBar progressBar = view.findViewById(R.id.zm_unite_line_progress_bar);
            progressController = new UniteUi.LoadingView(progressBar);
        } else if (progressConfig.progressBar != null) {
            progressController = new UniteUi.LoadingView(progressConfig.progressBar);
            FrameLayout progressBarLayout = view.findViewById(R.id.zm_unite_center_progress_bar_layout);
            if (progressBarLayout != null) {
                progressBarLayout.addView(progressController.progressBar);
            }
            // This is called even when the centre frame was not found, in which case null is
            // passed.
            progressController.setContainer(progressBarLayout);
        }
    }

    /**
     * Only takes effect while the title bar is visible, so calls made while it is hidden are
     * ignored rather than remembered.
     */
    public final void setAicPlusVisible(boolean visible) {
        if (aicPlusButton != null && titleBarLayout != null && titleBarLayout.getVisibility() == View.VISIBLE) {
            aicPlusButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The icon is looked up without a null check. It gets a dismiss listener only when
     * contentLoadingClose is set.
     */
    private void setupCloseButton(View view) {
        closeImage = view.findViewById(R.id.zm_unite_loading_close_iv);
        if (mBuilder.options.contentLoadingClose) {
            closeImage.setVisibility(View.VISIBLE);
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void setupTitleBar() {

        // Returns early when the inflated layout has no title bar frame.
        if (titleBarLayout == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            Logger2.error(LOG_TAG,"activity is null");
            return;
        }

        // The view is inflated without a parent, so the match-parent params supplied to addView
        // make it fill the title bar frame.
        View titleView = LayoutInflater.from(activity).inflate(R.layout.zm_unite_title_layout_out, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        titleBarLayout.addView(titleView, layoutParams);

        this.backButton = titleView.findViewById(R.id.unite_btn_back);
        if (backButton != null) {
            backButton.setOnClickListener(v -> dismiss());
        }

        this.aicPlusButton = titleView.findViewById(R.id.unite_btn_aic_plus);
        if (aicPlusButton != null) {
            aicPlusButton.setOnClickListener(v -> onAicPlusClicked());
        }
        // The back button always starts hidden; callers reveal it through setBackButtonVisible.
        setBackButtonVisible(false);

        TextView titleTextView = titleView.findViewById(R.id.unite_txt_title);
        if (titleTextView != null) {
            final int resId = mBuilder.layoutOptions.titleBarText;
            // A resource id of 0 means no title was configured, so the layout's own text is kept.
            if (resId != 0) {
                titleTextView.setText(resId);
            }
        }
    }

    /**
     * Hook for subclasses, called when the extra title-bar button is tapped.
     */
    protected void onAicPlusClicked() {
        // do nothing
    }

    @Override
    public void onSafeWebViewReady(ZmSafeWebView webView) {
        super.onSafeWebViewReady(webView);
        if (webView != null) {
            webView.setRequestDisallowInterceptTouchEventOfView(SwipeRefreshLayout.class);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (progressController != null) {
            progressController.show();
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        if (progressController != null) {
            progressController.setProgress(i);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        if (progressController != null) {
            progressController.hide();
        }
        // Hides the close icon only when the option that showed it is set.
        if (mBuilder.options.contentLoadingClose && closeImage != null) {
            closeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBackButtonVisible(boolean visible) {
        if (backButton != null) {
            backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showErrorPage(final ZmHybridProtos.ShowErrorPageParam showErrorPageParam, Runnable refreshPage) {
        // Does nothing when the layout has no error view.
        if (errorView != null) {
            errorView.showError(showErrorPageParam, refreshPage);
        }
    }

}
