package md.idc.my.widget

/**
 * A plain copy of a stored Widget, still readable after its Realm is closed.
 */
data class RealmWidget(
    val id: Int = 0,
    val size: String = "",
    val color: String = "",
    val opacity: Int = 0,
    val id_ap: Long? = null,
    val id_res: Int = 0,
)
