/*
 * Checks, under a plain Application rather than the app's own, that a generated view binding
 * inflates its layout under the app theme and that an OptionData tree comes back whole from a
 * Parcel. Each test stands alone and uses no server or shared runner state.
 */
package com.ralvato.phr.mphr

import android.app.Application
import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralvato.phr.mphr.databinding.ActivityTourPageBinding
import com.ralvato.phr.mphr.model.OptionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The resources, the view bindings and the models work together as the first commit's code uses them. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BuildTest {

    @Test
    fun tourPageBindingInflatesItsLayoutWithTheAppTheme() {
        // The context is wrapped in R.style.AppTheme so theme attributes the layout refers to can
        // resolve, since the application configured here is a plain Application.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = ActivityTourPageBinding.inflate(LayoutInflater.from(context))
        assertEquals(binding.root, binding.tourViewPager.parent)
        assertEquals(View.VISIBLE, binding.tourPageSignInBtn.visibility)
        assertTrue(binding.tourPageSignInBtn.text.isNotEmpty())
        // The included error layout's root carries the id tpError, so a search of the whole tree
        // must reach the same view the binding exposes as tpError.root.
        assertEquals(binding.tpError.root, binding.root.findViewById(R.id.tpError))
    }

    @Test
    fun questionnaireOptionTreeSurvivesParcelling() {
        val tree = OptionData(
            "Allergies", true,
            listOf(OptionData("Pollen", viewLevel = 1), OptionData("Other", viewLevel = 1, isOther = true, otherValue = "Dust")),
        )
        val parcel = Parcel.obtain()
        tree.writeToParcel(parcel, 0)
        // The read position has to be rewound to 0 first, or CREATOR would start reading after the
        // data just written.
        parcel.setDataPosition(0)
        val copy = OptionData.CREATOR.createFromParcel(parcel)
        assertEquals("Allergies", copy.optionString)
        assertTrue(copy.checked)
        assertEquals(listOf("Pollen", "Other"), copy.childrenOptionList.map { it.optionString })
        assertEquals("Dust", copy.childrenOptionList[1].otherValue)
        assertTrue(copy.childrenOptionList[1].isOther)
        parcel.recycle()
    }
}
