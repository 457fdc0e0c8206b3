package md.idc.my.widget

import md.idc.my.Constants

/**
 * The configuration screen of the big widget.
 */
class WidgetConfigurationBig : WidgetConfiguration() {
    init {
        mSize = Constants.WIDGET_SIZE_BIG
    }
}
