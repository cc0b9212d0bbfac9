/*
 * Bundles chart line datasets with unit labels, dates and line names.
 */
package com.ralvato.phr.mphr.model

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.ArrayList

import org.joda.time.DateTime

/**
 * Each default list is created per instance, so instances share none by default.
 */
data class GraphData(var dataList: ArrayList<ILineDataSet> = ArrayList(),
                     var unitTxt: ArrayList<String> = ArrayList(),
                     var dateList: ArrayList<DateTime> = ArrayList(),
                     var lineNameList: ArrayList<String> = ArrayList())
