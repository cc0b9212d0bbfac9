/*
 * Binds one group to a removal callback, giving a no-argument action that passes that group on
 * when invoked.
 */
package com.ralvato.phr.mphr.ui.message.compose

import com.ralvato.phr.mphr.model.MessageGroup

/**
 * Remove a group chip
 */
class SelectedListChipsGroupRemoval(
    private val onGroupRemoved: (MessageGroup) -> Unit,
    private val group: MessageGroup
): () -> Unit {
   override fun invoke() {
      onGroupRemoved(group)
   }
}
