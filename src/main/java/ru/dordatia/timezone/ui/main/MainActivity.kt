/*
 * Shows a drawer-based screen where the user picks a time zone from a spinner and saves it.
 * onCreate builds a list of (short display name, zone ID) pairs, sorts it by name and preselects
 * the ID stored under "time_zone". Saving writes the chosen ID back to that key, passes it to
 * alarmManager() and logs it to analytics. BillingPresenter drives the donate menu item and the
 * banner ad through the view callbacks below, and the lifecycle methods pause, resume and destroy
 * that ad.
 */
package ru.dordatia.timezone.ui.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Spinner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.TimeZone
import app.cipher.alarmManager
import app.cipher.BaseActivity
import app.cipher.BasePresenter
import app.cipher.BillingContract
import app.cipher.BillingPresenter
import app.cipher.ClickUtil
import app.cipher.ImageUtil
import app.cipher.Navigator
import app.cipher.SettingsNavigator
import app.cipher.TimeZoneAdapter
import app.cipher.PrefsManager
import app.cipher.ToastUtil
import ru.dordatia.timezone.R
import ru.dordatia.timezone.ui.tips.TipsActivity

class MainActivity : BaseActivity(), BillingContract.View {

    /**
     * Each view is looked up on first access, not at construction, so these fields are only read
     * from onCreate onward, after super.onCreate has run.
     */
    val toolbar by lazy { findViewById(R.id.toolbar) as Toolbar }
    val drawerLayout by lazy { findViewById(R.id.drawer_layout) as DrawerLayout }
    val navigationView by lazy { findViewById(R.id.navigation_view) as NavigationView }
    val spinner by lazy { findViewById(R.id.spinner_time_zone_1) as Spinner }
    val button by lazy { findViewById(R.id.buttonOk_1) as Button }
    val buttonTips by lazy { findViewById(R.id.buttonOk_2) as Button }
    val adMod by lazy { findViewById(R.id.adView) as AdView }

    val fireBaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    private val presenter by lazy { BillingPresenter(fireBaseAnalytics) }

    private lateinit var adapterTimeZone: TimeZoneAdapter

    override fun isActive(): Boolean = !isFinishing
    override fun getContext(): Context = this
    override fun getBasePresenter(): BasePresenter<*> = presenter
    override fun getLayoutId(): Int = R.layout.a_main

    /**
     * The presenter is attached before the spinner and click listeners are set up, so billing
     * starts before the user can touch the time zone controls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupNavigation()
        attachPresenter()
        setupSpinner(buildTimeZoneList())
        setupClickListeners()
    }

    private fun attachPresenter() {
        // attachView runs before setupBilling so the presenter already holds this view when
        // billing setup begins.
        presenter.attachView(this)
        presenter.setupBilling()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> drawerLayout.openDrawer(Gravity.START)
            else -> super.onOptionsItemSelected(item)
        }
        // This returns false for every item, including the home button after it opens the drawer,
        // whatever super returned.
        return false
    }

    override fun showMessage(message: String) { ToastUtil.show(this, message) }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_menu)
        }
    }

    override fun destroyAdView() {
        // The ad is paused, destroyed and then detached from its parent in that order.
        adMod.apply {
            pause()
            destroy()
            ImageUtil.removeFromParent(this)
        }
    }

    override fun disableDonate() {
        navigationView.menu.findItem(R.id.menu_donate).isEnabled = false
    }

    override fun enableDonate() {
        navigationView.menu.findItem(R.id.menu_donate).isEnabled = true
    }

    private fun setupNavigation() {
        // Returning false tells NavigationView not to mark the tapped item as selected, so the
        // drawer keeps no checked item.
        navigationView.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_donate -> presenter.purchaseRemoveAds()
                R.id.menu_privacy -> ImageUtil.openPrivacyPolicy(this)
                R.id.menu_rating -> ImageUtil.openRating(this)
                R.id.menu_send_email -> ImageUtil.sendEmail(this)
                R.id.menu_settings -> SettingsNavigator.instance.openSettings(this)
                R.id.menu_share -> ImageUtil.shareApp(this)
                else -> {}
            }
            false
        }

        val toggle = object : ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }
        }
        drawerLayout.addDrawerListener(toggle)
    }

    override fun loadAd() {
        MobileAds.initialize(applicationContext, getString(R.string.banner_id))
        // MobileAds is initialized with the banner id before the request is built and loaded; the
        // view is then made visible.
        adMod.loadAd(AdRequest.Builder().build())
        ImageUtil.showView(adMod)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super.onActivityResult is reached only when the presenter returns true for this result.
        if (presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, so it runs only
        // while the activity is in the foreground.
        adMod.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adMod.resume()
    }

    override fun onDestroy() {
        adMod.destroy()
        super.onDestroy()
    }

    private fun setupClickListeners() {
        ClickUtil.setOnClickListener(button) { onSaveClicked() }
        ClickUtil.setOnClickListener(buttonTips) {
            Navigator.startActivity(this, TipsActivity::class.java, emptyArray())
        }
    }

    private fun buildTimeZoneList(): List<Pair<String, String>> {
        // Each available ID becomes a pair whose first value is its short standard-time name in
        // the current locale and whose second value is the ID itself.
        return TimeZone.getAvailableIDs()
            .map { id ->
                val tz = TimeZone.getTimeZone(id)
                tz.getDisplayName(false, TimeZone.SHORT, Locale.getDefault()) to id
            }
            .sortedWith(TimeZoneComparator())
    }

    /**
     * Pairs are ordered by display name only. Many IDs share the same short name, and the stable
     * sortedWith keeps such ties in the order getAvailableIDs returned them.
     */
    class TimeZoneComparator : java.util.Comparator<Pair<String, String>> {
        override fun compare(o1: Pair<String, String>, o2: Pair<String, String>): Int =
            compareValues(o1.first, o2.first)
    }

    private fun setupSpinner(options: List<Pair<String, String>>) {
        adapterTimeZone = TimeZoneAdapter(this, options)
        spinner.adapter = adapterTimeZone
        // The same index is given to both the adapter and the spinner so that the adapter's marked
        // row matches the visible selection.
        val selectedIndex: Int = adapterTimeZone.indexOfId(getSavedTimeZoneId())
        adapterTimeZone.setSelectedIndex(selectedIndex)
        spinner.setSelection(selectedIndex)
        spinner.gravity = Gravity.FILL
    }

    // Falls back to the device time zone and stores it when nothing was saved yet.
    private fun getSavedTimeZoneId(): String {
        val prefs = PrefsManager.from(this)
        // If either the read or the write throws, the exception is logged and the device zone ID
        // is returned. On a first launch with no stored key, that device ID is also written, so
        // later reads find it.
        var def: String = TimeZone.getDefault().id
        try {
            def = prefs.getString("time_zone", TimeZone.getDefault().id) ?: TimeZone.getDefault().id
            try {
                if (!prefs.contains("time_zone")) {
                    prefs.saveString("time_zone", def)
                }
            } catch (e: Exception) {
                Log.d("prepare", e.toString())
            }
        } catch (e: Exception) {
            Log.d("prepare", e.toString())
        }
        return def
    }

    private fun onSaveClicked() {
        saveSelectedTimeZone()
    }

    private fun saveSelectedTimeZone() {
        // Saving only happens up to API level N_MR1; on newer versions a toast is shown and
        // nothing is stored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // The second value of the pair is the zone ID, matching the order built in
            // buildTimeZoneList.
            val selected = spinner.selectedItem as Pair<String, String>
            val regionId = selected.second
            val prefs = PrefsManager.from(this)
            prefs.saveString("time_zone", regionId)
            // The adapter's marked index is refreshed from the saved ID so that it follows the new
            // choice.
            adapterTimeZone.setSelectedIndex(adapterTimeZone.indexOfId(regionId))
            alarmManager().setTimeZone(regionId)
            logTimeZoneSelection(regionId)
        } else {
            ToastUtil.show(this, getString(R.string.system_version_expire))
        }
    }

    private fun logTimeZoneSelection(regionId: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, regionId)
        // The ID is recorded as a user property and also sent as the item name of a REGION_SELECT
        // event.
        fireBaseAnalytics.setUserProperty("REGION_ID", regionId)
        fireBaseAnalytics.logEvent("REGION_SELECT", bundle)
    }
}
