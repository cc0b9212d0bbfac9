/*
 * Builds the confirm callback for a page and its topic state: a topic is saved only when
 * readTextState returns non-empty text, and the dialog closes either way.
 */
package us.zoom.meeting.inperson.page

import androidx.compose.runtime.MutableState

internal val EditTopicConfirmAction = { page: ZmPersonalMeetingPage, name: MutableState<String> ->
    {
        if (ZmPersonalMeetingPage.readTextState(name).isNotEmpty()) {
            page.controller.setMeetingTopic(name.value)
        }
        page.controller.hideEditTopicDialog()
    }
}
