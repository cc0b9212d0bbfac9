/*
 * Shows the history of one lab parameter, whose name, reference range and unit arrive as intent
 * extras and are stored on the view model before the history is requested. The activity observes
 * the view model's result: a LabParamHistoryPOJO with numeric values becomes a single line data
 * set in getGraphData, which drawGraph puts on the chart, and string values go through
 * getTableData into a Compose table added to the layout. An APIResponseError opens a dialog that
 * either repeats the request or leaves the screen. prevDataSize carries the date count from one
 * graph draw to the next to set the zoom.
 */
package com.ralvato.phr.mphr.ui.lab.plotDetailGraph

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.ActivityLabDetailsGraphBinding
import com.ralvato.phr.mphr.model.APIResponseError
import com.ralvato.phr.mphr.model.GraphData
import com.ralvato.phr.mphr.model.LabParamHistoryPOJO
import com.ralvato.phr.mphr.model.MDEntry
import com.ralvato.phr.mphr.model.ParamHistoryEntryPOJO
import com.ralvato.phr.mphr.model.SOAPTemplateTableCell
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.MDAxisStringFormatter
import com.ralvato.phr.mphr.ui.components.compose.MDTable
import com.ralvato.phr.mphr.ui.components.iconSwitch.GraphMarkerView
import com.ralvato.phr.mphr.util.MDBaseActivity
import com.ralvato.phr.mphr.util.ModelUtil
import com.ralvato.phr.mphr.util.UIUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import javax.inject.Inject

class LabDetailsGraphActivity : MDBaseActivity() {

    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, since reading an unset
     * lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var activityLabDetailsGraphBinding: ActivityLabDetailsGraphBinding
    private lateinit var labDetailsGraphViewModel: LabDetailsGraphViewModel
    /**
     * Holds the number of dates from the previous drawGraph call in this activity instance; 0
     * means no graph has been drawn yet, which leaves the first zoom step at 1.
     */
    private var prevDataSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLabDetailsGraphBinding =
            ActivityLabDetailsGraphBinding.inflate(layoutInflater)
        setContentView(activityLabDetailsGraphBinding.root)
        labDetailsGraphViewModel = ViewModelProvider(this, viewModelFactory)
            .get(LabDetailsGraphViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(activityLabDetailsGraphBinding.labResultDetailToolbar)
        UIUtil.applyViewInsertForBottomView(activityLabDetailsGraphBinding.labResultMainLayout)
        setOnClickListener()
        // The extras are copied onto the view model before the request, because getGraphData reads
        // the unit and the observer reads the reference range from there, not from the intent.
        labDetailsGraphViewModel.labParamName = intent.getStringExtra("labParamName")
        labDetailsGraphViewModel.labParamReferenceValue =
            intent.getStringExtra("labParamReferenceRange")
        labDetailsGraphViewModel.labParamUnit = intent.getStringExtra("labParamUnit")
        // A missing name extra is requested as an empty string rather than skipping the request.
        getLabParamHistory(labDetailsGraphViewModel.labParamName ?: "")
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after super so the closing activity slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }


    private fun setOnClickListener() {
        activityLabDetailsGraphBinding.labResultDetailBackBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun getLabParamHistory(paramName: String) {
        // The spinner is hidden only when a non-null result arrives, so a null emission leaves it
        // showing.
        activityLabDetailsGraphBinding.labResultDetailProgress.root.visibility = View.VISIBLE
        labDetailsGraphViewModel
            .getLabParamHistory(paramName)
            .observe(this@LabDetailsGraphActivity, Observer {
                if (it != null) {
                    activityLabDetailsGraphBinding.labResultDetailProgress.root.visibility =
                        View.GONE
                    activityLabDetailsGraphBinding.labResultDetailCV.visibility = View.VISIBLE
                    activityLabDetailsGraphBinding.labResultDetailTV.text = paramName
                    // A null or blank reference range leaves the reference view at its layout
                    // visibility.
                    if (!labDetailsGraphViewModel.labParamReferenceValue.isNullOrBlank()) {
                        activityLabDetailsGraphBinding.labResultDetailReferenceTV.visibility =
                            View.VISIBLE
                        activityLabDetailsGraphBinding.labResultDetailReferenceTV.text =
                            labDetailsGraphViewModel.labParamReferenceValue
                    }
                    if (it is LabParamHistoryPOJO) {
                        labDetailsGraphViewModel.labParamHistoryPOJO = it
                        // Only an explicit false draws the graph; a true or null isStringValue
                        // falls through to the table.
                        if (labDetailsGraphViewModel.labParamHistoryPOJO?.isStringValue == false) {
                            activityLabDetailsGraphBinding.labResultDetailChart.visibility =
                                View.VISIBLE
                            drawGraph(
                                getGraphData(
                                    labDetailsGraphViewModel.labParamHistoryPOJO?.paramHistoryEntryList,
                                    labDetailsGraphViewModel.labParamHistoryPOJO?.paramName ?: ""
                                )
                            )
                        } else {
                            activityLabDetailsGraphBinding.labResultDetailChart.visibility =
                                View.GONE
                            renderTableView()
                        }
                    } else {
                        if (it is APIResponseError) {
                            // The callback receives true for retry and false otherwise; any result
                            // that is neither a history nor an error only hides the spinner and
                            // shows the card.
                            UIUtil.showRetryAndCancelDialog(
                                this,
                                R.string.requestFailedTryAgain,
                                R.string.retry_str, false
                            ) {
                                if (it)
                                    getLabParamHistory(paramName)
                                else
                                    onBackPressed()
                            }
                        }
                    }
                }
            })
    }

    private fun drawGraph(graphsData: GraphData) {
        // Clearing first drops the data and highlights from any earlier draw before the axes are
        // set up again.
        activityLabDetailsGraphBinding.labResultDetailChart.clear()

        val graphXAxis = activityLabDetailsGraphBinding.labResultDetailChart.xAxis
        val axisLeft: YAxis = activityLabDetailsGraphBinding.labResultDetailChart.axisLeft

        // set the xAxis property
        val mdAxisStringFormatter =
            MDAxisStringFormatter()
        val normalFont = UIUtil.getFont(this, R.font.open_sans_medium)
        // Labels are formatted from dateList, which getGraphData builds in the same order as the
        // plotted points.
        mdAxisStringFormatter.setLabelStrings(
            ArrayList(graphsData.dateList.map { time ->
                time.toString(ModelUtil.charmDisplayDateFormat())
            })
        )
        graphXAxis.valueFormatter = mdAxisStringFormatter
        graphXAxis.position = XAxis.XAxisPosition.BOTTOM
        graphXAxis.setDrawAxisLine(false)
        graphXAxis.setDrawGridLines(false)
        // Points sit at x = 4i + 2, so the range ends 4 units past the last point's left neighbour
        // slot; three dates give points at 2, 6 and 10 and a maximum of 14.
        val xMax = ((graphsData.dateList.size * 4) + 2).toFloat()
        graphXAxis.granularity = 2f
        graphXAxis.axisMinimum = 0f
        graphXAxis.axisMaximum = xMax
        graphXAxis.spaceMax
        graphXAxis.textColor = ContextCompat.getColor(this, R.color.graphXAxisTxtColor)
        graphXAxis.textSize = 13f
        graphXAxis.typeface = normalFont

        // set the leftAxis property
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(true)

        //set legend
        val legend: Legend = activityLabDetailsGraphBinding.labResultDetailChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.typeface = normalFont
        legend.textColor = ContextCompat.getColor(this, R.color.black87)
        legend.textSize = 13f
        legend.setDrawInside(false)
        // getGraphData always builds exactly one data set, so on this screen the legend stays
        // disabled.
        legend.isEnabled = graphsData.dataList.size > 1

        // The pair is read as minimum first and maximum second, which fixes the left axis range
        // instead of letting the chart derive it.
        val minMaxValue = ModelUtil.getGraphMinMaxValue(graphsData)
        axisLeft.axisMaximum = minMaxValue.second.toFloat()
        axisLeft.axisMinimum = minMaxValue.first.toFloat()
        axisLeft.gridColor = ContextCompat.getColor(this, R.color.graphGridColor)
        axisLeft.enableGridDashedLine(15f, 15f, 0f)
        axisLeft.textColor = ContextCompat.getColor(this, R.color.black87)
        axisLeft.textSize = 13f
        axisLeft.typeface = normalFont

        //Right axis
        val rightAxis: YAxis = activityLabDetailsGraphBinding.labResultDetailChart.axisRight
        rightAxis.isEnabled = false
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)

        // collect the distinct, non-blank unit labels
        val unitStringArray = ArrayList<String>()
        graphsData.unitTxt.forEach {
            if (!unitStringArray.contains(it) && it.isNotBlank()) {
                unitStringArray.add(it)
            }
        }

        activityLabDetailsGraphBinding.labResultDetailChart.invalidate()
        val data = LineData(graphsData.dataList)

        //move graph on latest date
        activityLabDetailsGraphBinding.labResultDetailChart.moveViewToX(data.xMax)

        val labelList = graphsData.dateList.map { it.toString(ModelUtil.charmDisplayDateFormat()) }
        // The marker gets the raw unit list and its own copy of the formatted date labels,
        // separate from the axis formatter.
        val mv = GraphMarkerView(this, R.layout.item_chart_select_view)
        activityLabDetailsGraphBinding.labResultDetailChart.isHighlightPerTapEnabled = true
        mv.setUnitTxt(graphsData.unitTxt)
        mv.setLabelList(ArrayList(labelList))
        mv.setChartView(activityLabDetailsGraphBinding.labResultDetailChart)
        activityLabDetailsGraphBinding.labResultDetailChart.marker = mv

        //remove graph description
        activityLabDetailsGraphBinding.labResultDetailChart.description.isEnabled = false

        //Set zoom level
        activityLabDetailsGraphBinding.labResultDetailChart.zoomOut()
        // Both branches below work out to 2 - prevDataSize / 3; for example a previous draw with 4
        // dates gives zoom 1.33 and a level of about 0.67, while 3 dates give exactly 1.
        var zoomLevel = 1f
        if (prevDataSize != 0) {
            val zoom = prevDataSize / 3f
            if (zoom > 1) {
                zoomLevel = 1 - (zoom - 1)
            } else {
                zoomLevel = 1 + (1 - zoom)
            }
        }
        // The size is stored before the second zoom, so that call uses the current date count; 6
        // dates give a horizontal factor of 2.
        prevDataSize = graphsData.dateList.size
        activityLabDetailsGraphBinding.labResultDetailChart.zoom(zoomLevel, 0f, 0f, 0f)
        activityLabDetailsGraphBinding.labResultDetailChart.zoom(
            prevDataSize / 3f,
            0f,
            0f,
            0f
        )
        // Scaling is turned off only after both programmatic zooms are applied.
        activityLabDetailsGraphBinding.labResultDetailChart.isScaleEnabled = false

        activityLabDetailsGraphBinding.labResultDetailChart.data = data
        // Notifying after the data is set lets the chart recompute its ranges before the final
        // redraw.
        activityLabDetailsGraphBinding.labResultDetailChart.notifyDataSetChanged()
        activityLabDetailsGraphBinding.labResultDetailChart.extraBottomOffset = 10f
        activityLabDetailsGraphBinding.labResultDetailChart.invalidate()
    }

    private fun getGraphData(
        paramHistoryEntryList: ArrayList<ParamHistoryEntryPOJO>?,
        paramName: String
    ): GraphData {
        paramHistoryEntryList?.let {
            if (it.size > 1) {
                // Sorts the view model's list in place by date millis, and sortBy places entries
                // with a null date first; lists of zero or one entries are left alone.
                it.sortBy { it.date?.millis }
            }
        }
        val graphDataEntity = GraphData()
        val lineDataList = arrayListOf<ILineDataSet>()
        val lineNameList = arrayListOf<String>()
        lineNameList.add(paramName)
        val unitTxtLst = arrayListOf<String>()
        // A null or blank unit leaves the unit list empty.
        labDetailsGraphViewModel.labParamUnit?.let {
            if(it.isNotBlank()) {
                unitTxtLst.add(it)
            }
        }
        val entries: ArrayList<MDEntry> = arrayListOf()

        paramHistoryEntryList?.filter { it.date != null }?.forEachIndexed { index, paramHistoryEntryPOJO ->
            paramHistoryEntryPOJO.value?.let {
                val value = it.toFloatOrNull() ?: 0f
                // Points sit at x = index * 4 + 2, giving 2, 6, 10 for three entries. The index
                // counts every dated history entry, so an entry with a null value leaves a gap at
                // its x. Values that do not parse as numbers are plotted as 0.
                entries.add(MDEntry(((index * 4) + 2).toFloat(), value, 0))
            }
        }

        val dataSetProtein: LineDataSet
        // The only data set, named after the parameter so a legend entry would carry that name.
        dataSetProtein = LineDataSet(entries, paramName)

        dataSetProtein.lineWidth = 2.5f
        dataSetProtein.circleRadius = 4f
        dataSetProtein.color = ContextCompat.getColor(this, R.color.firstAxisColor)
        dataSetProtein.setCircleColor(ContextCompat.getColor(this, R.color.firstAxisColor))
        // Point values are not drawn on the chart; the marker view shows them on tap.
        dataSetProtein.setDrawValues(false)
        lineDataList.add(dataSetProtein)
        graphDataEntity.dataList = lineDataList

        // Dates are taken with mapNotNull. Entries without a date are not plotted, so this list
        // lines up with the plotted points.
        graphDataEntity.dateList =
            ArrayList(paramHistoryEntryList?.mapNotNull { it.date } ?: arrayListOf())
        graphDataEntity.unitTxt = unitTxtLst
        graphDataEntity.lineNameList = lineNameList
        return graphDataEntity
    }

    private fun renderTableView() {
        val tableData: ArrayList<ArrayList<SOAPTemplateTableCell>> =
            getTableData(labDetailsGraphViewModel.labParamHistoryPOJO)
        // Each call adds another ComposeView to the layout; its composition is disposed when the
        // view tree's lifecycle owner is destroyed.
        activityLabDetailsGraphBinding.labResultDetailLL.addView(ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MPHRTheme {
                    MDTable(
                        modifier = Modifier.padding(10.dp),
                        tableData = tableData,
                        totalColSpan = 2,
                        isEnable = false,
                    )
                }
            }
        })
    }

    private fun getTableData(labParamHistoryPOJO: LabParamHistoryPOJO?): ArrayList<ArrayList<SOAPTemplateTableCell>> {
        // The first row is a header of "Label" cells, the rest are "text" cells, one row per
        // history entry.
        val tableData: ArrayList<ArrayList<SOAPTemplateTableCell>> = arrayListOf()
        val rowValueLst = arrayListOf<SOAPTemplateTableCell>()
        rowValueLst.add(
            SOAPTemplateTableCell(
                "Label",
                getString(R.string.date_str)
            )
        )
        rowValueLst.add(
            SOAPTemplateTableCell(
                "Label",
                getString(R.string.value_str)
            )
        )
        tableData.add(rowValueLst)
        // Rows follow the list's current order, which this path does not sort; a null history
        // object or list yields only the header row.
        labParamHistoryPOJO?.paramHistoryEntryList?.forEach {
            val rowValueLst = arrayListOf<SOAPTemplateTableCell>()
            rowValueLst.add(
                SOAPTemplateTableCell(
                    "text",
                    it.date?.toString(ModelUtil.genericDateDisplayFormattor()) ?: ""
                )
            )
            rowValueLst.add(SOAPTemplateTableCell("text", it.value ?: ""))
            tableData.add(rowValueLst)
        }
        return tableData
    }

}
