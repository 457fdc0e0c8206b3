package md.idc.my.widget.model

/**
 * What a widget shows first: id is a resource id (Constants.ID_RESOURCE_*), name its label.
 */
data class WidgetType(val id: Int, val name: String)
