package com.ralvato.phr.mphr.ui.message.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ralvato.phr.mphr.model.MessageGroup

/**
 * One group row of the search results. The rows are read from groupList; the last row of
 * lastRowList gets no divider. A tap toggles the group and marks the selection as changed, as
 * removing its chip does.
 */
fun GroupContent(
   groupList: SnapshotStateList<MessageGroup>,
   fragment: SearchProviderFragment,
   lastRowList: SnapshotStateList<MessageGroup>,
   viewModel: ComposeMessageViewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->
   val group = groupList[index]
   fragment.DetailSelectionItem(
      itemText = group.groupName ?: "",
      itemDescription = group.groupDesc,
      isSelected = group.isSelected,
      onClickHandler = {
         fragment.composeMessageViewModel.showBackPressDialog = true
         viewModel.toggleMessageGroupSelection(group)
      },
      showBottomLine = index != lastRowList.lastIndex
   )
}
