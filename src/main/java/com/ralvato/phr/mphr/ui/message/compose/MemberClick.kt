package com.ralvato.phr.mphr.ui.message.compose

import com.ralvato.phr.mphr.model.Member

/**
 * Tap on a member row: toggles the member and marks the selection as changed, as removing its
 * chip does.
 */
class MemberClick(
   private val viewModel: ComposeMessageViewModel,
   private val fragment: SearchProviderFragment,
   private val member: Member
) : () -> Unit {
   override fun invoke() {
      fragment.composeMessageViewModel.showBackPressDialog = true
      viewModel.toggleMemberSelection(member)
   }
}
