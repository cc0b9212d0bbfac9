// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.meeting.sharesource.usecase.ShareSinkUseCase
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase
import us.zoom.proguard.ShareSourceRepository

class ShareSourceViewModelFactor(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = ShareSourceRepository()
        return ShareSourceViewModel(ShareSinkUseCase(repository), ShareSourceUseCase(repository)) as T
    }
}
