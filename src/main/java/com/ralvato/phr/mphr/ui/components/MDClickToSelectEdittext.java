/*
 * A read-only text field that opens a ListPopupWindow of strings on each tap and writes the chosen
 * string into itself. setItems stores the source list and builds the popup adapter from it, with
 * an optional blank first row. It also wires the row and field clicks and may pre-select a value,
 * and the OnItemSelectListener then hears each change as an index into the source list. Focus and
 * text changes raise the text or recenter it inside the enclosing TextInputLayout, tracked by
 * isGravityCenter. Copy, paste, suggestions and the cursor are turned off.
 */
package com.ralvato.phr.mphr.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.transition.TransitionManager;

import com.ralvato.phr.mphr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * EditText view to display list of items in pop menu.
 *
 */
public class MDClickToSelectEdittext extends TextInputEditText {
    /**
     * Kept from the constructor so init can read the styled attributes; it is null for the
     * one-argument constructor, and then the field defaults stay.
     */
    private AttributeSet attrs;
    public ListPopupWindow listPopupWindow;
    List<String> sourceList = new ArrayList<>();
    OnItemSelectListener listener = null;
    CharSequence hintToDisplay;
    private boolean allowAutoSelect = false;
    private boolean showIcon = false;
    // by default, the vertical divider (|) is shown
    private boolean showDividerVertical = true;
    /**
     * True while the text sits centered with no top padding; it guards the layout switches so each
     * one runs only on a real change of state.
     */
    private boolean isGravityCenter = true;
    private boolean showEmptyField = false;
    private int edittextPadding = getResources().getDimensionPixelSize(R.dimen.edittext_padding);
    private int edittextTopPadding = getResources().getDimensionPixelSize(R.dimen.edittext_top_padding);
    private int edittextDrawablePadding = getResources().getDimensionPixelSize(R.dimen.ctc_edittext_drawable_padding);
    /**
     * The paint and the two sizes serve the divider in onDraw; the sizes come from onSizeChanged
     * and stay 0 until the first layout.
     */
    private Paint paint = new Paint();
    private float canvasWidth = 0;
    private float canvasHeight = 0;

    public MDClickToSelectEdittext(Context context) {
        super(context);
        init();
    }

    public MDClickToSelectEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    public MDClickToSelectEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attrs = attrs;
        init();
    }

    public void init() {
        hintToDisplay = getHint();
        listPopupWindow = new ListPopupWindow(getContext());
        listPopupWindow.setVerticalOffset(20);
        // The indexes are positions in the MDClickToSelectEdittext styleable and must follow its
        // attribute order: 0 auto-select, 1 empty field, 2 icon, 3 divider.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MDClickToSelectEdittext);
        allowAutoSelect = ta.getBoolean(0, allowAutoSelect);
        showIcon = ta.getBoolean(2, showIcon);
        showDividerVertical = ta.getBoolean(3, showDividerVertical);
        showEmptyField = ta.getBoolean(1, showEmptyField);
        ta.recycle();
        paint.setColor(Color.parseColor("#33000000"));
        paint.setStrokeWidth(2);
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine(true);
        setOnFocusChangeListener((view, hasFocus) -> {
            // The TextInputLayout is looked for two levels up, past the immediate parent; in any
            // other layout a focus change alters nothing.
            ViewParent textInputParent = ((ViewGroup) getParent()).getParent();
            if (textInputParent instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) textInputParent;
                // Gaining focus moves the text to the bottom and adds edittextTopPadding. Losing
                // focus undoes this only when the text is blank, so a filled field stays raised.
                if (hasFocus) {
                    if (isGravityCenter) {
                        TransitionManager.beginDelayedTransition((ViewGroup) getParent());
                        setGravity(Gravity.BOTTOM);
                        textInputLayout.setPadding(edittextPadding, edittextTopPadding, edittextPadding,
                                edittextPadding);
                        isGravityCenter = false;
                    }
                } else {
                    if (!isGravityCenter && getText().toString().trim().equals("")) {
                        TransitionManager.beginDelayedTransition((ViewGroup) getParent());
                        setGravity(Gravity.CENTER_VERTICAL);
                        textInputLayout.setPadding(edittextPadding, 0, edittextPadding, edittextPadding);
                        isGravityCenter = true;
                    }
                }
            }
        });
        try {
            // Reflection points a hidden TextView cursor field at a transparent color to hide the
            // cursor; if the field is missing or inaccessible, the exception is swallowed and the
            // normal cursor shows.
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(this, android.R.color.transparent);
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the focus listener so that text set from code, such as a popup pick or
                // setItems, also raises or recenters the field; any error shown is cleared as soon
                // as the text changes.
                ViewParent textInputParent = ((ViewGroup) getParent()).getParent();
                if (textInputParent instanceof TextInputLayout) {
                    TextInputLayout textInputLayout = (TextInputLayout) textInputParent;
                    if (textInputLayout.getError() != null && !textInputLayout.getError().toString().trim().isEmpty()) {
                        textInputLayout.setError(null);
                    }
                    if (!editable.toString().trim().equals("")) {
                        if (isGravityCenter) {
                            TransitionManager.beginDelayedTransition((ViewGroup) getParent());
                            setGravity(Gravity.BOTTOM);
                            textInputLayout.setPadding(edittextPadding, edittextTopPadding, edittextPadding,
                                    edittextPadding);
                            isGravityCenter = false;
                        }
                    } else {
                        // Recenters only while the field is unfocused, so clearing the text while
                        // focused leaves the raised layout alone.
                        if (!isFocused() && getGravity() != Gravity.CENTER_VERTICAL && editable.toString().trim().isEmpty()) {
                            TransitionManager.beginDelayedTransition((ViewGroup) getParent());
                            setGravity(Gravity.CENTER_VERTICAL);
                            textInputLayout.setPadding(edittextPadding, 0, edittextPadding, edittextPadding);
                            isGravityCenter = true;
                        }
                    }
                }
            }
        });
        // For disable copy paste option
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        updateIcon();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This is added so that menu gets launched on each click of the clickto select view
        setFocusable(false);
        setClickable(true);
        // The divider is drawn 120 pixels left of the right edge with 30 pixels clear at top and
        // bottom. It appears only when the icon is shown and items exist, the same condition under
        // which updateIcon adds the drop-down icon.
        if (showDividerVertical && showIcon && !sourceList.isEmpty()) {
            canvas.drawLine(canvasWidth - 120, 30, canvasWidth - 120, canvasHeight - 30, paint);
        }
    }

    public void setPosition(int posn) {
        try {
            // posn indexes sourceList, not the popup rows, so it matches the position the listener
            // reports; an out-of-range index leaves the text unchanged.
            setText(sourceList.get(posn));
        } catch (IndexOutOfBoundsException ex) {
            // Do Nothing
        }
    }

    private void updateIcon() {
        // The icon needs both showIcon and a non-empty list, so it is absent after init until
        // setItems supplies items; invalidate lets onDraw add or drop the divider to match.
        if (showIcon && !sourceList.isEmpty()) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_drop_down_black, 0);
            setCompoundDrawablePadding(edittextDrawablePadding);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        invalidate();
    }

    public int getPosition() {
        // Compares the trimmed text with each trimmed item and returns the first match, so
        // duplicates report the lowest index. It returns -1 when nothing matches, which includes
        // blank text.
        for (int i = 0; i < sourceList.size(); i++) {
            if (sourceList.get(i).trim().equals(getText().toString().trim())) {
                return i;
            }
        }
        return -1;
    }

    public void setItems(List<String> sourceList, Activity activity) {
        // The list is held by reference, while the adapter gets a separate list from getValidList;
        // the click handler rebuilds that list at click time.
        this.sourceList = sourceList;
        ArrayList<String> validSourceList = getValidList();
        final ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.item_custom_list_pop_menu,
                validSourceList);
        listPopupWindow.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Resets the anchor to this view on every call, so a custom anchor from setAnchorView must
        // be applied after setItems.
        listPopupWindow.setAnchorView(this);
        listPopupWindow.setModal(true);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = getValidList().get(position);
                // Row 0 is the placeholder label when showEmptyField is set, so picking it clears
                // the text instead of writing the label.
                if (showEmptyField && position == 0) {
                    item = "";
                }
                // Only a change of text updates the field and calls the listener; tapping the
                // current value just closes the popup.
                if (!item.equals(getText().toString())) {
                    MDClickToSelectEdittext.this.setText(item);
                    if (listener != null) {
                        // With the empty row, popup rows are shifted by one: for items [A, B] the
                        // rows are [label, A, B], so tapping row 2 reports (1, "B") and tapping
                        // row 0 reports (-1, "").
                        if (showEmptyField) {
                            listener.onItemSelect(position - 1, item);
                        } else {
                            listener.onItemSelect(position, item);
                        }
                    }
                }
                listPopupWindow.dismiss();
            }
        });
        // Auto-select reaches the listener only if it was set before this call. Without
        // showEmptyField it takes sourceList.get(0), which throws IndexOutOfBoundsException on an
        // empty list.
        if (allowAutoSelect) {
            if (showEmptyField) {
                setText("");
                if (listener != null) {
                    listener.onItemSelect(-1, "");
                }
            } else {
                setText(sourceList.get(0));
                if (listener != null) {
                    listener.onItemSelect(0, sourceList.get(0));
                }
            }
        }
        // Until this runs no click listener is set, so taps do not open the popup before the first
        // setItems.
        configureOnClickListener();
        updateIcon();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasWidth = w;
        canvasHeight = h;
    }

    public List<String> getItems() {
        return sourceList;
    }

    private void configureOnClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopupWindow.show();
                // The list view exists only once the popup is shown, so its background is set
                // after show on every open.
                listPopupWindow.getListView().setBackgroundResource(R.drawable.item_dropdown_bg);
            }
        });
    }

    public void setAnchorView(View anchorView) {
        listPopupWindow.setAnchorView(anchorView);
        listPopupWindow.setVerticalOffset(20);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position, String text);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    public int getSelectionStart() {
        // report no selection to canPaste so that pasting is disabled
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // The whole call stack is captured on every call, and any frame named canPaste, in any
        // class, makes the selection read as -1.
        for (StackTraceElement element : elements) {
            if (element.getMethodName().equals("canPaste")) {
                return -1;
            }
        }

        return super.getSelectionStart();
    }

    /**
     * Set an empty string at first to display empty value when showEmptyField equals true
     *
     * @return empty string in addition to the original list, if needed
     */
    private ArrayList<String> getValidList() {
        ArrayList<String> validList = new ArrayList<>();
        // A new list is built on each call, with the placeholder label from resources as row 0
        // when showEmptyField is set.
        if (showEmptyField) {
            validList.add(getContext().getString(R.string.clicktoselect_empty_field));
        }
        validList.addAll(sourceList);
        return validList;
    }

    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public boolean isShowDividerVertical() {
        return showDividerVertical;
    }

    public void setShowDividerVertical(boolean showDividerVertical) {
        this.showDividerVertical = showDividerVertical;
    }
}
