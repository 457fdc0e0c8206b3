/*
 * On any broadcast, whatever its action or extras, has BaseWidgetProvider update all widgets.
 */
package md.idc.my.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WidgetIntentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        BaseWidgetProvider.updateAllWidgets(context)
    }
}
