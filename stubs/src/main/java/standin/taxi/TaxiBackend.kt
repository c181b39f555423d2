// Stand-in for the taxi backend behind AWS AppSync (the server that takes the app's GraphQL
// operations and commands the drivers' machines): in-process, state kept in memory, every answer
// computed from the request. AWSAppSyncClient hands it each operation; tests and the start example
// reach it as TaxiBackend.instance to sign in, seed cards, fleet and bookings, and read what it got.
package standin.taxi

import org.json.JSONArray
import org.json.JSONObject
import standin.haversineMetres
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToLong

class TaxiBackend {

    class Request(val operation: String, val variables: JSONObject)

    class City(val id: String, val name: String, val lat: Double, val lng: Double, val radiusKm: Double)

    class CarType(val typeCityId: String, val typeId: String, val name: String, val description: String,
                  val baseFare: Double, val perKm: Double, val perMinute: Double, val minFare: Double,
                  val cancellation: Double, val maxSize: Int, val city: City, val image: String = "")

    class Driver(val id: String, val name: String, val mobile: String, var lat: Double, var lng: Double,
                 val typeCityId: String, val carNumber: String, var available: Boolean = true)

    class Card(val id: String, val brand: String, val last4: String, val expMonth: String, val expYear: String)

    class Promo(val id: String, val code: String, val description: String, val percentOff: Double, val expired: Boolean = false)

    /** A ride: [trip] holds the request's addresses, points, car and payment fields. */
    class Booking(val id: String, val userId: String, val bookingType: Int, var status: String, val carType: CarType,
                  val trip: JSONObject, val km: Double, val minutes: Int, val fare: Double) {
        var driver: Driver? = null
        var cancelReason = ""
        var cancelComment = ""
        var cancellationCharge = 0.0

        fun toJson(): JSONObject {
            val json = JSONObject().put("booking_id", id).put("booking_type", bookingType.toString()).put("status", status)
                .put("type_name", carType.name).put("normal_image", carType.image).put("distance", money(km))
                .put("distanceType", "km").put("timet", minutes.toString()).put("total_amount", money(fare))
            for (key in TRIP_KEYS) json.put(key, trip.optString(key))
            driver?.let {
                json.put("driver_id", it.id).put("driver_name", it.name).put("driver_mobile", it.mobile)
                    .put("car_number", it.carNumber).put("driver_lat", it.lat.toString()).put("driver_long", it.lng.toString())
            }
            if (status == CANCELLED) json.put("cancel_reason", cancelReason).put("cancel_comment", cancelComment)
                .put("cancellation_charge", money(cancellationCharge))
            return json
        }
    }

    private class Reply(val status: String, val msg: String, val data: Any = JSONObject())

    /** Every operation received, oldest first. */
    val received = mutableListOf<Request>()
    /** Session token → user id. */
    val sessions = mutableMapOf<String, String>()
    /** Page identifier → (title, HTML). */
    val pages = mutableMapOf<String, Pair<String, String>>()
    /** Payment gateways as the app reads them (key, label, method_name, auto_payment_type, credentials…). */
    val gateways = mutableListOf<JSONObject>()
    var defaultGateway = "pu"
    val userGateways = mutableMapOf<String, String>()
    /** User id → saved cards, and user id → default card id (Stripe's default_source). */
    val cards = mutableMapOf<String, MutableList<Card>>()
    val defaultCards = mutableMapOf<String, String>()
    private val usedTokens = mutableSetOf<String>()
    val cities = mutableListOf<City>()
    val carTypes = mutableListOf<CarType>()
    val drivers = mutableListOf<Driver>()
    val promos = mutableListOf<Promo>()
    val bookings = mutableListOf<Booking>()
    /** How far from the pickup a free driver counts as near. */
    var nearKm = 5.0
    var speedKmh = 30.0
    /** Told of each ride-now request (status "searching"): the PubNub stand-in's dispatcher, which calls [acceptRide]. */
    var onRideRequested: ((Booking) -> Unit)? = null
    private var seq = 0

    init {
        reset()
    }

    /** Forgets everything and seeds the default pages, gateways, fleet and promo codes. */
    @Synchronized
    fun reset() {
        listOf<MutableCollection<*>>(received, gateways, usedTokens, cities, carTypes, drivers, promos, bookings).forEach { it.clear() }
        listOf<MutableMap<*, *>>(sessions, pages, userGateways, cards, defaultCards).forEach { it.clear() }
        defaultGateway = "pu"
        seq = 0
        for ((id, title) in listOf("aboutus" to "About Us", "help" to "Help", "support" to "Support",
                "privacy-policy" to "Privacy Policy", "terms-condition-passenger" to "Terms and Conditions")) {
            pages[id] = title to "<html><body><h1>$title</h1><p>${PAGE_TEXT[id]}</p></body></html>"
        }
        gateways += gateway("pu", "Cash", "getPuForm", "", "")
        gateways += gateway("stripe", "Credit / Debit Card", "getStripeForm", "stripeintent", "pk_test_taxi_standin")
        val city = City("1", "Bengaluru", 12.9716, 77.5946, 50.0)
        cities += city
        carTypes += CarType("11", "1", "Mini", "Compact hatchbacks", 50.0, 12.0, 1.5, 60.0, 25.0, 4, city)
        carTypes += CarType("12", "2", "Sedan", "Comfortable sedans", 80.0, 15.0, 2.0, 100.0, 40.0, 4, city)
        carTypes += CarType("13", "3", "SUV", "Roomy SUVs", 120.0, 20.0, 2.5, 150.0, 50.0, 6, city)
        drivers += Driver("d1", "Ravi Kumar", "9800000001", 12.9771, 77.6012, "11", "KA 01 AB 1234")
        drivers += Driver("d2", "Anil Shetty", "9800000002", 12.9712, 77.5950, "12", "KA 02 CD 5678")
        drivers += Driver("d3", "Suresh Rao", "9800000003", 12.9850, 77.6050, "13", "KA 03 EF 9012")
        promos += Promo("1", "WELCOME10", "10% off your ride", 10.0)
        promos += Promo("2", "RIDE20", "20% off your ride", 20.0)
        promos += Promo("3", "MONSOON5", "5% off your ride", 5.0, expired = true)
    }

    @Synchronized
    fun signIn(userId: String, sessionToken: String) {
        sessions[sessionToken] = userId
    }

    /** The variables of the last [operation] received, or null. */
    @Synchronized
    fun last(operation: String): JSONObject? = received.lastOrNull { it.operation == operation }?.variables

    /**
     * Saves a card made from a Stripe token id. `tok_<brand>_<last4>_<month>_<year>[_…]` gives those
     * fields; any other id keeps its last four characters. The user's first card becomes the default.
     */
    @Synchronized
    fun addCard(userId: String, tokenId: String): Card {
        val p = tokenId.split("_")
        val id = "card_${++seq}"
        val card = if (p.size >= 5 && p[0] == "tok") {
            Card(id, BRANDS[p[1].lowercase()] ?: p[1], p[2], p[3].toIntOrNull()?.toString() ?: p[3],
                p[4].toIntOrNull()?.let { if (it < 100) (2000 + it).toString() else it.toString() } ?: p[4])
        } else Card(id, "Unknown", tokenId.takeLast(4), "", "")
        cards.getOrPut(userId) { mutableListOf() } += card
        defaultCards.putIfAbsent(userId, id)
        return card
    }

    /** Gives the nearest free driver of the ride's car type (or [driverId]) to a waiting ride. */
    @Synchronized
    fun acceptRide(bookingId: String, driverId: String? = null): Booking? {
        val booking = bookings.firstOrNull { it.id == bookingId && (it.status == SEARCHING || it.status == SCHEDULED) }
            ?: return null
        val pick = point(booking.trip, "pick") ?: return null
        val driver = drivers.firstOrNull { it.id == driverId && it.available }
            ?: driversNear(pick.first, pick.second, booking.carType.typeCityId).firstOrNull() ?: return null
        driver.available = false
        booking.driver = driver
        booking.status = ACCEPTED
        return booking
    }

    fun cityAt(lat: Double, lng: Double): City? = cities.firstOrNull { km(lat, lng, it.lat, it.lng) <= it.radiusKm }

    fun driversNear(lat: Double, lng: Double, typeCityId: String): List<Driver> =
        drivers.filter { it.available && it.typeCityId == typeCityId && km(lat, lng, it.lat, it.lng) <= nearKm }
            .sortedBy { km(lat, lng, it.lat, it.lng) }

    /** Answers one operation with its GraphQL `data` object; an unknown operation throws. */
    @Synchronized
    fun handle(operation: String, variables: JSONObject): JSONObject {
        received += Request(operation, variables)
        if (operation == "GetPaymentGatewaySettings") {
            return JSONObject().put("getPaymentGatewaySettings", JSONObject().put("__typename", "PaymentGatewaySettings")
                .put("sResponseStatus", "true")
                .put("default_gateway", userGateways[variables.optString("userId")] ?: defaultGateway)
                .put("paymentDetails", JSONArray(gateways).toString()))
        }
        val action: (String, JSONObject) -> Reply = when (operation) {
            "TpgetPages" -> ::page
            "PaymentGatewayDefault" -> ::setDefaultGateway
            "TpgetCards" -> ::cardList
            "TpaddCards" -> ::saveCard
            "TpremoveCard" -> ::removeCard
            "TpmakeDefaultCard" -> ::makeDefaultCard
            "TpfareCalculator" -> ::fare
            "Tpcheckpromo" -> ::checkPromo
            "TpSendRequest" -> ::sendRequest
            "TpcancelRequestBefore" -> ::cancelBeforeAccept
            "TpcancelRequest" -> ::cancelRide
            "TpgetAppointment" -> ::appointment
            else -> throw IllegalArgumentException("unknown operation $operation")
        }
        val user = sessions[variables.optString("session_token")]
        val reply = if (user == null) Reply("8", "Your session has expired. Please log in again.") else action(user, variables)
        return JSONObject().put(operation.replaceFirstChar { it.lowercaseChar() }, JSONObject().put("__typename", "TaxiResponse")
            .put("response_status", reply.status).put("response_msg", reply.msg).put("response_data", reply.data.toString()))
    }

    private fun page(user: String, v: JSONObject): Reply {
        val id = v.optString("identifier")
        val (title, html) = pages[id] ?: return Reply("0", "This page is not available.")
        return Reply("1", "", JSONObject().put("identifier", id).put("pages_title", title).put("pages_desc", html))
    }

    private fun setDefaultGateway(user: String, v: JSONObject): Reply {
        val key = v.optString("default_gateway")
        if (gateways.none { it.optString("key") == key }) return Reply("0", "This payment method is not available.")
        userGateways[user] = key
        return Reply("1", "Default payment method updated.", JSONObject().put("default_gateway", key))
    }

    private fun cardList(user: String, v: JSONObject): Reply = Reply("1", "", JSONObject()
        .put("cards", JSONArray(cards[user].orEmpty().map { it.toJson() })).putOpt("default_source", defaultCards[user]))

    private fun saveCard(user: String, v: JSONObject): Reply {
        val token = v.optString("card_token")
        if (token.isEmpty()) return Reply("0", "The card could not be read.")
        if (!usedTokens.add(token)) return Reply("0", "This card token has already been used.")
        return Reply("1", "Card added successfully.", addCard(user, token).toJson())
    }

    private fun removeCard(user: String, v: JSONObject): Reply {
        val list = cards[user]
        val card = list?.firstOrNull { it.id == v.optString("card_id") } ?: return Reply("0", "This card was not found.")
        list.remove(card)
        if (defaultCards[user] == card.id) list.firstOrNull()?.let { defaultCards[user] = it.id } ?: defaultCards.remove(user)
        return Reply("1", "Card removed successfully.", card.toJson())
    }

    private fun makeDefaultCard(user: String, v: JSONObject): Reply {
        val card = cards[user]?.firstOrNull { it.id == v.optString("card_id") } ?: return Reply("0", "This card was not found.")
        defaultCards[user] = card.id
        return Reply("1", "Default card updated.", JSONObject().put("default_source", card.id))
    }

    private fun fare(user: String, v: JSONObject): Reply {
        val pick = point(v, "pick")
        val drop = point(v, "drop")
        if (pick == null || drop == null) return Reply("0", "Please choose a pickup and a drop-off location.")
        val city = cityAt(pick.first, pick.second)
        val types = carTypes.filter { it.city == city }
        if (types.isEmpty()) return Reply("0", "Not available in your city")
        val chosen = types.firstOrNull { it.typeCityId == v.optString("vehicle_type_city_id") } ?: types.first()
        val km = (km(pick.first, pick.second, drop.first, drop.second) * 100).roundToLong() / 100.0
        val minutes = minutes(km)
        return Reply("1", "", JSONObject()
            .put("vehilce_type", JSONArray(types.map { carJson(it).put("total_amount", money(price(it, km, minutes))) }))
            .put("type_name", chosen.name).put("normal_image", chosen.image).put("distance", money(km))
            .put("distanceType", "km").put("timet", minutes.toString()).put("distance_in_mts", (km * 1000).roundToLong().toString()))
    }

    private fun checkPromo(user: String, v: JSONObject): Reply {
        val code = v.optString("promocode_text").trim()
        val promo = promos.firstOrNull { it.code.equals(code, true) } ?: return Reply("0", "This promo code is not valid.")
        if (promo.expired) return Reply("0", "This promo code has expired.")
        return Reply("1", "Promo code applied.", JSONObject().put("promocode_id", promo.id).put("promocode_text", promo.code)
            .put("description", promo.description).put("discount_percent", money(promo.percentOff)))
    }

    private fun sendRequest(user: String, v: JSONObject): Reply {
        val pick = point(v, "pick")
        val drop = point(v, "drop")
        if (pick == null || drop == null) return Reply("0", "Please choose a pickup and a drop-off location.")
        val type = carTypes.firstOrNull { it.typeCityId == v.optString("vehicle_type_city_id") }
        if (type == null || cityAt(pick.first, pick.second) != type.city)
            return Reply("3", "No car of this type is available at your pickup location.")
        val km = km(pick.first, pick.second, drop.first, drop.second)
        val minutes = minutes(km)
        val promo = promos.firstOrNull { it.id == v.optString("promocode_id") && !it.expired }
        val fare = price(type, km, minutes) * (1 - (promo?.percentOff ?: 0.0) / 100)
        return when (v.optInt("booking_type")) {
            1 -> {
                if (bookings.any { it.userId == user && it.bookingType == 1 && it.status in ACTIVE })
                    return Reply("0", "You already have a ride in progress.")
                if (driversNear(pick.first, pick.second, type.typeCityId).isEmpty())
                    return Reply("6", "No driver is available near your pickup location.")
                val booking = Booking("bk_${++seq}", user, 1, SEARCHING, type, v, km, minutes, fare)
                bookings += booking
                onRideRequested?.invoke(booking)
                Reply("5", "Searching for a driver near you.", booking.toJson())
            }
            2 -> {
                val date = v.optString("appointment_date")
                if (date.isEmpty()) return Reply("0", "Please choose a date and time for your ride.")
                val booking = Booking("bk_${++seq}", user, 2, SCHEDULED, type, v, km, minutes, fare)
                bookings += booking
                Reply("1", "Your ride is booked for $date.", booking.toJson())
            }
            else -> Reply("0", "Unknown booking type.")
        }
    }

    private fun cancelBeforeAccept(user: String, v: JSONObject): Reply {
        val booking = bookings.lastOrNull { it.userId == user && it.bookingType == 1 && it.status in ACTIVE }
            ?: return Reply("0", "There is no ride request to cancel.")
        if (booking.status != SEARCHING) return Reply("0", "A driver has already accepted your ride.")
        booking.status = CANCELLED
        return Reply("1", "Your ride request has been cancelled.", booking.toJson())
    }

    private fun cancelRide(user: String, v: JSONObject): Reply {
        val booking = find(user, v) ?: return Reply("0", "This ride was not found.")
        if (booking.status !in ACTIVE) return Reply("0", "This ride can no longer be cancelled.")
        val reason = v.optString("cancel_reason")
        val comment = v.optString("cancel_comment")
        if (reason.isEmpty()) return Reply("0", "Select a reason to cancel the trip.")
        if (reason == "5" && comment.isBlank()) return Reply("0", "Please tell us why you are cancelling.")
        booking.cancellationCharge = if (booking.driver != null) booking.carType.cancellation else 0.0
        booking.driver?.available = true
        booking.status = CANCELLED
        booking.cancelReason = reason
        booking.cancelComment = comment
        return Reply("1", "Your ride has been cancelled.", booking.toJson())
    }

    private fun appointment(user: String, v: JSONObject): Reply =
        find(user, v)?.let { Reply("1", "", it.toJson()) } ?: Reply("0", "No ride found.")

    /** The user's ride named by booking_id, else their latest active ride (of booking_type, if given). */
    private fun find(user: String, v: JSONObject): Booking? {
        val id = v.optString("booking_id")
        val type = v.optInt("booking_type")
        return bookings.lastOrNull {
            it.userId == user && if (id.isNotEmpty()) it.id == id else it.status in ACTIVE && (type == 0 || it.bookingType == type)
        }
    }

    private fun point(v: JSONObject, prefix: String): Pair<Double, Double>? {
        val lat = v.optDouble("${prefix}_latitude", 0.0)
        val lng = v.optDouble("${prefix}_longitude", 0.0)
        return if (lat == 0.0 && lng == 0.0 || lat.isNaN() || lng.isNaN()) null else lat to lng
    }

    private fun minutes(km: Double) = maxOf(1, ceil(km / speedKmh * 60).toInt())

    fun price(type: CarType, km: Double, minutes: Int) =
        maxOf(type.minFare, type.baseFare + km * type.perKm + minutes * type.perMinute)

    fun carJson(t: CarType) = JSONObject().put("vehicle_type_city_id", t.typeCityId).put("vehicle_type_id", t.typeId)
        .put("type_name", t.name).put("type_desc", t.description).put("min_size", "1").put("max_size", t.maxSize.toString())
        .put("base_fare", money(t.baseFare)).put("base_fare_type", "1").put("basefare_minute", "0")
        .put("min_fare", money(t.minFare)).put("price_per_min", money(t.perMinute))
        .put("min_price_per_distance", money(t.perKm)).put("max_price_per_distance", money(t.perKm))
        .put("price_cancellation", money(t.cancellation)).put("city_id", t.city.id).put("city_name", t.city.name)
        .put("normal_image", t.image)

    private fun Card.toJson() = JSONObject().put("id", id).put("type", brand).put("last4", last4)
        .put("exp_month", expMonth).put("exp_year", expYear)

    private fun gateway(key: String, label: String, method: String, autoType: String, secKey: String): JSONObject {
        val base = "/webservices/CommonPaymentGateway/$key"
        return JSONObject().put("key", key).put("label", label).put("method_name", method)
            .put("icon_url", "").put("auto_payment_type", autoType)
            .put("auto_pay_sec_key", secKey).put("credentials", JSONObject().put("api_url", "$base/$key.php")
                .put("cancel_url", "$base/response.php?method=cancel").put("failure_url", "$base/response.php?method=failure")
                .put("notify_url", "$base/response.php?method=notify").put("success_url", "$base/response.php?method=succes"))
    }

    companion object {
        const val SEARCHING = "searching"
        const val ACCEPTED = "accepted"
        const val SCHEDULED = "scheduled"
        const val CANCELLED = "cancelled"
        private val ACTIVE = setOf(SEARCHING, ACCEPTED, SCHEDULED)
        private val TRIP_KEYS = listOf("pick_address", "pick_latitude", "pick_longitude", "drop_address", "drop_latitude",
            "drop_longitude", "vehicle_type_city_id", "vehicle_type_id", "payment_type", "promocode_id", "extra_notes",
            "appointment_date", "appointment_timezone")
        private val BRANDS = mapOf("visa" to "Visa", "mastercard" to "MasterCard", "amex" to "American Express",
            "discover" to "Discover", "jcb" to "JCB", "diners" to "Diners Club", "unionpay" to "UnionPay")
        private val PAGE_TEXT = mapOf(
            "aboutus" to "We connect riders with nearby drivers, any time of day.",
            "help" to "Choose a pickup and a drop-off, pick a car and tap Book Now.",
            "support" to "Write to support@taxi.example or call 1800 000 000.",
            "privacy-policy" to "We use your location only to find cars and to run your rides.",
            "terms-condition-passenger" to "Fares are estimates; a cancellation after a driver accepts may be charged.")

        private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

        private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double) = haversineMetres(lat1, lng1, lat2, lng2) / 1000

        /** Declared last: the constructor reads the tables above. */
        @JvmField
        val instance = TaxiBackend()
    }
}
