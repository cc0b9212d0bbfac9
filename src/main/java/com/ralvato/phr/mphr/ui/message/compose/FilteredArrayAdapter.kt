/*
 * An ArrayAdapter whose filter searches a separate unfiltered source list and replaces the
 * displayed items with the matches; subclasses decide what matches in keepObject. The displayed
 * items start as a copy, while originalObjects holds the caller's own list, and a lock on it is
 * shared by filtering and setItems.
 */
package com.ralvato.phr.mphr.ui.message.compose

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

abstract class FilteredArrayAdapter<T> : ArrayAdapter<T> {
    private val originalObjects: ArrayList<T>
    private var filter: Filter? = null

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: ArrayList<T>
    ) : super(context, resource, textViewResourceId, ArrayList(objects)) {
        // Held by reference, so setItems clears and refills the very list the caller passed in.
        originalObjects = objects
    }

    constructor(context: Context, resource: Int, objects: ArrayList<T>) : this(
        context,
        resource,
        0,
        objects
    )

    constructor(context: Context, resource: Int, objects: Array<T>) : this(
        context,
        resource,
        0,
        objects
    )

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<T>
    ) : this(context, resource, textViewResourceId, ArrayList(mutableListOf(*objects)))


    override public fun getFilter(): Filter {
        // Created on first request and reused after that.
        if (filter == null) filter = AppFilter()
        return filter!!
    }

    protected abstract fun keepObject(obj: T, mask: String?): Boolean

    private inner class AppFilter : Filter() {
        protected override fun performFiltering(chars: CharSequence?): FilterResults {
            // Filter runs this on a worker thread, so the source is copied under the same lock
            // that setItems takes. Null or empty input returns every source item.
            val sourceObjects: ArrayList<T> = synchronized(originalObjects) { ArrayList(originalObjects) }
            val result = FilterResults()
            if (chars != null && chars.length > 0) {
                val mask = chars.toString()
                val retval: ArrayList<T> = ArrayList()
                for (`object` in sourceObjects) {
                    if (keepObject(`object`, mask)) retval.add(`object`)
                }

                result.count = retval.size
                result.values = retval
            } else {
                result.values = sourceObjects
                result.count = sourceObjects.size
            }
            return result
        }

        protected override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            clear()
            // With zero matches the adapter is left empty and invalidated instead of changed.
            if (results?.count  ?:0 > 0) {
                addAll(results?.values as Collection<T>)
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    public fun setItems(items: ArrayList<T>) {
        synchronized(originalObjects) {
            originalObjects.clear()
            originalObjects.addAll(items)
        }
        // Only the source list changes here; the displayed items update on the next filter run.
        notifyDataSetChanged()
    }
}
