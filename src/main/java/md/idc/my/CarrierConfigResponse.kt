/*
 * Carrier config reply: an optional error and a nullable list of CarrierRow entries.
 */
package md.idc.my

data class CarrierConfigResponse(
    val error: String?,
    val data: ArrayList<CarrierRow>?,
)
