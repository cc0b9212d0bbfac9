/*
 * Maps every group row index to null, so all group rows of the lazy list share one content type.
 */
package com.ralvato.phr.mphr.ui.message.compose

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ralvato.phr.mphr.model.MessageGroup

/** Groups share a single (null) content type */
class GroupContentType(
   private val groupList: SnapshotStateList<MessageGroup>
) : (Int) -> Any? {
   override fun invoke(index: Int): Any? {
      groupList[index]
      return null
   }
}
