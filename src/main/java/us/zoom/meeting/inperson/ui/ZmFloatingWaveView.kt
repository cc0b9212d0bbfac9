/*
 * Renders a floating overlay card that mirrors the meeting state held by the controller: a title
 * with an optional recording icon, the elapsed time, an audio waveform and one action button. Two
 * controller flows, pipStateFlow and recordingInProgressState, are collected with lifecycle
 * awareness, so the card recomposes when either one emits. Taps on the floating view go to
 * controller.onFloatBarClicked. The action button runs whatever callback the current state
 * supplies.
 */
package us.zoom.meeting.inperson.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import us.zoom.meeting.inperson.controller.ZmPersonalMeetingPageController
import us.zoom.proguard.TimeFormatUtils
import us.zoom.proguard.ViewUtils
import us.zoom.uinova.compose.AbsComposeFloatingView
import us.zoom.videomeetings.R

/**
 * The view owns no meeting state; it only renders what the controller exposes and forwards input
 * back to it.
 */
class ZmFloatingWaveView(context: Context, private val controller: ZmPersonalMeetingPageController) :
    AbsComposeFloatingView(context) {

    companion object {
        const val BAR_COUNT: Int = 8
    }

    /**
     * The base class hosts the returned lambda, and each time it is invoked it draws the whole
     * card through FloatWaveView.
     */
    override fun getComposableContent(): @Composable () -> Unit {
        return {
            FloatWaveView()
        }
    }

    /**
     * The tap offsets are ignored, so where the tap lands makes no difference to this handler.
     */
    override fun onTap(offsetX: Float, offsetY: Float) {
        controller.onFloatBarClicked()
    }

    /**
     * This must be composable because it reads LocalDensity from the composition; for example,
     * 300px at a density of 3 gives 100.dp.
     */
    @Composable
    fun pxToDp(px: Float): Dp = with(LocalDensity.current) {
        px.toDp()
    }

    @Composable
    fun FloatWaveView() {
        // Every emission of pipStateFlow replaces uiState and recomposes the card; with the
        // default settings, collection pauses while the lifecycle is below STARTED.
        val uiState by controller.pipStateFlow.collectAsStateWithLifecycle()
        // The width comes from the screen width through ViewUtils and is applied below as a dp
        // count, so it is recomputed on every recomposition.
        val width = ViewUtils.dp(context, ViewUtils.screenWidth(context))
        // The description is resolved here because stringResource may only be called during
        // composition, not inside the semantics block.
        val prefix = stringResource(id = uiState.descriptionRes)

        // Modifier order matters here: the outer 4dp padding leaves room for the shadow, the clip
        // rounds the background to 12dp, and the inner 8dp padding insets the content. Merging
        // descendants lets accessibility services treat the card as a single node.
        Box(
            modifier = Modifier
                .width(width.dp)
                .wrapContentHeight()
                .padding(4.dp)
                .shadow(4.dp, RoundedCornerShape(12.dp), clip = true)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    colorResource(id = R.color.zm_schedule_meeting_active_action_disable_background)
                )
                .padding(8.dp)
                .semantics(mergeDescendants = true) {
                    contentDescription = prefix
                }
        ) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // The top row is 20dp high, and SpaceBetween pushes the title group to the left
                // edge and the time to the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The icon appears only while recording is in progress, and it shifts the
                        // title right by 22dp (a 14dp icon plus 4dp of padding on each side).
                        val isRecording by controller.recordingInProgressState.collectAsStateWithLifecycle()
                        if (isRecording) {
                            Image(
                                modifier = Modifier
                                    .padding(horizontal = 4.dp, vertical = 2.dp)
                                    .size(14.dp),
                                painter = painterResource(R.drawable.zm_ic_record_on_vector),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        // Texts are left out of accessibility; the box carries the description
                        Text(
                            text = uiState.title,
                            modifier = Modifier
                                .clearAndSetSemantics { }
                                .wrapContentWidth()
                                .wrapContentHeight(),
                            color = colorResource(id = R.color.zm_schedule_meeting_inactive_text_color),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp
                        )
                    }
                    // uiState.time is formatted by TimeFormatUtils on each recomposition, and like
                    // the title it is cleared from semantics.
                    Text(
                        text = TimeFormatUtils.formatDurationWithHourMode(uiState.time),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(horizontal = 4.dp)
                            .clearAndSetSemantics { },
                        color = colorResource(id = R.color.zm_v2_txt_information),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp
                    )
                }

                // The bottom row is 48dp high; the button takes a fixed 44dp (a 40dp icon plus 2dp
                // of padding on each side), and the wave gets the remaining width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) makes the wave fill all the width the button leaves; the bar
                    // frequency and column data both come from the current state.
                    ZmWaveView(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        frequency = uiState.frequency,
                        barColor = colorResource(id = R.color.border_border_primary),
                        strokeWidth = 2f,
                        col = uiState.columns,
                    )
                    // The icon, the description and the click handler all come from
                    // uiState.actionButton, so a new state can swap the button's behaviour without
                    // changes here.
                    Image(
                        modifier = Modifier
                            .padding(horizontal = 2.dp)
                            .size(40.dp)
                            .clickable {
                                // The handler invokes the onClick held by the uiState that was
                                // captured when this composition last ran.
                                uiState.actionButton.onClick.invoke()
                            },
                        painter = painterResource(id = uiState.actionButton.iconRes),
                        contentDescription = stringResource(id = uiState.actionButton.descriptionRes),
                        contentScale = ContentScale.FillBounds
                    )

                }
            }
        }
    }
}
