package md.idc.my

/**
 * Reply to getAPNsConfig. Either field may be null.
 */
data class APNsConfigResponse(
    val error: String?,
    val data: ArrayList<CarrierRow>?,
)
