/*
 * Application subclass that holds process-wide state: the single App instance, the shared
 * ApiService and the app version. onCreate must set instance before loadVersion and updateApi,
 * because updateApi reads preferences through instance and the API headers read version. Saving a
 * token stores it and rebuilds the API client so that later requests carry it. Realm gets its
 * default configuration after that.
 */
package md.idc.my

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.edit
import androidx.multidex.MultiDex
import io.flutter.app.FlutterApplication
import io.realm.Realm
import io.realm.RealmConfiguration

class App : FlutterApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App

        lateinit var api: ApiService

        var version: Long = 0

        fun createApi(token: String?) {
            api = ApiService.Factory.create(token)
        }

        /**
         * Read from the private my_idc file on each access; any use before onCreate sets instance
         * throws.
         */
        val prefs: SharedPreferences
            get() = instance.getSharedPreferences("my_idc", Context.MODE_PRIVATE)

        fun saveToken(token: String) {
            prefs.edit { putString(Constants.PREFERENCE_TOKEN, token) }
            // Rebuilding replaces api, so code still holding the old instance keeps sending the
            // old token.
            instance.updateApi()
        }

        fun setDarkTheme(darkTheme: Boolean) {
            prefs.edit { putBoolean(Constants.PREFERENCE_DARK_THEME, darkTheme) }
        }

        fun showToast(text: String) {
            Toast.makeText(instance, text, Toast.LENGTH_LONG).show()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        try {
            MultiDex.install(this)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        loadVersion()
        updateApi()

        Realm.init(this)
        val realmConfig = RealmConfiguration.Builder()
            .schemaVersion(4L)
            .migration(MigrationHelper())
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(realmConfig)
    }

    private fun loadVersion() {
        val pInfo: PackageInfo = if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }

        // longVersionCode exists from API 28 on; older devices use the int versionCode.
        version =
            if (Build.VERSION.SDK_INT >= 28) pInfo.longVersionCode else pInfo.versionCode.toLong()
    }

    fun updateApi() {
        val token = prefs.getString(Constants.PREFERENCE_TOKEN, "")
        createApi(token)
    }
}
