/*
 * Stops CarrierConfigService for any broadcast this receiver gets, without checking the intent's
 * action or extras.
 */
package md.idc.my

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CarrierConfigChangedReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        context.stopService(Intent(context, CarrierConfigService::class.java))
    }
}
