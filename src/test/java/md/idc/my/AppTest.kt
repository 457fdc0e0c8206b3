/*
 * Checks App's startup state under Robolectric and the helpers that use it: RealmHelper's create,
 * find and remove on the default Realm, the dark-theme preference, toasts, and MigrationHelper on
 * an older Widget schema. getWidget hands back the stored row, not a copy, which the tests rely on
 * when they change a field.
 */
package md.idc.my

import org.robolectric.RuntimeEnvironment
import io.realm.DynamicRealm
import io.realm.RealmSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsWithVersionApiAndRealm() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(App.instance === app)
        // The version is a Long; ApiServiceTest expects it as the HTTP-X-VERSION header.
        assertEquals(3030L, App.version)
        assertTrue(App.api is ApiService)

        RealmHelper.createWidget(7, "big", "black")
        val widget = RealmHelper.getWidget(7)!!
        assertEquals("big", widget.size)
        assertEquals("black", widget.color)
    }

    @Test
    fun darkThemeFlagAndToast() {
        App.setDarkTheme(true)
        assertTrue(App.prefs.getBoolean(Constants.PREFERENCE_DARK_THEME, false))
        App.showToast("Готово")
        assertEquals("Готово", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun createWidgetKeepsTheStoredRowAndRemoveDeletesIt() {
        RealmHelper.createWidget(3, "small", "black")
        RealmHelper.getWidget(3)!!.color = "blue"
        // createWidget skips an id already stored, so this call leaves the changed colour in
        // place.
        RealmHelper.createWidget(3, "small", "black")
        assertEquals(listOf("blue"), RealmHelper.findWidget()!!.map { it.color })

        RealmHelper.removeWidget(3)
        assertNull(RealmHelper.getWidget(3))
        // After removal findWidget gives an empty list, not null.
        assertEquals(0, RealmHelper.findWidget()!!.size)
    }

    @Test
    fun migrationAddsTheFieldsAnOlderWidgetSchemaLacks() {
        // An older schema holding only id and size; migrating from 3 to 4 must add the other four
        // fields.
        val schema = RealmSchema()
        schema.create("Widget").addField("id", Int::class.java).addField("size", String::class.java)
        MigrationHelper().migrate(DynamicRealm(schema), 3, 4)
        val widget = schema.get("Widget")!!
        listOf("id", "size", "color", "opacity", "id_ap", "id_res").forEach { assertTrue(it, widget.hasField(it)) }
    }
}
