/*
 * Sets spacing between cells of a RecyclerView grid laid out with spanCount columns, using the
 * item's adapter position to find its column and whether it is in the first row; a topSpace of 0
 * makes vertical gaps equal to spacing.
 */
package com.ralvato.phr.mphr.ui.health_passport

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val topSpace: Int = 0, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val topSpacing =  if(topSpace == 0) spacing else topSpace
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        if (includeEdge) {
            // Example with spanCount 2 and spacing 16: column 0 gets left 16 and right 8, column 1
            // gets left 8 and right 16, so the outer edges get 16 and the inner gap adds up to 16.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = topSpacing
            }
            outRect.bottom = topSpacing // item bottom
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = topSpacing // item top
        }
    }
}
