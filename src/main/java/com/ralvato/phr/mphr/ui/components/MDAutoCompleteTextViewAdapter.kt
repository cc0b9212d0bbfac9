/*
 * Supplies auto-complete suggestions by matching a master list of strings against the typed text,
 * ignoring case. The master list is kept apart from the items the adapter shows. performFiltering
 * reads it under a lock, and publishResults then swaps the matches into the shown items.
 * setItemList replaces the master list, but the change only shows up on the next filter run.
 */
package com.ralvato.phr.mphr.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.ralvato.phr.mphr.R

class MDAutoCompleteTextViewAdapter(
    context: Context,
    itemList: ArrayList<String>
) : ArrayAdapter<String>(
    context, 0, itemList
) {

    /**
     * Master list that filtering reads. Access is synchronized on the list itself because
     * filtering may run off the main thread while setItemList writes it.
     */
    val itemList = ArrayList<String>()

    var itemListFilter: Filter = object : Filter() {

        override fun convertResultToString(resultValue: Any): CharSequence {
            return resultValue as String
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val filterResults = FilterResults()

            val listWeAreFiltering = mutableListOf<String>()

            // A null or blank constraint yields zero results, so the suggestions empty out rather
            // than listing everything.
            if (!constraint.isNullOrBlank()) {

                val itemsFound = synchronized(this@MDAutoCompleteTextViewAdapter.itemList) {
                    this@MDAutoCompleteTextViewAdapter.itemList.filter { it.contains(constraint, ignoreCase = true) }
                }

                listWeAreFiltering.addAll(itemsFound)

            }

            filterResults.apply {

                this.count = listWeAreFiltering.size

                this.values = listWeAreFiltering

            }

            return filterResults

        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {

            // Replaces the shown items with the matches. For example, "ap" over [Apple, grape,
            // Pear] shows Apple and grape.
            this@MDAutoCompleteTextViewAdapter.clear()

            if (results.values is MutableCollection<*>) {

                this@MDAutoCompleteTextViewAdapter.addAll(results.values as MutableCollection<String>)

            }

            this@MDAutoCompleteTextViewAdapter.notifyDataSetChanged()

        }
    }

    init {
        this.itemList.clear()
        // This copy keeps the master list separate, so clear in publishResults empties only the
        // shown items.
        this.itemList.addAll(itemList)
    }

    override fun getFilter(): Filter {
        return itemListFilter
    }

    fun setItemList(itemList: List<String>) {
        synchronized(this.itemList) {
            this.itemList.clear()
            this.itemList.addAll(itemList)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Inflated without a parent, so the layout's root must be a TextView or the cast below
        // throws.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_custom_list_pop_menu, null, false)

        view as TextView

        view.text = getItem(position)

        return view

    }

}
