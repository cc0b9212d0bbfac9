// Stand-in for a piece of the meeting SDK that is not served: a value a LiveData hands out as a one-time event; its readers peek at it.
package us.zoom.proguard

class OneTimeEvent<T>(private val content: T) {

    fun peekContent(): T = content
}
