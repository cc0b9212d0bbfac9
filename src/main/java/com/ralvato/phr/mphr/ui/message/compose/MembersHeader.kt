package com.ralvato.phr.mphr.ui.message.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ralvato.phr.mphr.R

/** Header item above the members (providers) in the search results */
fun MembersHeader(fragment: SearchProviderFragment): @Composable LazyItemScope.() -> Unit = {
   fragment.HeadingCard(
      title = fragment.getString(R.string.about_providers_str),
      icon = R.drawable.ic_members
   )
}
