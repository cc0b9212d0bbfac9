/*
 * Renders a five-star rating control as one empty Box whose stars are painted in a drawBehind
 * pass. MdRatingScale keeps the shown rating and the drag-highlighted star in remembered state and
 * sizes the box to five stars plus four gaps. When enabled, it maps taps and drags to a star
 * index, which updates that state and is reported through onRatingChange. drawRating reads both
 * values on each draw, choosing the filled or outline bitmap per star and enlarging the
 * highlighted one.
 */
package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.scale
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvato.phr.mphr.R

@Composable
fun MdRatingScale(
    modifier: Modifier = Modifier,
    rating: Int,
    spaceBetween: Dp = 0.dp,
    starSize: Dp = 24.dp,
    onRatingChange: (Int) -> Unit,
    enable: Boolean = true
) {
    // Seeded from rating only on first composition, because remember has no key; after that the
    // control draws its own state.
    var currentRating by remember { mutableIntStateOf(rating) }
    // -1 marks that no drag is active; it never equals i + 1 in drawRating, so no star is
    // enlarged.
    var selectedRating by remember { mutableIntStateOf(-1) }
    val image = ImageBitmap.imageResource(R.drawable.ic_outline_star)
    val imageFull = ImageBitmap.imageResource(R.drawable.ic_filled_star)
    val starSizePx = with(LocalDensity.current) { starSize.toPx() }
    val spacePx = with(LocalDensity.current) { spaceBetween.toPx() }
    // Width is five stars plus four gaps, e.g. 48 dp stars with 8 dp spacing give 5 * 48 + 4 * 8 =
    // 272 dp.
    var pModifier = modifier
        .width(with(LocalDensity.current) { ((starSizePx * 5) + (spacePx * 4)).toDp() })
        .height(starSize).drawBehind {
            // The state values are read inside the draw lambda, so changing them triggers a
            // redraw.
            drawRating(
                drawScope = this,
                rating = currentRating,
                selectedRating = selectedRating,
                image = image,
                imageFull = imageFull,
                space = spacePx,
                starSize = starSizePx
            )
        }
    if (enable) {
        // The touched star index is derived from the x position over star width plus spacing
        pModifier = pModifier.pointerInput(Unit) {
            // With 48 px stars and 8 px gaps, a tap at x = 120 gives 120 / 56 = 2.14, which
            // truncates to 2 and becomes rating 3; a gap counts toward the star before it, and
            // coerceIn clamps touches outside the row.
            detectTapGestures { offset ->
                currentRating = ((offset.x / (starSizePx + spacePx)).toInt() + 1).coerceIn(1, 5)
                onRatingChange(currentRating)
            }
        }.pointerInput(Unit) {
            // Drag start and every move set both the highlight and the rating, so onRatingChange
            // fires on each move; end or cancel clears only the highlight.
            detectDragGestures(
                onDragStart = { offset ->
                    selectedRating = ((offset.x / (starSizePx + spacePx)).toInt() + 1).coerceIn(1, 5)
                    currentRating = ((offset.x / (starSizePx + spacePx)).toInt() + 1).coerceIn(1, 5)
                    onRatingChange(currentRating)
                },
                onDragEnd = {
                    selectedRating = -1
                },
                onDragCancel = {
                    selectedRating = -1
                },
                onDrag = { change: PointerInputChange, _: Offset ->
                    selectedRating = ((change.position.x / (starSizePx + spacePx)).toInt() + 1).coerceIn(1, 5)
                    currentRating = ((change.position.x / (starSizePx + spacePx)).toInt() + 1).coerceIn(1, 5)
                    onRatingChange(currentRating)
                }
            )
        }
    }
    Box(
        pModifier
    )
}


// Draws five stars, filled up to rating; the star being dragged over is drawn enlarged
private fun drawRating(
    drawScope: DrawScope,
    rating: Int,
    selectedRating: Int,
    image: ImageBitmap,
    imageFull: ImageBitmap,
    space: Float,
    starSize: Float
) {
    for (i in 0 until 5) {
        // Uses the same star-plus-gap pitch as the hit test, so drawn stars line up with touch
        // indices.
        val offsetX = i * starSize + i * space
        val isSelected = i + 1 == selectedRating
        val canvas = drawScope.drawContext.canvas
        val paint = Paint()
        val scale = if (isSelected) 1.2f else 1f
        canvas.save()
        canvas.translate(offsetX, 0f)
        // The 1.2 scale pivots on the star's centre, so the highlighted star grows evenly and may
        // spill past the box edges.
        canvas.scale(scale, scale, starSize / 2, starSize / 2)
        // The whole bitmap is stretched into a starSize square, whatever the drawable's pixel
        // size.
        val rectSrc = android.graphics.Rect(0, 0, image.width, image.height)
        val rectDest = android.graphics.Rect(0, 0, starSize.toInt(), starSize.toInt())
        // i < rating fills the first rating stars, e.g. rating 3 fills indices 0, 1 and 2.
        canvas.nativeCanvas.drawBitmap(
            if (i < rating) imageFull.asAndroidBitmap() else image.asAndroidBitmap(),
            rectSrc,
            rectDest,
            paint.asFrameworkPaint()
        )
        // Restoring after each star stops translation and scale from building up across loop
        // iterations.
        canvas.restore()
    }
}

@Preview(showBackground = true)
@Composable
fun MdRatingBarPreview(){
    val rating = remember {
        mutableIntStateOf(3)
    }
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        // enable is false here, so no gesture handlers attach and onRatingChange is never called.
        MdRatingScale(
            rating = rating.intValue,
            spaceBetween = 8.dp,
            starSize = 48.dp,
            onRatingChange = {
                rating.intValue = it
            },
            enable = false
        )
    }
}
