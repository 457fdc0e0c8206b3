/*
 * Checks how WidgetHelper.analyzeResponse fills the big and small widget layouts from an
 * AccessPointResponse. account() builds a response whose defaults each test overrides, and draw()
 * inflates the layout for the size, wraps it in a ViewHolder and runs the helper with colour
 * black. The tests then read the texts, visibilities and spans the helper set.
 */
package md.idc.my.widget

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import md.idc.my.AccessPointResponse
import md.idc.my.R
import md.idc.my.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun account(balance: Double = 10.0, resources: List<Resource> = emptyList(), packets: Long = 0,
                        technology: Int = 7, active: Boolean = true, paid: Boolean = true) =
        AccessPointResponse(null, balance, 1, "069", resources, "", packets, packets, packets, technology, active, paid, "01.01.2027")

    private fun draw(size: String, response: AccessPointResponse): View {
        val view = LayoutInflater.from(context).inflate(if (size == "big") R.layout.widget_big else R.layout.widget_small, null)
        WidgetHelper(context, null, object : RecyclerView.ViewHolder(view) {}, "black", size).analyzeResponse(response)
        return view
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads the size of the first AbsoluteSizeSpan on the text.
     */
    private fun View.textSize(id: Int) = (findViewById<TextView>(id).text as Spanned).let { it.getSpans(0, it.length, AbsoluteSizeSpan::class.java)[0].size }

    @Test
    fun internetUnitsStepUpAt1024() {
        val kib = 1024.0
        // Resource 6 is shown as internet, stepping up by 1024 with two decimals: 1023 KiB stays
        // КБ, 1024² bytes is 1.00 МБ, 1024³ is 1.00 ГБ, and 1024⁴ stays ГБ as 1024.00.
        listOf(1023 * kib to "1023.00 КБ", kib * kib to "1.00 МБ", kib * kib * kib to "1.00 ГБ",
            kib * kib * kib * kib to "1024.00 ГБ").forEach { (bytes, shown) ->
            assertEquals(shown, draw("big", account(resources = listOf(Resource(6, bytes)))).text(R.id.t_value_inet))
        }
    }

    @Test
    fun packetsAreUnlimitedOnlyOnAPaidActiveAccount() {
        // A -1 packet count shows unlimited minutes only on a paid, active account; otherwise the
        // text is по тарифу.
        assertEquals("∞ МИН", draw("big", account(packets = -1)).text(R.id.t_value_min))
        assertEquals("по тарифу", draw("big", account(packets = -1, paid = false)).text(R.id.t_value_min))
        assertEquals("по тарифу", draw("big", account(packets = -1, active = false)).text(R.id.t_value_min))
        // An inactive account shows Не активен in place of the active date.
        assertEquals("Не активен", draw("big", account(active = false)).text(R.id.t_active_date))
    }

    @Test
    fun smallWidgetShowsMinutesOnlyForTechnology7AndSizesTextByRows() {
        // Technology 7 (the default) shows the minutes and internet rows and hides SMS; resource 5
        // of 120 shows as 2 МИН, 120 / 60.
        val cdma = draw("small", account(resources = listOf(Resource(5, 120.0))))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(R.id.l_min, R.id.l_inet, R.id.l_sms).map { cdma.findViewById<View>(it).visibility })
        assertEquals("2 МИН", cdma.text(R.id.t_value_min))
        // With those two rows shown the balance text is sized 16, against 20 below when no row is
        // shown.
        assertEquals(16, cdma.textSize(R.id.t_value_balance))

        // Technology 4 hides all three rows, even with unlimited packets.
        val other = draw("small", account(technology = 4, packets = -1))
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.l_min, R.id.l_inet, R.id.l_sms).map { other.findViewById<View>(it).visibility })
        assertEquals(20, other.textSize(R.id.t_value_balance))
    }

    @Test
    fun onlyANegativeBalanceTurnsRed() {
        val red = ContextCompat.getColor(context, R.color.colorRed)
        fun colours(balance: Double) = (draw("big", account(balance)).findViewById<TextView>(R.id.t_value_balance).text as Spanned)
            .let { text -> text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { it.foregroundColor } }
        // Only a negative balance carries a red colour span; a positive one carries no colour span
        // at all.
        assertEquals(listOf(red), colours(-0.5))
        assertEquals(emptyList<Int>(), colours(0.5))
    }
}
