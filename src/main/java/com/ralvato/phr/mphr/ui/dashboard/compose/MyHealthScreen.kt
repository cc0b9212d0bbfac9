/*
 * Renders the My Health page from four module lists and the view model's unread counts, and
 * reports scroll position and taps back to the caller. The counts come from LiveData observed as
 * Compose state, so a new count recomposes the rows. moduleBadgeCount maps each module id to one
 * field of that count.
 */
package com.ralvato.phr.mphr.ui.dashboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.model.UnreadCount
import com.ralvato.phr.mphr.ui.Theme.MdDimen
import com.ralvato.phr.mphr.ui.components.compose.MdCardWithoutTonalElevation
import com.ralvato.phr.mphr.ui.dashboard.DashboardViewModel

/**
 * The dashboard's My Health page: one card per group of modules (engagement, records, billing,
 * resources), empty groups left out. Each row carries the module's unread count as a badge.
 * onScrollStateChange gets the scroll offset (0 at the top); onModuleSelect the module id.
 */
@Composable
fun MyHealthScreen(
    dashboardViewModel: DashboardViewModel,
    engagementModules: List<Module>,
    recordsModules: List<Module>,
    billingModules: List<Module>,
    resourceModules: List<Module>,
    onScrollStateChange: (Int) -> Unit,
    onModuleSelect: (String) -> Unit
) {
    // observeAsState starts as null until the LiveData emits. Until then, moduleBadgeCount returns
    // null for every row.
    val unreadCount by dashboardViewModel.unreadCountLive.observeAsState()
    val scrollState = rememberScrollState()
    // Keyed on the scroll value, so the effect relaunches and reports each new offset; scrolling
    // from 0 to 120 px relaunches it with 120.
    LaunchedEffect(scrollState.value) {
        onScrollStateChange(scrollState.value)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.commonBgColor))
            .verticalScroll(scrollState)
    ) {
        // The order of this list fixes the card order on screen. Empty groups are filtered out, so
        // with only records and billing populated, exactly two cards render.
        listOf(engagementModules, recordsModules, billingModules, resourceModules)
            .filter { it.isNotEmpty() }
            .forEach { modules ->
                Spacer(modifier = Modifier.height(MdDimen.spaceAboveHeader))
                MdCardWithoutTonalElevation(
                    modifier = MdDimen.cardModifier,
                    shape = MdDimen.cardRoundCornerShape
                ) {
                    // Rows keep the order of their list; each row gets its badge from
                    // moduleBadgeCount.
                    modules.forEach { module ->
                        ItemHealthSection(module, moduleBadgeCount(module.moduleId, unreadCount)) {
                            // Forwards the id the row reports, unchanged, to the caller.
                            onModuleSelect(it)
                        }
                    }
                }
            }
        // Adds 80 dp below the last card, so the scrollable content extends that far past it.
        Spacer(modifier = Modifier.height(80.dp))
    }
}

/**
 * Only the eight listed ids map to a count. Any other id, and every id while unreadCount is null,
 * yields null. Matching is exact and case-sensitive, so "Message" yields null.
 */
private fun moduleBadgeCount(moduleId: String, unreadCount: UnreadCount?): Int? =
    when (moduleId) {
        "message" -> unreadCount?.messageUnreadCount
        "lab" -> unreadCount?.labUnreadCount
        "document" -> unreadCount?.documentUnreadCount
        "visit" -> unreadCount?.visitSummaryUnreadCount
        "questionnaire" -> unreadCount?.questionnaireUnfilledCount
        "billing" -> unreadCount?.billingCount
        "appointment" -> unreadCount?.upcomingAppointmentCount
        "announcement" -> unreadCount?.practiceAnnouncementCount
        else -> null
    }
