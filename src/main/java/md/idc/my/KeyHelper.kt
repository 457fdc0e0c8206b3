/*
 * Computes hex digests of the app's own signing certificates. get looks up the package's signing
 * data and hashes each certificate's bytes with the MessageDigest algorithm named by key. Every
 * digest becomes an uppercase hex string through bytesToHex, giving one string per certificate.
 */
package md.idc.my

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.security.MessageDigest

object KeyHelper {
    /**
     * Each byte becomes two characters, high nibble first. For byte 0xAB, v is 171, so 171 ushr 4
     * = 10 gives 'A' and 171 and 0x0f = 11 gives 'B'.
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F')

        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xff turns a negative byte such as -85 into 171, which keeps both
            // indexes within 0..15.
            val v: Int = bytes[j].toInt() and 0xff
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0f]
        }

        return String(hexChars)
    }

    /**
     * Any failure, including an unknown algorithm name, yields an empty list.
     */
    fun get(context: Context, key: String): List<String> {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                val signingInfo = info.signingInfo
                // With several signers every current signer is hashed. With one signer the
                // certificate history is hashed, which can include earlier certificates after key
                // rotation.
                if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners.map {
                        val p = MessageDigest.getInstance(key)
                        p.update(it.toByteArray())
                        bytesToHex(p.digest())
                    }
                } else {
                    @Suppress("DEPRECATION")
                    signingInfo.signingCertificateHistory.map {
                        val p = MessageDigest.getInstance(key)
                        p.update(it.toByteArray())
                        bytesToHex(p.digest())
                    }
                }
            } else {
                // Before Android P the deprecated signatures array is the source.
                @Suppress("DEPRECATION")
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                @Suppress("DEPRECATION")
                packageInfo.signatures.map {
                    val p = MessageDigest.getInstance(key)
                    p.update(it.toByteArray())
                    bytesToHex(p.digest())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
