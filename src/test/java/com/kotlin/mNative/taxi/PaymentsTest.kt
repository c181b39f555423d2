/*
 * Tests the payment screens CommonPaymentListActivity, CardListingActivity and AddCardActivity and
 * the RemoveCardFragment sheet against the shared TaxiBackend, whose cards, default cards, user
 * gateways and gateways each test sets up before opening a screen and inspects afterwards. A
 * screen opens either directly with a call_from value in extra_data or through TaxiHomeActivity's
 * menu, which sends call_from 1; with 2 the list screens return the chosen method as a result,
 * while from the menu a card tap opens the remove sheet. Every test signs in first, and the
 * helpers find rows by the texts they show, not by position.
 */
package com.kotlin.mNative.taxi

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.mNative.taxi.home.activity.addCard.view.AddCardActivity
import com.kotlin.mNative.taxi.home.activity.cardlisting.view.CardListingActivity
import com.kotlin.mNative.taxi.home.activity.commonpayment.model.ListData
import com.kotlin.mNative.taxi.home.activity.commonpayment.view.CommonPaymentListActivity
import com.kotlin.mNative.taxi.home.fragments.removecard.view.RemoveCardFragment
import com.kotlin.mNative.taxi.home.view.TaxiHomeActivity
import com.stripe.android.view.CardInputWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.taxi.TaxiBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    /**
     * The same backend instance the screens talk to, so what a test stores here is what the
     * screens load.
     */
    private val backend = TaxiBackend.instance
    private val user = TaxiSession.USER_ID

    @Before
    fun signIn() = TaxiSession.signIn()

    /**
     * publishable_key is passed in directly here, whereas the menu path takes it from the gateway
     * settings.
     */
    private fun <T : Activity> open(screen: Class<T>, callFrom: String): T {
        val intent = Intent(TaxiSession.app(), screen).putExtra("extra_data",
            TaxiSession.extraData().apply { putString("call_from", callFrom); putString("publishable_key", "pk_test_taxi_standin") })
        // Idling after setup lets the screen's first backend calls and list update finish before
        // the test reads it.
        return Robolectric.buildActivity(screen, intent).setup().get().also { TaxiSession.idle() }
    }

    /** Clicks TaxiHomeActivity's menu entry [label] and opens the screen it starts. */
    private fun <T : Activity> openFromMenu(label: String, screen: Class<T>): T {
        // Builds the home screen, opens its menu through the header icon and clicks the text
        // matching label.
        val intent = Intent(TaxiSession.app(), TaxiHomeActivity::class.java).putExtra("extra_data", TaxiSession.extraData())
        val home = Robolectric.buildActivity(TaxiHomeActivity::class.java, intent).setup().get()
        home.findViewById<View>(R.id.taxi_home_header_icon).performClick()
        menuEntry(home.findViewById(android.R.id.content), label)!!.performClick()
        lateinit var started: Intent
        TaxiSession.waitFor(screen.simpleName) {
            // generateSequence stops at the first null from nextStartedActivity, so each poll
            // drains the intents started so far and keeps the one for screen, skipping any other
            // activity home starts.
            generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }?.also { started = it } != null
        }
        // Choosing an entry must close the menu and pass call_from 1.
        assertEquals(View.GONE, home.findViewById<View>(R.id.taxi_home_menu).visibility)
        assertEquals("1", started.getBundleExtra("extra_data")?.getString("call_from"))
        // Robolectric only records the started intent, so the test builds the screen from it.
        return Robolectric.buildActivity(screen, started).setup().get().also { TaxiSession.idle() }
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals label; null
     * when none matches, which the !! in openFromMenu turns into a failure.
     */
    private fun menuEntry(view: View, label: String): View? = when {
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { menuEntry(view.getChildAt(it), label) }
        else -> null
    }

    /**
     * Only the RecyclerView's attached child views, so a row scrolled out of the list wouldn't be
     * seen.
     */
    private fun rows(a: Activity): List<View> = a.findViewById<RecyclerView>(R.id.my_recycler_view).let { r ->
        (0 until r.childCount).map { r.getChildAt(it) }
    }

    private fun labels(a: Activity) = rows(a).flatMap { TaxiSession.texts(it) }

    private fun row(a: Activity, label: String) = rows(a).first { TaxiSession.texts(it).contains(label) }

    /**
     * A row counts as default when its imageDefault view is visible; rows without that view never
     * count.
     */
    private fun defaults(a: Activity) = rows(a).filter { it.findViewById<View>(R.id.imageDefault)?.visibility == View.VISIBLE }
        .flatMap { TaxiSession.texts(it) }

    private fun tap(a: Activity, label: String) {
        row(a, label).performClick()
        TaxiSession.idle()
    }

    /**
     * single() fails unless exactly one RemoveCardFragment is attached.
     */
    private fun sheet(a: Activity) =
        (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RemoveCardFragment>().single()

    /**
     * Last four digits of the user's saved cards, or an empty list when the user has none.
     */
    private fun cards() = backend.cards[user].orEmpty().map { it.last4 }

    private fun goOffline() =
        shadowOf(TaxiSession.app().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    private fun typeCard(a: AddCardActivity, number: String, expiry: String, cvc: String) {
        // Fills the card widget's number, expiry and CVC fields; a number the widget rejects
        // leaves the card incomplete, as anIncompleteCardSendsNothingAndTheCompletedCardIsSentOnce
        // shows.
        val widget = a.findViewById<CardInputWidget>(R.id.card_input_widget)
        widget.cardNumberEditText.setText(number)
        widget.expiryDateEditText.setText(expiry)
        widget.cvcEditText.setText(cvc)
    }

    @Test
    fun paymentOptionsListSavedCardsFirstWithTheDefaultSourceWhenStripeIsTheDefaultGateway() {
        backend.addCard(user, "tok_visa_4242_12_2030")
        val second = backend.addCard(user, "tok_mastercard_4444_1_2031")
        // The second card is made default and stripe the user's gateway, so cards are listed first
        // under Preferred Payment Method and only the default card is marked.
        backend.defaultCards[user] = second.id
        backend.userGateways[user] = "stripe"
        val a = open(CommonPaymentListActivity::class.java, "2")
        assertEquals(listOf("Preferred Payment Method", "**** 4242", "**** 4444", "Select Payment Method", "Cash",
            "Credit / Debit Card"), labels(a))
        assertEquals(listOf("**** 4444"), defaults(a))
    }

    @Test
    fun theDefaultGatewayStaysCheckedWhenItIsNotStripe() {
        backend.addCard(user, "tok_visa_4242_12_2030")
        // Without stripe as the user's gateway the card is still listed, but the default mark
        // stays on Cash.
        val a = open(CommonPaymentListActivity::class.java, "2")
        assertEquals(listOf("Cash"), defaults(a))
        assertTrue(labels(a).containsAll(listOf("**** 4242", "Credit / Debit Card")))
    }

    @Test
    fun withNoGatewaysCashIsOfferedAsTheDefault() {
        // With no gateways configured the list still offers Cash, marked as default.
        backend.gateways.clear()
        val a = open(CommonPaymentListActivity::class.java, "2")
        assertEquals(listOf("Select Payment Method", "Cash"), labels(a))
        assertEquals(listOf("Cash"), defaults(a))
    }

    @Test
    fun aGatewayWithoutCredentialsIsListedWithTheOnesAfterIt() {
        // Cash, the first gateway, loses its credentials yet is still listed, and so is the card
        // gateway after it.
        backend.gateways.first().remove("credentials") // Cash
        val a = open(CommonPaymentListActivity::class.java, "2")
        assertEquals(listOf("Select Payment Method", "Cash", "Credit / Debit Card"), labels(a))
    }

    @Test
    fun bookingModeCardRowMakesTheCardAndStripeDefaultAndReturnsTheCard() {
        backend.addCard(user, "tok_visa_4242_12_2030")
        val second = backend.addCard(user, "tok_mastercard_4444_1_2031")
        val a = open(CommonPaymentListActivity::class.java, "2")
        // In booking mode a card tap makes that card the default, sets the user's gateway to
        // stripe and returns the card as a ListData result before finishing.
        tap(a, "**** 4444")
        assertEquals(second.id, backend.defaultCards[user])
        assertEquals("stripe", backend.userGateways[user])
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val chosen = shadowOf(a).resultIntent.getSerializableExtra("selectedPaymentMethod") as ListData
        assertEquals(second.id, chosen.cardID)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aCardTappedAfterTheGatewayRefusedTheLastOneSendsOnlyItsOwnRequests() {
        backend.addCard(user, "tok_visa_4242_12_2030")
        val second = backend.addCard(user, "tok_mastercard_4444_1_2031")
        val a = open(CommonPaymentListActivity::class.java, "2")
        val stripe = backend.gateways.single { it.optString("key") == "stripe" }
        // Without the Stripe gateway the gateway-default request is refused, so the first tap ends
        // with PaymentGatewayDefault, leaves the user's gateway unset and keeps the screen open.
        backend.gateways.remove(stripe)
        tap(a, "**** 4242")
        assertEquals("PaymentGatewayDefault", backend.received.last().operation) // refused: Stripe is gone
        assertNull(backend.userGateways[user])
        assertFalse(a.isFinishing)
        backend.gateways += stripe
        // Counting from here proves the second tap sends exactly one card-default and one
        // gateway-default request, with nothing left over from the refused tap.
        val before = backend.received.size
        tap(a, "**** 4444")
        assertEquals(listOf("TpmakeDefaultCard", "PaymentGatewayDefault"), backend.received.drop(before).map { it.operation })
        assertEquals(second.id, (shadowOf(a).resultIntent.getSerializableExtra("selectedPaymentMethod") as ListData).cardID)
    }

    @Test
    fun bookingModeGatewayRowReturnsItAndCloseCancels() {
        backend.userGateways[user] = "stripe"
        val a = open(CommonPaymentListActivity::class.java, "2")
        // Tapping Cash stores pu as the user's gateway and returns it as the result's key.
        tap(a, "Cash")
        assertEquals("pu", backend.userGateways[user])
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("pu", (shadowOf(a).resultIntent.getSerializableExtra("selectedPaymentMethod") as ListData).key)

        val b = open(CommonPaymentListActivity::class.java, "2")
        // The close button finishes the screen with a cancelled result.
        b.findViewById<View>(R.id.payment_cancel).performClick()
        assertTrue(b.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).resultCode)
    }

    @Test
    fun menuModeAddsACardThroughStripeAndRemovesItThroughTheSheet() {
        val a = openFromMenu("Payment Method", CommonPaymentListActivity::class.java)
        assertEquals(listOf("Select Payment Method", "Cash", "Credit / Debit Card"), labels(a))
        // Tapping the card gateway opens AddCardActivity for a result with request code 90001 and
        // the Stripe publishable key.
        tap(a, "Credit / Debit Card")
        val addCard = shadowOf(a).nextStartedActivityForResult
        assertEquals(AddCardActivity::class.java.name, addCard.intent.component?.className)
        assertEquals(90001, addCard.requestCode)
        assertEquals("pk_test_taxi_standin", addCard.intent.getBundleExtra("extra_data")?.getString("publishable_key"))

        // The card is stored in the backend directly, as a successful AddCardActivity would,
        // before the OK result makes the list reload with a Preferred Payment Method section.
        backend.addCard(user, "tok_visa_4242_12_2030")
        shadowOf(a).receiveResult(addCard.intent, Activity.RESULT_OK, Intent())
        TaxiSession.idle()
        assertEquals(listOf("Preferred Payment Method", "**** 4242"), labels(a).take(2))

        // From the menu a card tap opens the remove sheet; removing the only card brings back the
        // list without the card section.
        tap(a, "**** 4242")
        sheet(a).requireView().findViewById<View>(R.id.remove_card_btn).performClick()
        TaxiSession.idle()
        assertEquals("Card removed successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), cards())
        assertEquals(listOf("Select Payment Method", "Cash", "Credit / Debit Card"), labels(a))
    }

    @Test
    fun savedCardsFromTheMenuMarkTheDefaultAndRemoveACard() {
        backend.addCard(user, "tok_visa_4242_12_2030")
        backend.addCard(user, "tok_mastercard_4444_1_2031")
        val a = openFromMenu("Saved Cards", CardListingActivity::class.java)
        // No default card was chosen here, yet the first card is the one shown as default, and Add
        // Card is the last row.
        assertEquals(listOf("**** 4242", "**** 4444", "Add Card"), labels(a))
        assertEquals(listOf("**** 4242"), defaults(a))

        tap(a, "**** 4444")
        sheet(a).requireView().findViewById<View>(R.id.remove_card_btn).performClick()
        TaxiSession.idle()
        assertEquals("Card removed successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("4242"), cards())
        assertEquals(listOf("**** 4242", "Add Card"), labels(a))

        // The click goes to the row's payment_label view.
        row(a, "Add Card").findViewById<View>(R.id.payment_label).performClick()
        val addCard = shadowOf(a).nextStartedActivityForResult
        assertEquals(90001, addCard.requestCode)
        // the Stripe gateway's key from the payment gateway settings
        assertEquals("pk_test_taxi_standin", addCard.intent.getBundleExtra("extra_data")?.getString("publishable_key"))
    }

    @Test
    fun savedCardsOutsideMenuModeMakeTheTappedCardDefaultAndReturnIt() {
        backend.addCard(user, "tok_visa_4242_12_2030")
        val second = backend.addCard(user, "tok_mastercard_4444_1_2031")
        val a = open(CardListingActivity::class.java, "2")
        // Outside menu mode a card tap makes it default and returns its last four digits in the
        // result.
        tap(a, "**** 4444")
        assertEquals(second.id, backend.defaultCards[user])
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("4444", (shadowOf(a).resultIntent.getSerializableExtra("selectedPaymentMethod") as ListData).cardLast4)
    }

    @Test
    fun removeCardSheetShowsTheCardAndCloseSendsNothing() {
        backend.addCard(user, "tok_mastercard_4444_1_2031")
        val a = open(CardListingActivity::class.java, "1")
        tap(a, "**** 4444")
        val sheet = sheet(a)
        // The expiry shows the month without padding, as 1/2031.
        val texts = listOf("MasterCard", "\u2715", "Card Number", "**** **** **** 4444", "Expiry Date", "1/2031", "Remove card")
        assertEquals(texts, TaxiSession.texts(sheet.requireView()))
        sheet.requireView().findViewById<View>(R.id.icon_close_view).performClick()
        TaxiSession.idle()
        assertFalse(sheet.isAdded)
        // Closing the sheet dismisses it without a TpremoveCard request, so the card stays saved.
        assertNull(backend.last("TpremoveCard"))
        assertEquals(listOf("4444"), cards())

        // as the system recreates the sheet: the no-argument constructor and its saved arguments
        val recreated = RemoveCardFragment().apply { arguments = sheet.arguments }
        // The recreated sheet must rebuild the same texts from its arguments alone, and its remove
        // button must still remove the card.
        recreated.show((a as androidx.fragment.app.FragmentActivity).supportFragmentManager, null)
        TaxiSession.idle()
        assertEquals(texts, TaxiSession.texts(recreated.requireView()))
        recreated.requireView().findViewById<View>(R.id.remove_card_btn).performClick()
        TaxiSession.idle()
        assertEquals(emptyList<String>(), cards())
    }

    @Test
    fun addCardSavesACompleteCardAndClosesWithOk() {
        val a = open(AddCardActivity::class.java, "1")
        // The postal code field is hidden, so a complete card needs only number, expiry and CVC.
        assertEquals(View.GONE, a.findViewById<CardInputWidget>(R.id.card_input_widget).postalCodeEditText.visibility)
        typeCard(a, "4242 4242 4242 4242", "12/30", "123")
        a.findViewById<View>(R.id.add_card).performClick()
        TaxiSession.idle()
        // TpaddCards carries the card token, and the backend then holds one card with its brand,
        // last four digits and expiry month and year.
        assertEquals("tok_visa_4242_12_2030", backend.last("TpaddCards")?.getString("card_token"))
        val card = backend.cards[user]!!.single()
        assertEquals(listOf("Visa", "4242", "12", "2030"), listOf(card.brand, card.last4, card.expMonth, card.expYear))
        assertEquals("Card added successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
    }

    @Test
    fun addCardWithAnAnswerOtherThanOneToastsItAndStaysOpen() {
        // With no sessions the add request's answer isn't one, and the screen toasts the message
        // without closing or saving the card.
        backend.sessions.clear()
        val a = open(AddCardActivity::class.java, "1")
        typeCard(a, "4242424242424242", "12/30", "123")
        a.findViewById<View>(R.id.add_card).performClick()
        TaxiSession.idle()
        assertEquals("Your session has expired. Please log in again.", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        assertEquals(emptyList<String>(), cards())
    }

    @Test
    fun anIncompleteCardSendsNothingAndTheCompletedCardIsSentOnce() {
        val a = open(AddCardActivity::class.java, "1")
        // A number the widget rejects sends no TpaddCards request and keeps the screen open.
        typeCard(a, "4242424242424241", "12/30", "123")
        a.findViewById<View>(R.id.add_card).performClick()
        TaxiSession.idle()
        assertNull(backend.last("TpaddCards"))
        assertFalse(a.isFinishing)
        typeCard(a, "4242424242424242", "12/30", "123")
        // The clock moves on a second between the two taps; the count then shows the completed
        // card was sent exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.findViewById<View>(R.id.add_card).performClick()
        TaxiSession.idle()
        assertEquals(1, backend.received.count { it.operation == "TpaddCards" })
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
    }

    @Test
    fun offlineTheScreensToastAndSendNothing() {
        // Offline, the list screen toasts and never asks for the gateway settings, so it shows no
        // rows.
        goOffline()
        val list = open(CommonPaymentListActivity::class.java, "1")
        assertEquals("Oops! Please check your internet connection and try again", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("GetPaymentGatewaySettings"))
        assertEquals(emptyList<String>(), labels(list))

        val a = open(AddCardActivity::class.java, "1")
        typeCard(a, "4242424242424242", "12/30", "123")
        // Resetting the toasts means the next assertion can pass only on a toast from the add tap.
        ShadowToast.reset()
        a.findViewById<View>(R.id.add_card).performClick()
        TaxiSession.idle()
        assertEquals("Oops! Please check your internet connection and try again", ShadowToast.getTextOfLatestToast())
        assertNull(backend.last("TpaddCards"))
    }
}
