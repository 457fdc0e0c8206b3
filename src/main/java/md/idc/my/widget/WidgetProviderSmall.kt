/*
 * Handles update broadcasts for the small widget. After the base handling, each given id gets a
 * RealmHelper record with small size and dark color and is then redrawn; a null id array does
 * nothing beyond the base call.
 */
package md.idc.my.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import md.idc.my.Constants
import md.idc.my.RealmHelper

/**
 * Implementation of App Widget functionality.
 */
class WidgetProviderSmall : BaseWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds?.forEach { appWidgetId ->
            RealmHelper.createWidget(appWidgetId, Constants.WIDGET_SIZE_SMALL, Constants.WIDGET_COLOR_DARK)
            updateAppWidget(appWidgetId)
        }
    }
}
