/*
 * Stacks a questionnaire section header above a content LinearLayout. For collapsible headers,
 * clicking the header expands or collapses the content with 400 ms animations. setHeaderView must
 * come before setContentView for two reasons: views stack in the order they are added, and
 * setContentView hides the header's separator or turns its arrow through the header reference.
 * isExpanded changes only when an animation ends.
 */
package com.ralvato.phr.mphr.ui.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralvato.phr.mphr.databinding.ItemQuestionnaireSectionHeaderTemplateBinding

class ExpandableSectionLayout(context: Context) : LinearLayout(context) {
    var headerView: ItemQuestionnaireSectionHeaderTemplateBinding? = null
        private set
    var contentView: LinearLayout? = null
        private set

    /**
     * Java callers read this through getIsExpanded(). Assigning it directly does not change what
     * is shown.
     */
    @get:JvmName("getIsExpanded")
    var isExpanded = false

    init {
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        isFocusable = true
    }

    fun setHeaderView(headerView: ItemQuestionnaireSectionHeaderTemplateBinding, isCollapsible: Boolean) {
        this.headerView = headerView
        addView(headerView.root)
        if(isCollapsible) {
            headerView.root.setOnClickListener { toggleExpandCollapse() }
        }
        else
            headerView.quesSectionCollapseImg.visibility = GONE
    }

    fun setContentView(contentView: LinearLayout, expanded: Boolean = false) {
        this.contentView = contentView
        addView(contentView)
        isExpanded = expanded
        if(!isExpanded) {
            contentView.visibility = GONE
            headerView?.quesSectionSeparatorView?.visibility = GONE
        }else{
            headerView?.quesSectionCollapseImg?.animate()?.rotation(180f)?.start()
        }
    }

    private fun toggleExpandCollapse() {
        if (isExpanded) {
            collapse()
        } else {
            expand()
        }
    }

    private fun expand() {
        contentView?.let { contentView ->

            val heightSpec: Int
            val displayMetrics = context.resources.displayMetrics
            val screenHeight = displayMetrics.heightPixels
            val location = intArrayOf(0,0)
            contentView.getLocationInWindow(location)
            // The target is the distance from the content's top in the window to the bottom of the
            // screen.
            val bottomSpace = screenHeight - location[1]
            heightSpec = bottomSpace

            val animator = ValueAnimator.ofInt(contentView.measuredHeight, heightSpec)
            animator.addUpdateListener {
                val layoutParams = contentView.layoutParams
                // Each frame sets the height back to WRAP_CONTENT rather than the animated value,
                // which also clears the fixed height a collapse leaves behind.
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                contentView.layoutParams = layoutParams

                headerView?.quesSectionCollapseImg?.animate()?.rotation(180f)?.start()
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    headerView?.quesSectionSeparatorView?.visibility = VISIBLE
                    contentView.visibility = VISIBLE
                    // The content becomes visible only here, when the 400 ms run ends. A click
                    // before then still sees isExpanded as false and starts another expand.
                    isExpanded = true
                }
            })
            animator.duration = 400L
            animator.start()
        }
    }

    private fun collapse() {
        contentView?.let {
            val finalHeight = it.measuredHeight
            // Collapses toward the header's measured height, or 0 when there is no header.
            val heightSpec = headerView?.root?.measuredHeight?:0

            val animator = ValueAnimator.ofInt(finalHeight, heightSpec)
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = it.layoutParams
                // Unlike expand, the animated value is applied here, and the final fixed height
                // stays in layoutParams until the next expand.
                layoutParams?.height = value
                it.layoutParams = layoutParams
                headerView?.quesSectionCollapseImg?.animate()?.rotation(0f)?.start()
            }

            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    headerView?.quesSectionSeparatorView?.visibility = GONE
                    it.visibility = GONE
                    isExpanded = false
                }
            })
            animator.duration = 400L
            animator.start()
        }
    }
}
