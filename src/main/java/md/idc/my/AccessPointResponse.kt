/*
 * Detail reply for one access point: balances, currency, packet counters and activity state. Only
 * the two activity flags may not be null.
 */
package md.idc.my

data class AccessPointResponse(
    val error: String?,
    val balance: Double?,
    val id_currency: Int?,
    val ap_code: String?,
    val resources_balance: List<Resource>?,
    val description: String?,
    val packet_seconds: Long?,
    val packet_bytes: Long?,
    val packet_sms: Long?,
    val id_tehnology: Int?,
    val is_active: Boolean,
    val is_paid: Boolean,
    val dt_active_stop: String?,
)
