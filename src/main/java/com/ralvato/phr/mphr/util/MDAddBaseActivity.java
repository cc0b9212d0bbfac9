package com.ralvato.phr.mphr.util;

import android.app.AlertDialog;

import com.ralvato.phr.mphr.R;

/**
 * Base of the add and edit screens. Leaving the screen with unsaved input asks whether to discard
 * it: a new entry checks checkDataIsAvailable, an edited entry checkDataIsEditted. After a save
 * (the view model's dataAdded) the screen closes without asking.
 */
public abstract class MDAddBaseActivity<V extends MDAddBaseViewModel> extends MDBaseActivity {

    private V addViewModel;

    public abstract V getViewModel();

    public abstract boolean checkDataIsAvailable();

    public abstract boolean checkDataIsEditted();

    public V getAddViewModel() {
        if (addViewModel == null) {
            addViewModel = getViewModel();
        }
        return addViewModel;
    }

    @Override
    public void onBackPressed() {
        V viewModel = getAddViewModel();
        boolean hasChanges = viewModel.getToEdit() ? checkDataIsEditted() : checkDataIsAvailable();
        if (hasChanges && !viewModel.isDataAdded()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.discard_changes_confirmation_string)
                    .setPositiveButton(R.string.yes_str, (dialog, which) -> {
                        super.onBackPressed();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    })
                    .setNegativeButton(R.string.no_str, null)
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
