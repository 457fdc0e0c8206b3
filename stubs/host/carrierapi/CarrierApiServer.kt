// Stand-in for the carrier's API server, which can't be had here: a small HTTP server bound to
// 127.0.0.1 that answers the ApiService paths from a JSON data file. The file holds, per token, that
// subscriber's access points with their account fields, plus the carrier-config and APN rows; each
// answer is computed from the request and the file. Run alone (README): main(dataFile, port).
package carrierapi

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class CarrierApiServer(dataFile: File, port: Int = 0) : AutoCloseable {
    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** What the app sent: request headers, carrier_error texts and signal_strength fields, in order. */
    val requestHeaders = CopyOnWriteArrayList<Headers>()
    val carrierErrors = CopyOnWriteArrayList<String>()
    val signalStrengths = CopyOnWriteArrayList<Map<String, String>>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/v2/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        requestHeaders.add(exchange.requestHeaders)
        val token = exchange.requestHeaders.getFirst("HTTP-X-TOKEN") ?: ""
        val account = data.getAsJsonObject("tokens").getAsJsonObject(token)
        val path = exchange.requestURI.path.removePrefix("/v2/")
        val get = exchange.requestMethod == "GET"
        val answer: JsonElement? = when {
            account == null -> error("Unknown token")
            get && path == "access_point/widget" -> ok(accessPoints(account).map { ap ->
                JsonObject().apply { listOf("id_ap", "ap_code", "description").forEach { add(it, ap.get(it)) } }
            })
            get && path.startsWith("access_point/") -> accessPoints(account)
                .firstOrNull { it.get("id_ap").asString == path.removePrefix("access_point/") }
                ?.deepCopy()?.apply { add("error", JsonNull.INSTANCE) }
                ?: error("No access point ${path.removePrefix("access_point/")}")
            get && path == "carrier_config" -> ok(data.getAsJsonArray("carrier_config"))
            get && path == "apn" -> ok(data.getAsJsonArray("apn"))
            get && path == "carrier_error" -> {
                val text = form(exchange.requestURI.rawQuery)["exception"] ?: ""
                carrierErrors.add(text)
                JsonPrimitive("Saved: $text")
            }
            !get && path == "signal_strength" -> {
                val fields = form(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                signalStrengths.add(fields)
                JsonObject().apply { add("error", JsonNull.INSTANCE); add("data", Gson().toJsonTree(fields)) }
            }
            else -> null
        }
        val body = (answer?.toString() ?: "{\"error\":\"Not found\"}").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun accessPoints(account: JsonObject) = account.getAsJsonArray("access_points").map { it.asJsonObject }

    private fun ok(rows: Iterable<JsonElement>) = JsonObject().apply {
        add("error", JsonNull.INSTANCE)
        add("data", com.google.gson.JsonArray().also { array -> rows.forEach { array.add(it) } })
    }

    private fun error(text: String) = JsonObject().apply { addProperty("error", text) }

    private fun form(encoded: String?): Map<String, String> =
        (encoded ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split('=', limit = 2) + "").take(2).map { part -> URLDecoder.decode(part, "UTF-8") }
            name to value
        }

    override fun close() = server.stop(0)
}

/** Starts the stand-in alone: args are the data file (default stubs/host/carrier-api.json) and the port (default 8080). */
fun main(args: Array<String>) {
    val server = CarrierApiServer(File(args.getOrElse(0) { "stubs/host/carrier-api.json" }), args.getOrElse(1) { "8080" }.toInt())
    println("Carrier API stand-in on ${server.url}")
    Thread.currentThread().join()
}
