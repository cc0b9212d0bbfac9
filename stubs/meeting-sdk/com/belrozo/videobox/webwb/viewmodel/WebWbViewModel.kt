// Stand-in for a piece of the meeting SDK that is not served: the web whiteboard's state shared by its screens: page-item events and files to export.
package com.belrozo.videobox.webwb.viewmodel

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import us.zoom.proguard.SubscriptionHandle
import us.zoom.proguard.WbPageItem

class WebWbViewModel : ViewModel() {

    /** Observers that hear every event sent after they subscribe. */
    class EventStream<T> {
        private val handles = mutableListOf<SubscriptionHandle<T>>()

        fun subscribe(observer: Observer<T>): SubscriptionHandle<T> =
            SubscriptionHandle(observer).also { handles.add(it) }

        fun unsubscribe(handle: SubscriptionHandle<T>) {
            handles.remove(handle)
        }

        fun send(event: T) {
            handles.toList().forEach { it.observer.onChanged(event) }
        }
    }

    private val pageItemEvents = EventStream<Pair<Int, WbPageItem>>()
    private val exportFileEvent = MutableLiveData<Pair<String, ByteArray>>()

    fun getPageItemEvents(): EventStream<Pair<Int, WbPageItem>> = pageItemEvents

    fun getExportFileEvent(): LiveData<Pair<String, ByteArray>> = exportFileEvent
}
