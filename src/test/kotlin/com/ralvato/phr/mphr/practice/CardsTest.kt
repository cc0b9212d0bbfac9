/*
 * Tests the saved-cards screen: listing, deleting, renaming, a new card refused by the gateway,
 * and a practice tab that has no cards. myCards opens the module, waits for the cards request,
 * then selects tab 1 and lets the app go idle, so every test starts on a loaded My Cards list.
 * Results are checked both as rows on screen and as records in the fake server's store read
 * through stored.
 */
package com.ralvato.phr.mphr.practice

import android.view.View
import com.google.android.material.tabs.TabLayout
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralvato.phr.mphr.AppFlow
import com.ralvato.phr.mphr.AppTestRunner
import com.ralvato.phr.mphr.R
import com.ralvato.phr.mphr.AppFlow.tap
import com.ralvato.phr.mphr.AppFlow.row
import com.ralvato.phr.mphr.practice.PracticeSteps.stored
import com.ralvato.phr.mphr.ui.cardonfile.CardOnFileActivity
import com.ralvato.phr.mphr.ui.cardonfile.addOrEditCof.AddOrEditCardOnFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Saved cards: the list, deleting and editing one, adding a new one. */
@RunWith(AppTestRunner::class)
class CardsTest {

    @Test
    fun savedCardsAreListedAndOneIsDeleted() {
        val cards = myCards()
        assertTrue(cards is CardOnFileActivity)
        row(cards, R.id.cofRecyclerView, "Card ending 4242")
        // The delete button sits inside the Old card row, and confirm() accepts the dialog it
        // opens.
        row(cards, R.id.cofRecyclerView, "Old card").findViewById<View>(R.id.cofDeleteBtn)!!.performClick()
        AppFlow.confirm()
        val delete = PracticeSteps.waitRequest("DELETE", "/api/phr/v1/card")
        // The delete body carries token 8432, the same token whose stored record must be gone
        // afterwards.
        assertTrue(delete.toString(), delete.body.contains("8432"))
        PracticeSteps.waitToast(cards.getString(R.string.card_delete_success_msg))
        assertNull(stored("cards", "TOKEN_ID", "8432"))
        assertTrue(AppFlow.texts(cards).none { it == "Old card" })
    }

    @Test
    fun aSavedCardsNicknameIsEdited() {
        val cards = myCards()
        row(cards, R.id.cofRecyclerView, "Everyday card").findViewById<View>(R.id.cofEditBtn)!!.performClick()
        val edit = AppFlow.above(cards)
        assertTrue(edit is AddOrEditCardOnFileActivity)
        edit.findViewById<EditText>(R.id.addCofCardNickNameET)!!.setText("Travel card")
        tap(edit, R.id.updateCofBtn)
        PracticeSteps.waitToast(edit.getString(R.string.card_update_success_msg))
        assertEquals("Travel card", stored("cards", "TOKEN_ID", "8431")!!.get("CARD_NICK_NAME").asString)
        // Hands the edit screen's result code and intent to the list's result handler, as when a
        // child screen finishes. The list is then expected to show the new nickname.
        shadowOf(cards).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        row(cards, R.id.cofRecyclerView, "Travel card")
    }

    @Test
    fun aNewCardIsRefusedByTheCardGatewayAndNotSaved() {
        val cards = myCards()
        row(cards, R.id.cofRecyclerView, "Card ending 4242")
        // The stored card count is taken before adding, so the refusal can be shown to have added
        // nothing.
        val before = stored("cards").size
        tap(cards, R.id.cofAddBtn)
        val add = AppFlow.above(cards)
        add.findViewById<EditText>(R.id.addCofCardNameET)!!.setText("Maya Fernsby")
        add.findViewById<EditText>(R.id.addCofCardNumberET)!!.setText("4111111111111111")
        PracticeSteps.choose(add.findViewById(R.id.addCofCardExpMonthET)!!, "12")
        // The expiry year is three years after the current one, so the card is never expired
        // whenever the test runs.
        PracticeSteps.choose(add.findViewById(R.id.addCofCardExpYearET)!!, (org.joda.time.DateTime.now().year + 3).toString())
        add.findViewById<EditText>(R.id.addCofCardCvvET)!!.setText("123")
        add.findViewById<EditText>(R.id.addCofCountryET)!!.setText("United States")
        tap(add, R.id.addCofBtn)
        PracticeSteps.waitRequest("POST", "/api/phr/v1/payments/gateway")
        AppFlow.waitUntil(what = "the refusal shown") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith("Declined") == true }
        assertEquals(before, stored("cards").size)
        // Even though the card is refused, the newest card group in the store belongs to practice
        // 1001.
        assertEquals("1001", stored("card_groups").last().get("PRACTICE_ID").asString)
    }

    @Test
    fun thePracticeTabWithNoCardsShowsNoneOfMyCards() {
        val cards = myCards()
        row(cards, R.id.cofRecyclerView, "Everyday card")
        // Tab 0 is the practice tab. The idle call lets the list rebind before its item count is
        // read.
        cards.findViewById<TabLayout>(R.id.cofTabLayout)!!.getTabAt(0)!!.select()
        AppFlow.idle()
        assertEquals(0, cards.findViewById<RecyclerView>(R.id.cofRecyclerView)!!.adapter!!.itemCount)
    }

    /** The saved-cards screen on its My Cards tab, once the cards are loaded. */
    private fun myCards(): android.app.Activity {
        val cards = AppFlow.openModule("cardonfile")
        PracticeSteps.waitRequest("GET", "/api/phr/v1/patients/5001/cards")
        cards.findViewById<TabLayout>(R.id.cofTabLayout)!!.getTabAt(1)!!.select()
        AppFlow.idle()
        return cards
    }
}
