/*
 * Checks KeyHelper.get, which digests the app's signing certificates with a named algorithm and
 * returns hex strings in certificate order. sign() installs a SigningInfo on the package through
 * Robolectric shadows, with given current signers and past certificates, each built from a
 * string's bytes; which list KeyHelper reads depends on how many current signers there are.
 */
package md.idc.my

import android.content.pm.Signature
import android.content.pm.SigningInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Expected digest strings, matched to the signatures the tests build.
     */
    private val abc = "BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD"
    private val empty = "E3B0C44298FC1C149AFBF4C8996FB92427AE41E4649B934CA495991B7852B855"

    private fun sign(current: List<String>, history: List<String>) {
        val info = SigningInfo()
        shadowOf(info).setSignatures(current.map { Signature(it.toByteArray()) }.toTypedArray())
        shadowOf(info).setPastSigningCertificates(history.map { Signature(it.toByteArray()) }.toTypedArray())
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signingInfo = info
    }

    @Test
    fun aSingleSignerGivesItsCertificateHistory() {
        sign(listOf("abc"), listOf("", "abc"))
        // With one current signer the result follows the past-certificate list, in its order, not
        // the current signer.
        assertEquals(listOf(empty, abc), KeyHelper.get(context, "SHA-256"))
    }

    @Test
    fun severalSignersGiveTheCurrentSigners() {
        sign(listOf("abc", ""), listOf("abc"))
        // With more than one current signer, those signers are digested and the history is
        // ignored.
        assertEquals(listOf(abc, empty), KeyHelper.get(context, "SHA-256"))
    }

    @Test
    fun anUnknownAlgorithmGivesAnEmptyList() {
        sign(listOf("abc"), listOf("abc"))
        // An unknown algorithm name gives an empty list rather than an exception.
        assertEquals(emptyList<String>(), KeyHelper.get(context, "NO-SUCH-DIGEST"))
    }
}
