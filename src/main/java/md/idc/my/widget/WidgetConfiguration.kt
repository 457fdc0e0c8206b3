/*
 * Configures one home-screen app widget. The activity reads the stored Realm record for the
 * incoming app-widget id. It lets the user pick an access point, a resource type, a carousel
 * colour and an opacity, then writes those choices back into that record. onCreate loads the
 * stored values first, so mSize, mOpacity and the type are set before the carousel adapter and the
 * access-point request read them. Network callbacks switch to the UI thread before touching views
 * or adapters. Saving broadcasts a refresh to the provider class returned for mSize and returns
 * RESULT_OK with the widget id; back returns RESULT_CANCELED.
 */
package md.idc.my.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.realm.Realm

import md.idc.my.AccessPoint
import md.idc.my.ApiService
import md.idc.my.App
import md.idc.my.Constants
import md.idc.my.R
import md.idc.my.RealmHelper
import md.idc.my.databinding.WidgetConfigurationBinding
import md.idc.my.widget.carousel.CarouselAdapter
import md.idc.my.widget.carousel.CircularIndicatorDecoration
import md.idc.my.widget.model.WidgetType

open class WidgetConfiguration : Activity() {

    /**
     * Protected in an open class, so subclasses can see and change it. onCreate overwrites it with
     * the stored size, and its value then decides the access-point list request, the carousel
     * adapter and which provider receives the refresh broadcast.
     */
    protected var mSize = Constants.WIDGET_SIZE_SMALL

    /**
     * Stays 0 when the launching intent has no extras; otherwise it is read from
     * EXTRA_APPWIDGET_ID, with INVALID_APPWIDGET_ID as the default.
     */
    private var mAppWidgetId: Int = 0
    private var mAccessPoint: AccessPoint? = null
    /**
     * Mirrors the seek bar progress, so it lies in the seek bar's range. onCreate seeds it
     * directly from the stored record, because the progress is set there before the listener is
     * attached.
     */
    private var mOpacity: Int = 0

    private lateinit var binding: WidgetConfigurationBinding

    /**
     * A RESULT_CANCELED result tells the app-widget host the configuration was abandoned; nothing
     * is written to Realm on this path.
     */
    private fun close() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Evaluated once per activity instance; a missing preference counts as the light theme.
     */
    private val isLightTheme by lazy { !App.prefs.getBoolean(Constants.PREFERENCE_DARK_THEME, false) }

    /**
     * Text colours use the opposite colour of the background pair, so dark text sits on a light
     * background and light text on a dark one.
     */
    private fun initTheme() {
        val colorBackground = ContextCompat.getColor(
            this,
            if (isLightTheme)
                R.color.colorBackgroundLight
            else
                R.color.colorBackgroundDark

        )

        binding.lRoot.setBackgroundColor(colorBackground)
        // The translucent flag must be cleared and system-bar drawing enabled, otherwise assigning
        // statusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = colorBackground

        binding.save.setBackgroundResource(if (isLightTheme) R.drawable.button_bg_light else R.drawable.button_bg_dark)
        binding.selectAp.setBackgroundResource(if (isLightTheme) R.drawable.button_bg_light else R.drawable.button_bg_dark)

        Glide
            .with(this)
            .load(if (isLightTheme) R.drawable.ic_back_light else R.drawable.ic_back_dark)
            .into(binding.back)

        // Text
        val colorText = ContextCompat.getColor(
            this,
            if (isLightTheme)
                R.color.colorBackgroundDark
            else
                R.color.colorBackgroundLight
        )
        val colorTextDesc = ContextCompat.getColor(
            this,
            if (isLightTheme)
                R.color.colorGrey400
            else
                R.color.colorGrey100
        )

        binding.apTitle.setTextColor(colorText)
        binding.tOpacity.setTextColor(colorText)
        binding.apDescription.setTextColor(colorTextDesc)
        binding.tDesc1.setTextColor(colorText)
        binding.tDesc2.setTextColor(colorText)
        binding.title.setTextColor(colorText)
    }

    /**
     * Saving needs a chosen access point. Without one, a toast is shown and the activity stays
     * open with no result set.
     */
    private fun save() {

        if (mAccessPoint == null) {

            App.showToast("Выберите точку доступа")
            return
        }

        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()

            // The record is fetched and edited in place inside the transaction. If no record
            // exists for the id, nothing is written, yet the broadcast and RESULT_OK below still
            // follow. Any exception is only printed.
            realm.executeTransaction {
                val widget = RealmHelper.getWidget(mAppWidgetId)
                widget?.let {
                    it.color = mAdapter.getActualItem().color
                    it.size = mSize
                    it.opacity = mOpacity
                    // mAccessPoint is a mutable property, so it cannot be smart-cast and is read
                    // again with a safe call; the -1L fallback applies only if it became null
                    // after the check above.
                    it.id_ap = mAccessPoint?.id_ap ?: -1L
                    it.id_res = mType.id
                }
            }

        } catch (e: Exception) {

            e.printStackTrace()

        } finally {

            realm?.close()
        }


        // Let the widget provider refresh the configured widget
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {

            // Targets the provider class returned for mSize, so the broadcast reaches the provider
            // matching the widget's size.
            val intent = Intent(this, BaseWidgetProvider.getClass(mSize))

            intent.action = Constants.WIDGET_ACTION_FROM_CONFIGURATION
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)

            sendBroadcast(intent)
        }

        // Make sure we pass back the original appWidgetId
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        setResult(Activity.RESULT_OK, resultValue)
        finish()
    }

    /**
     * The description is updated at once from ap_code. The detailed info arrives later through the
     * request callback and is handed to the carousel adapter on the UI thread. A null point skips
     * the request and hides the description.
     */
    private fun setAccessPoint(ap: AccessPoint?) {

        mAccessPoint = ap

        ap?.let {
            val call = App.api.getAccessPointInfo(it.id_ap)
            ApiService.request(call, {

                runOnUiThread {

                    mAdapter.setAccessPoint(it)
                }

            })
        }

        update()
    }

    /**
     * Reaching mAdapter here creates it on first use, so when onCreate calls this, mSize must
     * already hold the stored size.
     */
    private fun setType(type: WidgetType) {

        mType = type

        mAdapter.setType(mType)

        update()
    }

    /**
     * Does nothing while the list has not loaded or when it came back empty. show() runs inside
     * the rv_list block, so the dialog appears only if that view is found in the layout.
     */
    private fun showDialogAccessPointList() {

        if (mAdapterTypeAccessPoint.itemCount > 0) {

            val dialog = BottomSheetDialog(this@WidgetConfiguration, R.style.Modal)
            dialog.setContentView(R.layout.dialog_selector)

            dialog.findViewById<LinearLayoutCompat>(R.id.l_root)?.run {
                setBackgroundResource(if (isLightTheme) R.drawable.dialog_bg_light else R.drawable.dialog_bg_dark)
            }

            dialog.findViewById<LinearLayoutCompat>(R.id.save)?.run {
                setOnClickListener {
                    dialog.dismiss()
                    // The dialog is dismissed first, then the adapter's current selection becomes
                    // the access point.
                    setAccessPoint(mAdapterTypeAccessPoint.getItemSelected())
                }
            }

            dialog.findViewById<LinearLayoutCompat>(R.id.cancel)?.run {
                setOnClickListener { dialog.dismiss() }
            }

            dialog.findViewById<AppCompatTextView>(R.id.t_cancel)?.run {
                setTextColor(
                        ContextCompat.getColor(
                                this@WidgetConfiguration,
                                if (isLightTheme)
                                    R.color.colorBackgroundTwilight
                                else
                                    R.color.colorBlue100
                        )
                )
            }

            dialog.findViewById<AppCompatTextView>(R.id.t_title)?.run {
                setTextColor(
                        ContextCompat.getColor(
                                this@WidgetConfiguration,
                                if (isLightTheme)
                                    R.color.colorBackgroundDark
                                else
                                    R.color.colorWhite
                        )
                )
                text = "Точка доступа"
            }

            dialog.findViewById<AppCompatTextView>(R.id.t_description)?.run {
                setTextColor(
                        ContextCompat.getColor(
                                this@WidgetConfiguration,
                                if (isLightTheme)
                                    R.color.colorBackgroundDark
                                else
                                    R.color.colorWhite
                        )
                )
                text = "Выберите номер телефона из вашего списка"
            }

            dialog.findViewById<RecyclerView?>(R.id.rv_list)?.run {

                layoutManager = LinearLayoutManager(
                        this@WidgetConfiguration,
                        LinearLayoutManager.VERTICAL,
                        false)

                adapter = mAdapterTypeAccessPoint

                dialog.show()
            }
        }
    }

    /**
     * The lazy adapter reads mSize on first access. Keep that access after onCreate copies the
     * stored size, or the carousel keeps "small".
     */
    private val mAdapter by lazy { CarouselAdapter(isLightTheme, mSize) }

    /**
     * Created empty at construction; the list response fills it with the stored id marked as
     * selected.
     */
    private val mAdapterTypeAccessPoint = AccessPointRecyclerAdapter()

    private val mAdapterType = TypeRecyclerAdapter()

    /**
     * The order matters: the last entry is the default type.
     */
    private val typeList = listOf(
        WidgetType(Constants.ID_RESOURCE_MIN, "Минуты"),
        WidgetType(Constants.ID_RESOURCE_INET, "Гигабайты"),
        WidgetType(Constants.ID_RESOURCE_SMS, "SMS"),
        WidgetType(Constants.ID_RESOURCE_BALANCE, "Баланс")
    )

    /**
     * Without a stored widget, or when its id_res matches no entry in typeList, the type stays the
     * last entry, WidgetType(Constants.ID_RESOURCE_BALANCE, "Баланс").
     */
    private var mType: WidgetType = typeList.last()

    private fun update() {

        mAccessPoint?.run {
            binding.apDescription.visibility = View.VISIBLE
            binding.apDescription.text = ap_code
        } ?: run {
            binding.apDescription.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WidgetConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initTheme()
        // Filled before the stored record is read, because getItemById below looks types up in
        // this adapter.
        mAdapterType.setData(isLightTheme, typeList)

        // Defaults used when no record exists: the light colour, and -1 as the access-point id to
        // preselect.
        var colorWidget = Constants.WIDGET_COLOR_LIGHT
        var selectedId = -1L

        val extras = intent?.extras
        extras?.let {

            mAppWidgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

            val widget = RealmHelper.getWidget(mAppWidgetId)

            widget?.let {

                colorWidget = it.color
                selectedId = it.id_ap ?: -1L

                mSize = it.size
                mOpacity = it.opacity

                binding.seekBar.progress = it.opacity

                val type = mAdapterType.getItemById(it.id_res)
                if (type != null) {
                    setType(type)
                }

                // The stored id_res is marked as selected even when no type matched it and mType
                // kept its default.
                mAdapterType.setSelectedId(it.id_res)
            }
        }

        binding.back.setOnClickListener { close() }

        binding.save.setOnClickListener { save() }

        binding.selectAp.setOnClickListener { showDialogAccessPointList() }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mOpacity = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        update()

        // Sent after the stored size is copied, so the list is requested for the widget's actual
        // size.
        ApiService.request(App.api.getAccessPointList(mSize), { response ->

            val error = response.error
            if (error.isNullOrEmpty()) {

                mAdapterTypeAccessPoint.setData(isLightTheme, response.data ?: emptyList(), selectedId)
                // With selectedId -1 and data [A(id 5), B(id 7)], no id matches, so B, the last
                // entry, is used. With selectedId 5, A replaces it. Empty or null data yields
                // null, which hides the description.
                var selectedAp: AccessPoint? = response.data?.lastOrNull()

                response.data?.forEach {
                    if (it.id_ap == selectedId) {
                        selectedAp = it
                    }
                }

                runOnUiThread { setAccessPoint(selectedAp) }

            } else {

                // A non-empty error string from the server is only shown as a toast; the access
                // point stays unset.
                runOnUiThread { App.showToast(response.error) }
            }

        }, { error -> error.printStackTrace() })

        // Carousel
        val rvListWidget = binding.rvListWidget
        // Snaps the horizontal carousel so one colour card settles in view at a time.
        PagerSnapHelper().attachToRecyclerView(rvListWidget)

        var selectedIndex = -1
        mAdapter.setItems(
                run {
                    // return@forEachIndexed only skips to the next element and does not stop the
                    // loop, so if several colours matched, the last match would win. When the
                    // three constants differ, a stored WIDGET_COLOR_DARK gives index 1, and an
                    // unknown colour leaves -1.
                    colorList.forEachIndexed { index, widgetColor ->
                        if (widgetColor.color == colorWidget) {
                            selectedIndex = index
                            return@forEachIndexed
                        }
                    }
                    selectedIndex
                },
                colorList
        )

        rvListWidget.addItemDecoration(CircularIndicatorDecoration(this))

// Перемещаем неглубоко
        if (selectedIndex >= 0) {
            // Only a found colour is scrolled to; otherwise the carousel starts at its first item.
            rvListWidget.scrollToPosition(selectedIndex)
        }
        rvListWidget.adapter = mAdapter
    }

    /**
     * Property initializers run during construction, before onCreate, so this list is ready there
     * although it is declared below. Its order defines the carousel indices.
     */
    private val colorList = listOf(
            WidgetColor(Constants.WIDGET_COLOR_LIGHT),
            WidgetColor(Constants.WIDGET_COLOR_DARK),
            WidgetColor(Constants.WIDGET_COLOR_TWILIGHT)
    )
}
