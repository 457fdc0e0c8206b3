/*
 * Shows an account's balance and package data in a home-screen RemoteViews, in a RecyclerView item
 * view, or in both, depending on which of the two is given. The constructor already sets the
 * refresh icon, resets the flipper to child 0 and draws the themed background at the requested
 * opacity. analyzeResponse then fills in values, icons and status, and on the small size it also
 * sets row visibility and paddings. Every view change goes through the private update helpers,
 * which apply it by view id to each target that is not null. Value text is built as styled spans,
 * sized by how many resources stay listed, and callbackFinally runs after either the success or
 * the failure callback.
 */
package md.idc.my.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import md.idc.my.AccessPointResponse
import md.idc.my.Constants
import md.idc.my.R
import md.idc.my.ContextExtKt.getPx
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

class WidgetHelper(private val context: Context,
                   private val remote: RemoteViews? = null,
                   private val viewHolder: RecyclerView.ViewHolder? = null,
                   private val color: String,
                   private val size: String,
                   private val opacity: Int = 0,
                   private val callbackSuccess: (() -> Unit)? = null,
                   private val callbackFailed: (() -> Unit)? = null,
                   private val callbackFinally: (() -> Unit)? = null
) {

    /**
     * Formats the refresh moment as 24-hour hours and minutes, so 9:05 in the evening becomes
     * 21:05.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale("ru"))

    /**
     * Shared text color for values and labels: white on the dark and twilight themes, grey for any
     * other color string.
     */
    private val textColorValue = if (color == Constants.WIDGET_COLOR_DARK || color == Constants.WIDGET_COLOR_TWILIGHT) {
        ContextCompat.getColor(context, R.color.colorWhite)
    } else ContextCompat.getColor(context, R.color.colorGrey500)

    /**
     * Builds bold, sized value text followed by a smaller unit label. On a non-balance resource,
     * -1.0 means unlimited and shows the infinity string, while null or 0.0 gives empty text,
     * which is replaced by по тарифу with no unit. The money balance is always printed with two
     * decimals.
     */
    private fun generateResourceSpanned(id_res: Int, balance: Double?, currency: String?, size_text: Float): SpannableStringBuilder {
        var text: String

        var size_val = size_text.toInt()
        // Unit size is two less than the value size, so 16 gives 14. The exception is the money
        // balance on the big widget, where unit and value match. It is fixed here, before the
        // unlimited case enlarges size_val.
        var size_curr = if (id_res == Constants.ID_RESOURCE_BALANCE && size == Constants.WIDGET_SIZE_BIG) size_val else (size_text - 2).toInt()

        text = if (id_res != Constants.ID_RESOURCE_BALANCE) {
            if (balance == null || balance == 0.0) "" else if (balance == -1.0) {
                if (size == Constants.WIDGET_SIZE_BIG) size_val += 2
                context.getString(R.string.infinity)
            } else when (id_res) {
                // Minutes are shown whole and rounded down after dividing by 60, so 125 gives 2.
                Constants.ID_RESOURCE_MIN -> String.format("%.0f", floor(balance / 60))
                Constants.ID_RESOURCE_INET -> String.format("%.2f", balance)
                Constants.ID_RESOURCE_SMS -> String.format("%d", balance.toInt())
                else -> ""
            }
        } else {
            String.format("%.2f", balance)
        }

        val spanned = SpannableStringBuilder(text)

        if (spanned.isNotEmpty()) {
            val len = spanned.length
            spanned.setSpan(StyleSpan(Typeface.BOLD), 0, len, 0)
            spanned.setSpan(AbsoluteSizeSpan(size_val, true), 0, len, 0)
            // Only a negative money balance turns red. Resource values keep the text color passed
            // to setResourceValue.
            if (balance != null && id_res == Constants.ID_RESOURCE_BALANCE && balance < 0.0) {
                val color = ContextCompat.getColor(context, R.color.colorRed)
                spanned.setSpan(ForegroundColorSpan(color), 0, len, 0)
            }

            spanned.append(" $currency")
            // The unit's size span covers only the appended label. It starts one character after
            // the value, so the separating space is left out.
            spanned.setSpan(AbsoluteSizeSpan(size_curr, true), len + 1, spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        } else {
            spanned.append("по тарифу")
            // On the big widget the fallback text gets a fixed 14sp size. Elsewhere it carries no
            // size span.
            if (size == Constants.WIDGET_SIZE_BIG) spanned.setSpan(AbsoluteSizeSpan(14, true), 0,  spanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spanned
    }

    /**
     * Pushes one resource's text and color to both targets. Any exception while building or
     * setting it is printed and swallowed, so analyzeResponse goes on with the remaining
     * resources.
     */
    private fun setResourceValue(id: Int, id_res: Int, balance: Double?, textColor: Int, currency: String? = null, size_text: Float = 16.0f) {
        try {
            val spanned = generateResourceSpanned(id_res, balance, currency, size_text)
            remote?.setTextViewText(id, spanned)
            remote?.setTextColor(id, textColor)

            viewHolder?.itemView?.findViewById<TextView>(id)
                    ?.apply {
                        text = spanned
                        setTextColor(textColor)
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the RemoteViews target gets its flipper switched; the view holder is left unchanged.
     */
    private fun updateDisplayedChild(id: Int, child: Int) {
        remote?.setDisplayedChild(id, child)
    }

    private fun updateImage(id: Int, res: Int) {
        remote?.setImageViewResource(id, res)
        viewHolder?.itemView?.findViewById<ImageView>(id)
                ?.setImageResource(res)
    }

    private fun updatePadding(id: Int, start: Int, top: Int, end: Int, bottom: Int) {
        remote?.setViewPadding(id, start, top, end, bottom)
        viewHolder?.itemView?.findViewById<View>(id)
                ?.setPadding(start, top, end, bottom)
    }

    private fun updateText(id: Int, text: String, textColor: Int = textColorValue) {
        remote?.setTextViewText(id, text)
        remote?.setTextColor(id, textColor)
        viewHolder?.itemView?.findViewById<TextView>(id)
                ?.apply {
                    this.text = text
                    setTextColor(textColor)
                }
    }

    private fun updateVisibility(id: Int, visibility: Int) {
        remote?.setViewVisibility(id, visibility)
        viewHolder?.itemView?.findViewById<View>(id)
                ?.apply {
                    this.visibility = visibility
                }
    }

    /**
     * A null response changes nothing, not even the time. Otherwise the time is stamped first on
     * both the success and the error path. Either path ends by returning the flipper to child 0
     * and running callbackFinally.
     */
    fun analyzeResponse(response: AccessPointResponse?) {
        if (response == null) return

        val currentTimestamp = System.currentTimeMillis()
        val time = timeFormat.format(java.util.Date(currentTimestamp))
        updateText(R.id.t_widget_time, time)

        if (response.error.isNullOrEmpty()) {

            // Resources missing from the response stay at 0.0, which the span builder renders as
            // the fallback text.
            var balance = 0.0
            var inet_balance = 0.0
            var sms_balance = 0.0

            response.resources_balance?.forEach {
                when (it.id_res) {
                    Constants.ID_RESOURCE_MIN -> balance = it.balance
                    // Internet is divided by 1024 once here and up to twice more below, which
                    // picks КБ, МБ or ГБ. For example, 5,242,880 becomes 5120, which is not below
                    // 1024, so it is divided again to 5.0 with МБ.
                    Constants.ID_RESOURCE_INET -> inet_balance = it.balance / 1024
                    Constants.ID_RESOURCE_SMS -> sms_balance = it.balance
                }
            }

            var currInetBalance = "КБ"

            if (inet_balance < 1024) {
                currInetBalance = "КБ"
            } else {
                inet_balance /= 1024
                if (inet_balance < 1024) {
                    currInetBalance = "МБ"
                } else {
                    inet_balance /= 1024
                    currInetBalance = "ГБ"
                }
            }

            // This list decides the font size and, on the small widget, which rows are visible.
            // Removing an entry does not stop its value from being written.
            val resources = mutableListOf(Constants.ID_RESOURCE_BALANCE, Constants.ID_RESOURCE_MIN, Constants.ID_RESOURCE_INET, Constants.ID_RESOURCE_SMS)

            // A package field of -1 on a paid, active account marks that resource as unlimited. It
            // leaves the list, and its value becomes -1.0, which the span builder turns into the
            // infinity string.
            if (response.packet_seconds == -1L && response.is_paid && response.is_active) {
                resources.remove(Constants.ID_RESOURCE_MIN)
                balance = -1.0
            }
            if (response.packet_bytes == -1L && response.is_paid && response.is_active) {
                resources.remove(Constants.ID_RESOURCE_INET)
                inet_balance = -1.0
            }
            if (response.packet_sms == -1L && response.is_paid && response.is_active) {
                resources.remove(Constants.ID_RESOURCE_SMS)
                sms_balance = -1.0
            }

            // The small widget never lists SMS, and it lists minutes only for the CDMA technology
            // id.
            if (size == Constants.WIDGET_SIZE_SMALL) {
                resources.remove(Constants.ID_RESOURCE_SMS)

                if (response.id_tehnology != Constants.ID_TECHNOLOGY_CDMA) resources.remove(Constants.ID_RESOURCE_MIN)
            }

            val currency = if (response.id_currency == Constants.ID_CURRENCY_RUB) "RUP" else "USD"

            // The big widget always uses 16. Otherwise fewer listed resources give larger text: a
            // small non-CDMA widget with only balance and internet listed has 2 entries and gets
            // 20.
            var size_text = 16.0f

            if (size != Constants.WIDGET_SIZE_BIG) {
                size_text = when (resources.size) {
                    0, 1, 2 -> 20.0f
                    3       -> 16.0f
                    else    -> 12.0f
                }
            }

            setResourceValue(R.id.t_value_min, Constants.ID_RESOURCE_MIN, balance, textColorValue, "МИН", size_text)
            setResourceValue(R.id.t_value_inet, Constants.ID_RESOURCE_INET, inet_balance, textColorValue, currInetBalance, size_text)
            setResourceValue(R.id.t_value_sms, Constants.ID_RESOURCE_SMS, sms_balance, textColorValue, "SMS", size_text)
            setResourceValue(R.id.t_value_balance, Constants.ID_RESOURCE_BALANCE, response.balance, textColorValue, currency, size_text)

            updateText(R.id.t_ap_code, response.ap_code ?: "")

            // Set icons
            updateImage(R.id.i_icon_min, if (color == Constants.WIDGET_COLOR_LIGHT) R.drawable.ic_min_light else R.drawable.ic_min_dark)
            updateImage(R.id.i_icon_inet, if (color == Constants.WIDGET_COLOR_LIGHT) R.drawable.ic_inet_light else R.drawable.ic_inet_dark)
            updateImage(R.id.i_icon_sms, if (color == Constants.WIDGET_COLOR_LIGHT) R.drawable.ic_sms_light else R.drawable.ic_sms_dark)
            updateImage(R.id.i_status, if (response.is_active) R.drawable.status_active else R.drawable.status_inactive)

            val statusText = if (response.is_active) "Активен до ${response.dt_active_stop}" else "Не активен"

            // Status text is set only on the big widget; the small one gets the wallet icon, row
            // toggles and paddings instead.
            if (size == Constants.WIDGET_SIZE_BIG) {
                updateText(R.id.t_active_date, statusText)
            } else if (size == Constants.WIDGET_SIZE_SMALL) {
                updateImage(R.id.i_icon_balance, if (color == Constants.WIDGET_COLOR_LIGHT) R.drawable.ic_wallet_light else R.drawable.ic_wallet_dark)
                updateVisibility(R.id.l_min, if (resources.contains(Constants.ID_RESOURCE_MIN)) View.VISIBLE else View.GONE)
                updateVisibility(R.id.l_inet, if (resources.contains(Constants.ID_RESOURCE_INET)) View.VISIBLE else View.GONE)
                updateVisibility(R.id.l_sms, if (resources.contains(Constants.ID_RESOURCE_SMS)) View.VISIBLE else View.GONE)

                // Icon padding is half the gap between the icon dimension and the text height on
                // every side, clamped at zero. Values get whatever remains of getPx(8) as start
                // padding. For example, a 48px icon with 20px text gives 14, and if getPx(8) is 16
                // the values get 2.
                var padding = ((context.resources.getDimension(R.dimen.size_resource_icon) - getPx(size_text)) / 2).toInt()
                if (padding < 0) padding = 0

                var padding_balance = getPx(8) - padding
                if (padding_balance < 0) padding_balance = 0

                updatePadding( R.id.i_icon_balance, padding, padding, padding, padding)
                updatePadding( R.id.i_icon_min, padding, padding, padding, padding)
                updatePadding( R.id.i_icon_inet, padding, padding, padding, padding)
                updatePadding( R.id.i_icon_sms, padding, padding, padding, padding)

                updatePadding( R.id.t_value_balance, padding_balance, 0, 0, 0)
                updatePadding( R.id.t_value_min, padding_balance, 0, 0, 0)
                updatePadding( R.id.t_value_inet, padding_balance, 0, 0, 0)
                updatePadding( R.id.t_value_sms, padding_balance, 0, 0, 0)
            }
            callbackSuccess?.invoke()
        } else {
            // On error only the failure callback runs and the status date is emptied; the value
            // texts are not touched in this call.
            callbackFailed?.invoke()
            updateText(R.id.t_active_date, "")
        }

        updateDisplayedChild(R.id.v_flipper, 0)
        callbackFinally?.invoke()
    }

    init {
        updateImage(R.id.i_refresh, if (color == Constants.WIDGET_COLOR_DARK || color == Constants.WIDGET_COLOR_TWILIGHT) R.drawable.ic_refresh_dark else R.drawable.ic_refresh_light)
        updateDisplayedChild(R.id.v_flipper, 0)

        val drawableId = getBackgroundDrawable(color)
        ContextCompat.getDrawable(context, drawableId)?.let {

            // Opacity is a percentage of transparency: 0 gives alpha 255, and 25 gives 191.25,
            // rounded to 191.
            val alpha = (((100 - opacity.toFloat()) / 100) * 255).roundToInt()

            val factor = 12

            // The background is rasterized at 12 times a base of 240 by 40 or 80 by 40, depending
            // on size. DST_IN then keeps the drawable's pixels scaled by the alpha.
            val width = (if (size == Constants.WIDGET_SIZE_BIG) 240 else 80) * factor
            val height = 40 * factor
            val bitmap = it.toBitmap(width, height)
            val canvas = Canvas(bitmap)
            // Apply the opacity by masking the bitmap with the computed alpha
            canvas.drawColor((alpha and 0xff) shl 24, PorterDuff.Mode.DST_IN)

            // The faded bitmap goes to the RemoteViews, while the view holder's root gets the
            // drawable itself, without the opacity applied.
            remote?.setImageViewBitmap(R.id.test, bitmap)
            viewHolder?.itemView?.findViewById<View>(R.id.l_root)?.background = it
        }
    }

    companion object {
        /**
         * Both mappings treat any color other than dark or twilight as light.
         */
        fun getBackgroundColor(color: String): Int = when (color) {
            Constants.WIDGET_COLOR_DARK     -> R.color.colorBackgroundDark
            Constants.WIDGET_COLOR_TWILIGHT -> R.color.colorBackgroundTwilight
            else -> R.color.colorBackgroundLight
        }

        fun getBackgroundDrawable(color: String): Int = when(color) {
            Constants.WIDGET_COLOR_DARK     -> R.drawable.widget_bg_dark
            Constants.WIDGET_COLOR_TWILIGHT -> R.drawable.widget_bg_twilight
            else -> R.drawable.widget_bg_light
        }
    }
}
