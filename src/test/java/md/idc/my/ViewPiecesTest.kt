/*
 * Checks generated view bindings, the dp and px extension helpers and
 * HorizontalSpaceItemDecoration under Robolectric. Each binding is inflated from its layout and
 * also bound to an empty FrameLayout, where it must fail naming the first view it cannot find.
 */
package md.idc.my

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import md.idc.my.databinding.DialogSelectorBinding
import md.idc.my.databinding.RowviewItemBinding
import md.idc.my.databinding.WidgetBigBinding
import md.idc.my.databinding.WidgetBigExtBinding
import md.idc.my.databinding.WidgetConfigurationBinding
import md.idc.my.databinding.WidgetErrorBinding
import md.idc.my.databinding.WidgetSmallBinding
import md.idc.my.databinding.WidgetSmallExtBinding
import md.idc.my.widget.carousel.HorizontalSpaceItemDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ViewPiecesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun bindingsBindTheirLayouts() {
        // Each inflate must find the named view, so the layout ids match the binding fields.
        assertNotNull(WidgetConfigurationBinding.inflate(inflater).title)
        assertNotNull(WidgetBigBinding.inflate(inflater).tActiveDate)
        assertNotNull(WidgetSmallBinding.inflate(inflater).lSms)
        assertNotNull(WidgetErrorBinding.inflate(inflater).lRefresh)
        // Both ext layouts bind a card whose id is R.id.card.
        assertEquals(R.id.card, WidgetBigExtBinding.inflate(inflater).card.id)
        assertEquals(R.id.card, WidgetSmallExtBinding.inflate(inflater).card.id)
        assertNotNull(DialogSelectorBinding.inflate(inflater).tDescription)
        assertNotNull(RowviewItemBinding.inflate(inflater).rItemValue)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // Pairs each bind function with the id of the first required view it looks up; an empty
        // FrameLayout lacks them all, so that first lookup is the one that fails.
        val binds = mapOf<String, (View) -> Any>(
            "apDescription" to WidgetConfigurationBinding::bind, "i_icon_inet" to WidgetBigBinding::bind,
            "i_icon_balance" to WidgetSmallBinding::bind, "i_refresh" to WidgetErrorBinding::bind,
            "card" to WidgetSmallExtBinding::bind, "cancel" to DialogSelectorBinding::bind, "r_item_value" to RowviewItemBinding::bind)
        binds.forEach { (id, bind) ->
            val error = assertThrows(NullPointerException::class.java) { bind(FrameLayout(context)) }
            // The message names the view by package and resource entry name.
            assertEquals("Missing required view with ID: md.idc.my:id/$id", error.message)
        }
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun dpAndPxUseTheSystemDensityAndTruncateInts() {
        assertEquals(4, ContextExtKt.getPx(3))
        assertEquals(4.5f, ContextExtKt.getPx(3f), 0f)
        assertEquals(2, ContextExtKt.getDp(4))
        assertEquals(2f, ContextExtKt.getDp(3f), 0f)
    }

    @Test
    fun horizontalSpaceGivesBothSidesTheMargin() {
        val outRect = Rect()
        // The decoration sets 6 on the left and right and 0 on top and bottom for this item.
        HorizontalSpaceItemDecoration(6).getItemOffsets(outRect, View(context), RecyclerView(context), RecyclerView.State())
        assertEquals(Rect(6, 0, 6, 0), outRect)
    }
}
