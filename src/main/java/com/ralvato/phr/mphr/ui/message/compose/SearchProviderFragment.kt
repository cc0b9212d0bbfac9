/*
 * Shows a searchable list of members and message groups for choosing message recipients, with the
 * selection state held in a ComposeMessageViewModel shared with the host activity. onViewCreated
 * clears the search query, refreshes both filtered lists, resets showBackPressDialog and mounts a
 * ComposeView that renders SearchProviderScreen. That screen reads the view model's temporary
 * selections and filtered lists and shows removable chips, a search bar, and either an empty-state
 * message or a LazyColumn. Each search edit writes the query back and re-runs both filters, and
 * removing a chip sets showBackPressDialog to true. Both toolbar buttons leave through the
 * activity's onBackPressed.
 */
package com.ralvato.phr.mphr.ui.message.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.databinding.FragmentSearchProviderBinding
import com.ralvato.phr.mphr.model.Member
import com.ralvato.phr.mphr.model.MessageGroup
import com.ralvato.phr.mphr.ui.Theme.MdTheme
import com.ralvato.phr.mphr.ui.Theme.MPHRTheme
import com.ralvato.phr.mphr.ui.components.ProgressDialog
import com.ralvato.phr.mphr.ui.components.compose.MDHorizontalLine
import com.ralvato.phr.mphr.ui.components.compose.MDIconToggleButton
import com.ralvato.phr.mphr.ui.components.compose.MDTextView
import com.ralvato.phr.mphr.ui.components.compose.MDChip
import com.ralvato.phr.mphr.ui.components.compose.MDSearchBar
import com.ralvato.phr.mphr.ui.components.compose.SearchBar
import com.ralvato.phr.mphr.util.UIUtil
import kotlinx.coroutines.launch

/**
 * The button handlers use a safe cast, so under a host that is not a ComposeMessageActivity the
 * cast yields null and a tap does nothing.
 */
class SearchProviderFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchProviderBinding
    /**
     * Created again each time onViewCreated runs, using the fragment's current context.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Obtained from the activity's ViewModelProvider, so the activity and every fragment in it
     * share one instance, and selections outlive this fragment's view.
     */
    lateinit var composeMessageViewModel: ComposeMessageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentSearchProviderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeMessageViewModel =
            ViewModelProvider(requireActivity()).get(ComposeMessageViewModel::class.java)
        UIUtil.applyViewInsertForToolbar(binding.searchProviderToolbar)
        UIUtil.applyViewInsertForBottomView(binding.searchProviderMainLayout)
        // The query is cleared before the two filter updates below, so those updates run against
        // an empty query rather than one left over from an earlier visit.
        composeMessageViewModel.searchQuery = ""
        this.progressDialog = ProgressDialog(requireContext())
        // The listeners read composeMessageViewModel only when clicked, so registering them here
        // after the assignment above is enough.
        setOnClickListener()
        composeMessageViewModel.updateFilteredMemberList()
        composeMessageViewModel.updateFilteredMessageGroupList()
        // Starts false on every entry; only chip removals in SelectedListChips set it to true.
        composeMessageViewModel.showBackPressDialog = false
        val composeView = binding.composeView
        // The ComposeView is built in code and added as a child of the layout's composeView
        // container rather than inflated from the layout.
        val composeViewRoot = ComposeView(requireActivity()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MPHRTheme {
                    SearchProviderScreen(composeMessageViewModel)
                }
            }
        }

        // onCreateView inflates a fresh binding for every new view, so each container receives
        // exactly one ComposeView.
        composeView.addView(composeViewRoot)

    }

    /**
     * The add button clears showBackPressDialog before going back, so a true value left by an
     * earlier chip removal is reset. The back button leaves the flag as it is.
     */
    fun setOnClickListener() {
        binding.searchProviderBackBtn.setOnClickListener {
            (requireActivity() as? ComposeMessageActivity)?.onBackPressed()
        }

        binding.addProviderBtn.setOnClickListener {
            composeMessageViewModel.showBackPressDialog = false
            (requireActivity() as? ComposeMessageActivity)?.onBackPressed()
        }
    }

    @Composable
    fun SearchProviderScreen(
        viewModel: ComposeMessageViewModel,
    ) {
        Column {
            // The chip strip is composed only while at least one member or group is in the
            // temporary selection. With nothing selected, the search bar sits at the top.
            if (viewModel.getTempSelectedMemberList().isNotEmpty() || viewModel.getTempSelectedMessageGroupList().isNotEmpty()) {
                // A chip tap passes the tapped item to toggleMemberSelection or
                // toggleMessageGroupSelection and also raises showBackPressDialog.
                SelectedListChips(
                    selectedMembers = viewModel.getTempSelectedMemberList(),
                    selectedGroup = viewModel.getTempSelectedMessageGroupList(),
                    onMemberRemoved = { member ->
                        composeMessageViewModel.showBackPressDialog = true
                        viewModel.toggleMemberSelection(member)
                    },
                    onGroupRemoved = { group ->
                        composeMessageViewModel.showBackPressDialog = true
                        viewModel.toggleMessageGroupSelection(group)
                    }
                )
            }

            // Every change to the text updates the query and then recomputes both filtered lists,
            // so the lists below follow each keystroke.
            SearchBar(
                searchQuery = viewModel.searchQuery,
                onSearchQueryChanged = { query ->
                    viewModel.searchQuery = query
                    viewModel.updateFilteredMemberList()
                    viewModel.updateFilteredMessageGroupList()
                },
                placeHolderText = getString(R.string.enter_search_text)
            )

            // These lists are read after the SearchBar callback has run, so they reflect the
            // current query.
            val filteredMemberList = viewModel.filteredMemberList
            val filteredMessageGroupList = viewModel.filteredMessageGroupList

            // The empty state appears only when both lists are empty. If either list has results,
            // the LazyColumn is shown instead.
            if (filteredMemberList.isEmpty() && filteredMessageGroupList.isEmpty()) {
                // weight(1f) gives this column all the height left in the parent Column, so
                // Arrangement.Center places the message in the middle of the free space.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MDTextView(
                        modifier = Modifier.padding(16.dp),
                        text = getString(R.string.no_result_found),
                        style = MdTheme.typography.medium16TextStyle
                    )
                }
            } else {
                // SearchProviderLazyColumnContent builds the list content from both filtered lists
                // and receives this fragment and the view model.
                LazyColumn(
                    content = SearchProviderLazyColumnContent(
                        groupList = filteredMessageGroupList,
                        memberList = filteredMemberList,
                        fragment = this@SearchProviderFragment,
                        viewModel = viewModel,
                    )
                )
            }
        }
    }

    /**
     * FlowRow needs the ExperimentalLayoutApi opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun SelectedListChips(
        selectedMembers: List<Member>,
        selectedGroup: List<MessageGroup>,
        onMemberRemoved: (Member) -> Unit,
        onGroupRemoved: (MessageGroup) -> Unit,
    ) {

        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // The effect is keyed only on the member count. Adding or removing a member restarts it,
        // but a change in the group count does not.
        LaunchedEffect(selectedMembers.size) {
            coroutineScope.launch {
                // Scrolls to maxValue, the bottom of the chip area, so the newest row of chips
                // stays visible. When the chips fit, maxValue is 0 and nothing moves.
                scrollState.animateScrollTo(
                    scrollState.maxValue,
                    animationSpec = spring(stiffness = Spring.StiffnessLow)
                )
            }
        }

        // heightIn caps the chip area at 87dp. Rows of chips beyond that height are reached with
        // the vertical scroll instead of pushing the list down.
        Column(modifier = Modifier
            .heightIn(min = 0.dp, max = 87.dp)
            .verticalScroll(scrollState)) {

            FlowRow(
                modifier = Modifier
                    .padding(
                        start = MdTheme.dimension.horizontalPadding,
                        top = MdTheme.dimension.doubleCardMargin,
                        end = MdTheme.dimension.horizontalPadding,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Member chips are laid out before group chips. A null nameWithTitle or groupName
                // produces a chip with empty text.
                selectedMembers.forEach { member ->
                    MDChip(
                        text = member.nameWithTitle ?: "",
                        onClick = {
                            onMemberRemoved.invoke(member)
                        }
                    )
                }

                selectedGroup.forEach { group ->
                    MDChip(
                        text = group.groupName ?: "",
                        onClick = {
                            onGroupRemoved.invoke(group)
                        }
                    )
                }
            }
        }

    }

    /**
     * Both the row click and the checkbox call onClickHandler. isSelected only chooses the icon,
     * so the caller must change the underlying state and recompose for the check to flip. The
     * modifier passed in is applied to the row, the text column and the divider.
     */
    @Composable
    fun DetailSelectionItem(
        modifier: Modifier = Modifier,
        itemText: String,
        itemDescription: String?,
        isSelected: Boolean,
        onClickHandler: () -> Unit,
        showBottomLine: Boolean = true
    ) {
        Column {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, end = 4.dp)
                    .clickable {
                        onClickHandler()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {

                MDIconToggleButton(
                    modifier = Modifier.wrapContentSize(),
                    icRadioSelectedIcon = R.drawable.ic_checkbox_selected,
                    icRadioUnSelectedIcon = R.drawable.ic_checkbox_unselected,
                    null,
                    Color.Unspecified,
                    isSelected = isSelected,
                    onValueChange = {
                        onClickHandler()
                    }
                )

                Column(
                    modifier = modifier
                        .heightIn(min = 52.dp)
                        .padding(horizontal = 4.dp, vertical = 8.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    MDTextView(text = itemText, style = MdTheme.typography.medium16TextStyle)
                    // The description line is left out when it is null, empty or whitespace only,
                    // for example "  ".
                    if (!itemDescription.isNullOrBlank()) MDTextView(text = itemDescription, style = MdTheme.typography.regular14TextStyle)
                }
            }

            // showBottomLine defaults to true; callers pass false to leave out the 0.5dp
            // separator.
            if (showBottomLine) MDHorizontalLine(
                modifier = modifier
                    .padding(start = 4.dp, end = 4.dp),
                thickness = 0.5.dp,
                color = colorResource(id = R.color.separatorColor),
                )
        }
    }

    /**
     * icon is a drawable resource id.
     */
    @Composable
    fun HeadingCard(title: String, icon: Int) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = colorResource(R.color.practiceSeparator)
        ) {
            Row(
                Modifier.padding(all = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // tint = Color.Unspecified keeps the drawable's own colours instead of tinting it
                // with the content colour.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "icon",
                    modifier = Modifier
                        .padding(start = 10.dp, end = 8.dp)
                        .size(22.dp),
                    tint = Color.Unspecified
                )

                MDTextView(
                    text = title,
                    style = MdTheme.typography.medium14TextStyle
                )
            }
        }
    }

    /**
     * Preview of a selected row with a description line, using literal text.
     */
    @Preview
    @Composable
    fun PreviewItem(modifier: Modifier = Modifier) {
        val member = Member(
            memberId = "131341413431",
            fullName = "test",
            specialization = "test spe",
            prefix = "dr",
            memberStatus = "Enabled",
        )

        DetailSelectionItem(
            modifier = modifier,
            itemText = "test",
            itemDescription = "testing",
            isSelected = true,
            onClickHandler = { }
        )
    }

    @Preview
    @Composable
    fun PreviewSelectedMembers(modifier: Modifier = Modifier) {

        val selectedMembers = arrayListOf(
            Member(
                memberId = "131341413431",
                fullName = "test",
                specialization = "test spe",
                prefix = "dr",
                memberStatus = "Enabled",
            ),
            Member(
                memberId = "131341413431",
                fullName = "test1234",
                specialization = "test spe",
                prefix = "dr",
                memberStatus = "Enabled",
            ),
            Member(
                memberId = "131341413431",
                fullName = "test1234",
                specialization = "test spe",
                prefix = "dr",
                memberStatus = "Enabled",
            ),
            Member(
                memberId = "131341413431",
                fullName = "test1234",
                specialization = "test spe",
                prefix = "dr",
                memberStatus = "Enabled",
            ),
            Member(
                memberId = "131341413431",
                fullName = "test1234",
                specialization = "test spe",
                prefix = "dr",
                memberStatus = "Enabled",
            ),
            Member(
                memberId = "131341413431",
                fullName = "test1234",
                specialization = "test spe",
                prefix = "dr",
                memberStatus = "Enabled",
            ),
            Member(
                memberId = "131341413431",
                fullName = "test1234",
                specialization = "test spe",
                prefix = "dr",
                memberStatus = "Enabled",
            ),
        )

    }

    /**
     * Renders SearchBar outside MPHRTheme, with a fixed query and a change callback that does
     * nothing.
     */
    @Preview
    @Composable
    fun PreviewSearchBar(modifier: Modifier = Modifier) {
        SearchBar(
            searchQuery = "testing",
            onSearchQueryChanged = {},
        )
    }


    /**
     * Wrapped in MPHRTheme because HeadingCard reads MdTheme.typography for its title style.
     */
    @Preview
    @Composable
    fun PreviewSearchHeader(modifier: Modifier = Modifier) {
        MPHRTheme {
            HeadingCard(title = "testing", icon = R.drawable.ic_members)
        }
    }

}
