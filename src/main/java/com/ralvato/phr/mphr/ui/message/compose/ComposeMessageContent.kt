/*
 * Draws the recipient area of the message composer as a tappable column. It holds a wrapping row
 * of chips for the selected members, then chips for the selected groups, then an Add button. The
 * lists and the group-reply flag are fixed at construction, and the class keeps no state of its
 * own. On a group reply every tap shows a restriction toast and the Add button is hidden.
 * Otherwise, taps on the column or the button open provider search, and taps on chips ask the
 * fragment's view model to toggle that recipient.
 */
package com.ralvato.phr.mphr.ui.message.compose

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MessageGroup
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.components.compose.MDChip
import com.ralvato.phr.mphr.ui.components.compose.MDTextView

/**
 * The fragment is used for navigation, for view model access, for strings and for the toast
 * context. Both lists are looped over exactly as given each time Content runs.
 */
class ComposeMessageContent(private val fragment: ComposeMessageFragment, private val isGroupMessageReply: Boolean, private val selectedMembers: List<Member>, private val selectedGroups: List<MessageGroup>) {

    /**
     * FlowRow is part of the experimental foundation layout API, so the opt-in is required to call
     * it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content() {
        // The 41dp minimum height keeps the column large enough to tap even when both lists are
        // empty. This matters on a group reply, where no Add button is drawn. A tap anywhere in
        // the column follows the same branch as the Add button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .heightIn(min = 41.dp)
                .clickable(onClick = {
                    if (isGroupMessageReply) {
                        showGroupReplyRestriction()
                    } else {
                        fragment.intentToSearchProviderFragment()
                    }
                })

        ) {
            // Chips wrap onto new lines as the width fills, with 8dp between items in both
            // directions. The order on screen is members, then groups, then the Add button.
            FlowRow(
                modifier = Modifier
                    .padding(
                        start = MdTheme.dimension.horizontalPadding,
                        top = MdTheme.dimension.horizontalPadding,
                        end = MdTheme.dimension.horizontalPadding,
                        bottom = MdTheme.dimension.halfCardMargin
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tapping a member chip toggles that member's selection, which takes it out of the
                // list shown here. On a group reply it only shows the restriction toast.
                for (member in selectedMembers) {
                    MDChip(
                        Modifier,
                        member.nameWithTitle ?: ""
                    ) {
                        if (isGroupMessageReply) {
                            showGroupReplyRestriction()
                        } else {
                            fragment.composeMessageViewModel.toggleMemberSelection(member)
                        }
                    }
                }
                // Group chips pass !isGroupMessageReply as an extra MDChip argument. Member chips
                // leave that argument at its default.
                for (group in selectedGroups) {
                    MDChip(
                        Modifier,
                        group.groupName ?: "",
                        {
                            if (isGroupMessageReply) {
                                showGroupReplyRestriction()
                            } else {
                                fragment.composeMessageViewModel.toggleMessageGroupSelection(
                                    group
                                )
                            }
                        },
                        !isGroupMessageReply
                    )
                }
                // On a group reply the recipients cannot be changed here, so there is no way to
                // add one.
                if (!isGroupMessageReply) {
                    OutlinedButton(
                        onClick = {
                            fragment.intentToSearchProviderFragment()
                        },
                        modifier = Modifier
                            .height(32.dp)
                            .padding(0.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.outlinedButtonColors(
                            contentColor = colorResource(R.color.colorPrimary),
                        ),
                        border = BorderStroke(1.dp, colorResource(R.color.colorPrimary)),
                        content = {
                            Icon(
                                painter = painterResource(R.drawable.ic_add_person),
                                contentDescription = fragment.getString(R.string.add_str),
                                tint = colorResource(R.color.colorPrimary)
                            )
                            MDTextView(
                                modifier = Modifier.padding(start = 8.dp),
                                text = fragment.getString(R.string.add_str),
                                MdTheme.typography.semiBold14TextStyle.copy(
                                    color = colorResource(R.color.colorPrimary),
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * requireContext throws if the fragment is not attached. Call this only from UI events while
     * the fragment is showing.
     */
    private fun showGroupReplyRestriction() {
        Toast.makeText(
            fragment.requireContext(),
            R.string.group_reply_restriction_msg,
            Toast.LENGTH_SHORT
        ).show()
    }
}
