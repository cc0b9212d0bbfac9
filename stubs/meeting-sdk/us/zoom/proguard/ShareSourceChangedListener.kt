// Stand-in for a piece of the meeting SDK that is not served (plain: only what the SDK pieces call).
package us.zoom.proguard

interface ShareSourceChangedListener {
    fun onHighestPriorityShareSourceChanged(info: ShareSourceInfo?) {
    }

    fun onShareSourceRequiredAutoChanged(newInfo: ShareSourceInfo?) {
    }

    fun onShareSourceListChanged(newList: ShareSourceSubscriptionList?) {
    }

    fun onShareSourceListUpdated(newList: ShareSourceSubscriptionList?) {
        onShareSourceListChanged(newList)
    }

    fun onSelectedShareSourceInvalid(info: ShareSourceInfo?) {
    }
}
