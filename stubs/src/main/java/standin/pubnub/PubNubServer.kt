// Stand-in for the PubNub network (ps.pndsn.com): the parts of PubNub's REST protocol that
// pubnub-gson 4.33.2 calls (publish, v2 subscribe long-poll, presence heartbeat and leave),
// relaying published messages to the subscribers of their channel; and for the taxi
// dispatcher behind it, which answers the app's rq_tp "3" request from its fleet table.
package standin.pubnub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import standin.LocalServer
import standin.haversineMetres
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class PubNubServer : LocalServer() {

    data class CarType(val typeCityId: String, val typeId: String, val name: String, val description: String,
                       val baseFare: Double, val perKm: Double, val perMinute: Double, val minFare: Double,
                       val cancellation: Double, val maxSize: Int, val image: String = "",
                       val cityId: String = "1", val cityName: String = "Bengaluru")

    data class Driver(val id: String, val name: String, val mobile: String, val lat: Double, val lng: Double,
                      val typeCityId: String, val mapIcon: String = "")

    private class Message(val timetoken: Long, val channel: String, val payload: JsonElement, val publisher: String)

    /** `PNConfiguration.origin` for this server (with `secure` false). */
    val origin: String get() = "127.0.0.1:$port"

    /** The channel the dispatcher listens on (the app's PUBNUB_SERVER_CHANNEL). */
    @Volatile var serverChannel = "taxi_server"

    /** How far from the pickup a driver counts as nearby. */
    @Volatile var radiusKm = 5.0

    /** The fleet; tests may change both lists (an empty car list answers "Not available in your city"). */
    val carTypes = CopyOnWriteArrayList(listOf(
        CarType("11", "1", "Mini", "Compact hatchbacks", 50.0, 12.0, 1.5, 60.0, 25.0, 4),
        CarType("12", "2", "Sedan", "Comfortable sedans", 80.0, 15.0, 2.0, 100.0, 40.0, 4),
        CarType("13", "3", "SUV", "Roomy SUVs", 120.0, 20.0, 2.5, 150.0, 50.0, 6)
    ))
    val drivers = CopyOnWriteArrayList(listOf(
        Driver("d1", "Ravi Kumar", "9800000001", 12.9771, 77.6012, "11"),
        Driver("d2", "Anil Shetty", "9800000002", 12.9712, 77.5950, "12"),
        Driver("d3", "Suresh Rao", "9800000003", 12.9850, 77.6050, "13")
    ))

    private val lock = Object()
    private val messages = ArrayList<Message>() // guarded by lock
    private var lastTimetoken = 0L
    private var stopped = false

    override fun stop() {
        synchronized(lock) { stopped = true; lock.notifyAll() }
        super.stop()
    }

    /** Publishes [json] on [channel] as the dispatcher (e.g. a rq_tp "5" driver update). */
    fun dispatch(channel: String, json: String) {
        relay(channel, JsonParser.parseString(json), "dispatcher")
    }

    /** Sends the rq_tp "5" update of [driver]'s position on [channel]. */
    fun sendDriverUpdate(channel: String, driver: Driver) {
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
            seg.getOrNull(1) == "v2" && seg.getOrNull(2) == "presence" && seg.last() in setOf("heartbeat", "leave") ->
                Gson().toJson(mapOf("status" to 200, "message" to "OK", "service" to "Presence", "action" to seg.last()))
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

    /** rq_tp "3" {usr_id, lt, lg, tp, chn}: the car types and the drivers near (lt, lg), on channel chn. */
    private fun answerRequest(request: JsonObject) {
        fun field(name: String) = request.get(name)?.takeIf { it.isJsonPrimitive }?.asString
        if (field("rq_tp") != "3") return
        val channel = field("chn")?.takeIf { it.isNotEmpty() } ?: return
        val lat = field("lt")?.toDoubleOrNull()
        val lng = field("lg")?.toDoubleOrNull()
        val type = field("tp").orEmpty()
        val near = if (lat == null || lng == null) emptyList() else drivers
                .filter { type.isEmpty() || it.typeCityId == type }
                .map { it to haversineMetres(lat, lng, it.lat, it.lng) / 1000 }
                .filter { it.second <= radiusKm }
                .sortedBy { it.second }
        val answer = mapOf("rq_tp" to "3",
                "msg" to if (carTypes.isEmpty()) "Not available in your city" else "",
                "type" to carTypes.map {
                    mapOf("vehicle_type_city_id" to it.typeCityId, "vehicle_type_id" to it.typeId, "type_name" to it.name,
                            "type_desc" to it.description, "min_size" to "1", "max_size" to it.maxSize.toString(),
                            "base_fare" to money(it.baseFare), "base_fare_type" to "1", "basefare_minute" to "0",
                            "min_fare" to money(it.minFare), "price_per_min" to money(it.perMinute),
                            "min_price_per_distance" to money(it.perKm), "max_price_per_distance" to money(it.perKm),
                            "price_cancellation" to money(it.cancellation), "city_id" to it.cityId, "city_name" to it.cityName,
                            "normal_image" to it.image)
                },
                "dri" to near.map { (d, km) ->
                    mapOf("driver_id" to d.id, "name" to d.name, "mobile" to d.mobile, "vehicle_type_city_id" to d.typeCityId,
                            "location" to mapOf("latitude" to d.lat.toString(), "longitude" to d.lng.toString()),
                            "dis" to String.format(Locale.US, "%.2f", km), "mapIcon" to d.mapIcon)
                })
        relay(channel, Gson().toJsonTree(answer), "dispatcher")
    }

    private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

    private companion object {
        const val HOLD_MS = 20_000L
        const val REGION = 4
    }
}
