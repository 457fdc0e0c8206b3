// Stand-in for the home screen (the widget host) that starts the app under Robolectric for the
// README's start command. It starts the carrier API stand-in on 127.0.0.1 with its data file, points
// the app at it, saves the token as the app's sign-in does, places one big and one small widget
// through AppWidgetManager (the providers' onUpdate runs), opens each widget's configure activity
// as a home screen does, presses Save with what the screen preselected, waits for the widget's
// reply and prints what each widget shows. It does the host's part and no more.
// Run: mvn -q test -Dtest=HomeScreen [-Dhome.token=demo-token] [-Dhome.data=stubs/host/carrier-api.json]
package homescreen

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import carrierapi.CarrierApiServer
import md.idc.my.App
import md.idc.my.R
import md.idc.my.widget.WidgetProviderBig
import md.idc.my.widget.WidgetProviderSmall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeScreen {

    @Test
    fun start() {
        CarrierApiServer(File(System.getProperty("home.data", "stubs/host/carrier-api.json"))).use { server ->
            System.setProperty("md.idc.my.api_url", server.url)
            App.saveToken(System.getProperty("home.token", "demo-token"))
            listOf(WidgetProviderBig::class.java, WidgetProviderSmall::class.java).forEach { provider ->
                val widgetId = placeWidget(provider)
                val screen = configure(widgetId)
                println("Widget $widgetId (${provider.simpleName}): configuration result ${shadowOf(screen).resultCode}")
                awaitReply(widgetId)
                println(describe(widgetId))
            }
        }
    }

    companion object {
        private const val ANDROID = "http://schemas.android.com/apk/res/android"
        private val context get() = RuntimeEnvironment.getApplication()
        private val manager get() = AppWidgetManager.getInstance(context)

        /**
         * Places a widget of the provider's class with its initial layout; the provider's onUpdate
         * runs. Each update is drawn into a new view, so a reader never sees one half applied.
         */
        fun placeWidget(provider: Class<out AppWidgetProvider>): Int {
            shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
            return shadowOf(manager).createWidget(provider, providerInfo(provider) { it.getAttributeResourceValue(ANDROID, "initialLayout", 0) })
        }

        /**
         * Opens the configure activity that the widget's provider info names, waits for the access
         * point it preselects and presses Save.
         */
        fun configure(widgetId: Int): Activity {
            val provider = shadowOf(manager).getAppWidgetProviderFor(widgetId).javaClass
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(providerInfo(provider) { it.getAttributeValue(ANDROID, "configure") }) as Class<Activity>
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setComponent(ComponentName(context, screenClass))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
            awaitTrue { screen.findViewById<TextView>(R.id.apDescription).run { visibility == View.VISIBLE && text.isNotEmpty() } }
            screen.findViewById<View>(R.id.save).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return screen
        }

        /** Waits until the widget's flipper is back on child 0, as each reply or failure leaves it. */
        fun awaitReply(widgetId: Int) = awaitTrue { view(widgetId).findViewById<ViewFlipper>(R.id.v_flipper).displayedChild == 0 }

        fun view(widgetId: Int): View = shadowOf(manager).getViewFor(widgetId)

        fun awaitTrue(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "The home screen waited 10 s in vain" }
                Thread.sleep(20)
            }
        }

        /** The layout, each shown text by view id, and the flipper's displayed child. */
        fun describe(widgetId: Int): String {
            val root = view(widgetId)
            val layout = when {
                root.findViewById<View>(R.id.t_value_balance) == null -> "widget_error"
                root.findViewById<View>(R.id.l_sms) != null -> "widget_small"
                else -> "widget_big"
            }
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is TextView && view.id != View.NO_ID) {
                    texts += "  ${context.resources.getResourceEntryName(view.id)}: ${view.text}"
                }
                if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(root)
            val child = root.findViewById<ViewFlipper>(R.id.v_flipper).displayedChild
            return "Widget $widgetId shows $layout, flipper child $child\n" + texts.joinToString("\n")
        }

        private fun <T> providerInfo(provider: Class<*>, read: (android.content.res.XmlResourceParser) -> T): T {
            val packageManager = context.packageManager
            val info = packageManager.getReceiverInfo(ComponentName(context, provider), PackageManager.GET_META_DATA)
            info.loadXmlMetaData(packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER).use { xml ->
                while (xml.next() != XmlPullParser.START_TAG) continue
                return read(xml)
            }
        }
    }
}
