/*
 * Wraps the widget list reply: an optional error and a nullable list of access points.
 */
package md.idc.my

data class AccessPointListResponse(
    val error: String?,
    val data: List<AccessPoint>?,
)
