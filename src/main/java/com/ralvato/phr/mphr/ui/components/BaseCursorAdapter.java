/*
 * Extends CursorAdapter with an entry count that is pushed to listeners. setEntriesCount stores
 * the number and then calls onChangeEntries on every registered UpdateObserver, in the order the
 * observers were added. bindView and newView do no work here.
 */
package com.ralvato.phr.mphr.ui.components;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

import java.util.ArrayList;

public class BaseCursorAdapter extends CursorAdapter {

    private int entriesCount = 0;
    private ArrayList<UpdateObserver> observers = new ArrayList<>();

    public BaseCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
    }

    public BaseCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }

    public void setEntriesCount(int entriesCount) {
        this.entriesCount = entriesCount;
        for (UpdateObserver observer : observers) {
            observer.onChangeEntries(entriesCount);
        }
    }

    /**
     * Observers are only appended and never removed, so registering the same observer twice makes
     * it receive each count twice.
     */
    public void setUpdateObserver(UpdateObserver observer) {
        observers.add(observer);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return null;
    }

    public interface UpdateObserver {
        void onChangeEntries(int entriesCount);
    }
}
