/*
 * Drives App.api against a local carrier API server and checks the parsed replies, the headers
 * each call sends, the Gson converter's handling of trailing content and the callback order of
 * ApiService.request. startCarrierApi also points the app at the server's URL and saves a token,
 * so calls carry that token unless a test saves another. The server records what it receives,
 * letting tests check the request side as well as the reply.
 */
package md.idc.my

import app.converter.GsonConverterFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ApiServiceTest {
    /**
     * A field, so every test instance starts a fresh server; stop() closes it after the test.
     */
    private val server = startCarrierApi()

    @After
    fun stop() = server.close()

    @Test
    fun everyCallArrivesParsed() = runBlocking {
        // Deferred-returning calls are awaited inside runBlocking; getCarrierConfig and
        // getAPNsConfig return Calls and use execute() instead.
        val list = App.api.getAccessPointList("big").await()
        assertNull(list.error)
        assertEquals(listOf(AccessPoint(102, "069100102", "Модем"), AccessPoint(101, "069100101", "Телефон")), list.data)

        val info = App.api.getAccessPointInfo(102).await()
        assertEquals(40.5, info.balance!!, 0.0)
        // A -1 packet count comes through unchanged as a Long.
        assertEquals(-1L, info.packet_bytes)
        assertEquals(Resource(6, 2097152.0), info.resources_balance!![1])
        // An unknown id yields an error message in the body rather than an exception from await.
        assertEquals("No access point 201", App.api.getAccessPointInfo(201).await().error)

        val config = App.api.getCarrierConfig().execute().body()!!
        assertEquals(CarrierRow("carrier_default_wfc_ims_mode_int", "2"), config.data!![1])
        assertEquals(CarrierRow("apn", "internet"), App.api.getAPNsConfig().execute().body()!!.data!![0])

        assertEquals("Saved: boom", App.api.errorCarrierConfig("boom").await())
        // The server records each error string it got, so the text is checked on arrival as sent.
        assertEquals(listOf("boom"), server.carrierErrors)

        val reply = App.api.sendSignalStrength(mapOf("level" to "3", "dbm" to "-97")).await()
        // The reply is a raw map, and a JSON null error stays a null map value.
        assertEquals(mapOf("error" to null, "data" to mapOf("level" to "3", "dbm" to "-97")), reply)
        assertEquals(mapOf("level" to "3", "dbm" to "-97"), server.signalStrengths[0])
    }

    @Test
    fun headersCarryVersionKeyAndTheLatestSavedToken() = runBlocking {
        // The first call below goes out without an HTTP-X-TOKEN header, as asserted further down,
        // and gets an error body back.
        App.saveToken("")
        assertEquals("Unknown token", App.api.getAccessPointList("small").await().error)
        App.saveToken("second-token")
        assertEquals(201L, App.api.getAccessPointList("small").await().data!!.single().id_ap)

        // takeLast(2) matches the last two recorded requests to the two calls above, in order.
        val (none, second) = server.requestHeaders.takeLast(2)
        assertNull(none.getFirst("HTTP-X-TOKEN"))
        assertEquals("second-token", second.getFirst("HTTP-X-TOKEN"))
        listOf(none, second).forEach {
            // The version header is App.version, 3030, as text.
            assertEquals("3030", it.getFirst("HTTP-X-VERSION"))
            assertEquals("android_v2", it.getFirst("HTTP-X-KEY"))
        }
    }

    @Test
    fun responseConverterRejectsContentAfterTheJsonValue() {
        // The converter is built straight from the factory, with no Retrofit instance.
        val converter = GsonConverterFactory.create().responseBodyConverter(AccessPoint::class.java, emptyArray(), null)!!
        assertEquals(AccessPoint(1, "a", "b"), converter.convert("""{"id_ap":1,"ap_code":"a","description":"b"} """.toResponseBody()))
        // Trailing whitespace is accepted, but a second JSON value after the first makes convert
        // throw IOException.
        assertThrows(IOException::class.java) { converter.convert("""{"id_ap":1,"ap_code":"a","description":"b"} {}""".toResponseBody()) }
    }

    @Test
    fun requestRunsSubscribeThenResultThenTerminate() {
        // Collects callback labels in order; the latch opens on terminate, and the wait gives up
        // after 5 seconds.
        fun run(success: (Int) -> Unit): List<String> {
            val calls = mutableListOf<String>()
            val done = CountDownLatch(1)
            ApiService.request(CompletableDeferred(7), { calls += "success $it"; success(it) }, { calls += "error ${it.message}" },
                { calls += "subscribe" }, { calls += "terminate"; done.countDown() })
            done.await(5, TimeUnit.SECONDS)
            return calls
        }
        assertEquals(listOf("subscribe", "success 7", "terminate"), run {})
        // When the success callback throws, error receives that exception and terminate still
        // comes last.
        assertEquals(listOf("subscribe", "success 7", "error bad", "terminate"), run { throw IllegalStateException("bad") })
    }
}
