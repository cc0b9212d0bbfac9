/*
 * Callback for a yes or no choice about saved cards. True fetches the practice's saved cards again
 * through the activity, and false leaves the booking screen through its onBackPressed.
 */
package com.ralvato.phr.mphr.ui.appointment.book_appointment

import com.ralvato.phr.mphr.model.PracticeList

class CardOnFileAction(
    private val activity: BookAppointmentActivity,
    private val practiceList: PracticeList,
    private val merchantAccountId: String
) : (Boolean) -> Unit {
    override fun invoke(proceed: Boolean) {
        if (proceed) {
            activity.getCardOnFileForPractice(practiceList, merchantAccountId)
        } else {
            activity.onBackPressed()
        }
    }
}
