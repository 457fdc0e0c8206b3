package md.idc.my

import io.realm.Realm
import md.idc.my.widget.RealmWidget
import md.idc.my.widget.Widget

object RealmHelper {
    /**
     * Stores the widget only when no row is stored under its id, so a chosen colour outlives
     * later updates.
     */
    fun createWidget(id: Int, size: String, color: String) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                if (it.where(Widget::class.java).equalTo("id", id).findFirst() == null) {
                    val widget = it.createObject(Widget::class.java, id)
                    widget.size = size
                    widget.color = color
                }
            }
        }
    }

    fun removeWidget(id: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(Widget::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
            }
        }
    }

    fun findWidget(): List<RealmWidget>? {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(Widget::class.java).findAll().map {
                RealmWidget(it.id, it.size, it.color, it.opacity, it.id_ap, it.id_res)
            }
        }
    }

    /**
     * The stored row itself, so changes made inside the caller's transaction are written.
     */
    fun getWidget(id: Int): Widget? {
        Realm.getDefaultInstance().use { realm ->
            return realm.where(Widget::class.java).equalTo("id", id).findFirst()
        }
    }
}
