/*
 * Holds profile screen state: a restriction message that starts empty, and an observable Compose
 * integer that starts at zero.
 */
package com.ralvato.phr.mphr.ui.dashboard.user_profile

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel

class UserProfileViewModel : ViewModel() {
    var messageRestrictionList = ""
    val imageReloadKey = mutableIntStateOf(0)
}
