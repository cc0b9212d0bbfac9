package com.ralvato.phr.mphr.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.databinding.ItemProgressInfiniteScrollBinding

/**
 * The loading row at the end of a paged list: a progress bar shown while the next page loads.
 */
class InfiniteScrollViewHolder(binding: ItemProgressInfiniteScrollBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun getNewInstance(parent: ViewGroup): InfiniteScrollViewHolder {
            return InfiniteScrollViewHolder(
                ItemProgressInfiniteScrollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
