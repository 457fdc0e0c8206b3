/*
 * Drives the widget providers under Robolectric through the HomeScreen host helpers and checks
 * both the stored widget rows and the drawn views. Each test gets its own carrier API server from
 * startCarrierApi, which stop closes afterwards. Tests that fetch data first store an access point
 * id on the widget row. They then start a refresh by a click or a broadcast and wait with
 * HomeScreen.awaitReply until the flipper is back on child 0. After each broadcast the main looper
 * is idled, so the receivers have run before anything is asserted.
 */
package md.idc.my.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import homescreen.HomeScreen
import md.idc.my.R
import md.idc.my.RealmHelper
import md.idc.my.startCarrierApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetProvidersTest {
    /**
     * This is created anew for every test, because JUnit builds a new instance of the class for
     * each test method.
     */
    private val server = startCarrierApi()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    /**
     * This only changes id_ap on the stored row; the test then starts the refresh itself.
     */
    private fun chooseAccessPoint(widgetId: Int, idAp: Long) = editStoredWidget(widgetId) { it.id_ap = idAp }

    private fun text(widgetId: Int, id: Int) = HomeScreen.view(widgetId).findViewById<TextView>(id).text.toString()

    private fun flipperChild(widgetId: Int) = HomeScreen.view(widgetId).findViewById<ViewFlipper>(R.id.v_flipper).displayedChild

    private fun broadcast(intent: Intent) {
        context.sendBroadcast(intent)
        // sendBroadcast only queues the delivery on the main looper, so idling it runs the
        // receiver before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun placingStoresTheWidgetOnceAndDrawsItWaitingForAnAccessPoint() {
        val widgetId = HomeScreen.placeWidget(WidgetProviderSmall::class.java)
        assertEquals(RealmWidget(widgetId, "small", "black"), RealmHelper.findWidget()!!.single())
        // Child 1 rather than 0 means that no reply or failure has been drawn yet, as awaitReply's
        // condition shows.
        assertEquals(1, flipperChild(widgetId))

        editStoredWidget(widgetId) { it.color = "blue" }
        // onUpdate has to keep the edited row rather than store it again with the default color
        // black.
        WidgetProviderSmall().onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(widgetId))
        assertEquals("blue", RealmHelper.getWidget(widgetId)!!.color)
    }

    @Test
    fun aReplyIsDrawnAndTheRefreshTapRedrawsIt() {
        val widgetId = HomeScreen.placeWidget(WidgetProviderBig::class.java)
        chooseAccessPoint(widgetId, 101)
        // The flipper click has to start the refresh. idle runs the work the click queued, and
        // awaitReply then polls until the reply is drawn.
        HomeScreen.view(widgetId).findViewById<View>(R.id.v_flipper).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        HomeScreen.awaitReply(widgetId)
        assertEquals("069100101", text(widgetId, R.id.t_ap_code))
        assertEquals("152.75 USD", text(widgetId, R.id.t_value_balance))
        assertEquals("90 МИН", text(widgetId, R.id.t_value_min))
        assertEquals("5.00 ГБ", text(widgetId, R.id.t_value_inet))
        assertEquals("120 SMS", text(widgetId, R.id.t_value_sms))
        assertEquals("Активен до 31.01.2027", text(widgetId, R.id.t_active_date))
    }

    @Test
    fun anErrorReplySwitchesToTheErrorLayoutAndAFailedRequestResetsTheFlipper() {
        val widgetId = HomeScreen.placeWidget(WidgetProviderBig::class.java)
        // The assertions expect access point 201 to give an error reply. The error layout has no
        // t_value_balance view, which is also how HomeScreen.describe tells it apart.
        chooseAccessPoint(widgetId, 201)
        broadcast(Intent(context, WidgetProviderBig::class.java).setAction("actionRefreshButton")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        HomeScreen.awaitReply(widgetId)
        assertNull(HomeScreen.view(widgetId).findViewById<View>(R.id.t_value_balance))

        // With the server closed, the request fails. The widget shows child 1 while the request
        // runs, then the normal layout with an empty balance.
        server.close()
        chooseAccessPoint(widgetId, 101)
        broadcast(Intent(context, WidgetProviderBig::class.java).setAction("actionRefreshButton")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        assertEquals(1, flipperChild(widgetId))
        HomeScreen.awaitReply(widgetId)
        assertEquals("", text(widgetId, R.id.t_value_balance))
    }

    @Test
    fun theSettingsTapOpensTheConfigurationForThatWidget() {
        val widgetId = HomeScreen.placeWidget(WidgetProviderSmall::class.java)
        // A tap on l_root of a small widget has to open WidgetConfigurationBig with the widget id
        // in EXTRA_APPWIDGET_ID; -1 would mean the extra is missing.
        HomeScreen.view(widgetId).findViewById<View>(R.id.l_root).performClick()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(ComponentName(context, WidgetConfigurationBig::class.java), started.component)
        assertEquals(widgetId, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun deletingRemovesTheStoredRow() {
        val big = HomeScreen.placeWidget(WidgetProviderBig::class.java)
        val small = HomeScreen.placeWidget(WidgetProviderSmall::class.java)
        // The deleted broadcast names only the big widget, so only the small row may remain.
        broadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(ComponentName(context, WidgetProviderBig::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, big))
        assertEquals(listOf(small), RealmHelper.findWidget()!!.map { it.id })
    }

    @Test
    fun theIntentReceiverRefreshesEveryStoredWidget() {
        val big = HomeScreen.placeWidget(WidgetProviderBig::class.java)
        val small = HomeScreen.placeWidget(WidgetProviderSmall::class.java)
        chooseAccessPoint(big, 101)
        chooseAccessPoint(small, 102)
        // One broadcast to WidgetIntentReceiver has to refresh both rows, each with its own access
        // point, so each widget is awaited separately.
        broadcast(Intent(context, WidgetIntentReceiver::class.java))
        HomeScreen.awaitReply(big)
        HomeScreen.awaitReply(small)
        assertEquals("152.75 USD", text(big, R.id.t_value_balance))
        assertEquals("40.50 RUP", text(small, R.id.t_value_balance))
    }
}
