/*
 * A ViewPager adapter for the tour pages. Each page is inflated with an image, a heading and body
 * text taken from resource ids. The page list is fixed when the adapter is created, and its length
 * depends on BuildUtil.isCustomApp(). The page root view serves both as the object that
 * instantiateItem returns and as the key that isViewFromObject compares against. destroyItem
 * removes that same view from the container.
 */
package com.ralvato.phr.mphr.ui.tourpage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.LayoutTourPageItemBinding
import com.ralvato.phr.mphr.model.TourPageModel
import com.ralvato.phr.mphr.util.BuildUtil

class TourPageAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Dimensions are read once, in pixels for the current display, when the adapter is
     * constructed.
     */
    private val normalImgWidth = context.resources.getDimensionPixelSize(R.dimen.tp_common_image_width)
    private val normalImgHeight = context.resources.getDimensionPixelSize(R.dimen.tp_common_image_height)
    private val appIconImgSize = context.resources.getDimensionPixelSize(R.dimen.tp_app_image_size)

    /**
     * Chosen once at construction. When isCustomApp() is true the list has 4 pages, with no health
     * passport page and a different first heading; otherwise it has 5 pages. getCount returns this
     * size.
     */
    val tourList: ArrayList<TourPageModel> = if (BuildUtil.isCustomApp()) {
            arrayListOf(
                    TourPageModel(
                            R.string.tp_app_custom_icon_heading,
                            R.string.tp_app_icon_content,
                            R.drawable.ic_tourpage_app_icon
                    ),
                    TourPageModel(
                            R.string.tp_appointment_heading,
                            R.string.tp_appointment_content,
                            R.drawable.ic_tourpage_appointment
                    ),
                    TourPageModel(
                            R.string.tp_messages_heading,
                            R.string.tp_messages_content,
                            R.drawable.ic_tourpage_messages
                    ),
                    TourPageModel(
                            R.string.tp_lab_heading,
                            R.string.tp_lab_content,
                            R.drawable.ic_tourpage_labs
                    )
            )
        } else {
            arrayListOf(
                    TourPageModel(
                            R.string.tp_app_icon_heading,
                            R.string.tp_app_icon_content,
                            R.drawable.ic_tourpage_app_icon
                    ),
                    TourPageModel(
                            R.string.tp_health_passport_heading,
                            R.string.tp_health_passport_content,
                            R.drawable.ic_tourpage_health_passport
                    ),
                    TourPageModel(
                            R.string.tp_appointment_heading,
                            R.string.tp_appointment_content,
                            R.drawable.ic_tourpage_appointment
                    ),
                    TourPageModel(
                            R.string.tp_messages_heading,
                            R.string.tp_messages_content,
                            R.drawable.ic_tourpage_messages
                    ),
                    TourPageModel(
                            R.string.tp_lab_heading,
                            R.string.tp_lab_content,
                            R.drawable.ic_tourpage_labs
                    )
            )
        }

    override fun isViewFromObject(view: View, objectFromView: Any): Boolean {
        // Works because instantiateItem returns the inflated root view itself as the page key.
        return view == objectFromView
    }

    override fun getCount(): Int {
        return tourList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tourModel = tourList[position]
        // The view is inflated without attaching it, then added explicitly further down, so the
        // container receives it exactly once.
        val binder = LayoutTourPageItemBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        binder.tpItemImg.setImageResource(tourModel.sourceId)
        binder.tpItemHeading.setText(tourModel.headingId)
        binder.tpItemContent.setText(tourModel.contentId)

        // This cast requires the image's parent in the layout to be a ConstraintLayout; any other
        // parent throws ClassCastException.
        val imageParams = binder.tpItemImg.layoutParams as ConstraintLayout.LayoutParams

        // The page is matched by drawable: the app-icon page uses appIconImgSize as its width, and
        // every other page uses normalImgWidth. Height is left as the layout defines it.
        when (tourModel.sourceId) {
            R.drawable.ic_tourpage_app_icon -> {
                imageParams.width = appIconImgSize
            }

            else -> {
                imageParams.width = normalImgWidth
            }
        }

        // The params are assigned back so that the view requests a layout with the new width.
        binder.tpItemImg.layoutParams = imageParams

        container.addView(binder.root)

        return binder.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, objectFromView: Any) {
        // The cast holds because the object is the root view that instantiateItem returned.
        container.removeView(objectFromView as View)
    }

}
