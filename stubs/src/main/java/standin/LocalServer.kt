// Base of the server stand-ins (standin.google, standin.pubnub): an HTTP server on 127.0.0.1 on an
// ephemeral port that answers each request with the JSON its subclass computes.
package standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class LocalServer {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    val port: Int get() = server?.address?.port ?: error("${javaClass.simpleName} is not started")

    fun start() {
        val threads = Executors.newCachedThreadPool { Thread(it, javaClass.simpleName).apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = threads // several threads: subscribe long-polls wait while publishes go on
            createContext("/") { exchange -> respond(exchange) }
            start()
        }
        pool = threads
    }

    open fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
    }

    /** The JSON answer for [rawPath] (still percent-encoded), or null for an unknown path (404). */
    protected abstract fun answer(rawPath: String, query: Map<String, String>): String?

    /** Percent-decodes one path segment ('+' stays '+'). */
    protected fun decode(segment: String): String = URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8")

    private fun respond(exchange: HttpExchange) {
        val (status, text) = try {
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            answer(exchange.requestURI.rawPath, query)?.let { 200 to it } ?: (404 to "{\"error\":\"Not Found\"}")
        } catch (e: Exception) {
            400 to JsonObject().apply { addProperty("error", e.message) }.toString()
        }
        val bytes = text.toByteArray(Charsets.UTF_8)
        try {
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } catch (e: IOException) {
            // the client has gone (a long poll it cancelled)
        } finally {
            exchange.close()
        }
    }
}
