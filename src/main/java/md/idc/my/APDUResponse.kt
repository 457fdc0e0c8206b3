/*
 * Carries one APDU result: an optional error, the aid, and optional data strings.
 */
package md.idc.my

import java.util.ArrayList

data class APDUResponse(
    val error: String?,
    val aid: String,
    val data: ArrayList<String>?
)
