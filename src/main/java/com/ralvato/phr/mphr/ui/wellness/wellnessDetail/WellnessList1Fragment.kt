/*
 * Shows one wellness tracker's readings in three ways: a latest-value header, a list that can be
 * expanded, and a line chart, with optional tabs that each filter to one metric. On the first view
 * it asks the activity-scoped WellnessDetailViewModel for data. The result is recorded in the view
 * model's flags and in wellnessDetailLive, so a recreated view re-observes the stored list instead
 * of fetching again. updateWellnessTab picks the metric id to filter by. setWellnessData then
 * builds filtered copies and passes them to setLatestVital, the adapter, getGraphData and
 * drawGraph. drawGraph keeps prevDataSize between calls so that each redraw first undoes the
 * previous zoom.
 */
package com.ralvato.phr.mphr.ui.wellness.wellnessDetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentWellnessList1Binding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.GraphData
import com.ralvato.phr.mphr.model.MDEntry
import com.ralvato.phr.mphr.model.PatientVitalTracker
import com.ralvato.phr.mphr.model.PatientVitals
import com.ralvato.phr.mphr.model.WellnessGridEntry
import com.ralvato.phr.mphr.ui.components.MDAxisStringFormatter
import com.ralvato.phr.mphr.ui.components.iconSwitch.GraphMarkerView
import com.ralvato.phr.mphr.ui.components.iconSwitch.IconSwitch
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.tabs.TabLayout

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * The Dagger fragment injection must have filled wellnessDetailListAdapter before onViewCreated
 * attaches it to the RecyclerView.
 */
class WellnessList1Fragment : DaggerFragment() {

    /**
     * Set in onCreateView; every later use goes through the asserting accessor below.
     */
    private var _binding: FragmentWellnessList1Binding? = null
    /**
     * Throws a NullPointerException if a view is touched while _binding is still null, for example
     * before onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Placed before temperature units in the latest-value hint and in the chart marker's unit
     * list.
     */
    private val degree = "\u00B0"
    /**
     * getGraphData reads these colors by a running index for trackers other than blood pressure.
     * The index resets after the last entry, so a thirteenth metric line reuses the first color.
     */
    private val colorListForGraph = arrayListOf(
        R.color.firstAxisColor,
        R.color.secondAxisColor,
        R.color.thirdAxisColor,
        R.color.fourthAxisColor,
        R.color.fifthAxisColor,
        R.color.sixthAxisColor,
        R.color.seventhAxisColor,
        R.color.eighthAxisColor,
        R.color.ninthAxisColor,
        R.color.tenthAxisColor,
        R.color.eleventhAxisColor,
        R.color.twelfthAxisColor
    )

    var listener: WellnessList2StartListener? = null

    @Inject
    lateinit var wellnessDetailListAdapter: WellnessDetailListAdapter
    /**
     * Comes from the activity scope in onViewCreated, so the fetch flags and the stored list
     * outlive this fragment's view.
     */
    lateinit var wellnessDetailViewModel: WellnessDetailViewModel
    var isZoomSet: Boolean = false
    /**
     * The number of dates the previous drawGraph call plotted; 0 means nothing has been drawn yet,
     * which makes the undo scale 1.
     */
    var prevDataSize = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        _binding = FragmentWellnessList1Binding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so a recreated view sees the earlier
        // fetch state.
        wellnessDetailViewModel = ViewModelProvider(requireActivity()).get(
            WellnessDetailViewModel::class.java
        )
        binding.wellnessRV.layoutManager = LinearLayoutManager(requireActivity())
        binding.wellnessRV.adapter = wellnessDetailListAdapter
        isZoomSet = false
        // Three paths: never fetched, so request it; fetched successfully, so re-observe the
        // stored list; fetched with an error, so show only the error page, whose Try Again button
        // fetches again.
        if (wellnessDetailViewModel.isWellnessDetailFetch) {
            if (wellnessDetailViewModel.isWellnessDetailResponseSuccess) {
                // removeObservers(this) drops only observers registered with the fragment itself
                // as owner. The observer added below uses viewLifecycleOwner and is removed by
                // LiveData when that view lifecycle is destroyed.
                if (wellnessDetailViewModel.wellnessDetailLive.hasObservers()) {
                    wellnessDetailViewModel.wellnessDetailLive.removeObservers(this)
                }
                wellnessDetailViewModel.wellnessDetailLive.observe(viewLifecycleOwner) {
                    // Null values are ignored, so posting null never clears what is shown.
                    if (it != null) {
                        updateWellnessTab(it)
                    }
                }
            } else {
                binding.wellnessProgress.root.visibility = View.GONE
                binding.wellnessErrorPage.root.visibility = View.VISIBLE
                binding.wellnessNoDataTV.root.visibility = View.GONE
                binding.wellnessScroll.visibility = View.GONE
            }
        } else {
            fetchWellnessDetail()
        }

        binding.wellnessErrorPage.errorPageTryAgainBtn.setOnClickListener {
            fetchWellnessDetail()
        }

        // Asks the adapter to show its entries beyond the first page. The link then stays hidden
        // until setWellnessData again gets a count above five.
        binding.wellnessRVShowMoreTV.setOnClickListener {
            wellnessDetailListAdapter.showMorePatVitalList()
            binding.wellnessRVShowMoreTV.visibility = View.GONE
        }

        // Scrolling down hides the activity's floating button if it is visible, and scrolling up
        // shows it if it is hidden; an unchanged scrollY does nothing. A host that is not
        // WellnessDetailActivity, or a detached fragment, throws on the cast, and the catch
        // ignores that exception.
        binding.wellnessScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d("MDHomeScroll","scrollX -> "+scrollX+" , scrollY -> "+scrollY +" , oldScrollX -> "+oldScrollX+" , oldScrollY -> "+oldScrollY)
            try {
                if (scrollY > oldScrollY) {
                    if ((activity as WellnessDetailActivity).floatingActionButtonVisiblity() != View.VISIBLE) {
                    } else{
                        (activity as WellnessDetailActivity).hideFab()
                    }
                } else if (scrollY < oldScrollY) {
                    if ((activity as WellnessDetailActivity).floatingActionButtonVisiblity() != View.VISIBLE) {
                        (activity as WellnessDetailActivity).showFab()
                    } else{
                    }
                }
            }catch (e:Exception){}
        })
    }

    fun fetchWellnessDetail() {
        // Shows the spinner and hides every other state; fetchWellnessDetailOnObserve hides the
        // spinner again once a non-null response arrives.
        binding.wellnessProgress.root.visibility = View.VISIBLE
        binding.wellnessErrorPage.root.visibility = View.GONE
        binding.wellnessNoDataTV.root.visibility = View.GONE
        binding.wellnessScroll.visibility = View.GONE
        // Only the exact tracker name "Others" goes through getMetricDetail; every other name uses
        // getWellnessDetail. Both responses go to the same handler.
        if (wellnessDetailViewModel.wellnessTracker == "Others"){
            wellnessDetailViewModel.getMetricDetail().observe(viewLifecycleOwner) { resp ->
                fetchWellnessDetailOnObserve(resp)
            }
        }else {
            wellnessDetailViewModel.getWellnessDetail().observe(viewLifecycleOwner) { resp ->
                fetchWellnessDetailOnObserve(resp)
            }
        }
    }

    /**
     * Typed Any because either request emits an ArrayList on success or an APIResponseError on
     * failure. A null emission changes nothing, so the spinner stays up. Any other non-null type
     * hides the spinner and shows nothing else. Any non-null response marks the fetch as done. An
     * APIResponseError leaves the success flag as it was, so a recreated view shows the error page
     * only while that flag is still false.
     */
    fun fetchWellnessDetailOnObserve(resp: Any?){
        if (resp != null) {
            binding.wellnessProgress.root.visibility = View.GONE
            wellnessDetailViewModel.isWellnessDetailFetch = true
            if (resp is java.util.ArrayList<*>) {
                wellnessDetailViewModel.isWellnessDetailResponseSuccess = true
                // Stores the list for re-observation after view recreation; postValue delivers it
                // later, while updateWellnessTab renders it immediately.
                wellnessDetailViewModel.wellnessDetailLive.postValue(resp as java.util.ArrayList<PatientVitalTracker>?)
                updateWellnessTab(resp as java.util.ArrayList<PatientVitalTracker>)
            } else if (resp is APIResponseError) {
                binding.wellnessErrorPage.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Three layouts. A default blood pressure tracker shows all metrics together with no tabs.
     * Exactly one metric shows no tabs and filters by that metric's id. Otherwise there is one tab
     * per metric. If metricList is null or empty, the last branch adds no tabs, firstOrNull gives
     * null, and setWellnessData shows every vital unfiltered. An empty tracker list shows the
     * no-data view instead.
     */
    private fun updateWellnessTab(patientVitalTrackerList: java.util.ArrayList<PatientVitalTracker>) {
        if (patientVitalTrackerList.isNotEmpty()) {
            binding.wellnessScroll.visibility = View.VISIBLE
            if (wellnessDetailViewModel.isDefault &&
                wellnessDetailViewModel.wellnessTracker == "Blood Pressure"){
                binding.wellnessTabLayout.visibility = View.GONE
                // Removing old listeners matters because this method can run again on
                // re-observation, and an old listener would redraw with the list it captured
                // earlier.
                binding.wellnessTabLayout.clearOnTabSelectedListeners()
                setWellnessData(patientVitalTrackerList)
            }else {
                if (wellnessDetailViewModel.trackerMetricMap?.metricList?.size == 1) {
                    binding.wellnessTabLayout.visibility = View.GONE
                    binding.wellnessTabLayout.clearOnTabSelectedListeners()
                    setWellnessData(patientVitalTrackerList, wellnessDetailViewModel.trackerMetricMap?.metricList?.firstOrNull()?.metricId)
                }else {
                    binding.wellnessTabLayout.visibility = View.VISIBLE
                    binding.wellnessTabLayout.clearOnTabSelectedListeners()
                    // Tabs are rebuilt in metricList order, so a tab's position equals the
                    // metricList index that onTabSelected reads.
                    binding.wellnessTabLayout.removeAllTabs()
                    wellnessDetailViewModel.trackerMetricMap?.metricList?.forEach {
                        val tab = binding.wellnessTabLayout.newTab()
                        tab.text = it.metricName
                        binding.wellnessTabLayout.addTab(tab)
                    }

                    setTabMode()
                    binding.wellnessTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // Maps the tab position back to metricList; a null tab falls back to
                            // position 0.
                            setWellnessData(patientVitalTrackerList, wellnessDetailViewModel.trackerMetricMap?.metricList?.get(tab?.position ?: 0)?.metricId )
                        }
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }

                    })
                    // The listener is attached before selectTab runs. Selecting a tab other than
                    // the first therefore fires onTabSelected, which renders that metric, and the
                    // direct call below renders it again.
                    if (wellnessDetailViewModel.wellnessMetric.isBlank()){
                        setWellnessData(patientVitalTrackerList, wellnessDetailViewModel.trackerMetricMap?.metricList?.firstOrNull()?.metricId)
                    }else{
                        // Matched by metricName, not metricId. With no match, the first metric is
                        // drawn and the first tab, which TabLayout selects by default when tabs
                        // are added, stays selected.
                        val metric = wellnessDetailViewModel.trackerMetricMap?.metricList?.find {
                            it.metricName == wellnessDetailViewModel.wellnessMetric
                        }
                        if (metric != null){
                            // indexOf returns the position of the first equal element, and that
                            // position matches the tab built from it.
                            val index = wellnessDetailViewModel.trackerMetricMap?.metricList?.indexOf(metric) ?: 0
                            binding.wellnessTabLayout.selectTab(binding.wellnessTabLayout.getTabAt(index))
                            setWellnessData(patientVitalTrackerList, metric.metricId)
                        }else{
                            setWellnessData(patientVitalTrackerList, wellnessDetailViewModel.trackerMetricMap?.metricList?.firstOrNull()?.metricId)
                        }
                    }
                }
            }
        } else {
                binding.wellnessScroll.visibility = View.GONE
                binding.wellnessNoDataTV.root.visibility = View.VISIBLE
        }
    }

    /**
     * index is a metric id, not a position. Each tracker entry is copied with only the vitals for
     * that id, so the caller's objects are never changed. Entries left with no vitals are dropped,
     * and a null or blank id keeps every vital. Example: entries A{m1, m2} and B{m2} with id m1
     * give only A{m1}.
     */
    private fun setWellnessData(patientVitalTrackerList: java.util.ArrayList<PatientVitalTracker>, index: String? = null){
        val vitalTrackerList = arrayListOf<PatientVitalTracker>()
        patientVitalTrackerList.forEach {
            val vitalTracker = PatientVitalTracker()
            vitalTracker.tracker = it.tracker
            vitalTracker.notes = it.notes
            vitalTracker.dateOfEntry = it.dateOfEntry
            vitalTracker.patientId = it.patientId
            vitalTracker.patientVitalsList.addAll(
                it.patientVitalsList.filter {
                    index.isNullOrBlank() || it.metricId == index
                }
            )
            if (vitalTracker.patientVitalsList.isNotEmpty())
                vitalTrackerList.add(vitalTracker)
        }
        if (vitalTrackerList.isNotEmpty()) {
            // first() is treated as the latest reading, so the incoming order must be newest
            // first. getGraphData later sorts this same list ascending and then back to
            // descending.
            setLatestVital(vitalTrackerList.first())
            val count = wellnessDetailListAdapter.setPatVitalTrackerList(vitalTrackerList)
            // The adapter returns a count, and more than five shows the link: six shows it, five
            // hides it.
            if (count > 5)
                binding.wellnessRVShowMoreTV.visibility = View.VISIBLE
            else
                binding.wellnessRVShowMoreTV.visibility = View.GONE

            drawGraph(getGraphData(vitalTrackerList))

            // Replaces the switch listener on each call. RIGHT shows the chart, any other non-null
            // state shows the list, and a null state changes nothing.
            binding.wellnessListSwitch.setCheckedChangeListener(object : IconSwitch.CheckedChangeListener{
                override fun onCheckChanged(current: IconSwitch.CheckedEnum?) {
                    current?.let {
                        if (current == IconSwitch.CheckedEnum.RIGHT){
                            binding.wellnessChartLayout.visibility = View.VISIBLE
                            binding.wellnessRVLayout.visibility = View.GONE

                        }else {
                            binding.wellnessChartLayout.visibility = View.GONE
                            binding.wellnessRVLayout.visibility = View.VISIBLE
                        }
                    }
                }

            })
            binding.wellnessScroll.visibility = View.VISIBLE
            binding.wellnessNoDataTV.root.visibility = View.GONE
        } else {
            binding.wellnessScroll.visibility = View.GONE
            binding.wellnessNoDataTV.root.visibility = View.VISIBLE
        }
    }

    /**
     * Sorts ascending by date so x positions run from oldest to newest, builds one LineDataSet per
     * distinct metric name, then sorts descending again so the caller's list returns to newest
     * first. Entries with a null date sort first in the ascending pass.
     */
    private fun getGraphData(patVitalTrackerList: java.util.ArrayList<PatientVitalTracker>): GraphData {
        val data = GraphData()
        val nameList = arrayListOf<String>()
        val unitList = arrayListOf<String>()
        if (patVitalTrackerList.size > 1) // sort with date
            patVitalTrackerList.sortBy { it.dateOfEntry?.millis }
        val dataList = arrayListOf<ILineDataSet>()
        patVitalTrackerList.forEach { patientVital ->
            patientVital.patientVitalsList.forEach {
                // each new metric name also records its unit
                if (!nameList.contains(it.metricName) && !it.metricName.isNullOrBlank()) {
                    // The unit is recorded when a name first appears, even if it is empty or
                    // already listed. The check below appends any other unit seen later. Example:
                    // Systolic and Diastolic, both mmHg, give the names [Systolic, Diastolic] and
                    // the units [mmHg, mmHg].
                    nameList.add(it.metricName ?: "")
                    unitList.add(it.trackedValueUnit ?: "")
                }
                //data unit
                if (!unitList.contains(it.trackedValueUnit) && !it.trackedValueUnit.isNullOrBlank())
                    unitList.add(it.trackedValueUnit ?: "")
            }
        }

        // The color index advances only for trackers other than blood pressure.
        var color = 0
        nameList.forEachIndexed { index1, it ->
            //start x index is important here
            var startX = 2f

            val entryList = arrayListOf<MDEntry>()
            // Every tracker entry takes an x slot whether or not it holds this metric or a value
            // that parses as a float, so all lines share the same x for the same date. Entry k
            // sits at 2 + 4k; three dates give x = 2, 6 and 10.
            patVitalTrackerList.forEach { entry ->
                entry.patientVitalsList.find { vital -> vital.metricName == it }
                    ?.let { findData ->
                        findData.trackedValue?.toFloatOrNull()?.let { trackedValue ->
                            entryList.add(
                                MDEntry(
                                    startX,
                                    trackedValue,
                                    index1
                                ).also {
                                    // indexOf returns the first matching unit, so repeated units
                                    // such as [mmHg, mmHg] both map to 0.
                                    it.unitPosn = unitList.indexOf(findData.trackedValueUnit)
                                }
                            )
                        }
                    }
                startX += 4
            }
            val lineDataSet = LineDataSet(entryList, it)
            lineDataSet.lineWidth = 2.5f             //line width
            lineDataSet.circleRadius = 4f             //dot circle radius
            // For blood pressure the color depends on the order names first appear, not on the
            // name: the first line gets the systolic color and every other line the diastolic
            // color.
            if (wellnessDetailViewModel.wellnessTracker == "Blood Pressure") {
                if (index1 == 0) {
                    lineDataSet.color = ContextCompat.getColor(
                        requireActivity(),
                        R.color.systolicAxisColor
                    ) //line color
                    lineDataSet.setCircleColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.systolicAxisColor
                        )
                    )
                } else {
                    lineDataSet.color = ContextCompat.getColor(
                        requireActivity(),
                        R.color.diastolicAxisColor
                    ) //line color
                    lineDataSet.setCircleColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.diastolicAxisColor
                        )
                    )
                }
            } else {
                lineDataSet.color = ContextCompat.getColor(
                    requireActivity(),
                    colorListForGraph[color]
                ) //line color
                lineDataSet.setCircleColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        colorListForGraph[color]
                    )
                )
                color += 1
                if (color >= colorListForGraph.size)
                    color = 0
            }
            // Point values are not printed; tapping a point shows them through the marker view set
            // up in drawGraph.
            lineDataSet.setDrawValues(false)
            dataList.add(lineDataSet)
        }
        data.dataList = dataList
        // Taken while the list is still ascending, so the dates line up with the x slots; the sort
        // below does not reorder this new list.
        data.dateList = ArrayList(patVitalTrackerList.mapNotNull { it.dateOfEntry })
        data.unitTxt = unitList
        data.lineNameList = nameList

        if (patVitalTrackerList.size > 1) // sort with descending date
            patVitalTrackerList.sortByDescending { it.dateOfEntry?.millis }

        return data
    }

    /**
     * Hides the chart container while rebuilding and shows it again at the end, but only if it was
     * visible, so a container the switch made GONE stays GONE. INVISIBLE keeps its space in the
     * layout.
     */
    private fun drawGraph(graphData: GraphData) {
        if (binding.wellnessChartLayout.visibility == View.VISIBLE)
            binding.wellnessChartLayout.visibility = View.INVISIBLE
        binding.wellnessChart.clear()
        val xAxis = binding.wellnessChart.xAxis
        val axisLeft = binding.wellnessChart.axisLeft

        val dateFormatter = MDAxisStringFormatter()
        val commonFont = UIUtil.getFont(requireActivity(), R.font.open_sans)
        val boldFont = UIUtil.getFont(requireActivity(), R.font.open_sans_medium)
        // One label per date in ascending order; the marker view receives the same label list
        // below.
        dateFormatter.labelList = ArrayList(graphData.dateList.map {
            it.toString(
                ModelUtil.charmDisplayDateFormat()
            )
        })
        xAxis.valueFormatter = dateFormatter
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false) // vertical grid line


        // Leaves one slot of 4 past the last point: three dates give 3 * 4 + 2 = 14, beyond the
        // last point at 10. A granularity of 2 keeps the axis interval at no less than 2.
        val maxXValue = (graphData.dateList.size.times(4)).plus(2).toFloat() // this is x axis max value
        xAxis.granularity = 2f
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = maxXValue
        xAxis.textColor = ContextCompat.getColor(requireActivity(), R.color.graphXAxisTxtColor)
        xAxis.textSize = 13f
        xAxis.typeface = boldFont


        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)


        val legend = binding.wellnessChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.typeface = boldFont
        legend.textColor = ContextCompat.getColor(requireActivity(), R.color.black87)
        legend.textSize = 13f
        legend.setDrawInside(false)
        // The legend appears only when more than one line is drawn.
        legend.isEnabled = graphData.dataList.size > 1

        // The pair's first value is used as the y minimum and its second as the maximum.
        val minMaxValue = ModelUtil.getGraphMinMaxValue(graphData)
        axisLeft.axisMaximum = minMaxValue.second
        axisLeft.axisMinimum = minMaxValue.first
        axisLeft.gridColor = ContextCompat.getColor(requireActivity(), R.color.graphGridColor)
        axisLeft.enableGridDashedLine(15f, 15f, 0f)
        axisLeft.textColor = ContextCompat.getColor(requireActivity(), R.color.black87)
        axisLeft.textSize = 13f
        axisLeft.typeface = boldFont

        val axisRight = binding.wellnessChart.axisRight
        axisRight.isEnabled = false
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawGridLines(false)

        val unitList = arrayListOf<String>()
        graphData.unitTxt.forEach {
            if (!unitList.contains(it) && it.isNotBlank())
                unitList.add(it)
        }
        binding.wellnessChart.invalidate()

        val data = LineData(graphData.dataList)
        // Since getGraphData sorted ascending, the largest x is the newest date.
        binding.wellnessChart.moveViewToX(data.xMax)

        val view = GraphMarkerView(
            requireActivity(), // Context
            R.layout.item_chart_select_view
        )
        binding.wellnessChart.setHighlightPerTapEnabled(true)
        // Only a default Temperature tracker adds the prefix to the marker units, while
        // setLatestVital adds it to the hint for any Temperature tracker.
        if (
            wellnessDetailViewModel.isDefault &&
            wellnessDetailViewModel.wellnessTracker == "Temperature"){
            view.setUnitTxt(ArrayList(graphData.unitTxt.map { "$degree$it" }))
        }else{
            view.setUnitTxt(graphData.unitTxt)
        }
        view.setLabelList(dateFormatter.labelList)

        view.setChartView(binding.wellnessChart) // For bounds control

        binding.wellnessChart.marker = view // Set the marker to the chart

        binding.wellnessChart.description.isEnabled = false

        // prevDataSize outlives each draw, so the zoom from the previous graph is first scaled
        // back before the new one is applied. For example, a previous size of 4 gives 4/3 = 1.33,
        // so prevScale = 1 / 1.33 = 0.75. A previous factor below 1 was clamped to 1, so it is
        // undone with 1.
        binding.wellnessChart.zoomOut()
        // undo the zoom applied for the previous data size before zooming for the new one
        var prevScale = 1f
        // Both zooms are applied one after another about the point (0, 0). The new factor is the
        // date count divided by 3: six dates give 2, so about three dates fill the visible width.
        if (prevDataSize != 0) {
            prevScale = 1f / maxOf((prevDataSize).toFloat()/3, 1f)
        }
        // Updated before zooming so the next drawGraph can undo exactly this call's factor.
        prevDataSize = graphData.dateList.size
        binding.wellnessChart.zoom(prevScale,0f,0f,0f)
        binding.wellnessChart.zoom((prevDataSize)/3.toFloat(),0f,0f,0f)
        Log.d("MDCharts","prevScale -> $prevScale ; currentScale -> ${prevDataSize / 3f}")
        // Only the zoom set here applies; users cannot pinch to change it.
        binding.wellnessChart.setScaleEnabled(false)
        // The data is set after the zoom calls, and notifyDataSetChanged then recalculates the
        // chart from it.
        binding.wellnessChart.setData(data)

        binding.wellnessChart.notifyDataSetChanged()
        binding.wellnessChart.extraBottomOffset = 10f
        binding.wellnessChart.invalidate()
        if (binding.wellnessChartLayout.visibility == View.INVISIBLE) {
            binding.wellnessChartLayout.visibility = View.VISIBLE
        }
    }

    /**
     * For blood pressure, the systolic and diastolic vitals are found by case-insensitive
     * substring in the metric name and shown as "systolic/diastolic" through getTwoDecimalStr. The
     * unit comes from systolic first. If neither vital is found, only the date changes and the
     * value and hint keep their previous text. For other trackers only the first vital is shown.
     */
    private fun setLatestVital(patVitalTracker: PatientVitalTracker) {
        if (wellnessDetailViewModel.wellnessTracker == "Blood Pressure"){
            binding.wellnessLatestVitalDateTV.setText(patVitalTracker.dateOfEntry?.toString(ModelUtil.charmWellnessDateFormatter()))
            val systolic = patVitalTracker.patientVitalsList.find {
                it.metricName?.contains("Systolic",ignoreCase = true) == true
            }
            val diastolic = patVitalTracker.patientVitalsList.find {
                it.metricName?.contains("Diastolic",ignoreCase = true) == true
            }
            if (systolic != null || diastolic != null){

                var value = ModelUtil.getTwoDecimalStr(systolic?.trackedValue?.toFloatOrNull())
                value += "/"
                value += ModelUtil.getTwoDecimalStr(diastolic?.trackedValue?.toFloatOrNull())

                // trim removes surrounding whitespace from the combined text, including when one
                // side is missing.
                binding.wellnessLatestVitalTV.setText(value.trim())
                binding.wellnessLatestVitalHint.setText(systolic?.trackedValueUnit ?: diastolic?.trackedValueUnit ?: "")

            }
        }else{
            binding.wellnessLatestVitalDateTV.setText(patVitalTracker.dateOfEntry?.toString(ModelUtil.charmWellnessDateFormatter()))
            patVitalTracker.patientVitalsList.firstOrNull()?.let {
                binding.wellnessLatestVitalTV.setText(ModelUtil.getTwoDecimalStr(it.trackedValue?.toFloatOrNull()))
                if (wellnessDetailViewModel.wellnessTracker == "Temperature"){
                    binding.wellnessLatestVitalHint.setText(degree + (it.trackedValueUnit ?: ""))
                }else {
                    binding.wellnessLatestVitalHint.setText(it.trackedValueUnit)
                }
            }
        }
    }

    /**
     * Gives one display-format date per entry in list order, using an empty string for a null
     * date.
     */
    private fun getHeadingData(patVitalTrackerList: java.util.ArrayList<PatientVitalTracker>): java.util.ArrayList<String> {
        val headingList = java.util.ArrayList<String>()
        patVitalTrackerList.forEachIndexed { _ , entry ->
            headingList.add(entry.dateOfEntry?.toString(ModelUtil.charmDisplayDateFormat()) ?: "")
        }
        return headingList
    }

    /**
     * The first pass collects distinct headings in the order they are met; their count is stored
     * as the grid span. Then, for each position in headingList, it adds one cell per heading from
     * the tracker at that position, with a null value where that tracker lacks the metric, so
     * every row lines up under the headings. Example: two headings and two trackers give 2 + 4 = 6
     * cells. headingList must not be longer than the tracker list.
     */
    private fun getGridData(headingList: java.util.ArrayList<String>, patVitalTrackerList: java.util.ArrayList<PatientVitalTracker>): ArrayList<WellnessGridEntry> {
        val entryList = ArrayList<WellnessGridEntry>()
        patVitalTrackerList.forEach { patientVital ->
            patientVital.patientVitalsList.forEach {
                val entryHeading = getHeading(it)
                // Blank headings are skipped, and a heading already present is not added twice.
                if (entryHeading.isNotBlank() && !entryList.map { it -> it.entry }.contains(entryHeading)){
                    entryList.add(
                        WellnessGridEntry().also { gridEntry ->
                            gridEntry.isHeading = true
                            gridEntry.entry = entryHeading
                        }
                    )
                }
            }
        }

        /* ----- Entry List contain only heading for view  ----- */
        val headingGridList = arrayListOf<WellnessGridEntry>()
        headingGridList.addAll(entryList)
        wellnessDetailViewModel.wellnessGridViewSpan = headingGridList.size

        // Contains heading an as well as data. sequence same as headingList
        for (index1 in headingList.indices) {
            val patientVitalTracker = patVitalTrackerList[index1]
            /*
            * Use to maintain same order sequence
            * When value not present then dummy WellnessGridEntry added with no text
            * */
            headingGridList.forEach { gridEntry ->
                val findData = patientVitalTracker.patientVitalsList.find {
                    gridEntry.entry == getHeading(it)
                }
                entryList.add(WellnessGridEntry().also {
                    it.entry = findData?.trackedValue
                })
            }
        }
        return entryList
    }

    /**
     * Builds "name", a newline and then the unit. A blank name returns an empty string, which
     * getGridData skips, and a missing unit returns the name alone.
     */
    private fun getHeading(patVitals: PatientVitals): String{
        var entry = patVitals.metricName ?: ""
        if (entry.isNotBlank() && !patVitals.trackedValueUnit.isNullOrBlank()){
            entry += "\n" + patVitals.trackedValueUnit
        }
        return entry
    }

    /**
     * Example: tabs 120 px wide, four tabs make 480 px, which is more than a 400 px screen, so the
     * tabs scroll. The temperature check compares with a string resource rather than a literal and
     * always gives the scrolling mode.
     */
    fun setTabMode() {
        val tabWidth = resources.getDimension(com.ralvato.phr.mphr.R.dimen.vitals_detail_tab_width)
        val screenWidth = resources.displayMetrics.widthPixels

        if (tabWidth * binding.wellnessTabLayout.tabCount > screenWidth || //If Tab width is greater than screen, then check tab width and maintain it
            wellnessDetailViewModel.wellnessTracker == getString(com.ralvato.phr.mphr.R.string.wellness_temperature_toolbar_txt)
        ) { //if Tab class is temperature, then maintain tab width
            binding.wellnessTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.wellnessTabLayout.minimumWidth =
                resources.getDimension(com.ralvato.phr.mphr.R.dimen.vitals_detail_tab_width).toInt()

        } else {
            // Fixed mode with no minimum width lets the tabs share the screen width evenly.
            binding.wellnessTabLayout.minimumWidth = 0
            binding.wellnessTabLayout.tabMode = TabLayout.MODE_FIXED
        }
    }
}
