/*
 * Builds a horizontal date strip: a LinearLayout that inflates its view binding, styles the
 * embedded CalendarRecyclerView from XML attributes and relays that list's date picks to its own
 * onDateSelectedListener. Above the list it keeps month-and-year TextViews tracked by
 * dynamicViewId, staticViewId and staticViewRightPosition. The static label sits at the left edge
 * and the dynamic one follows the scroll offset, so one label pushes the other out as months
 * change. onInitialPositionSetup creates the first labels, and onScrolled moves, swaps and removes
 * them, all through zero-duration x animations. Public setters and the two arrow buttons forward
 * to the recycler view, so they rely on init having run.
 */
package com.ralvato.phr.mphr.ui.components.HorizontalCalendar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.HorizontalCalendarViewBinding
import java.util.Calendar
import org.joda.time.DateTime

/**
 * Primary constructor takes a default style attribute that init passes to obtainStyledAttributes;
 * the secondary constructor below supplies 0 for it, which covers inflation with only a context
 * and attributes.
 */
class HorizontalCalendarLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attrs null, every styled value comes from the theme or from the defaults given in init.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private var onScrollRecyclerViewListener: OnScrollRecyclerViewListener? = null

    /**
     * View id of the month label that currently moves with the scroll, or null when there is none.
     * It is set when such a label is created and cleared when the label is promoted to static or
     * removed.
     */
    var dynamicViewId:Int? = null
    /**
     * View id of the label anchored at the left of monthAndYearContainerLayout. It is null until
     * onInitialPositionSetup runs, and that method only builds labels while it is still null.
     */
    var staticViewId:Int? = null
    /**
     * Right edge in pixels of the static label, taken from its measured width or from its right
     * after a move to x 0, so it doubles as that label's width. onScrolled places the static label
     * at dx minus this value so that its right edge meets the moving label.
     */
    var staticViewRightPosition:Int? = null

    /**
     * Created only when the calTimelineEnabled attribute is true, which is the default.
     */
    private var timelineScrollListener: CalendarScrollListener? = null


    /**
     * Assigned in init, which the init block runs during construction, so it is set before any
     * public method can be called.
     */
    lateinit var binding: HorizontalCalendarViewBinding

    /**
     * Points at the RecyclerView inside binding; every public method dereferences it with !!,
     * relying on init having assigned it.
     */
    private var calendarRecyclerView: CalendarRecyclerView? = null
    /**
     * Receives each date selection that calendarRecyclerView reports. It may be replaced at any
     * time because the forwarding callback reads it on every call.
     */
    var onDateSelectedListener: OnDateSelectedListener? = null

    @SuppressLint("ResourceAsColor")
    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {

        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)

        // In January the strip starts on January 1 of the previous year, otherwise on January 1 of
        // the current year: a date in January 2025 gives 2024-01-01, while one in June 2025 gives
        // 2025-01-01.
        val currentYear =
            when (today.get(Calendar.MONTH)) {
                Calendar.JANUARY -> year - 1
                else -> year
            }

        // Reads this view's declared attributes; each getColor below falls back to a resource
        // color when its attribute is absent.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.HorizontalCalendarLayout, defStyleAttr, 0
        )

        val bgColor = typedArray.getColor(
            R.styleable.HorizontalCalendarLayout_bgColor,
            ContextCompat.getColor(context, android.R.color.white),
        )

        val dayLabelDefaultColor = ContextCompat.getColor(context, R.color.mti_lbl_day)
        val dateLabelDefaultColor = ContextCompat.getColor(context, R.color.mti_lbl_date)
        val labelSelectedDefaultColor = ContextCompat.getColor(context, android.R.color.white)
        val selectedDateColorDefaultColor = ContextCompat.getColor(context,R.color.calSelectedDateColor)
        val monthAndYearTextColorDefaultColor = ContextCompat.getColor(context,R.color.calSelectedDateColor)
        val monthAndYearBGColorDefaultColor = ContextCompat.getColor(context,android.R.color.white)
        val monthAndYearTextSelectedColorDefaultColor = ContextCompat.getColor(context,R.color.mti_lbl_label)

        val dayLabelColor = typedArray.getColor(
            R.styleable.HorizontalCalendarLayout_dayLabelColor,
            dayLabelDefaultColor
        )

        val dateLabelColor = typedArray.getColor(
            R.styleable.HorizontalCalendarLayout_dateLabelColor,
            dateLabelDefaultColor
        )

        val labelSelectedColor = typedArray.getColor(
            R.styleable.HorizontalCalendarLayout_label_selected_color,
            labelSelectedDefaultColor
        )

        var selectedDateColor = typedArray.getColor(R.styleable.HorizontalCalendarLayout_selectedDateColor,selectedDateColorDefaultColor)

        val monthAndYearTextColor = typedArray.getColor(
            R.styleable.HorizontalCalendarLayout_month_and_year_text_color,
            monthAndYearTextColorDefaultColor
        )
        val monthAndYearBGColor = typedArray.getColor(
            R.styleable.HorizontalCalendarLayout_month_and_year_bg_color,
            monthAndYearBGColorDefaultColor
        )

        val monthAndYearTextSelectedColor = typedArray.getColor(
            R.styleable.HorizontalCalendarLayout_month_and_year_text_selected_color,
            monthAndYearTextSelectedColorDefaultColor
        )

        // Decides further down whether a CalendarScrollListener is attached; defaults to true.
        val timelineEnabled = typedArray.getBoolean(R.styleable.HorizontalCalendarLayout_calTimelineEnabled, true)


        // All attribute reads must come before this call, because a recycled TypedArray can no
        // longer be read.
        typedArray.recycle()

        // Set before inflating so the binding's views, attached directly to this layout, stack
        // from top to bottom.
        orientation = VERTICAL

        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become children of this layout at once.
        this.binding = HorizontalCalendarViewBinding.inflate(inflater, this, true)


        val layoutInflater = LayoutInflater.from(context)
        val viewBinding = this.binding




        // Get a reference to the included RecyclerView
        calendarRecyclerView = viewBinding.calendarViewComponent


        // Set the background color
        calendarRecyclerView!!.setBackgroundColor(bgColor)
        // The month argument is 0-based like Calendar.JANUARY; setFirstVisibleDate converts Joda's
        // 1-based months to this convention.
        calendarRecyclerView!!.setFirstDate(currentYear, Calendar.JANUARY, 1)
        // Set the colors
        calendarRecyclerView!!.setDayLabelColor(dayLabelColor)
        calendarRecyclerView!!.setDateLabelColor(dateLabelColor)
        calendarRecyclerView!!.setDateLabelSelectedColor(labelSelectedColor)

        // Wraps the outer listener so callers can replace onDateSelectedListener later without
        // touching the recycler view; while it is null the event is simply dropped.
        calendarRecyclerView!!.onDateSelectedListener = object : OnDateSelectedListener {

            override fun onDateSelected(
                selectedDateTime: DateTime,
                index: Int,
                changeDataSet: Boolean,
            ) {
                onDateSelectedListener?.onDateSelected(
                    selectedDateTime,
                    index,
                    changeDataSet
                )
            }
        }

        // Drives the month-and-year labels. monthAndYear is parsed as year, underscore, month, and
        // the month indexes CalendarRecyclerView.getMonthText, where 11 is December. A string
        // without an underscore, or with a non-numeric part, throws.
        calendarRecyclerView!!.onScrollRecyclerViewListener = object :
            OnScrollRecyclerViewListener {

            // dx is the x coordinate in pixels for the moving label's left edge.
            // scrollingDirection.first is true for a left scroll; on a right scroll, .second marks
            // the end of the scroll, as the log text states.
            override fun onScrolled(dx: Float, scrollingDirection: Pair<Boolean,Boolean>, monthAndYear : String) {


                if(scrollingDirection.first){ // Left Scroll


                    Log.d("HorizonCalLayout","scrollingTowardsLeft")

                    // No moving label exists yet, so one is created for the incoming month and
                    // placed at dx.
                    if(dynamicViewId == null){ // Add dynamic view



                        // attachToParent is false, so the view is added only after its text is
                        // set. A blank monthAndYear leaves it unattached with dynamicViewId still
                        // null, so the next call tries again.
                        val dynamicTv = LayoutInflater.from(context).inflate(R.layout.text_view_month_and_year, this@HorizontalCalendarLayout.binding.monthAndYearContainerLayout, false) as TextView
                        dynamicTv.id = View.generateViewId()
                        if(!monthAndYear.trim().isBlank()){
                            val monthAndYearSplitList = monthAndYear.split("_")
                            val month = monthAndYearSplitList[1].toInt()
                            val year = monthAndYearSplitList[0]
                            // For example, "2024_2" shows entry 2 of getMonthText followed by
                            // 2024.
                            dynamicTv.text = "${CalendarRecyclerView.getMonthText(context)[month]} $year"
                            dynamicViewId = dynamicTv.id
                            viewBinding.monthAndYearContainerLayout.addView(dynamicTv)
                            // A zero-duration ObjectAnimator on x acts as an immediate position
                            // set; every move in this listener uses the same pattern.
                            val scaleAnimator = ObjectAnimator.ofFloat(dynamicTv, "x", dx)
                            scaleAnimator.duration = 0
                            scaleAnimator.start()
                        }
                    }
                    else{
                        dynamicViewId?.let {
                            val dynamicTv = viewBinding.monthAndYearContainerLayout.findViewById<TextView>(it)
                            if(dynamicTv != null){
                                // The static label is pushed left only while the moving label
                                // overlaps it. With staticViewRightPosition 200 and dx 150, the
                                // static label goes to x -50, so its right edge stays at 150
                                // against the moving label.
                                if(staticViewRightPosition != null && staticViewId != null){
                                    if(dx <= staticViewRightPosition!!){

                                        val staticViewTv = viewBinding.monthAndYearContainerLayout.findViewById<TextView>(staticViewId!!)
                                        if(staticViewTv != null){
                                            val scaleAnimator = ObjectAnimator.ofFloat(staticViewTv, "x", dx - staticViewRightPosition!!)
                                            scaleAnimator.duration = 0
                                            // dx 0 means the moving label has reached the left
                                            // edge and the static one sits fully off screen at
                                            // minus its width; it is removed from the container
                                            // once that move ends.
                                            if(dx == 0F){
                                                scaleAnimator.addListener(object : AnimatorListenerAdapter() {
                                                    override fun onAnimationEnd(animation: Animator) {
                                                        super.onAnimationEnd(animation)
                                                        viewBinding.monthAndYearContainerLayout.removeViewInLayout(staticViewTv)
                                                    }
                                                })
                                            }
                                            scaleAnimator.start()
                                        }

                                    }
                                }
                                val scaleAnimator = ObjectAnimator.ofFloat(dynamicTv, "x", dx)
                                scaleAnimator.duration = 0
                                // At dx 0 the moving label takes over. After the move it becomes
                                // the static label, its right edge becomes the new
                                // staticViewRightPosition, and dynamicViewId is cleared so the
                                // next left scroll creates a fresh moving label.
                                if(dx == 0F){
                                    scaleAnimator.addListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            staticViewId = dynamicViewId
                                            staticViewRightPosition = dynamicTv.right
                                            dynamicViewId = null
                                        }
                                    })
                                }
                                scaleAnimator.start()
                            }
                        }
                    }

                }else if(!scrollingDirection.first){
                    Log.d("HorizonCalLayout","scrollingDirection.first == scrollingRight")

                    // If a moving label exists, the labels slide back to the right; if not, the
                    // run block below creates a label for the previous month.
                    dynamicViewId?.let {
                        val dynamicTv = viewBinding.monthAndYearContainerLayout.findViewById<TextView>(it)

                        Log.d("HorizonCalLayout","Scrolling right")

                        if(staticViewId != null){
                            val staticViewTv = viewBinding.monthAndYearContainerLayout.findViewById<TextView>(staticViewId!!)
                            Log.d("HorizonCalLayout","staticViewRightPosition $staticViewRightPosition")


                            if(staticViewRightPosition != null){

                                // While dx lies inside the static label's width, the static label
                                // trails the moving one at dx minus that width; for example, width
                                // 200 and dx 120 put it at x -80.
                                if(dx < staticViewRightPosition!! && dx != 0F){
                                    Log.d("HorizonCalLayout","position $dx")
                                    Log.d("HorizonCalLayout","staticViewRightPos $staticViewRightPosition")
                                    val scaleAnimator = ObjectAnimator.ofFloat(staticViewTv, "x", dx - staticViewRightPosition!!)
                                    scaleAnimator.duration = 0
                                    scaleAnimator.start()

                                }else{
                                    // Once dx reaches the width, or is 0, and stays below twice
                                    // the width, the static label snaps to x 0. Its right edge is
                                    // re-read after the move, so staticViewRightPosition again
                                    // equals its width. With width 200 this covers dx 0 and dx
                                    // from 200 up to just under 400.
                                    if(dx < (2*staticViewRightPosition!!)){
                                        Log.d("HorizonCalLayout","inner else")

                                        val scaleAnimator = ObjectAnimator.ofFloat(staticViewTv, "x", 0F)
                                        scaleAnimator.addListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(animation: Animator) {
                                                super.onAnimationEnd(animation)
                                                staticViewRightPosition = staticViewTv!!.right
                                            }
                                        })
                                        scaleAnimator.duration = 0
                                        scaleAnimator.start()
                                    }
                                }
                            }
                            Log.d("HorizonCalLayout","is scroll ended ${scrollingDirection.second}")

                            // Until the scroll ends, the moving label follows dx. When the scroll
                            // ends, the moving label is removed and dynamicViewId is cleared,
                            // leaving only the static label.
                            if(!scrollingDirection.second){
                                val scaleAnimator = ObjectAnimator.ofFloat(dynamicTv, "x", dx)
                                scaleAnimator.duration = 0
                                scaleAnimator.start()
                            }else{
                                viewBinding.monthAndYearContainerLayout.removeView(dynamicTv)
                                Log.d("HorizonCalLayout","dynamicTv removed")
                                dynamicViewId = null
                            }
                        }
                    }?: run {
                        // Runs only when dynamicViewId is null, because the let block always ends
                        // in Unit, which is not null.
                        Log.d("HorizonCalLayout","dynamicTv == null")
                        if(!monthAndYear.trim().isBlank()){
                            // Needs an existing static label: that label becomes the moving one by
                            // handing its id to dynamicViewId, and a new label for the previous
                            // month becomes the static label.
                            staticViewRightPosition?.let {
                                Log.d("HorizonCalLayout","dateString NotBlank")

                                dynamicViewId = staticViewId

                                val dynamicTv = LayoutInflater.from(context).inflate(R.layout.text_view_month_and_year, this@HorizontalCalendarLayout.binding.monthAndYearContainerLayout, false) as TextView
                                dynamicTv.id = View.generateViewId()
                                staticViewId = dynamicTv.id

                                val monthAndYearSplitList = monthAndYear.split("_")
                                // The previous month wraps across the year: "2024_0" gives month
                                // 11 and year 2023, while "2024_5" gives month 4 and year 2024.
                                var month = monthAndYearSplitList[1].toInt() - 1

                                if(month < 0){ // december
                                    month = 11
                                }
                                val year = if(month == 11){
                                    monthAndYearSplitList[0].toInt() - 1
                                }else{
                                    monthAndYearSplitList[0].toInt()
                                }


                                dynamicTv.text = "${CalendarRecyclerView.getMonthText(context)[month]} $year"
                                viewBinding.monthAndYearContainerLayout.addView(dynamicTv)


                                // it is the old label's right edge, so the new static label ends
                                // just left of dx; for example, dx 50 with width 200 places it at
                                // x -150. staticViewRightPosition keeps the old label's value.
                                val scaleAnimator = ObjectAnimator.ofFloat(dynamicTv, "x", dx - it)
                                scaleAnimator.duration = 0
                                scaleAnimator.start()


                            }
                        }
                    }

                }


            }

            // Builds the first labels only when monthAndYear is non-blank and no static label
            // exists yet. A null dx yields a single static label for the given month at x 0, and a
            // zero dx yields the same label at its default position. Any other dx adds a static
            // label for the previous month plus a moving label for the given month at dx.
            override fun onInitialPositionSetup(dx: Float?, monthAndYear: String?) {
                if (!monthAndYear.isNullOrBlank()) {
                    if (staticViewId == null) {
                        // Display size is used to measure the label before any layout pass.
                        val dW = context.resources.displayMetrics.widthPixels
                        val dH = context.resources.displayMetrics.heightPixels

                        dx?.let { dxNotNull ->

                            val staticTv = LayoutInflater.from(context)
                                .inflate(
                                    R.layout.text_view_month_and_year,
                                    binding.monthAndYearContainerLayout,
                                    false
                                ) as TextView
                            staticTv.id = View.generateViewId()
                            staticViewId = staticTv.id

                            val monthAndYearList = monthAndYear.split("_")

                            // With a nonzero dx the static label shows the month before the given
                            // one, wrapping January back to December of the prior year; with dx 0
                            // it shows the given month. For example, "2024_0" with dx 80 gives
                            // month 11 of 2023.
                            var month = if (dxNotNull != 0f) {
                                monthAndYearList[1].toInt() - 1
                            } else {
                                monthAndYearList[1].toInt()
                            }

                            if (month < 0) {
                                month = 11
                            }

                            val year = if (month == 11 && dxNotNull != 0f) {
                                monthAndYearList.first().toInt() - 1
                            } else {
                                monthAndYearList.first().toInt()
                            }

                            staticTv.text =
                                "${CalendarRecyclerView.getMonthText(context)[month]} $year"
                            viewBinding.monthAndYearContainerLayout.addView(staticTv)
                            // The raw pixel counts are passed as measure specs. Their mode bits
                            // are zero, which MeasureSpec reads as UNSPECIFIED, so the label takes
                            // its natural width.
                            staticTv.measure(dW, dH)

                            val staticTvWidth = staticTv.measuredWidth

                            // Serves as the static label's right edge, which holds only while that
                            // label sits at x 0.
                            staticViewRightPosition = staticTvWidth

                            if (dxNotNull != 0f) {

                                val dynamicTv = LayoutInflater.from(context)
                                    .inflate(
                                        R.layout.text_view_month_and_year,
                                        binding.monthAndYearContainerLayout,
                                        false
                                    ) as TextView
                                dynamicTv.id = View.generateViewId()
                                dynamicViewId = dynamicTv.id
                                // When dx is inside the static label's width, the label is first
                                // moved to dx minus the width and then to dx. The second move sets
                                // its final x, so in both branches the moving label ends at dx.
                                if (dxNotNull < staticTvWidth.toFloat()) {
                                    // The month is used as given: a negative value maps to 11, and
                                    // the year is taken unchanged.
                                    val monthP = monthAndYear.split("_")[1].toInt()
                                    val monthL = if (monthP < 0) {
                                        11
                                    } else {
                                        monthP
                                    }

                                    val year = if (monthL == 11) {
                                        monthAndYear.split("_")[0].toInt()
                                    } else {
                                        monthAndYear.split("_")[0].toInt()
                                    }

                                    dynamicTv.text =
                                        "${CalendarRecyclerView.getMonthText(context)[monthL]} $year"


                                    val scaleAnimatorLeft =
                                        ObjectAnimator.ofFloat(dynamicTv, "x", dxNotNull - staticTvWidth)
                                    scaleAnimatorLeft.duration = 0
                                    scaleAnimatorLeft.start()

                                    val scaleAnimatorRight =
                                        ObjectAnimator.ofFloat(dynamicTv, "x", dxNotNull)
                                    scaleAnimatorRight.duration = 0
                                    scaleAnimatorRight.start()

                                    viewBinding.monthAndYearContainerLayout.addView(dynamicTv)



                                } else {

                                    val monthP = monthAndYear.split("_")[1].toInt()
                                    val monthL = if (monthP < 0) {
                                        11
                                    } else {
                                        monthP
                                    }

                                    val year = if (monthL == 11) {
                                        monthAndYear.split("_")[0].toInt()
                                    } else {
                                        monthAndYear.split("_")[0].toInt()
                                    }
                                    dynamicTv.text =
                                        "${CalendarRecyclerView.getMonthText(context)[monthL]} $year"


                                    val scaleAnimatorRight =
                                        ObjectAnimator.ofFloat(dynamicTv, "x", dxNotNull)
                                    scaleAnimatorRight.duration = 0
                                    scaleAnimatorRight.start()

                                    viewBinding.monthAndYearContainerLayout.addView(dynamicTv)

                                }
                            }
                        } ?: run {
                            // No dx: a single static label for the given month is placed at x 0,
                            // so its measured width is also its right edge.
                            val staticTv = LayoutInflater.from(context)
                                .inflate(
                                    R.layout.text_view_month_and_year,
                                    binding.monthAndYearContainerLayout,
                                    false
                                ) as TextView
                            staticTv.id = View.generateViewId()
                            staticViewId = staticTv.id

                            val monthAndYearList = monthAndYear.split("_")

                            var month = monthAndYearList[1].toInt()

                            if (month < 0) {
                                month = 11
                            }

                            val year = if (month == 11) {
                                monthAndYearList.first().toInt()
                            } else {
                                monthAndYearList.first().toInt()
                            }

                            staticTv.text =
                                "${CalendarRecyclerView.getMonthText(context)[month]} $year"
                            viewBinding.monthAndYearContainerLayout.addView(staticTv)
                            staticTv.measure(dW, dH)

                            val staticTvWidth = staticTv.measuredWidth

                            staticViewRightPosition = staticTvWidth

                            val scaleAnimatorRight =
                                ObjectAnimator.ofFloat(staticTv, "x", 0f)
                            scaleAnimatorRight.duration = 0
                            scaleAnimatorRight.start()
                        }
                    }
                }
            }
        }


        // Add the CalendarScrollListener if needed
        if (timelineEnabled) {
            timelineScrollListener = CalendarScrollListener(calendarRecyclerView!!)
            calendarRecyclerView!!.addOnScrollListener(timelineScrollListener!!)


        }

        // The arrow buttons call the same public scroll methods available to callers.
        viewBinding.calendarLeftScrollBtn.setOnClickListener {
            scrollLeft()
        }

        viewBinding.calendarRightScrollBtn.setOnClickListener {
            scrollRight()
        }
    }



    /**
     * Callback for date picks; index and changeDataSet pass through unchanged from
     * CalendarRecyclerView.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(
            selectedDateTime: DateTime,
            index: Int,
            changeDataSet: Boolean,
        )
    }

    /**
     * Implemented once in init and assigned to the recycler view's listener property; the
     * implementation parses dateString as year, underscore, month.
     */
    interface OnScrollRecyclerViewListener{
        fun onScrolled(position: Float, scrollingDirection: Pair<Boolean,Boolean>, dateString: String)
        fun onInitialPositionSetup(dynamicViewInitPos: Float?, dateString: String?)
    }


    /**
     * Declared after all property initializers. Kotlin runs initializers and init blocks in source
     * order, so if this block came first, the = null initializers would run afterwards and wipe
     * out what init assigned.
     */
    init {
        init(attrs, defStyleAttr)
    }


    /**
     * Forwards the values unchanged; no month conversion is done here, unlike setFirstVisibleDate.
     */
    fun setSelectedDate(
        year: Int,
        month: Int,
        day: Int,
        isDataSetChange: Boolean,
    ) {
        calendarRecyclerView!!.setSelectedDate(year, month, day, isDataSetChange)
    }

    /**
     * Delegates to the recycler view; this layout's own label state is not touched here.
     */
    fun setInitialPositionOfDynamicView() {
        calendarRecyclerView!!.setInitialPositionOfDynamicView()
    }

    /**
     * Non-null once construction completes, because init assigns it from the binding.
     */
    fun getCalendarRecyclerView(): CalendarRecyclerView? {
        return calendarRecyclerView
    }

    /**
     * Joda months run 1 to 12 while setFirstDate takes 0-based months, so 15 March 2024 becomes
     * setFirstDate(2024, 2, 15).
     */
    fun setFirstVisibleDate(startDate: DateTime) {
        calendarRecyclerView!!.setFirstDate(
            startDate.getYear(),
            startDate.getMonthOfYear() - 1,
            startDate.getDayOfMonth()
        )
    }

    /**
     * Uses the same month conversion as setFirstVisibleDate: 31 December 2024 becomes
     * setLastDate(2024, 11, 31).
     */
    fun setLastVisibleDate(endDate: DateTime) {
        calendarRecyclerView!!.setLastDate(
            endDate.getYear(),
            endDate.getMonthOfYear() - 1,
            endDate.getDayOfMonth()
        )
    }


    /**
     * Also wired to calendarLeftScrollBtn in init.
     */
    fun scrollLeft() {
        calendarRecyclerView!!.scrollLeft()
    }

    /**
     * Also wired to calendarRightScrollBtn in init.
     */
    fun scrollRight() {
        calendarRecyclerView!!.scrollRight()
    }
}
