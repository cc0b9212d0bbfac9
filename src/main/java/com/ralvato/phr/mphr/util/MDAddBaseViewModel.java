package com.ralvato.phr.mphr.util;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models of the add and edit screens. It holds whether the screen edits a stored
 * entry, the practice the entry belongs to, whether the stored entry has already been copied into
 * the form, and whether the entry was saved. Written with plain getters and setters, which the
 * screens call both as properties and as methods.
 */
public abstract class MDAddBaseViewModel extends ViewModel {

    private boolean toEdit = false;

    private String practiceId = "";

    private boolean filled = false;

    private boolean dataAdded = false;

    public boolean getToEdit() {
        return toEdit;
    }

    public void setToEdit(boolean toEdit) {
        this.toEdit = toEdit;
    }

    public String getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
    }

    /**
     * Once set, leaving the screen asks no question about unsaved input.
     */
    public boolean isDataAdded() {
        return dataAdded;
    }

    public boolean getDataAdded() {
        return dataAdded;
    }

    public void setDataAdded(boolean dataAdded) {
        this.dataAdded = dataAdded;
    }
}
