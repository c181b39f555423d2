// Stand-in for the PubNub network (ps.pndsn.com): the parts of PubNub's REST protocol that
// pubnub-gson 4.33.2 calls (publish, v2 subscribe long-poll, presence heartbeat and leave),
// relaying published messages to the subscribers of their channel; and for the taxi
// dispatcher behind it, which answers the app's rq_tp "3" request from the taxi backend's fleet
// and plays the drivers: one accepts each ride-now request, then sends its position as it drives.
package standin.pubnub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import standin.LocalServer
import standin.haversineMetres
import standin.taxi.TaxiBackend
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread

class PubNubServer : LocalServer() {

    private class Message(val timetoken: Long, val channel: String, val payload: JsonElement, val publisher: String)

    /** `PNConfiguration.origin` for this server (with `secure` false). */
    val origin: String get() = "127.0.0.1:$port"

    /** The channel the dispatcher listens on (the app's PUBNUB_SERVER_CHANNEL). */
    @Volatile var serverChannel = "taxi_server"
    /** How long a ride-now request searches before the nearest free driver of its type accepts it. */
    @Volatile var acceptAfterMs = 5_000L
    /** How often the driver of an accepted ride sends its position (rq_tp "5") on the rider's channel. */
    @Volatile var updateEveryMs = 3_000L
    /** User id → the channel the app names (chn) in its requests. */
    private val riderChannels = ConcurrentHashMap<String, String>()

    private val lock = Object()
    private val messages = ArrayList<Message>() // guarded by lock
    /** Channels with a subscriber, from its first subscribe call until it leaves. Guarded by lock. */
    private val subscribed = HashSet<String>()
    private var lastTimetoken = 0L
    private var stopped = false

    init {
        TaxiBackend.instance.onRideRequested = ::playDriver
    }

    override fun stop() {
        synchronized(lock) { stopped = true; lock.notifyAll() }
        super.stop()
    }

    /** Publishes [json] on [channel] as the dispatcher (e.g. a rq_tp "5" driver update). */
    fun dispatch(channel: String, json: String) {
        relay(channel, JsonParser.parseString(json), "dispatcher")
    }

    /** Sends the rq_tp "5" update of [driver]'s position on [channel]. */
    fun sendDriverUpdate(channel: String, driver: TaxiBackend.Driver) {
        dispatch(channel, Gson().toJson(mapOf("rq_tp" to "5", "lt" to driver.lat.toString(), "lg" to driver.lng.toString(),
                "driver_id" to driver.id, "name" to driver.name, "mobile" to driver.mobile)))
    }

    override fun answer(rawPath: String, query: Map<String, String>): String? {
        val seg = rawPath.split('/').map(::decode)
        return when {
            // publish/{pub}/{sub}/0/{channel}/0/{message}
            seg.getOrNull(1) == "publish" && seg.size == 8 -> publish(seg[5], seg[7], query["uuid"].orEmpty())
            seg.getOrNull(1) == "v2" && seg.getOrNull(2) == "subscribe" && seg.size == 6 ->
                subscribe(seg[3], seg[4].split(',').toSet(), query["tt"]?.toLongOrNull() ?: 0L)
            seg.getOrNull(1) == "v2" && seg.getOrNull(2) == "presence" && seg.last() in setOf("heartbeat", "leave") -> {
                if (seg.last() == "leave") synchronized(lock) { subscribed.removeAll(seg[6].split(',').toSet()) }
                Gson().toJson(mapOf("status" to 200, "message" to "OK", "service" to "Presence", "action" to seg.last()))
            }
            else -> null
        }
    }

    private fun publish(channel: String, message: String, publisher: String): String {
        val payload = JsonParser.parseString(message)
        val timetoken = relay(channel, payload, publisher)
        if (channel == serverChannel) (payload as? JsonObject)?.let(::answerRequest)
        return "[1,\"Sent\",\"$timetoken\"]"
    }

    private fun relay(channel: String, payload: JsonElement, publisher: String): Long = synchronized(lock) {
        val timetoken = nextTimetoken()
        messages.add(Message(timetoken, channel, payload, publisher))
        if (messages.size > 1000) messages.removeAt(0)
        lock.notifyAll()
        timetoken
    }

    /** Long poll: the messages on [channels] after [tt], or none after [HOLD_MS]; tt 0 only fetches the current timetoken. */
    private fun subscribe(subKey: String, channels: Set<String>, tt: Long): String = synchronized(lock) {
        if (subscribed.addAll(channels)) lock.notifyAll()
        fun found() = messages.filter { it.timetoken > tt && it.channel in channels }
        val deadline = System.currentTimeMillis() + HOLD_MS
        var list = if (tt == 0L) emptyList() else found()
        while (tt != 0L && list.isEmpty() && !stopped && System.currentTimeMillis() < deadline) {
            lock.wait((deadline - System.currentTimeMillis()).coerceAtLeast(1))
            list = found()
        }
        val next = if (tt == 0L) nextTimetoken() else maxOf(lastTimetoken, tt)
        Gson().toJson(mapOf("t" to mapOf("t" to next.toString(), "r" to REGION), "m" to list.map {
            mapOf("a" to "1", "f" to 0, "i" to it.publisher, "p" to mapOf("t" to it.timetoken.toString(), "r" to REGION),
                    "k" to subKey, "c" to it.channel, "d" to it.payload)
        }))
    }

    /** PubNub timetokens count 100 ns units; each one issued is larger than the last. Call with lock held. */
    private fun nextTimetoken(): Long {
        lastTimetoken = maxOf(lastTimetoken + 1, System.currentTimeMillis() * 10000)
        return lastTimetoken
    }

    /**
     * rq_tp "3" {usr_id, lt, lg, tp, chn}: the car types of the city at (lt, lg) and the free drivers
     * near it, on channel chn once that channel has a subscriber (the app subscribes as it asks).
     * With a trip's distance (km) and timet (minutes), each car type carries its total_amount.
     */
    private fun answerRequest(request: JsonObject) {
        fun field(name: String) = request.get(name)?.takeIf { it.isJsonPrimitive }?.asString
        if (field("rq_tp") != "3") return
        val channel = field("chn")?.takeIf { it.isNotEmpty() } ?: return
        field("usr_id")?.let { riderChannels[it] = channel }
        val lat = field("lt")?.toDoubleOrNull() ?: 0.0
        val lng = field("lg")?.toDoubleOrNull() ?: 0.0
        val type = field("tp").orEmpty()
        val km = field("distance")?.toDoubleOrNull()
        val minutes = field("timet")?.toIntOrNull()
        val backend = TaxiBackend.instance
        val answer = synchronized(backend) {
            val city = backend.cityAt(lat, lng)
            val types = backend.carTypes.filter { it.city == city }
            val near = if (city == null) emptyList() else backend.drivers
                    .filter { it.available && (type.isEmpty() || it.typeCityId == type) }
                    .map { it to haversineMetres(lat, lng, it.lat, it.lng) / 1000 }
                    .filter { it.second <= backend.nearKm }
                    .sortedBy { it.second }
            JSONObject().put("rq_tp", "3").put("msg", if (types.isEmpty()) "Not available in your city" else "")
                    .put("type", JSONArray(types.map { t -> backend.carJson(t).apply {
                        if (km != null && minutes != null) put("total_amount", String.format(Locale.US, "%.2f", backend.price(t, km, minutes))) } }))
                    .put("dri", JSONArray(near.map { (d, km) ->
                        JSONObject().put("driver_id", d.id).put("name", d.name).put("mobile", d.mobile)
                                .put("vehicle_type_city_id", d.typeCityId).put("mapIcon", "")
                                .put("location", JSONObject().put("latitude", d.lat.toString()).put("longitude", d.lng.toString()))
                                .put("dis", String.format(Locale.US, "%.2f", km))
                    }))
        }
        thread(isDaemon = true, name = "PubNubServer dispatcher") {
            synchronized(lock) {
                val deadline = System.currentTimeMillis() + HOLD_MS
                while (channel !in subscribed && !stopped && System.currentTimeMillis() < deadline) lock.wait(100)
            }
            relay(channel, JsonParser.parseString(answer.toString()), "dispatcher")
        }
    }

    /**
     * After [acceptAfterMs] the nearest free driver accepts [booking] if it still searches; then, while
     * the ride stays accepted, every [updateEveryMs] the driver moves toward the pickup at the backend's
     * speed and sends its position on the rider's channel.
     */
    private fun playDriver(booking: TaxiBackend.Booking) {
        thread(isDaemon = true, name = "PubNubServer driver") { driveFor(booking) }
    }

    private fun driveFor(booking: TaxiBackend.Booking) {
        val backend = TaxiBackend.instance
        // a reset forgets the booking (and a later one may take its id)
        fun live() = backend.bookings.any { it === booking }
        Thread.sleep(acceptAfterMs)
        if (synchronized(backend) { if (live()) backend.acceptRide(booking.id) else null } == null) return
        val pickLat = booking.trip.optDouble("pick_latitude")
        val pickLng = booking.trip.optDouble("pick_longitude")
        while (true) {
            Thread.sleep(updateEveryMs)
            val driver = synchronized(backend) {
                val driver = booking.driver
                if (!live() || booking.status != TaxiBackend.ACCEPTED || driver == null) return
                val left = haversineMetres(driver.lat, driver.lng, pickLat, pickLng)
                val step = minOf(1.0, backend.speedKmh * updateEveryMs / 3600.0 / left)
                driver.lat += (pickLat - driver.lat) * step
                driver.lng += (pickLng - driver.lng) * step
                driver
            }
            riderChannels[booking.userId]?.let { sendDriverUpdate(it, driver) }
        }
    }

    private companion object {
        const val HOLD_MS = 20_000L
        const val REGION = 4
    }
}
