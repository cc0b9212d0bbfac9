/*
 * Drives the lab module through its screens and checks what each one shows and which server
 * requests were made. openLabs opens the module and waits for the seeded lab's name, and
 * openResult goes on from there by tapping the first result row and waiting for its detail. Each
 * test reaches the next screen with AppFlow.above and then reads the AppFlow.server request log.
 * The path asserts therefore hold only for patient 5001 and for the ids that the served data
 * carries.
 */
package com.ralvato.phr.mphr.medsandreadings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Lab results and orders, a result's detail, a parameter's trend, the PDFs. */
@RunWith(AppTestRunner::class)
class LabJobsTest {

    /**
     * Lab endpoints for this patient sit under v1, and every expected path in the tests is built
     * from this prefix.
     */
    private val patient = "/api/phr/v1/patients/5001"

    /**
     * also hands back the lab screen after the wait, so callers can chain view lookups on it.
     */
    private fun openLabs() = AppFlow.openModule("lab").also { MedsAndReadingsSteps.waitShown(it, "Riverside Lab") }

    private fun openResult(): android.app.Activity {
        val labs = openLabs()
        // rows lays the list out first; without that no row view would be bound, and first() would
        // throw on an empty list.
        MedsAndReadingsSteps.rows(labs.findViewById(R.id.labResultListRV)!!).first().performClick()
        return AppFlow.above(labs).also { MedsAndReadingsSteps.waitShown(it, "Total cholesterol") }
    }

    @Test
    fun labResultsAndOrdersAreListedAndAnOrderOpensAsPdf() {
        val labs = openLabs()
        // Tab 1 is the orders page, and the order's file name is only shown once that tab is
        // selected.
        labs.findViewById<TabLayout>(R.id.labTabLayout)!!.getTabAt(1)!!.select()
        MedsAndReadingsSteps.waitShown(labs, "Lab-order-7331.pdf")
        assertTrue(AppFlow.server().requests("GET", "$patient/lab").isNotEmpty())
        // An order opens as its PDF.
        MedsAndReadingsSteps.rows(labs.findViewById(R.id.labOrderListRV)!!).first().performClick()
        val order = AppFlow.above(labs)
        // The check is that the PDF viewer is shown, not merely present in the layout.
        AppFlow.waitUntil(what = "the order") { order.findViewById<View>(R.id.labDetailPDFPDFViewer)!!.isShown }
        assertTrue(AppFlow.server().requests().any { it.path == "$patient/lab/order/7331" })
    }

    @Test
    fun labResultGroupWithoutRecordsIsListed() {
        AppFlow.seed("lab_results", """{"PATIENT_ID":"5001","PRACTICE_ID":"1001","group_id":"7341","lab_id":"7302",
            "lab_name":"Hillside Lab","result_date":"2024/03/01 08:30:00","RESULT_STATUS":"Final","ADDED_BY_PATIENT":false,"records":[]}""")
        val labs = openLabs()
        // Laying the list out binds its rows, so the seeded group's lab name becomes text that
        // waitShown can find, even though the group has no records.
        MedsAndReadingsSteps.rows(labs.findViewById(R.id.labResultListRV)!!)
        MedsAndReadingsSteps.waitShown(labs, "Hillside Lab")
    }

    @Test
    fun labResultDetailShowsItsParameters() {
        val detail = openResult()
        // Finding the value 182 shows that the parameters themselves were loaded, not only the
        // result's header.
        MedsAndReadingsSteps.waitShown(detail, "182")
        MedsAndReadingsSteps.waitShown(detail, "All values are in range.")
        assertTrue(AppFlow.server().requests("GET", "$patient/labresults/7301/details").isNotEmpty())
    }

    @Test
    fun parameterTrendIsCharted() {
        val detail = openResult()
        val plot = detail.window.decorView.let { root ->
            val found = ArrayList<View>(); root.findViewsWithText(found, "Total cholesterol", View.FIND_VIEWS_WITH_TEXT)
            // Walks up from the parameter's label to the first ancestor that holds a plotting
            // icon, which is that parameter's own row. If no ancestor has one, first throws and
            // the test fails.
            generateSequence(found.first().parent as View) { it.parent as? View }.first { it.findViewById<View>(R.id.labResultDetailPlottingIV) != null }
        }.findViewById<View>(R.id.labResultDetailPlottingIV)!!
        plot.performClick()
        val trend = AppFlow.above(detail)
        val chart = trend.findViewById<LineChart>(R.id.labResultDetailChart)!!
        // data is null until the chart is filled, so the check passes only once entries have
        // arrived.
        AppFlow.waitUntil(what = "the chart") { chart.isShown && chart.data?.hasEntries() == true }
        assertEquals("Total cholesterol", trend.findViewById<TextView>(R.id.labResultDetailTV)!!.text)
        assertTrue(AppFlow.server().requests("GET", "$patient/lab/param").isNotEmpty())
    }

    @Test
    fun labResultReportOpensAsPdf() {
        val detail = openResult()
        detail.findViewById<View>(R.id.labResultViewFullReportBtn)!!.performClick()
        val report = AppFlow.above(detail)
        AppFlow.waitUntil(what = "the report") { report.findViewById<View>(R.id.labDetailPDFPDFViewer)!!.isShown }
        // startsWith accepts whatever follows downloadpdf in the path.
        assertTrue(AppFlow.server().requests().any { it.path.startsWith("$patient/labresults/7301/downloadpdf") })
    }
}
