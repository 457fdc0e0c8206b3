/*
 * Collects app-wide constants: preference keys, HTTP header names and values, activity result
 * codes, widget actions and option values, and numeric ids for currencies, resources and
 * notifications. All of them are reached as Constants.NAME through the companion object.
 */
package md.idc.my

class Constants {

    companion object {
        const val PREFERENCE_TOKEN = "http_x_token"
        const val PREFERENCE_APN_CONFIG = "apn_config"
        /**
         * Its stored value is the JSON array of CarrierRow that CarrierConfigService.onLoadConfig
         * reads.
         */
        const val PREFERENCE_CARRIER_CONFIG = "carrier_config"
        const val PREFERENCE_DARK_THEME = "dark_theme"

        const val URL_BASE = "https://api.carrier.example/"
        const val URI_SCHEME = "https"

        const val RESULT_CODE_SEND_SIGNAL = 18
        const val RESULT_CODE_PHONE_STATE = 17
        const val RESULT_CODE_APP_UPDATES = 1234

        const val HEADER_KEY = "HTTP-X-KEY"
        const val HEADER_TOKEN = "HTTP-X-TOKEN"
        const val HEADER_VERSION = "HTTP-X-VERSION"

        const val VALUE_KEY_APP = "<APP_ID>"
        const val VALUE_KEY = "<API_KEY>"

        const val WIDGET_ACTION_FROM_CONFIGURATION = "actionFromConfiguration"
        const val WIDGET_ACTION_FROM_PROVIDER = "actionFromProvider"
        const val WIDGET_ACTION_REFRESH = "actionRefreshButton"
        const val WIDGET_ACTION_BALANCE = "actionBalanceButton"

        const val WIDGET_COLOR_DARK = "black"
        const val WIDGET_COLOR_LIGHT = "blue"
        const val WIDGET_COLOR_TWILIGHT = "twilight"

        const val WIDGET_SIZE_BIG = "big"
        const val WIDGET_SIZE_SMALL = "small"

        const val EXTRA_ID_AP = "id_ap"

        const val ID_CURRENCY_USD = 1
        const val ID_CURRENCY_RUB = 2

        const val ID_RESOURCE_BALANCE = 0
        const val ID_RESOURCE_SMS = 1
        const val ID_RESOURCE_MIN = 5
        const val ID_RESOURCE_INET = 6

        const val ID_TECHNOLOGY_CDMA = 7

        /**
         * Shared by startForeground and cancel in CarrierConfigService, so both calls address the
         * same notification.
         */
        const val NOTIFICATION_ID = 1
    }
}
