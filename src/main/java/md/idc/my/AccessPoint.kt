/*
 * One access point as listed for the widget: its id, code and description.
 */
package md.idc.my

data class AccessPoint(
    val id_ap: Long,
    val ap_code: String,
    val description: String,
)
