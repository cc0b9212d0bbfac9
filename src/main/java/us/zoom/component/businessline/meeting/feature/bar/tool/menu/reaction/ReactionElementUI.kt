/*
 * Builds the Compose widgets of a meeting reaction menu: a row of five labelled status buttons,
 * two rows of six emoji buttons, and a full-width raise-hand toggle. The public panels take plain
 * booleans and click lambdas from the caller and pass them down to private button composables, so
 * no state is kept here and selection and enablement arrive with each recomposition. Skin tone
 * comes in as an integer that small lookup functions turn into drawable ids for the raise-hand,
 * clap and thumbs-up icons. Each button builds its spoken text from string resources, merges its
 * children's semantics, hides the icon itself from accessibility, and drops to 0.38 alpha when
 * disabled. The preview functions wrap single widgets in the standard Prism theme with no-op
 * callbacks.
 */
package us.zoom.component.businessline.meeting.feature.bar.tool.menu.reaction

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.videomeetings.R
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.PrismThemeType
import us.zoom.proguard.PrismColors

/**
 * Renders one enabled, non-audible emoji button over the heart gradient, which it gets through
 * getHeartBrush.
 */
@Composable
fun PreviewEmojiButton() {
    ZMPrismTheme(PrismThemeType.Standard) {
        EmojiButton(
            nameId = R.string.zm_accessibility_btn_meeting_reactions_balloon_667804,
            vectorIconId = R.drawable.reaction_balloon_1f388,
            onClick = {},
            audible = false,
            enabled = true,
            bgBrush = getHeartBrush()
        )
    }
}

/**
 * Passes selected = true, so the preview shows the solid grey selected background rather than the
 * faint unselected fill.
 */
@Composable
fun PreviewNVFButton() {
    ZMPrismTheme(PrismThemeType.Standard) {
        NVFButton(
            modifier = Modifier,
            nameId = R.string.zm_reaction_label_yes_211853,
            vectorIconId = R.drawable.reaction_yes,
            onClick = {},
            selected = true,
            enabled = true
        )
    }
}

/**
 * With skinTone 1, clapIconRes and thumbsUpIconRes return their base drawables, and enabled and
 * audible keep their defaults of true and false.
 */
@Composable
fun PreviewEmojiPanel() {
    ZMPrismTheme(PrismThemeType.Standard) {
        NormalEmojiPanel(
            skinTone = 1,
            onClickClap = {},
            onClickThumbup = {},
            onClickHeart = {},
            onClickJoy = {},
            onClickOpenMouth = {},
            onClickTada = {}
        )
    }
}

/**
 * A 32dp-high icon button with a text-free icon, used five times by NVFPanel. The caller's
 * modifier goes first in the chain, so the caller's padding sits outside the rounded background
 * and leaves visible gaps between neighbouring buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NVFButton(
    modifier: Modifier = Modifier,
    @StringRes nameId: Int,
    @DrawableRes vectorIconId: Int,
    onClick: () -> Unit,
    selected: Boolean = false,
    enabled: Boolean = true,
) {
    val btnSelectedSemantics = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
    val btnDisabledSemantics = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    // The state text depends on the two flags. Selected and enabled gives the selected string plus
    // a trailing comma. Selected and disabled gives the selected string, a comma, then the
    // disabled string. Neither flag gives an empty string.
    val stateDescription = buildString {
        if (selected) append("$btnSelectedSemantics,")
        if (!enabled) append(btnDisabledSemantics)
    }
    val label = stringResource(nameId)
    // The label is formatted into the generic button template, so the spoken name is that template
    // filled with the reaction's own label.
    val axText = stringResource(R.string.zm_accessibility_button_99142, label)
    // Switching off the minimum interactive size lets IconButton keep the 32dp height set below
    // instead of being padded out to the Material minimum touch target.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        // Background comes before alpha in the chain, so dimming a disabled button fades only the
        // icon drawn inside the alpha layer and not the rounded fill. The grey fill marks
        // selection, and the faint translucent fill is shown otherwise.
        IconButton(
            onClick = onClick,
            modifier = modifier
                .height(32.dp)
                .background(
                    color = if (selected) Color(0xFF707070) else Color(0x1AFFFFFF),
                    shape = RoundedCornerShape(10.dp)
                )
                .alpha(if (enabled) 1f else 0.38f)
                .semantics(mergeDescendants = true) {
                    // With mergeDescendants set, these two values describe the whole button as one
                    // accessibility node.
                    this.stateDescription = stateDescription
                    this.contentDescription = axText
                },
            enabled = enabled,
        ) {
            // The icon has no description of its own because the merged button semantics already
            // carry the spoken label, and it is tinted with the theme's label text colour.
            Icon(
                imageVector = ImageVector.vectorResource(vectorIconId),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = PrismColors.current().labelText
            )
        }
    }
}

/**
 * Maps skin tone 1 to 6 onto the raise-hand drawables, as labelled by the branch comments. Any
 * other value returns 0 instead of a fallback drawable, unlike clapIconRes and thumbsUpIconRes.
 */
@DrawableRes
fun raiseHandIconRes(skinTone: Int): Int {
    return when (skinTone) {
        // Official
        1 -> R.drawable.reaction_270b
        // Light
        2 -> R.drawable.reaction_270b_1f3fb
        // Med-Light
        3 -> R.drawable.reaction_270b_1f3fc
        // Medium
        4 -> R.drawable.reaction_270b_1f3fd
        // Med-Dark
        5 -> R.drawable.reaction_270b_1f3fe
        // Dark
        6 -> R.drawable.reaction_270b_1f3ff

        else -> 0
    }
}

/**
 * A full-width 32dp row with a hand icon and a text label, styled like NVFButton but made from a
 * Row. That lets it show text and a skin-toned, untinted icon side by side.
 */
@Composable
private fun RaiseHandButton(
    skinTone: Int,
    onClick: () -> Unit,
    selected: Boolean = false,
    enabled: Boolean = true,
) {
    val btnSelectedSemantics = stringResource(R.string.zm_accessibility_icon_item_selected_19247)
    val btnDisabledSemantics = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    val stateDescription = buildString {
        if (selected) append("$btnSelectedSemantics,")
        if (!enabled) append(btnDisabledSemantics)
    }
    // The visible text and the spoken name switch together: a selected button reads as lower hand,
    // an unselected one as raise hand.
    val label = if (selected) {
        stringResource(R.string.zm_btn_lower_hand)
    } else {
        stringResource(R.string.zm_btn_raise_hand)
    }
    val axText = stringResource(R.string.zm_accessibility_button_99142, label)
    // The Row's alpha covers both children and the icon applies alpha again, so when disabled the
    // text draws at 0.38 and the icon at 0.38 × 0.38 ≈ 0.14. As in NVFButton, the background sits
    // before the alpha layer and is not dimmed.
    Row(
        Modifier
            .height(32.dp)
            .fillMaxWidth()
            .background(
                color = if (selected) Color(0xFF707070) else Color(0x1AFFFFFF),
                shape = RoundedCornerShape(10.dp)
            )
            .alpha(if (enabled) 1f else 0.38f)
            .semantics(mergeDescendants = true) {
                this.stateDescription = stateDescription
                this.contentDescription = axText
            }
            .then(
                if (enabled) {
                    // A disabled button gets no clickable modifier at all, so it neither reacts to
                    // taps nor exposes a click action to accessibility services.
                    Modifier.clickable { onClick() }
                } else {
                    Modifier
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable comes straight from raiseHandIconRes(skinTone). Color.Unspecified applies
        // no tint, so the drawable's own colours show.
        Icon(
            imageVector = ImageVector.vectorResource(raiseHandIconRes(skinTone)),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .alpha(if (enabled) 1f else 0.38f),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = label,
            color = PrismColors.current().labelText,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
        )
    }
}

/**
 * Skin tones 1 to 6 select the matching clap drawable, and any other value falls back to the same
 * drawable as tone 1. For example, 0 or 7 both give the base icon.
 */
@DrawableRes
private fun clapIconRes(skinTone: Int): Int {
    return when (skinTone) {
        // Official
        1 -> R.drawable.reaction_1f44f
        // Light
        2 -> R.drawable.reaction_1f44f_1f3fb
        // Med-Light
        3 -> R.drawable.reaction_1f44f_1f3fc
        // Medium
        4 -> R.drawable.reaction_1f44f_1f3fd
        // Med-Dark
        5 -> R.drawable.reaction_1f44f_1f3fe
        // Dark
        6 -> R.drawable.reaction_1f44f_1f3ff

        else -> R.drawable.reaction_1f44f
    }
}

/**
 * Same mapping as clapIconRes for the thumbs-up icon: tones 1 to 6 pick a variant, and every other
 * value falls back to the tone 1 drawable.
 */
@DrawableRes
private fun thumbsUpIconRes(skinTone: Int): Int {
    return when (skinTone) {
        // Official
        1 -> R.drawable.reaction_1f44d
        // Light
        2 -> R.drawable.reaction_1f44d_1f3fb
        // Med-Light
        3 -> R.drawable.reaction_1f44d_1f3fc
        // Medium
        4 -> R.drawable.reaction_1f44d_1f3fd
        // Med-Dark
        5 -> R.drawable.reaction_1f44d_1f3fe
        // Dark
        6 -> R.drawable.reaction_1f44d_1f3ff

        else -> R.drawable.reaction_1f44d
    }
}

/**
 * Lays out five status buttons (yes, no, slow, fast, coffee) in one row. They share a single
 * enabled flag, but each has its own selected flag and callback, so any mix of selections can be
 * shown.
 */
@Composable
fun NVFPanel(
    enabled: Boolean = true,
    yesSelected: Boolean = false,
    noSelected: Boolean = false,
    slowSelected: Boolean = false,
    fastSelected: Boolean = false,
    coffeeSelected: Boolean = false,
    onClickYes: () -> Unit,
    onClickNo: () -> Unit,
    onClickSlow: () -> Unit,
    onClickFast: () -> Unit,
    onClickCoffee: () -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 on all five buttons splits the row's width, after its 4dp side padding, into
        // equal shares. The 2dp padding on each side leaves 4dp between adjacent backgrounds.
        NVFButton(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_yes_211853,
            vectorIconId = R.drawable.reaction_yes,
            onClick = onClickYes,
            selected = yesSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_no_211853,
            vectorIconId = R.drawable.reaction_no,
            onClick = onClickNo,
            selected = noSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_slow_234726,
            vectorIconId = R.drawable.reaction_slower,
            onClick = onClickSlow,
            selected = slowSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_fast_234726,
            vectorIconId = R.drawable.reaction_faster,
            onClick = onClickFast,
            selected = fastSelected,
            enabled = enabled
        )
        NVFButton(
            modifier = Modifier
                .weight(1F)
                .padding(horizontal = 2.dp),
            nameId = R.string.zm_reaction_label_coffee_283801,
            vectorIconId = R.drawable.reaction_coffee_new,
            onClick = onClickCoffee,
            selected = coffeeSelected,
            enabled = enabled
        )
    }
}

/**
 * Both stops are fully transparent colour values, so this brush paints nothing. It is the default
 * EmojiButton background and the one every NormalEmojiPanel button uses. The infinite end offset
 * stretches the gradient to the drawn bounds.
 */
private val transparentBrush = Brush.linearGradient(
    colors = listOf(Color(0x00000000), Color(0x00000000)),
    start = Offset(0.0f, 0.0f),
    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
)

/**
 * Public accessor for the private heart gradient, used by PreviewEmojiButton.
 */
fun getHeartBrush(): Brush {
    return heartBrush
}

private val heartBrush = Brush.verticalGradient(
    colors = listOf(Color(0x33FF2920), Color(0x335C0703)),
)

/**
 * Vertical two-stop gradients used as DynamicEmojiPanel backgrounds. balloonBrush also backs the
 * rocket button, and joyBrush and thumbsUpBrush hold the same colour values.
 */
private val balloonBrush = Brush.verticalGradient(
    colors = listOf(Color(0x330094FF), Color(0x333008A3))
)
private val joyBrush = Brush.verticalGradient(
    colors = listOf(Color(0x33F4B623), Color(0x33B66110))
)
private val tadaBrush = Brush.verticalGradient(
    colors = listOf(Color(0x33C76CFF), Color(0x330063FF))
)
private val openMouthBrush = Brush.verticalGradient(
    colors = listOf(Color(0x3345C7FF), Color(0x331084B6))
)
private val thumbsUpBrush = Brush.verticalGradient(
    colors = listOf(Color(0x33F4B623), Color(0x33B66110))
)

/**
 * A title over six emoji buttons, each with its own gradient background. Skin tone affects only
 * the thumbs-up icon, and every button here is built with audible = false.
 */
@Composable
fun DynamicEmojiPanel(
    enabled: Boolean = true,
    skinTone: Int,
    onClickBalloon: () -> Unit,
    onClickRocket: () -> Unit,
    onClickThumbup: () -> Unit,
    onClickJoy: () -> Unit,
    onClickTada: () -> Unit,
    onClickHeart: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.zm_meeting_video_dynamic_emoji_title_667804),
            color = PrismColors.current().labelText,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // SpaceBetween pins the first and last 32dp buttons to the row edges and shares the
        // leftover width equally among the five gaps.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_balloon_667804,
                vectorIconId = R.drawable.reaction_balloon_1f388,
                onClick = onClickBalloon,
                audible = false,
                enabled = enabled,
                bgBrush = balloonBrush
            )
            // Reuses balloonBrush as its background rather than a brush of its own.
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_rocket_667804,
                vectorIconId = R.drawable.reaction_rocket_1f388,
                onClick = onClickRocket,
                audible = false,
                enabled = enabled,

                bgBrush = balloonBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373,
                vectorIconId = thumbsUpIconRes(skinTone),
                onClick = onClickThumbup,
                audible = false,
                enabled = enabled,
                bgBrush = thumbsUpBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_joy_146307,
                vectorIconId = R.drawable.reaction_1f602,
                onClick = onClickJoy,
                audible = false,
                enabled = enabled,
                bgBrush = joyBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_tada_146307,
                vectorIconId = R.drawable.reaction_1f389,
                onClick = onClickTada,
                audible = false,
                enabled = enabled,
                bgBrush = tadaBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_heart_146307,
                vectorIconId = R.drawable.reaction_2764,
                onClick = onClickHeart,
                audible = false,
                enabled = enabled,
                bgBrush = heartBrush
            )
        }
    }
}

/**
 * Same layout as DynamicEmojiPanel but with transparent backgrounds. The audible flag reaches only
 * the clap button, and skin tone changes both the clap and thumbs-up icons.
 */
@Composable
fun NormalEmojiPanel(
    enabled: Boolean = true,
    audible: Boolean = false,
    skinTone: Int,
    onClickClap: () -> Unit,
    onClickThumbup: () -> Unit,
    onClickHeart: () -> Unit,
    onClickJoy: () -> Unit,
    onClickOpenMouth: () -> Unit,
    onClickTada: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.zm_meeting_video_normal_emoji_title_667804),
            color = PrismColors.current().labelText,
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_clap_122373,
                vectorIconId = clapIconRes(skinTone),
                onClick = onClickClap,
                audible = audible,
                enabled = enabled,
                bgBrush = transparentBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_thumbup_122373,
                vectorIconId = thumbsUpIconRes(skinTone),
                onClick = onClickThumbup,
                audible = false,
                enabled = enabled,
                bgBrush = transparentBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_heart_146307,
                vectorIconId = R.drawable.reaction_2764,
                onClick = onClickHeart,
                audible = false,
                enabled = enabled,
                bgBrush = transparentBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_joy_146307,
                vectorIconId = R.drawable.reaction_1f602,
                onClick = onClickJoy,
                audible = false,
                enabled = enabled,
                bgBrush = transparentBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_open_mouth_146307,
                vectorIconId = R.drawable.reaction_1f62e,
                onClick = onClickOpenMouth,
                audible = false,
                enabled = enabled,
                bgBrush = transparentBrush
            )
            EmojiButton(
                nameId = R.string.zm_accessibility_btn_meeting_reactions_tada_146307,
                vectorIconId = R.drawable.reaction_1f389,
                onClick = onClickTada,
                audible = false,
                enabled = enabled,
                bgBrush = transparentBrush
            )
        }
    }
}

/**
 * Wraps RaiseHandButton in a full-width box with 4dp side padding, matching the side padding of
 * the other panels. Every argument is passed through unchanged.
 */
@Composable
fun RaiseHandPanel(
    skinTone: Int,
    enabled: Boolean = true,
    selected: Boolean = false,
    onClickRaiseHand: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
    ) {
        RaiseHandButton(
            skinTone = skinTone,
            onClick = onClickRaiseHand,
            selected = selected,
            enabled = enabled
        )
    }
}

/**
 * A fixed 32dp square emoji button drawn over a brush background. Unlike NVFButton it has no
 * selected state, and its spoken name can gain an audible suffix.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EmojiButton(
    @StringRes nameId: Int,
    @DrawableRes vectorIconId: Int,
    onClick: () -> Unit,
    audible: Boolean = false,
    enabled: Boolean = true,
    bgBrush: Brush = transparentBrush
) {
    val stateDisabled = stringResource(R.string.zm_accessbility_btn_disabled_453189)
    val btnSemantics = stringResource(nameId)
    // Audible reactions get an extra suffix in their spoken name
    val audibleSemantics = if (audible) stringResource(
        R.string.zm_accessibility_btn_meeting_reactions_audible_suffix_399401,
        btnSemantics
    ) else btnSemantics
    // The final spoken name wraps the optionally suffixed label in the same generic button
    // template that NVFButton and RaiseHandButton use.
    val axText = stringResource(R.string.zm_accessibility_button_99142, audibleSemantics)
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false,
    ) {
        IconButton(
            onClick = onClick, modifier = Modifier
                .size(32.dp)
                .background(
                    brush = bgBrush,
                    shape = RoundedCornerShape(10.dp)
                )
                .alpha(if (enabled) 1f else 0.38f)
                .semantics(mergeDescendants = true) {
                    // Only the disabled state is announced. An enabled emoji button leaves
                    // stateDescription unset, so nothing extra is spoken.
                    if (!enabled) this.stateDescription = stateDisabled
                    this.contentDescription = axText
                }, enabled = enabled
        ) {
            // A 24dp untinted icon inside the 32dp button leaves a 4dp margin on each side, and
            // the drawable keeps its own colours.
            Icon(
                imageVector = ImageVector.vectorResource(vectorIconId),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
        }
    }
}
