package com.ralvato.phr.mphr.ui.components.compose

import androidx.compose.runtime.Composable

/**
 * The plain search field of MDSearchBar, without the template dropdown.
 */
@Composable
fun SearchBar(
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    placeHolderText: String = ""
) {
    MDSearchBar(
        query = searchQuery,
        onQueryChanged = onSearchQueryChanged,
        hint = placeHolderText
    )
}
