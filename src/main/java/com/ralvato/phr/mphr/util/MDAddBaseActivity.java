package com.ralvato.phr.mphr.util;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvato.phr.mphr.R;

/**
 * Base of the add and edit screens. Leaving the screen with unsaved input asks, through
 * backPressAlertDialogBuilder, whether to discard it: a new entry checks checkDataIsAvailable, an
 * edited entry checkDataIsEditted. After a save (the view model's dataAdded) the screen closes
 * without asking.
 */
public abstract class MDAddBaseActivity<V extends MDAddBaseViewModel> extends MDBaseActivity {

    private V addViewModel;

    /**
     * Made in onCreate; "Yes" leaves the screen, "No" keeps it. A screen may replace it.
     */
    public AlertDialog.Builder backPressAlertDialogBuilder;

    public abstract V getViewModel();

    public abstract boolean checkDataIsAvailable();

    public abstract boolean checkDataIsEditted();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressAlertDialogBuilder = new AlertDialog.Builder(this)
                .setMessage(R.string.discard_changes_confirmation_string)
                .setPositiveButton(R.string.yes_str, (dialog, which) -> {
                    super.onBackPressed();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                })
                .setNegativeButton(R.string.no_str, null);
    }

    public V getAddViewModel() {
        if (addViewModel == null) {
            addViewModel = getViewModel();
        }
        return addViewModel;
    }

    public InputMethodManager getImm() {
        return getInputManager();
    }

    @Override
    public void onBackPressed() {
        V viewModel = getAddViewModel();
        boolean hasChanges = viewModel.getToEdit() ? checkDataIsEditted() : checkDataIsAvailable();
        if (hasChanges && !viewModel.isDataAdded()) {
            backPressAlertDialogBuilder.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True when the field is blank; it then shows the message as a toast and is scrolled to and
     * focused.
     */
    public boolean isEditTextBlank(EditText editText, ScrollView scrollView, int errorMsg) {
        if (editText.getText().toString().trim().isEmpty()) {
            UIUtil.Companion.showToast(this, errorMsg, Toast.LENGTH_LONG);
            showFocus(editText, editText, scrollView);
            return true;
        }
        return false;
    }

    public boolean isTextInputLayoutBlank(TextInputLayout layout, ScrollView scrollView, int errorMsg) {
        return isTextInputLayoutBlank(layout, scrollView, errorMsg, false);
    }

    /**
     * True when the field fails: by default a blank value, with hasAlpha a value without a letter
     * (ModelUtil.hasAlpha, which lets a blank value pass). A failing field shows the message as a
     * toast and on the layout and is scrolled to and focused; a passing one loses its old error.
     */
    public boolean isTextInputLayoutBlank(TextInputLayout layout, ScrollView scrollView, int errorMsg,
                                          boolean hasAlpha) {
        EditText editText = layout.getEditText();
        String value = editText == null ? "" : editText.getText().toString();
        boolean showError = hasAlpha ? !ModelUtil.Companion.hasAlpha(value) : value.trim().isEmpty();
        if (showError) {
            UIUtil.Companion.showToast(this, errorMsg, Toast.LENGTH_LONG);
            layout.setError(getString(errorMsg));
            showFocus(layout, editText, scrollView);
            return true;
        }
        layout.setError(null);
        return false;
    }
}
