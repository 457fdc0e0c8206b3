/*
 * Drives home-screen widgets that show data for one stored access point. updateAppWidget reads a
 * widget's settings from Realm and picks a layout by size. It wires a tap on the root to the
 * configuration screen and a tap on the flipper to a refresh broadcast, then requests the access
 * point's info and lets WidgetHelper fill the views. onReceive routes refresh and configuration
 * broadcasts to updateAppWidget, and onDeleted drops stored settings. updateAllWidgets sends a
 * configuration broadcast for each stored widget to the provider class that getClass picks by
 * size.
 */
package md.idc.my.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import io.realm.Realm
import md.idc.my.ApiService
import md.idc.my.App
import md.idc.my.Constants
import md.idc.my.R
import md.idc.my.RealmHelper

open class BaseWidgetProvider : AppWidgetProvider() {
    /**
     * Uses the application instance rather than the Context passed to each callback. Read on first
     * use, since a host may create its receivers before App.onCreate has set the instance.
     */
    val context: Context by lazy { App.instance }
    /**
     * FLAG_IMMUTABLE only exists from API 23. FLAG_UPDATE_CURRENT makes an existing matching
     * PendingIntent take this intent's extras.
     */
    private val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      else PendingIntent.FLAG_UPDATE_CURRENT

    private fun btnRefreshClick(
        views: RemoteViews
        , widgetId: Int
    ) {
        // Appending the widget id to the data URI makes the intents of different widgets unequal
        // under Intent.filterEquals, so each widget keeps its own PendingIntent.
        val data = Uri.withAppendedPath(Uri.parse("https://widget/id/"), widgetId.toString())
        val widget = findWidget(widgetId)
        // Targets the provider class for this widget's stored size, so that provider's onReceive
        // handles the refresh.
        val intent = Intent(context, getClass(widget.size)).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            action = Constants.WIDGET_ACTION_REFRESH
            this.data = data
        }
        views.setOnClickPendingIntent(
            R.id.v_flipper
            , PendingIntent.getBroadcast(context, widgetId, intent, flags)
        )
    }

    private fun btnSettingClick(
        views: RemoteViews
        , widgetId: Int
    ) {
        val data = Uri.withAppendedPath(Uri.parse("https://widget/id/"), widgetId.toString())
        val intent = Intent(context, WidgetConfigurationBig::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            action = Constants.WIDGET_ACTION_FROM_PROVIDER
            this.data = data
        }
        views.setOnClickPendingIntent(
            R.id.l_root
            , PendingIntent.getActivity(context, 0, intent, flags)
        )
    }

    /**
     * Copies the managed object's fields into a plain RealmWidget so the values remain usable
     * after use closes the Realm. Any exception, including no widget with this id, yields a
     * default RealmWidget.
     */
    private fun findWidget(widgetId: Int): RealmWidget {
        return try {
            Realm.getDefaultInstance().use { realm ->
                val widget = realm.where(Widget::class.java).equalTo("id", widgetId).findFirst()
                    ?: throw Exception("widget is null")
                RealmWidget(widget.id, widget.size, widget.color, widget.opacity, widget.id_ap, widget.id_res)
            }
        } catch (e: Exception) {
            RealmWidget()
        }
    }

    internal fun initRemoteView(
        views: RemoteViews
        , widget: RealmWidget
    ) {
        btnSettingClick(views, widget.id)
        btnRefreshClick(views, widget.id)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.let {
            for (widgetId in appWidgetIds) {
                RealmHelper.removeWidget(widgetId)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // toString turns a missing action into the text "null", which matches no branch below.
        val action = intent.action.toString()
        // Defaults to -1 when the broadcast carries no widget id. findWidget then returns a
        // default RealmWidget.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        super.onReceive(context, intent)
        when (action) {
            Constants.WIDGET_ACTION_FROM_CONFIGURATION,
            Constants.WIDGET_ACTION_REFRESH -> updateAppWidget(widgetId)
            else -> {
            }
        }
    }

    fun updateAppWidget(
        widgetId: Int
    ) {
        val widget = findWidget(widgetId)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Construct the RemoteViews object
        var views = RemoteViews(context.packageName, if (widget.size == Constants.WIDGET_SIZE_SMALL) R.layout.widget_small else R.layout.widget_big)
        // Since views is a var captured by both lambdas, callbackFailed can swap in the error
        // layout with its tap handlers rewired. callbackFinally then pushes whichever RemoteViews
        // is current at that moment.
        val widgetHelper = WidgetHelper(
            context = context
            , remote = views
            , color = widget.color
            , size = widget.size
            , opacity = widget.opacity
            , callbackFailed = {
                views = RemoteViews(context.packageName, R.layout.widget_error)
                initRemoteView(views, widget)
            }
            , callbackFinally = {
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        )

        initRemoteView(views, widget)

        // Shows flipper child 1 while the request is pending; the error callback switches back to
        // child 0.
        views.setDisplayedChild(R.id.v_flipper, 1)
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(widgetId, views)

        // With no stored access point id no request is made, and the widget stays on child 1.
        widget.id_ap?.let {
            ApiService.Factory.request(
                App.api.getAccessPointInfo(it)
                , success = { resp ->
                    widgetHelper.analyzeResponse(resp)
                }
                , error = { t: Throwable ->
                    views.setDisplayedChild(R.id.v_flipper, 0)
                    // Instruct the widget manager to update the widget
                    appWidgetManager.updateAppWidget(widgetId, views)
                    t.printStackTrace()
                }
            )
        }
    }

    companion object {
        fun updateAllWidgets(context: Context) {
            val widgets = RealmHelper.findWidget()
            // Each broadcast goes to the provider for that widget's size with
            // WIDGET_ACTION_FROM_CONFIGURATION, so its onReceive calls updateAppWidget.
            widgets?.iterator()?.forEach { widget ->
                Intent(context, getClass(widget.size)).apply {
                    action = Constants.WIDGET_ACTION_FROM_CONFIGURATION
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.id)
                    context.sendBroadcast(this)
                }
            }
        }

        fun getClass(size: String): Class<out BaseWidgetProvider> {
            // Only WIDGET_SIZE_BIG maps to the big provider; every other size value maps to the
            // small one.
            return if (size == Constants.WIDGET_SIZE_BIG) WidgetProviderBig::class.java else WidgetProviderSmall::class.java
        }
    }
}
