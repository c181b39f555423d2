// Stand-in for Google's Maps web services (maps.googleapis.com): reverse geocoding, directions,
// distance matrix, place autocomplete and place details, answered in Google's JSON shapes from a
// small table of places and plain geometry (haversine distances, straight routes at 30 km/h).
package standin.google

import com.google.gson.Gson
import standin.LocalServer
import standin.haversineMetres
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.ceil
import kotlin.math.roundToLong

class GoogleServer : LocalServer() {

    data class Place(val id: String, val name: String, val address: String, val lat: Double, val lng: Double)

    /** The places the services know; tests may change it. */
    val places = CopyOnWriteArrayList(listOf(
        Place("mg_road", "MG Road Metro Station", "Mahatma Gandhi Rd, Bengaluru, Karnataka 560001, India", 12.9756, 77.6066),
        Place("cubbon_park", "Cubbon Park", "Kasturba Rd, Bengaluru, Karnataka 560001, India", 12.9763, 77.5929),
        Place("city_station", "Bengaluru City Railway Station", "Gubbi Thotadappa Rd, Bengaluru, Karnataka 560023, India", 12.9779, 77.5703),
        Place("lalbagh", "Lalbagh Botanical Garden", "Mavalli, Bengaluru, Karnataka 560004, India", 12.9507, 77.5848),
        Place("palace", "Bangalore Palace", "Vasanth Nagar, Bengaluru, Karnataka 560052, India", 12.9987, 77.5921),
        Place("airport", "Kempegowda International Airport", "KIAL Rd, Devanahalli, Bengaluru, Karnataka 560300, India", 13.1986, 77.7066)
    ))

    /** Root for `core.google.api`. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /**
     * Only the path chooses the answer, and the key parameter is never read. A request without an
     * API key is answered as usual, unlike Google's web services, which answer such a request with
     * status REQUEST_DENIED.
     */
    override fun answer(rawPath: String, query: Map<String, String>): String? = when (rawPath) {
        "/maps/api/geocode/json" -> geocode(query["latlng"])
        "/maps/api/directions/json" -> directions(locate(query["origin"]), locate(query["destination"]))
        "/maps/api/distancematrix/json" -> distanceMatrix(query["origins"], query["destinations"])
        "/maps/api/place/autocomplete/json" -> autocomplete(query["input"]?.trim().orEmpty())
        "/maps/api/place/details/json" -> details(query["place_id"] ?: query["placeid"])
        else -> null
    }?.let { Gson().toJson(it) }

    private fun geocode(latLng: String?): Map<String, Any> {
        val point = point(latLng) ?: return mapOf("results" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        // a point more than a few km from every known place has no name
        val near = nearest(point.lat, point.lng)?.takeIf { metres(point, it) <= NAMED_WITHIN_M }
            ?: return mapOf("results" to emptyList<Any>(), "status" to "ZERO_RESULTS")
        // Gives at most one result, holding only formatted_address, place_id and geometry. It
        // names a point only if the point lies within NAMED_WITHIN_M of a place in the table, else
        // ZERO_RESULTS. Google reverse-geocodes points far from any landmark and adds
        // address_components and types.
        return mapOf("results" to listOf(mapOf("formatted_address" to near.address, "place_id" to near.id,
                "geometry" to geometry(near))), "status" to "OK")
    }

    private fun directions(from: Place?, to: Place?): Map<String, Any> {
        if (from == null || to == null) return mapOf("routes" to emptyList<Any>(), "status" to "NOT_FOUND")
        val metres = metres(from, to)
        val steps = ceil(metres / 1000).toInt().coerceIn(1, 50)
        // The route is a straight line cut into roughly one-kilometre steps (1 to 50), with the
        // duration at a fixed 30 km/h. Its legs carry no steps. Google's routes follow roads and
        // list turn-by-turn steps in each leg.
        val path = (0..steps).map { from.lat + (to.lat - from.lat) * it / steps to from.lng + (to.lng - from.lng) * it / steps }
        val leg = mapOf("distance" to distance(metres), "duration" to duration(metres),
                "start_address" to from.address, "end_address" to to.address,
                "start_location" to location(from), "end_location" to location(to))
        return mapOf("routes" to listOf(mapOf("overview_polyline" to mapOf("points" to encodePolyline(path)),
                "legs" to listOf(leg), "summary" to "")), "status" to "OK")
    }

    private fun distanceMatrix(origins: String?, destinations: String?): Map<String, Any> {
        if (origins.isNullOrBlank() || destinations.isNullOrBlank()) return mapOf("rows" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        val from = origins.split('|').map(::locate)
        val to = destinations.split('|').map(::locate)
        val rows = from.map { o ->
            mapOf("elements" to to.map { d ->
                if (o == null || d == null) mapOf("status" to "NOT_FOUND")
                else mapOf("distance" to distance(metres(o, d)), "duration" to duration(metres(o, d)), "status" to "OK")
            })
        }
        return mapOf("origin_addresses" to from.map { it?.address.orEmpty() }, "destination_addresses" to to.map { it?.address.orEmpty() },
                "rows" to rows, "status" to "OK")
    }

    private fun autocomplete(input: String): Map<String, Any> {
        if (input.isEmpty()) return mapOf("predictions" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        val hits = places.filter { it.name.contains(input, true) || it.address.contains(input, true) }
        return mapOf("predictions" to hits.map {
            mapOf("description" to "${it.name}, ${it.address}", "place_id" to it.id,
                    "structured_formatting" to mapOf("main_text" to it.name, "secondary_text" to it.address))
        }, "status" to if (hits.isEmpty()) "ZERO_RESULTS" else "OK")
    }

    private fun details(placeId: String?): Map<String, Any> {
        val place = places.firstOrNull { it.id == placeId } ?: return mapOf("html_attributions" to emptyList<Any>(), "status" to "NOT_FOUND")
        return mapOf("html_attributions" to emptyList<Any>(), "result" to mapOf("place_id" to place.id, "name" to place.name,
                "formatted_address" to place.address, "geometry" to geometry(place)), "status" to "OK")
    }

    /** "lat,lng" as a point (addressed by its nearest place), else the place whose address or name the text gives. */
    private fun locate(text: String?): Place? {
        val t = text?.trim().orEmpty()
        point(t)?.let { return it.copy(address = nearest(it.lat, it.lng)?.address ?: t) }
        return places.firstOrNull { it.address.equals(t, true) } ?: places.firstOrNull { t.contains(it.name, true) }
    }

    private fun point(text: String?): Place? {
        val parts = text?.split(',')?.map { it.trim().toDoubleOrNull() } ?: return null
        val lat = parts.getOrNull(0) ?: return null
        val lng = parts.getOrNull(1) ?: return null
        return if (parts.size == 2) Place("", text, text, lat, lng) else null
    }

    private fun nearest(lat: Double, lng: Double) = places.minByOrNull { haversineMetres(lat, lng, it.lat, it.lng) }

    private fun metres(a: Place, b: Place) = haversineMetres(a.lat, a.lng, b.lat, b.lng)

    private fun location(p: Place) = mapOf("lat" to p.lat, "lng" to p.lng)

    private fun geometry(p: Place) = mapOf("location" to location(p))

    private fun distance(metres: Double) = mapOf("text" to String.format(Locale.US, "%.1f km", metres / 1000), "value" to metres.roundToLong())

    private fun duration(metres: Double): Map<String, Any> {
        val seconds = (metres / SPEED).roundToLong()
        val minutes = ((seconds + 30) / 60).coerceAtLeast(1)
        fun count(n: Long, unit: String) = "$n $unit${if (n == 1L) "" else "s"}"
        val text = if (minutes < 60) count(minutes, "min") else count(minutes / 60, "hour") + " " + count(minutes % 60, "min")
        return mapOf("text" to text, "value" to seconds)
    }

    companion object {
        /** 30 km/h in metres per second. */
        private const val SPEED = 30000.0 / 3600
        /** How far from a known place reverse geocoding still names a point. */
        private const val NAMED_WITHIN_M = 5000.0

        /** Google's encoded polyline format for (lat, lng) points. */
        fun encodePolyline(points: List<Pair<Double, Double>>): String {
            val out = StringBuilder()
            var lastLat = 0L
            var lastLng = 0L
            for ((lat, lng) in points) {
                val eLat = Math.round(lat * 1e5)
                val eLng = Math.round(lng * 1e5)
                encodeValue(eLat - lastLat, out)
                encodeValue(eLng - lastLng, out)
                lastLat = eLat
                lastLng = eLng
            }
            return out.toString()
        }

        private fun encodeValue(value: Long, out: StringBuilder) {
            var v = if (value < 0) (value shl 1).inv() else value shl 1
            while (v >= 0x20) {
                out.append(((0x20L or (v and 0x1f)) + 63).toInt().toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }
    }
}
