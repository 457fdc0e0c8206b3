/*
 * Declares the server's REST endpoints and builds a client for them. create adds an OkHttp
 * interceptor that puts headers on every request, a Gson converter and a coroutine adapter. With
 * that adapter, methods returning Deferred start the call and yield the parsed body, while the two
 * config endpoints return plain Call objects instead. request then awaits such a Deferred on a
 * background coroutine and passes the result, or any thrown error, to optional callbacks.
 */
package md.idc.my

import android.text.TextUtils
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import app.converter.GsonConverterFactory
import retrofit2.http.*

interface ApiService {

    @GET("v2/access_point/widget")
    fun getAccessPointList(@Query("size") sizeWidget: String): Deferred<AccessPointListResponse>

    @GET("v2/access_point/{id_ap}")
    fun getAccessPointInfo(@Path("id_ap") apId: Long): Deferred<AccessPointResponse>

    @GET("v2/carrier_config")
    fun getCarrierConfig(): Call<CarrierConfigResponse>

    @GET("v2/apn")
    fun getAPNsConfig(): Call<APNsConfigResponse>

    @GET("v2/carrier_error")
    fun errorCarrierConfig(@Query("exception") exception: String): Deferred<String>

    @POST("v2/signal_strength")
    @FormUrlEncoded
    fun sendSignalStrength(@FieldMap params: Map<String, String>): Deferred<Any>

    companion object Factory {
        // The token is captured once per instance, so a new token needs a new client, and a null
        // or empty token adds no token header.
        fun create(token: String?): ApiService {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val builder = chain.request().newBuilder()
                    if (!TextUtils.isEmpty(token)) {
                        builder.addHeader(Constants.HEADER_TOKEN, token!!)
                    }
                    // The version and key headers go on every request, whether or not a token is
                    // present.
                    builder.addHeader(Constants.HEADER_VERSION, App.version.toString())
                    builder.addHeader(Constants.HEADER_KEY, "android_v2")
                    chain.proceed(builder.build())
                }
                .build()
            val retrofit = Retrofit.Builder()
                // The system property md.idc.my.api_url points the app at another server.
                .baseUrl(System.getProperty("md.idc.my.api_url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(client)
                .build()
            return retrofit.create(ApiService::class.java)
        }

        fun <T> request(
            call: Deferred<out T>,
            success: ((T) -> Unit)?,
            error: ((Throwable) -> Unit)? = null,
            doOnSubscribe: (() -> Unit)? = null,
            doOnTerminate: (() -> Unit)? = null,
        ) {
            // Runs on GlobalScope, so callbacks run off the main thread and nothing cancels the
            // call when a screen goes away.
            GlobalScope.launch {
                doOnSubscribe?.invoke()
                try {
                    success?.invoke(call.await())
                } catch (t: Throwable) {
                    // Any failure lands here, including HTTP and parse errors; if no error
                    // callback is given, it is dropped.
                    error?.invoke(t)
                } finally {
                    doOnTerminate?.invoke()
                }
            }
        }
    }
}
