/*
 * Snaps a RecyclerView so that the chosen item lines up with the padded start edge. SnapHelper
 * first calls findSnapView to pick the item, then calls calculateDistanceToFinalSnap for the
 * offset it scrolls by. For linear layouts, findSnapView keeps the first visible item or takes the
 * next one, depending on how much of the first item shows. The two OrientationHelpers are cached
 * in fields and rebuilt whenever a different layout manager is passed in.
 */
package com.ralvato.phr.mphr.ui.components

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the item nearest the start edge to that edge, where LinearSnapHelper would centre it.
 */
class StartSnapHelper : LinearSnapHelper() {

    private var horizontalHelper: OrientationHelper? = null

    private var verticalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Index 0 holds x and index 1 holds y; an axis that cannot scroll stays 0.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            // For example, a decorated start of 40px with 16px start padding gives 24, a forward
            // scroll. The value is negative when the item begins before the padding.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        if (layoutManager.canScrollVertically()) {
            val helper = getVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Grid-less custom layout managers fall back to LinearSnapHelper, which centres the item.
        if (layoutManager !is LinearLayoutManager) {
            return super.findSnapView(layoutManager)
        }
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        // Nothing to snap in an empty list, or once the last item is fully shown (the list
        // cannot move further).
        if (firstPosition == RecyclerView.NO_POSITION ||
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        ) {
            return null
        }
        val firstView = layoutManager.findViewByPosition(firstPosition) ?: return null
        val helper = if (layoutManager.canScrollHorizontally()) {
            getHorizontalHelper(layoutManager)
        } else {
            getVerticalHelper(layoutManager)
        }
        // The first item goes to the start while at least half of it shows; otherwise the next.
        val visiblePart = helper.getDecoratedEnd(firstView) - helper.startAfterPadding
        // For example, a 200px item whose end is 90px past the padding shows less than 100px, so
        // the next item is chosen.
        return if (visiblePart >= helper.getDecoratedMeasurement(firstView) / 2) {
            firstView
        } else {
            // This is null if the next item has no laid-out view, and then no snap happens.
            layoutManager.findViewByPosition(firstPosition + 1)
        }
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = horizontalHelper
        // A helper measures against one layout manager, so it is rebuilt when the RecyclerView's
        // layout manager changes.
        if (helper == null || helper.layoutManager != layoutManager) {
            return OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
        }
        return helper
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = verticalHelper
        if (helper == null || helper.layoutManager != layoutManager) {
            return OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }
        }
        return helper
    }
}
