package md.idc.my.widget

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A placed home-screen widget as stored in Realm, keyed by its app widget id.
 */
open class Widget : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var size: String = ""
    var color: String = ""
    var opacity: Int = 0
    var id_ap: Long? = null
    var id_res: Int = 0
}
