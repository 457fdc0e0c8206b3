package md.idc.my

/**
 * One entry of AccessPointResponse.resources_balance: id_res names the resource (Constants.ID_RESOURCE_*).
 */
data class Resource(
    val id_res: Int,
    val balance: Double,
)
