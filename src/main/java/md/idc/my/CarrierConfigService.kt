/*
 * Supplies carrier configuration to the system as a CarrierService by laying stored user overrides
 * over the device's current config. onCreate puts the service in the foreground on Android O and
 * later, with a notification under Constants.NOTIFICATION_ID that onDestroy cancels. onLoadConfig
 * fetches the current bundle through CarrierConfigManager when phone-state permission is granted.
 * It then parses the JSON list of CarrierRow entries saved under
 * Constants.PREFERENCE_CARRIER_CONFIG in App.prefs. Each row is written into the bundle with a
 * putter chosen from the key's suffix.
 */
package md.idc.my

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PersistableBundle
import android.service.carrier.CarrierIdentifier
import android.service.carrier.CarrierService
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionManager
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonParseException

class CarrierConfigService : CarrierService() {
    companion object {
        /**
         * The system service name of CarrierConfigManager, which onLoadConfig looks it up by.
         */
        var NAME_SERVICE_CC = Context.CARRIER_CONFIG_SERVICE
    }

    /**
     * Set only by onCreate on Android O and later and null otherwise, which is why onDestroy
     * cancels through a safe call.
     */
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null

    override fun onCreate() {
        super.onCreate()

        // The channel and the foreground start happen only on O and later, so on older versions
        // the service runs without a notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                getString(R.string.notification_channel_id),
                getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager?.createNotificationChannel(channel)
            notification = NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.label_service))
                .build()
            notification?.also {
                startForeground(Constants.NOTIFICATION_ID, it)
            }
        }
    }

    override fun onDestroy() {
        notificationManager?.cancel(Constants.NOTIFICATION_ID)
        // Passing true also removes the foreground notification, and this call runs even when
        // startForeground never did.
        stopForeground(true)
        super.onDestroy()
    }

    @SuppressLint("DefaultLocale")
    override fun onLoadConfig(carrierIdentifier: CarrierIdentifier): PersistableBundle {
        var config: PersistableBundle? = null
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // On R and later the subscription id is fixed at Int.MAX_VALUE, while earlier versions
            // ask for the default subscription.
            val subId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Int.MAX_VALUE else SubscriptionManager.getDefaultSubscriptionId()
            config = (getSystemService(NAME_SERVICE_CC) as CarrierConfigManager)
                .getConfigForSubId(subId)
        }
        // Without the permission, or if the manager returns null, the overrides are written into
        // an empty bundle.
        if (config == null) {
            config = PersistableBundle()
        }

        val prefs = App.prefs
        val gson = Gson()
        // A malformed stored value yields a null list, so no overrides are applied and the fetched
        // config is returned as it was.
        val list: List<CarrierRow>? = try {
            gson.fromJson(prefs.getString(Constants.PREFERENCE_CARRIER_CONFIG, ""), Array<CarrierRow>::class.java)
                ?.toList()
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        }

        try {
            var type = ""
            if (list != null) {
                for (row in list) {
                    val key = row.key ?: ""
                    val value = row.value ?: ""

                    // The value type is taken from the key suffix, e.g. "_int", "_bool", "_int_array"
                    type = key.substringAfterLast('_')
                    // Array keys need the word before the suffix: "x_modes_int_array" gives
                    // "array", then "x_modes_int", then "int", then "int_array". A key with no
                    // underscore keeps the whole key as its type and matches no branch.
                    if ("array" == type) {
                        type = key.substringBeforeLast('_')
                        type = type.substringAfterLast('_')
                        type = "${type}_array"
                    }

                    // Empty values are skipped, so a row never removes or blanks an existing
                    // entry.
                    if (TextUtils.isEmpty(value)) continue

                    // Other suffixes, such as "long" or "double", match no branch and are ignored.
                    when (type) {
                        "int" -> {
                            config.putInt(key, value.toInt())
                        }
                        "string" -> {
                            config.putString(key, value)
                        }
                        "bool" -> {
                            // Only "true", in any letter case, gives true; any other text stores
                            // false instead of failing.
                            config.putBoolean(key, value.toBoolean())
                        }
                        "int_array" -> {
                            // Array values must be JSON arrays, for example "[1,2]" or
                            // "[\"a\",\"b\"]".
                            config.putIntArray(key, Gson().fromJson(value, IntArray::class.java))
                        }
                        "string_array" -> {
                            config.putStringArray(key, Gson().fromJson(value, Array<String>::class.java))
                        }
                    }
                }
            }
        } catch (e: RuntimeException) {
            // A value that does not parse (toInt, or a JSON array) ends the overrides at that row.
            e.printStackTrace()
        }

        return config
    }

}
