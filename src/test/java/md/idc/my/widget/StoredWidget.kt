package md.idc.my.widget

import io.realm.Realm
import md.idc.my.RealmHelper

/** Changes a stored widget's row inside a transaction, as the configuration screen's save does. */
fun editStoredWidget(widgetId: Int, edit: (Widget) -> Unit) =
    Realm.getDefaultInstance().use { realm -> realm.executeTransaction { edit(RealmHelper.getWidget(widgetId)!!) } }
