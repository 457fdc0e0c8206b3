/*
 * Holds one stored carrier-config override as a key and a value string.
 */
package md.idc.my

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarrierRow(val key: String?, val value : String?) : Parcelable
