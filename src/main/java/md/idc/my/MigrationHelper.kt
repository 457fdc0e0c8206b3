package md.idc.my

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * Brings a stored Widget schema of an older version up to the Widget model by adding the fields
 * it lacks.
 */
class MigrationHelper : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema.get("Widget") ?: realm.schema.create("Widget")
        val fields = linkedMapOf<String, Class<*>>(
            "id" to Int::class.java,
            "size" to String::class.java,
            "color" to String::class.java,
            "opacity" to Int::class.java,
            "id_ap" to java.lang.Long::class.java,
            "id_res" to Int::class.java,
        )
        fields.forEach { (name, type) ->
            if (!schema.hasField(name)) schema.addField(name, type)
        }
    }
}
