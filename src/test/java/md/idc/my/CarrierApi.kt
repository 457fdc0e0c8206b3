package md.idc.my

import carrierapi.CarrierApiServer
import java.io.File

/** Starts the carrier API stand-in with its data file, points the app at it, and saves the token. */
fun startCarrierApi(token: String = "demo-token"): CarrierApiServer {
    val server = CarrierApiServer(File("stubs/host/carrier-api.json"))
    System.setProperty("md.idc.my.api_url", server.url)
    App.saveToken(token)
    return server
}
