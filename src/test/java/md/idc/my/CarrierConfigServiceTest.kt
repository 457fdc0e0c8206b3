/*
 * Checks CarrierConfigService under Robolectric: its foreground notification across create and
 * destroy, how onLoadConfig lays stored override rows over the system carrier config, and the
 * broadcast that stops the service. Rows are the JSON array stored under
 * Constants.PREFERENCE_CARRIER_CONFIG, written by rows(); each key's suffix decides how its value
 * text is parsed. READ_PHONE_STATE decides whether the system config is the base at all.
 */
package md.idc.my

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PersistableBundle
import android.service.carrier.CarrierIdentifier
import android.telephony.CarrierConfigManager
import androidx.core.content.edit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarrierConfigServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The tests vary the permission, the system bundle and the stored rows, never this identifier.
     */
    private val carrier = CarrierIdentifier("259", "01", "IDC", null, null, null)

    /**
     * Replaces the stored override JSON, so each call sets up the rows for the next onLoadConfig.
     */
    private fun rows(json: String) = App.prefs.edit { putString(Constants.PREFERENCE_CARRIER_CONFIG, json) }

    @Test
    fun postsItsNotificationOnCreateAndCancelsItOnDestroy() {
        val controller = Robolectric.buildService(CarrierConfigService::class.java).create()
        val service = controller.get()
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // create() starts the service in the foreground with Constants.NOTIFICATION_ID on a
        // channel with id carrier_config.
        assertEquals(Constants.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        assertEquals("carrier_config", notifications.notificationChannels.single().id)
        assertEquals("Carrier config service is running",
            shadowOf(shadowOf(service).lastForegroundNotification).contentText)

        controller.destroy()
        assertTrue(shadowOf(service).isForegroundStopped)
        // destroy() leaves the foreground and removes the notification.
        assertEquals(null, notifications.getNotification(Constants.NOTIFICATION_ID))
    }

    @Test
    fun storedRowsLieOverTheSystemConfigBySuffix() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val system = PersistableBundle().apply { putString("name_string", "system"); putInt("kept_int", 4) }
        shadowOf(context.getSystemService(CarrierConfigManager::class.java)).setConfigForSubId(Int.MAX_VALUE, system)
        rows("""[{"key":"a_int","value":"3"},{"key":"name_string","value":"IDC"},{"key":"b_bool","value":"TRUE"},
            {"key":"c_bool","value":"yes"},{"key":"d_int_array","value":"[1,2]"},{"key":"e_string_array","value":"[\"x\",\"y\"]"},
            {"key":"kept_int","value":""},{"key":"f_long","value":"9"},{"key":"a_int","value":"5"}]""")

        val config = Robolectric.buildService(CarrierConfigService::class.java).create().get().onLoadConfig(carrier)
        // a_int appears twice; the later value 5 wins over 3.
        assertEquals(5, config.getInt("a_int"))
        assertEquals("IDC", config.getString("name_string"))
        // TRUE parses as true, while yes gives false rather than a failure, since the default true
        // is not returned.
        assertTrue(config.getBoolean("b_bool"))
        assertFalse(config.getBoolean("c_bool", true))
        // Array suffixes take their value as JSON array text.
        assertArrayEquals(intArrayOf(1, 2), config.getIntArray("d_int_array"))
        assertArrayEquals(arrayOf("x", "y"), config.getStringArray("e_string_array"))
        // An empty value leaves the system's kept_int of 4 in place.
        assertEquals(4, config.getInt("kept_int"))
        // A _long key is not among the handled suffixes and is left out.
        assertFalse(config.containsKey("f_long"))
    }

    @Test
    fun withoutThePermissionTheRowsLieOverAnEmptyConfig() {
        shadowOf(context).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        rows("""[{"key":"a_int","value":"3"}]""")
        val config = Robolectric.buildService(CarrierConfigService::class.java).create().get().onLoadConfig(carrier)
        // Without the permission the base is empty, so only the rows' keys remain.
        assertEquals(setOf("a_int"), config.keySet())
    }

    @Test
    fun rowsThatDoNotParseEndTheOverridesInsteadOfFailingTheLoad() {
        shadowOf(context).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        val service = Robolectric.buildService(CarrierConfigService::class.java).create().get()
        rows("""[{"key":"a_int","value":"3"},{"key":"b_int","value":"three"}]""")
        // three is not an Int; the row before it is kept and the load still returns.
        assertEquals(setOf("a_int"), service.onLoadConfig(carrier).keySet())
        rows("""[{"key":"a_int","value":"3"},{"key":"c_int_array","value":"1,2"}]""")
        // 1,2 is not JSON array text, so c_int_array stops the overrides the same way.
        assertEquals(setOf("a_int"), service.onLoadConfig(carrier).keySet())
        rows("""{"key":"a_int","value":"3"}""")
        // A JSON object instead of an array gives an empty config with no exception.
        assertTrue(service.onLoadConfig(carrier).isEmpty)
    }

    @Test
    fun theChangedReceiverStopsTheService() {
        context.sendBroadcast(Intent(CarrierConfigManager.ACTION_CARRIER_CONFIG_CHANGED))
        // Idling the main looper runs the receiver before the stopped service is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CarrierConfigService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
    }
}
