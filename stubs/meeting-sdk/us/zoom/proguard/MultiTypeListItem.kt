// Stand-in for a piece of the meeting SDK that is not served: an item of a multi-type list, which tells its row type.
package us.zoom.proguard

interface MultiTypeListItem {
    val itemType: Int
}
