/*
 * Runs the widget configuration screen against the local carrier API server. Each test places a
 * widget with HomeScreen, opens the screen for its id and checks the access point list, the
 * selection dialog, saving to Realm, the refresh broadcast and the activity result; the last test
 * drives the list adapter alone. open() waits until apDescription is visible, the sign that the
 * list has loaded, unless a test expects no list and passes awaitList = false. Each test instance
 * starts its own server and closes it after the test.
 */
package md.idc.my.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import homescreen.HomeScreen
import md.idc.my.AccessPoint
import md.idc.my.App
import md.idc.my.R
import md.idc.my.RealmHelper
import md.idc.my.startCarrierApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WidgetConfigurationTest {
    private val server = startCarrierApi()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    private fun open(widgetId: Int, awaitList: Boolean = true): Activity {
        // The configure action and widget id, as a launcher sends them.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(WidgetConfigurationBig::class.java, intent).setup().get()
        if (awaitList) HomeScreen.awaitTrue { screen.findViewById<View>(R.id.apDescription).visibility == View.VISIBLE }
        return screen
    }

    private fun Activity.shownAccessPoint() = findViewById<TextView>(R.id.apDescription).text.toString()

    @Test
    fun savingWritesTheRowRefreshesTheWidgetAndReturnsOk() {
        val widgetId = HomeScreen.placeWidget(WidgetProviderBig::class.java)
        val screen = open(widgetId)
        // With no stored access point the last one in the list is shown: the server lists 102 then
        // 101, so 101's code appears.
        assertEquals("069100101", screen.shownAccessPoint())

        screen.findViewById<View>(R.id.selectAp).performClick()
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Idling the main looper lays out the dialog's list, so row 0's holder exists.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<RecyclerView>(R.id.rv_list)!!.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<RadioButton>(R.id.r_item_value).performClick()
        // Row 0 is access point 102; after save the dialog closes and the screen shows 102's code.
        dialog.findViewById<View>(R.id.save)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals("069100102", screen.shownAccessPoint())

        screen.findViewById<SeekBar>(R.id.seekBar).progress = 40
        screen.findViewById<View>(R.id.save).performClick()

        // The saved row holds the big size, black colour, opacity 40 from the seek bar, access
        // point 102 and id_res 0.
        assertEquals(RealmWidget(widgetId, "big", "black", 40, 102L, 0), RealmHelper.findWidget()!!.single())
        // The refresh goes as an explicit broadcast to WidgetProviderBig with the action
        // actionFromConfiguration.
        val refresh = shadowOf(context).broadcastIntents.last()
        assertEquals("actionFromConfiguration", refresh.action)
        assertEquals(ComponentName(context, WidgetProviderBig::class.java), refresh.component)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result intent returns the widget id with RESULT_OK, and the screen finishes.
        assertEquals(widgetId, shadowOf(screen).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun savingWithoutAnAccessPointAsksForOneAndStays() {
        // Closing the server first means no list loads and no access point is selected.
        server.close()
        val screen = open(HomeScreen.placeWidget(WidgetProviderSmall::class.java), awaitList = false)
        screen.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Saving with nothing selected asks for an access point by toast and leaves the screen
        // open.
        assertEquals("Выберите точку доступа", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.selectAp).performClick()
        // With no list, selectAp opens no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aListErrorFromTheServerShowsAsAToast() {
        // The server answers this token with an error, which the screen shows as a toast.
        App.saveToken("unknown-token")
        open(HomeScreen.placeWidget(WidgetProviderSmall::class.java), awaitList = false)
        HomeScreen.awaitTrue { ShadowToast.getTextOfLatestToast() == "Unknown token" }
    }

    @Test
    fun backCancels() {
        val screen = open(HomeScreen.placeWidget(WidgetProviderSmall::class.java), awaitList = false)
        screen.findViewById<View>(R.id.back).performClick()
        // Back finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theStoredAccessPointIsPreselectedElseTheLast() {
        val widgetId = HomeScreen.placeWidget(WidgetProviderSmall::class.java)
        editStoredWidget(widgetId) { it.id_ap = 102 }
        // A stored id present in the list is preselected; 999 is absent, so the screen falls back
        // to the last item, 101.
        assertEquals("069100102", open(widgetId).shownAccessPoint())
        editStoredWidget(widgetId) { it.id_ap = 999 }
        assertEquals("069100101", open(widgetId).shownAccessPoint())
    }

    @Test
    fun theDarkThemeFlagDarkensTheScreen() {
        App.setDarkTheme(true)
        val screen = open(HomeScreen.placeWidget(WidgetProviderSmall::class.java), awaitList = false)
        val root = screen.findViewById<View>(R.id.l_root)
        // With the dark flag set the root gets the dark background and the title the light text
        // colour.
        assertEquals(ContextCompat.getColor(context, R.color.colorBackgroundDark), (root.background as ColorDrawable).color)
        assertEquals(ContextCompat.getColor(context, R.color.colorBackgroundLight), screen.findViewById<TextView>(R.id.title).currentTextColor)
    }

    @Test
    fun scrollingTheAccessPointListToTheSelectedRowChecksOnlyThatRow() {
        val adapter = AccessPointRecyclerAdapter()
        // 40 items whose ids equal their positions, with id 30 selected.
        adapter.setData(true, List(40) { AccessPoint(it.toLong(), "06910%04d".format(it), "") }, 30L)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        val size = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 400, 400)
        // Scrolls in 50 px steps until row 30 is bound, so row views are reused on the way and
        // must not keep another row's check.
        while (list.findViewHolderForAdapterPosition(30) == null) list.scrollBy(0, 50)

        val checked = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<RadioButton>(R.id.r_item_value).isChecked }
        assertEquals(listOf(30), checked.map { list.getChildAdapterPosition(it) })
        // getItemSelected returns the item whose id was passed as selected.
        assertEquals(30L, adapter.getItemSelected()!!.id_ap)
    }
}
