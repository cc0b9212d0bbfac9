/*
 * Builds the app's Compose theme. Screen width picks one of three dimension sets, and those sizes
 * feed sixteen Open Sans text styles. The styles are bundled into CustomTypography and provided,
 * together with the dimensions, through composition locals around a MaterialTheme. Content placed
 * inside MPHRTheme reads sizes and styles from those locals.
 */
package com.ralvato.phr.mphr.ui.Theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvato.phr.mphr.R

/**
 * Only Light, Normal, Medium and SemiBold faces are registered. The styles below use only Normal,
 * Medium and SemiBold, so Light is available only to code that asks for it directly.
 */
val OpenSansFontFamily=FontFamily(
    listOf(
        Font(R.font.open_sans_font, FontWeight.Normal),
        Font(R.font.open_sans_light_font, FontWeight.Light),
        Font(R.font.open_sans_medium_font, FontWeight.Medium),
        Font(R.font.open_sans_semi_bold_font, FontWeight.SemiBold),
    )
)

/**
 * Only primary is overridden. Every other role keeps the light scheme's default, and MPHRTheme
 * always uses this light scheme.
 */
@Composable
fun MdColorScheme(): ColorScheme  {
    val colors =
        lightColorScheme(
            primary = MdColors.primaryColor
        )
    return colors
}

/**
 * The styles and dimensions are rebuilt on each composition of this function, so a width change
 * that crosses a band boundary yields new sizes.
 */
@Composable
fun MPHRTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {

// Responsive dimensions/typography definitions
val responsiveDimensions = getResponsiveDimensions()
    // font weight 500 medium

    val mediumSmall = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.small,
        fontWeight = FontWeight.Medium,
        fontFamily = OpenSansFontFamily
    )
    // The Medium styles differ only in size. Each takes it from responsiveDimensions, so
    // mediumMedium is 14.sp below 720dp and 16.sp from 720dp up.
    val mediumMedium = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.medium,
        fontWeight = FontWeight.Medium,
        fontFamily = OpenSansFontFamily
    )
    val mediumLarge = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.large,
        fontWeight = FontWeight.Medium,
        fontFamily = OpenSansFontFamily
    )
    val mediumXLarge = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.xLarge,
        fontWeight = FontWeight.Medium,
        fontFamily = OpenSansFontFamily
    )
    val mediumXxLarge = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.xxLarge,
        fontWeight = FontWeight.Medium,
        fontFamily = OpenSansFontFamily
    )

// font weight 400 normal
    val normalSmall = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.small,
        fontWeight = FontWeight.Normal,
        fontFamily = OpenSansFontFamily
    )
    val normalMedium = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.medium,
        fontWeight = FontWeight.Normal,
        fontFamily = OpenSansFontFamily
    )
    // This size is fixed and does not follow the width bands. From 720dp, normalMedium also
    // reaches 16.sp and matches it.
    val normal16 = TextStyle(
        color = MdColors.black86,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = OpenSansFontFamily
    )
    // This size is fixed at 18.sp in every band.
    val normal18 = TextStyle(
        color = MdColors.black86,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = OpenSansFontFamily
    )
    val normalXxLarge = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.xxLarge,
        fontWeight = FontWeight.Normal,
        fontFamily = OpenSansFontFamily
    )

// font weight 600 semiBold
    val semiBoldSmall = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.small,
        fontWeight = FontWeight.SemiBold,
        fontFamily = OpenSansFontFamily
    )
    val semiBoldMedium = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.medium,
        fontWeight = FontWeight.SemiBold,
        fontFamily = OpenSansFontFamily
    )
    val semiBoldLarge = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.large,
        fontWeight = FontWeight.SemiBold,
        fontFamily = OpenSansFontFamily
    )
    val semiBoldXLarge = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.xLarge,
        fontWeight = FontWeight.SemiBold,
        fontFamily = OpenSansFontFamily
    )
    val semiBoldXxLarge = TextStyle(
        color = MdColors.black86,
        fontSize = responsiveDimensions.xxLarge,
        fontWeight = FontWeight.SemiBold,
        fontFamily = OpenSansFontFamily
    )
    // This size is fixed at 22.sp. semiBoldXxLarge matches it only in the widest band and is 20.sp
    // below that.
    val semiBold22 = TextStyle(
        color = MdColors.black86,
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = OpenSansFontFamily
    )

    // The arguments are positional, so their order must follow the CustomTypography constructor's
    // parameter order. Swapping two lines would silently give a slot the wrong weight or size.
    val customTypography = CustomTypography(
        normalSmall,
        normalMedium,
        normal16,
        normal18,
        normalXxLarge,
        semiBoldSmall,
        semiBoldMedium,
        semiBoldLarge,
        semiBoldXLarge,
        semiBoldXxLarge,
        semiBold22,
        mediumSmall,
        mediumMedium,
        mediumLarge,
        mediumXLarge,
        mediumXxLarge
    )

    // Descendants get these values only through LocalCustomTypography and LocalDimensions.
    // MaterialTheme's own typography stays at its defaults, so MaterialTheme.typography does not
    // carry these styles.
    CompositionLocalProvider(
        LocalCustomTypography provides customTypography,
        LocalDimensions provides responsiveDimensions
    ) {
        // MaterialTheme sits inside the provider, so content sees both the custom locals and the
        // colour scheme.
        MaterialTheme(
            colorScheme = MdColorScheme(),
            content = content
        )
    }

}

/**
 * There are three width bands: below 480dp, 480 to 719dp, and 720dp and up. For example, 600dp
 * falls in the middle band, giving medium text 14.sp, patientProfileImageSize 50.dp and horizontalPadding 18.dp.
 */
@Composable
fun getResponsiveDimensions(): MdDimensions {
    // This is read from the current configuration, so a rotation or resize that changes it causes
    // this to be recomputed on recomposition.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // The first matching branch wins, and each upper bound is exclusive: 479dp is narrow, 480dp
    // and 719dp are middle, and 720dp is wide.
    return when {
        screenWidthDp < 480 -> MdDimensions(
            // Typography
            small = 12.sp,
            smMedium = 13.sp,
            medium = 14.sp,
            medLarge = 15.sp,
            large = 16.sp,
            xLarge = 18.sp,
            xxLarge = 20.sp,
            // Components
            doubleCardMargin = 16.dp,
            cardMargin = 8.dp,
            halfCardMargin = 4.dp,
            patientProfileImageSize = 40.dp,
            cardCornerRadius = 12.dp,
            contentPadding = 6.dp,
            horizontalPadding = 8.dp
        )
        // Text sizes match the narrow band. Only cardMargin, patientProfileImageSize, contentPadding and
        // horizontalPadding grow here. Text steps up by 2.sp only from 720dp.
        screenWidthDp < 720 -> MdDimensions(
            // Typography
            small = 12.sp,
            smMedium = 13.sp,
            medium = 14.sp,
            medLarge = 15.sp,
            large = 16.sp,
            xLarge = 18.sp,
            xxLarge = 20.sp,
            // Components
            doubleCardMargin = 16.dp,
            cardMargin = 16.dp,
            halfCardMargin = 4.dp,
            patientProfileImageSize = 50.dp,
            cardCornerRadius = 12.dp,
            contentPadding = 10.dp,
            horizontalPadding = 18.dp
        )
        else -> MdDimensions(
            // Typography
            small = 14.sp,
            smMedium = 15.sp,
            medium = 16.sp,
            medLarge = 17.sp,
            large = 18.sp,
            xLarge = 20.sp,
            xxLarge = 22.sp,
            // Components
            doubleCardMargin = 32.dp,
            cardMargin = 16.dp,
            halfCardMargin = 8.dp,
            patientProfileImageSize = 50.dp,
            cardCornerRadius = 12.dp,
            contentPadding = 10.dp,
            horizontalPadding = 18.dp
        )
    }
}
