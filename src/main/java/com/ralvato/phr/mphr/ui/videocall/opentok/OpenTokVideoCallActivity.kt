/*
 * Declares an activity that adds nothing to MDBaseActivity.
 */
package com.ralvato.phr.mphr.ui.videocall.opentok

import com.ralvato.phr.mphr.util.MDBaseActivity

class OpenTokVideoCallActivity : MDBaseActivity()
