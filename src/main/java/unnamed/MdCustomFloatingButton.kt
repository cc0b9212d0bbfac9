/*
 * Draws an expandable floating action menu: a round primary button in the bottom-end corner
 * toggles an expanded flag, and while the flag is true a white layer covers the area and a column
 * of labelled mini buttons animates in above the primary button. MdFloatingActionMenu only reads
 * the MutableState it is given and reports toggles and item picks through onMenuExpandedChange, so
 * the caller must write the new value back for anything to change. Each entry is drawn by
 * MdFloatingMenuButton, which animates its label and icon separately from the flag it receives.
 * Two preview functions build sample data inside a theme wrapper.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.FloatingActionMenuItem
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.compose.MDTextView

@Composable
fun MdFloatingActionMenu(
    modifier: Modifier = Modifier,
    items: List<FloatingActionMenuItem>,
    isMenuExpanded: MutableState<Boolean>,
    onMenuExpandedChange: (Boolean) -> Unit
) {

    // Expanding turns the plus icon to -135 degrees; the medium-bouncy, low-stiffness spring
    // overshoots before settling, and collapsing springs back to 0.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isMenuExpanded.value) -135f else 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = ""
    )

    // Runs from 0 to 1 over 600 ms and only moves the overlay gradient's end point; for example at
    // 0.5 on a 1000x2000 px canvas the end lands at (500, 1000).
    val animationProgress by animateFloatAsState(
        targetValue = if (isMenuExpanded.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 600
        )
    )

    // The root fills its parent, and the tap detector is attached only while expanded.
    Box(
        modifier = modifier
            .fillMaxSize()
            .then(
                if (isMenuExpanded.value) {
                    // Swallow taps on the overlay while the menu is open
                    Modifier.pointerInput(Unit) {
                        // The empty handler means tapping the overlay does not collapse the menu;
                        // only the primary button or an item click asks for that.
                        detectTapGestures(onTap = { })
                    }
                } else Modifier
            ),
        contentAlignment = Alignment.TopStart
    ) {
        if (isMenuExpanded.value) {
            // Because the Canvas exists only while the flag is true, the overlay disappears at
            // once on collapse even though animationProgress is still animating back toward 0.
            Canvas(modifier = Modifier.fillMaxSize()) {
                val gradientColors = listOf(
                    Color.White.copy(alpha = 0.9f),
                    Color.White.copy(alpha = 0.9f)
                )
                // The gradient starts at the bottom-right corner and its end moves toward the
                // top-left as progress grows; with both stops set to the same 90% white, the fill
                // reads as one flat tint.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = gradientColors,
                        start = Offset(size.width, size.height),
                        end = Offset(
                            size.width * (1f - animationProgress),
                            size.height * (1f - animationProgress)
                        )
                    )
                )
            }
        }

        // Items come before the primary button, so they stack above it in list order from top to
        // bottom, 16 dp apart and right-aligned with it.
        Column(
            modifier = Modifier
                .padding(
                    end = dimensionResource(R.dimen.dashboard_fab_margin),
                    bottom = dimensionResource(R.dimen.dashboard_fab_margin)
                )
                .align(Alignment.BottomEnd),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Items stay composed so each one can animate in and out with isMenuExpanded.
            run {
                // Each click runs the item's own action first and then requests a collapse; an
                // empty list leaves just the primary button.
                items.forEach { item ->
                    MdFloatingMenuButton(
                        isMenuExpanded = isMenuExpanded.value,
                        label = item.label,
                        icon = item.icon,
                        color = item.backgroundColor,
                        onItemClicked = {
                            item.onClick()
                            onMenuExpandedChange(false)
                        },
                        modifier = Modifier,
                        contentColor = item.contentColor
                    )
                }
            }

            // Sends the negation of the current value; the icon rotation and item visibility only
            // follow once the caller updates isMenuExpanded.
            FloatingActionButton(
                onClick = { onMenuExpandedChange(!isMenuExpanded.value) },
                shape = CircleShape,
                containerColor = colorResource(R.color.colorPrimary)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_add_primary),
                    contentDescription = "Toggle Menu",
                    modifier = Modifier.rotate(rotationAngle)
                )
            }
        }
    }
}

/**
 * Shows one menu entry as a row holding a text label and a 40 dp round button, both appearing and
 * disappearing with isMenuExpanded. The whole row is clickable without a ripple, and the inner
 * button calls the same onItemClicked, so a tap on either the label or the icon reaches the same
 * callback.
 */
@Composable
fun MdFloatingMenuButton(
    isMenuExpanded: Boolean,
    label: String,
    @DrawableRes icon: Int,
    color: Color,
    onItemClicked: () -> Unit,
    modifier: Modifier,
    contentColor: Color
) {
    // Remembered so the same source survives recomposition; with indication set to null the row
    // shows no press feedback.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onItemClicked
            )
            .padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label fades in over 300 ms while sliding in from 50 px to the right (IntOffset is in
        // pixels), and leaves over 200 ms along the same offset.
        AnimatedVisibility(
            visible = isMenuExpanded,
            enter = fadeIn(
                animationSpec = tween(300),
                initialAlpha = 0.0f
            ) + slideIn(
                animationSpec = tween(300)
            ) { IntOffset(50, 0) },
            exit = fadeOut(
                animationSpec = tween(200),
                targetAlpha = 0.0f
            ) + slideOut(
                animationSpec = tween(200)
            ) { IntOffset(50, 0) }
        ) {
            MDTextView(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                text = label,
                style = MdTheme.typography.semiBold14TextStyle
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        // The icon fades in over 100 ms, faster than the label, and scales with the default spec;
        // it fades out over 200 ms.
        AnimatedVisibility(
            visible = isMenuExpanded,
            enter = fadeIn(
                animationSpec = tween(100),
                initialAlpha = 0.0f
            ) + scaleIn(),
            exit = fadeOut(
                animationSpec = tween(200),
                targetAlpha = 0.0f
            ) + scaleOut()
        ) {
            // The 40 dp button holds a 24 dp icon tinted with contentColor, and the label doubles
            // as the icon's content description.
            FloatingActionButton(
                onClick = onItemClicked,
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                containerColor = color
            ) {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = label,
                    modifier = Modifier.size(24.dp),
                    tint = contentColor
                )
            }
        }
    }
}


/**
 * Renders a single entry with the flag false, so both animated children are hidden and only the
 * row's padding and spacer are laid out.
 */
@Composable
fun PreviewMdFloatingMenuButton() {
    MPHRTheme {
        MdFloatingMenuButton(
            isMenuExpanded = false,
            label = "Edit asdfasdf asdfasdf ",
            icon = R.drawable.ic_edit,
            color = colorResource(R.color.colorAccent),
            onItemClicked = { },
            modifier = Modifier,
            contentColor = Color.White
        )
    }
}

/**
 * Builds two sample items whose background colors come from color resources and places the menu
 * over a blue box.
 */
@Composable
fun PreviewMdFloatingActionMenu() {


    val items = listOf(
        FloatingActionMenuItem(
            label = "Edit asdfasdf asdfasdf ",
            icon = R.drawable.ic_edit,
            onClick = {},
            backgroundColor = colorResource(R.color.colorAccent)
        ),
        FloatingActionMenuItem(
            label = "Delete asdfasdf asdfasdf",
            icon = R.drawable.ic_message_white,
            onClick = {},
            backgroundColor = colorResource(R.color.colorPrimary)
        )
    )

    MPHRTheme() {
        Box(
            modifier = Modifier
                .background(Color.Blue)
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // The expansion callback ignores the requested value, so taps in this preview never
            // change the menu's state.
            MdFloatingActionMenu(
                items = items,
                isMenuExpanded = TODO(),
                onMenuExpandedChange = {}
            )
        }
    }
}
