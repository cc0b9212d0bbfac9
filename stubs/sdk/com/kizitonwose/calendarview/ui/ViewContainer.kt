// Small replacement for the 1.x calendar view's ViewContainer, written for this project: holds the
// view of a day cell or month header; the app's containers extend it to keep their child views.
package com.kizitonwose.calendarview.ui

import android.view.View

open class ViewContainer(val view: View)
