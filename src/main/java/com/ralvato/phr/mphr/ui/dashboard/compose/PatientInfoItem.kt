/*
 * Renders one clickable patient row with a 48 dp photo item, the patient's name, a detail line and
 * a trailing arrow. Tapping anywhere on the row hands the same patient back through onItemClicked.
 * The photo item gets the patient's online-photo flag and an image URL built from the practice
 * patient id. The preview composable only applies the theme and renders no content.
 */
package com.ralvato.phr.mphr.ui.dashboard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader

import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.UIUtil

@Composable
fun PatientInfoItem(
    patient: Patient,
    imageLoader: ImageLoader,
    onItemClicked: (Patient) -> Unit,
) {
    // Remembered so the ripple's interaction state survives recomposition instead of being
    // recreated on each pass.
    val listInteractionSource = remember { MutableInteractionSource() }

    val isPhotoAvailableOnline = patient.isPhotoAvailableOnline

    // Built on every recomposition whatever the flag says; the flag and the URL are both passed on
    // to PatientImageItem.
    val imgURL = APIList.getPatientImageURL(patient.practicePatientId)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = listInteractionSource,
                indication = ripple(bounded = true),
                onClick = {
                    onItemClicked(patient)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(modifier = Modifier.padding(horizontal = 8.dp), contentAlignment = Alignment.TopStart) {

            // Arguments are positional, so their order must match PatientImageItem's parameters;
            // the text style gets 1 sp letter spacing.
            PatientImageItem(
                isPhotoAvailableOnline,
                imgURL,
                imageLoader,
                48.dp,
                patient,
                MdTheme.typography.medium18TextStyle.copy(letterSpacing = 1.sp),
                0
            )
        }

        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives this column all the width left after the image, spacer, arrow and end
        // spacer, so a long name is ellipsized instead of pushing the arrow out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null full name becomes an empty string, so Text still lays out a line.
            val name = patient.fullName ?: ""

            Text(
                text = name,
                style = MdTheme.typography.semiBold14TextStyle.copy(fontSize = 15.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // No maxLines here, so the detail text may wrap onto several lines.
            Text(
                text = UIUtil.formPatientDetail(patient),
                style = MdTheme.typography.regular14TextStyle,
            )
        }

        GreyRightArrow()


        // Keeps 16 dp between the arrow and the row's end edge.
        Spacer(modifier = Modifier.size(16.dp))

    }
}


@Preview
@Composable
fun PatientInfoItemPreview() {
    MPHRTheme {
    }
}
