/*
 * Builds a dismiss callback that hides the topic dialog and sets no topic.
 */
package us.zoom.meeting.inperson.page

internal val EditTopicDismissAction = { page: ZmPersonalMeetingPage -> {
        page.controller.hideEditTopicDialog()
    }}
