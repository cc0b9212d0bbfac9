/*
 * Binds one member to a removal callback, giving a no-argument action that passes that member on
 * when invoked.
 */
package com.ralvato.phr.mphr.ui.message.compose

import com.ralvato.phr.mphr.model.Member

/**
 * Remove a single member chip
 */
class SelectedListChipsMemberRemoval(
   private val onMemberRemoved: (Member) -> Unit,
   private val member: Member
): () -> Unit {
   override fun invoke() {
      onMemberRemoved(member)
   }
}
