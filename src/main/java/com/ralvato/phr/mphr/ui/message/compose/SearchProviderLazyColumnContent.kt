/*
 * Fills a LazyColumn with up to two sections, groups first and then members, and emits each
 * section only when its snapshot list is non-empty. Each section is one header item followed by
 * one item per list entry, so the item counts follow the lists' sizes at composition time.
 */
package com.ralvato.phr.mphr.ui.message.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MessageGroup

/** Content of the LazyColumn in the SearchProviderScreen */
class SearchProviderLazyColumnContent(
   private val groupList: SnapshotStateList<MessageGroup>,
   private val memberList: SnapshotStateList<Member>,
   private val fragment: SearchProviderFragment,
   private val viewModel: ComposeMessageViewModel
) : (LazyListScope) -> Unit {

   override fun invoke(lazyColumn: LazyListScope) {

      // Display groups section if there are any groups found
      if (groupList.isNotEmpty()) {
         lazyColumn.item(content = GroupsHeader(fragment = fragment))
         // Rows are addressed by index into groupList, so the count must equal the list size;
         // separate objects over the same list supply each row's content type and content.
         lazyColumn.items(
            count = groupList.size,
            contentType = GroupContentType(groupList),
            itemContent = GroupContent(groupList, fragment, groupList, viewModel)
         )
      }

      // Display members section if there are members found
      if (memberList.isNotEmpty()) {
         lazyColumn.item(content = MembersHeader(fragment = fragment))
         // Each member row shows nameWithTitle (empty text when null), the specialization and the
         // selection state, and clicks go to MemberClick. The bottom line is dropped only on the
         // last row: with three members, only index 2 has none.
         lazyColumn.items(
            count = memberList.size,
            // Members share a single (null) content type
            contentType = { index ->
               memberList[index]
               null
            },
            itemContent = { index ->
               val member = memberList[index]
               fragment.DetailSelectionItem(
                  itemText = member.nameWithTitle ?: "",
                  itemDescription = member.specialization,
                  isSelected = member.isSelected,
                  onClickHandler = MemberClick(viewModel, fragment, member),
                  showBottomLine = index != memberList.lastIndex
               )
            }
         )
      }
   }
}
