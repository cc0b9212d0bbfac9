/*
 * A full-screen error panel. Each constructor inflates its layout onto a white background and
 * looks up the text views and refresh button. showError makes the panel visible, fills the title,
 * info and code text from a ShowErrorPageParam, and arms the refresh button, which runs the
 * supplied callback and then hides the panel.
 */
package us.zoom.unite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.proguard.Logger2;
import us.zoom.videomeetings.R;

public class ZmUniteWebErrorView extends ConstraintLayout {

    private static final String TAG = "ZmUniteWebErrorView";
    private TextView titleView;
    private TextView infoView;
    private TextView codeView;
    private Button refreshButton;

    public ZmUniteWebErrorView(Context context) {
        super(context);
        initViews (context);
    }

    /**
     * The layout is inflated with this view as the parent, so the findViewById lookups search the
     * panel's own children.
     */
    public void initViews (Context context) {
        LayoutInflater.from(context).inflate(R.layout.zm_unite_web_error_view, this);
        setBackgroundResource(R.color.zm_white);
        titleView = findViewById(R.id.zm_unite_tv_error_title);
        infoView = findViewById(R.id.zm_unite_tv_error_info);
        codeView = findViewById(R.id.zm_unite_tv_error_code);
        refreshButton = findViewById(R.id.zm_unite_btn_refresh);
    }

    public ZmUniteWebErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ZmUniteWebErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void showError(final ZmHybridProtos.ShowErrorPageParam param, Runnable refresher) {
        setVisibility(VISIBLE);
        titleView.setText(param.getTitle());
        infoView.setText(param.getErrorInfo());
        // The error code is passed as the format argument of a string resource rather than shown
        // as it is.
        codeView.setText(getContext().getString(R.string.zm_lbl_unknow_error, param.getErrorCode()));
        // Each call replaces the previous listener, so only the most recent refresher runs; the
        // panel is hidden only after that callback returns.
        refreshButton.setOnClickListener(v -> {
            Logger2.info(TAG, "click refresh");
            refresher.run();
            setVisibility(GONE);
        });
    }
}
