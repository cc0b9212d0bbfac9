/*
 * Builds a Compose profile screen for one selected patient. A fixed header shows the patient's
 * photo or initials, name and detail line, and below it a scrolling column of card sections:
 * linked members, my info, feedback, other settings and log out. ProfileScreen owns the scroll
 * state and passes each callback and text style down to the section composables, which keep no
 * state and only forward taps. The top-level Module values pair a string resource with an icon and
 * are handed to ItemHealthSection as rows. The only local state lives in PatientImageItem, where
 * an effect clears and restores the image URL so a change in imageReloadKey forces a fresh load.
 */
package com.ralvato.phr.mphr.ui.dashboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Module
import com.ralvato.phr.mphr.model.Patient
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.Theme.MdDimen
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.components.compose.MDTextView
import com.ralvato.phr.mphr.ui.components.compose.MdCardWithoutTonalElevation
import com.ralvato.phr.mphr.util.APIList
import com.ralvato.phr.mphr.util.UIUtil

import kotlinx.coroutines.delay

/**
 * Shared row descriptors, each giving a label string resource and an icon drawable; every section
 * below passes one of these to ItemHealthSection together with the click callback it should fire.
 */
val contactPracticeModule = Module(moduleName = R.string.contact_practice, moduleIconId = R.drawable.ic_contact_practice)
val appFeedbackModule = Module(moduleName = R.string.app_feedback, moduleIconId = R.drawable.ic_app_feeback)
val appLockModule = Module(moduleName = R.string.app_lock, moduleIconId = R.drawable.ic_app_lock)
val myInfoModule = Module(moduleName = R.string.demographics, moduleIconId = R.drawable.ic_demograpics)
val logOutModule = Module(moduleName = R.string.log_out, moduleIconId = R.drawable.ic_log_out)

/**
 * Top-level screen; it keeps nothing itself except the scroll position, and it reports every user
 * action back to the caller through the callbacks passed in.
 */
@Composable
fun ProfileScreen(
    imageLoader: ImageLoader,
    selectedPatient: Patient,
    linkedPatientList: List<Patient>,
    onLinkedMembersClick: (Patient) -> Unit,
    onMyInfoClick: (String) -> Unit,
    onPatientImageClick: (Patient) -> Unit,
    onAppFeedbackBackClick: (String) -> Unit,
    onContactPracticeClick: (String) -> Unit,
    onOtherSettingsClick: (String) -> Unit,
    onLogOutClick: (String) -> Unit,
    onBackPressed: () -> Unit,
    isMessageModuleEnabled: Boolean,
    imageReloadKey: Int,
) {
    // The scroll state is remembered, so the scroll offset survives recomposition, for example
    // when imageReloadKey or the patient lists change.
    val scrollState = rememberScrollState()
    // Scaffold padding keeps content below the top bar. In the inner Column the background is
    // applied before the navigation-bar inset padding, so the colour reaches under the navigation
    // bar while the content stops above it.
    Scaffold (
        topBar = {
            MdTopAppBar(
                onBackPressed = { onBackPressed() },
            )
        },
    ){ paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(id = R.color.commonBgColor))
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        ) {
            // The image section sits outside the scrolling Column, so the patient header stays
            // pinned while the sections below scroll.
            PatientImageSection(
                imageLoader, selectedPatient,
                onPatientImageClick, imageReloadKey)
            // Only this inner Column scrolls, so its contents can grow past the screen height
            // without pushing the header away.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 8.dp)
            ) {
                // With no linked patients the whole section, heading included, is left out rather
                // than shown as an empty card.
                if (linkedPatientList.isNotEmpty()) {
                    LinkedMembersSection(
                        imageLoader, linkedPatientList, onLinkedMembersClick,
                        MdTheme.typography.semiBold14TextStyle,
                    )
                }
                MyInfoSection(onMyInfoClick, MdTheme.typography.semiBold14TextStyle)
                FeedBackSection(
                    onAppFeedbackBackClick, onContactPracticeClick,
                    MdTheme.typography.semiBold14TextStyle, isMessageModuleEnabled
                )
                OtherSettings(onOtherSettingsClick, MdTheme.typography.semiBold14TextStyle)
                // Log out always comes last and is the only section rendered without a heading.
                LogOutSection(onLogOutClick)
            }
        }
    }
}

/**
 * Unlike the other sections, this card is surrounded by 16dp spacers on both sides, which sets it
 * apart from the settings above and leaves room at the end of the scroll.
 */
@Composable
private fun LogOutSection(onClick : (String) -> Unit) {
    Spacer(modifier = Modifier.height(16.dp))
    MdCardWithoutTonalElevation(
        modifier = MdDimen.cardModifier,
        shape = MdDimen.cardRoundCornerShape
    ) {
        ItemHealthSection(module = logOutModule, onItemClicked = onClick)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Renders one PatientInfoItem per linked patient inside a single card, in list order.
 */
@Composable
private fun LinkedMembersSection(
    imageLoader: ImageLoader,
    linkedPatientList: List<Patient>,
    onClick: (Patient) -> Unit,
    headingTextStyle: TextStyle,
) {
    MDTextView(MdDimen.carHeadingModifier, stringResource(R.string.linked_members), headingTextStyle)
    MdCardWithoutTonalElevation(
        modifier = MdDimen.cardModifier,
        shape = MdDimen.cardRoundCornerShape
    ) {
        // The 8dp spacer before the first item, together with the 8dp spacer after each item,
        // gives even gaps at the top, between rows and at the bottom of the card.
        Spacer(modifier = Modifier.height(8.dp))
        for (patient in linkedPatientList) {
            // Each lambda captures its own loop patient, so a tap reports the patient of the row
            // that was tapped, not the last one in the list.
            PatientInfoItem(patient, imageLoader) {
                onClick(patient)
            }

            // In this column, size(8.dp) adds 8dp of height; the 8dp width has no visible effect.
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun MyInfoSection(
    onClick: (String) -> Unit,
    headingTextStyle: TextStyle,
) {
    MDTextView(MdDimen.carHeadingModifier, stringResource(R.string.my_info), headingTextStyle)
    MdCardWithoutTonalElevation(
        modifier = MdDimen.cardModifier,
        shape = MdDimen.cardRoundCornerShape
    ) {
        ItemHealthSection(module = myInfoModule, onItemClicked = onClick)
    }
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun FeedBackSection(
    onAppFeedbackClick: (String) -> Unit,
    onContactPracticeClick: (String) -> Unit,
    headingTextStyle: TextStyle,
    isMessageModuleEnabled: Boolean,
) {
    MDTextView(MdDimen.carHeadingModifier, stringResource(R.string.send_feedback), headingTextStyle)
    MdCardWithoutTonalElevation(
        modifier = MdDimen.cardModifier,
        shape = MdDimen.cardRoundCornerShape
    ) {
        // The contact-practice row appears only when messaging is enabled, while the app-feedback
        // row is always shown, so the card holds either one or two rows.
        if (isMessageModuleEnabled)
            ItemHealthSection(module = contactPracticeModule, onItemClicked = onContactPracticeClick)
        ItemHealthSection(module = appFeedbackModule, onItemClicked = onAppFeedbackClick)

    }
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun OtherSettings(
    onClick: (String) -> Unit,
    headingTextStyle: TextStyle,
) {
    MDTextView(MdDimen.carHeadingModifier, stringResource(R.string.other_settings), headingTextStyle)
    MdCardWithoutTonalElevation(
        modifier = MdDimen.cardModifier,
        shape = MdDimen.cardRoundCornerShape
    ) {
        ItemHealthSection(module = appLockModule, onItemClicked = onClick)
    }
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * Header block: avatar, full name and a detail line built by UIUtil.formPatientDetail, all
 * centred.
 */
@Composable
fun PatientImageSection(
    imageLoader: ImageLoader,
    selectedPatient: Patient,
    onClick: (Patient) -> Unit,
    imageReloadKey: Int
) {
    val isPhotoAvailableOnline = selectedPatient.isPhotoAvailableOnline
    // The URL is built from practicePatientId on every recomposition, even when there is no online
    // photo; it is only used if isPhotoAvailableOnline is true.
    val patientImageURL = APIList.getPatientImageURL(selectedPatient.practicePatientId)
    val imgSize = 88.dp

    // The clickable spans the full-width column, so tapping the name or the detail text also
    // triggers onClick with the selected patient, just as tapping the image does.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(selectedPatient)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The initials style is enlarged to 40sp with 2sp letter spacing so that two letters fill
        // most of the 88dp circle.
        PatientImageItem(
            isPhotoAvailableOnline,
            patientImageURL, imageLoader, imgSize, selectedPatient,
            MdTheme.typography.regular18TextStyle
                .copy(fontSize = 40.sp)
                .copy(letterSpacing = 2.sp),
            imageReloadKey
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A null fullName shows an empty line here and also gives formMemberInitials an empty
        // string.
        Text(
            text = selectedPatient.fullName ?: "",
            textAlign = TextAlign.Center,
            style = MdTheme.typography.semiBold18TextStyle
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = UIUtil.formPatientDetail(selectedPatient),
            style = MdTheme.typography.regular14TextStyle
        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .padding(0.dp)
        )
    }
}

/**
 * Shows the remote photo when hasImage is true and otherwise only the initials; in both cases the
 * initials are the fallback, so the avatar is never blank.
 */
@Composable
fun PatientImageItem(
    hasImage: Boolean,
    imageUrl: String,
    imageLoader: ImageLoader,
    imgSize: Dp,
    selectedPatient: Patient,
    textStyle: TextStyle,
    imageReloadKey: Int,
) {
    if (hasImage) {
        // The URL handed to the image loader; it is briefly cleared and then set again
        // whenever imageReloadKey or imageUrl changes, so the image is loaded anew.
        val urlToLoad = remember { mutableStateOf<String?>(imageUrl) }

        // The effect restarts whenever either key changes. For example, if imageReloadKey goes
        // from 3 to 4 with the same URL, the model goes from URL to null and, 200ms later, back to
        // URL. The null step changes the model, so the loader drops the old image and then
        // requests it again. If the key changes again within the 200ms, LaunchedEffect cancels the
        // pending run and starts over.
        LaunchedEffect(imageReloadKey, imageUrl) {
            urlToLoad.value = null
            delay(200)
            urlToLoad.value = imageUrl
        }

        SubcomposeAsyncImage(
            model = urlToLoad.value,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .size(imgSize)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            content = {
                if (painter.state is AsyncImagePainter.State.Success) {
                    // Any painter state other than Success, including loading, error and the brief
                    // window while the model is null, falls through to the initials below.
                    SubcomposeAsyncImageContent()   // draw the downloaded image
                } else {
                    // not loaded (yet) → show the initials instead
                    CircleImageViewWithInitials(
                        UIUtil.formMemberInitials(selectedPatient.fullName ?: ""),
                        imgSize,
                        textStyle
                    )
                }
            }
        )
    } else {
        // With no online photo no image request is made at all; only the initials circle is drawn.
        CircleImageViewWithInitials(
            UIUtil.formMemberInitials(selectedPatient.fullName ?: ""),
            imgSize,
            textStyle
        )
    }
}

/**
 * Draws text centred in a filled circle. The defaults are 88dp and medium18, but the callers in
 * this screen always pass their own size and style.
 */
@Composable
fun CircleImageViewWithInitials(
    initial: String,
    size: Dp = 88.dp,
    style: TextStyle = MdTheme.typography.medium18TextStyle
) {
    // clip comes before background, so the background colour is painted only inside the circle
    // rather than filling the square bounds.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(colorResource(R.color.cardSelectedBgColor)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initial, color = colorResource(id = R.color.colorAccent),
            style = style
        )
    }
}

@Preview
@Composable
fun ProfileScreenPreview() {
    MPHRTheme {
    }
}
