/*
 * Drives MainActivity under Robolectric: the zone list and its selection on start, the OK button
 * on SDK 25 and on a newer level, the navigation drawer, and the intents of the drawer's menu
 * items. Each test starts a fresh activity, and the default TimeZone, SDK_INT and PrefsManager's
 * cached instance are reset around each test.
 */
package ru.dordatia.timezone.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.Gravity
import android.widget.TextView
import app.cipher.PrefsManager
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ru.dordatia.timezone.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Read when JUnit makes the test instance, before any test body changes the default, so
     * restoreSystem can put it back.
     */
    private val deviceZone = TimeZone.getDefault()
    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()) }

    @Before
    fun forgetPrefsOfEarlierTests() {
        // PrefsManager keeps the context of its first caller, which is an earlier test's activity.
        ReflectionHelpers.setStaticField(PrefsManager::class.java, "instance", null)
    }

    @After
    fun restoreSystem() {
        // okOnAndroid71 lowers SDK_INT to 25, so it is written back to 35 after each test and the
        // lowered level cannot reach a later test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        TimeZone.setDefault(deviceZone)
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Asks the adapter for a new row view, not the one on screen, so the color reflects what
     * getView picks for that position under the current selection.
     */
    private fun MainActivity.titleColor(position: Int): Int =
            (spinner.adapter.getView(position, null, spinner).findViewById(R.id.title) as TextView).currentTextColor

    /**
     * first throws NoSuchElementException when no row has that id, which fails the test.
     */
    private fun MainActivity.positionOf(id: String): Int =
            (0 until spinner.count).first { (spinner.getItemAtPosition(it) as Pair<*, *>).second == id }

    private fun color(id: Int) = RuntimeEnvironment.getApplication().resources.getColor(id)

    @Test
    fun opensWithEveryZoneSortedByNameAndStoresTheDeviceZoneOnFirstRun() {
        val activity = start()

        val rows = (0 until activity.spinner.count).map { activity.spinner.getItemAtPosition(it) as Pair<*, *> }
        // Equal sets plus equal sizes mean every available id is listed exactly once.
        assertEquals(TimeZone.getAvailableIDs().toSet(), rows.map { it.second }.toSet())
        assertEquals(TimeZone.getAvailableIDs().size, rows.size)
        rows.forEach {
            assertEquals(TimeZone.getTimeZone(it.second as String).getDisplayName(false, TimeZone.SHORT, Locale.getDefault()), it.first)
        }
        // sortedBy is stable, so this only requires labels in non-decreasing order; zones sharing
        // a label may stand in any order among themselves.
        assertEquals(rows.sortedBy { it.first as String }, rows)

        val selected = activity.spinner.selectedItemPosition
        assertEquals(deviceZone.id, (activity.spinner.selectedItem as Pair<*, *>).second)
        assertEquals(deviceZone.id, prefs.getString("time_zone", null))
        assertEquals(color(R.color.colorPrimary), activity.titleColor(selected))
        // Any other row must be gray: position 0, or position 1 when the selection is at 0.
        assertEquals(color(R.color.gray), activity.titleColor(if (selected == 0) 1 else 0))
    }

    @Test
    fun opensOnTheSavedZone() {
        prefs.edit().putString("time_zone", "Asia/Tokyo").commit()

        val activity = start()

        val position = activity.positionOf("Asia/Tokyo")
        assertEquals(position, activity.spinner.selectedItemPosition)
        assertEquals(color(R.color.colorPrimary), activity.titleColor(position))
        assertEquals("Asia/Tokyo", prefs.getString("time_zone", null))
    }

    @Test
    fun okOnAndroid71SetsStoresAndLogsTheChosenZone() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        val activity = start()
        val position = activity.positionOf("America/Havana")
        activity.spinner.setSelection(position)

        activity.button.performClick()

        assertEquals("America/Havana", prefs.getString("time_zone", null))
        assertEquals(color(R.color.colorPrimary), activity.titleColor(position))
        assertEquals("America/Havana", TimeZone.getDefault().id)
        // The FirebaseAnalytics class in stubs writes events only to the log under this tag, so
        // ShadowLog holds them.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("REGION_SELECT") })
    }

    @Test
    fun okOnNewerAndroidOnlyWarns() {
        // SDK_INT stays above 25, as restoreSystem leaves it, so the click takes the path that
        // only shows a toast.
        val activity = start()
        activity.spinner.setSelection(activity.positionOf("America/Havana"))

        activity.button.performClick()

        assertEquals(activity.getString(R.string.system_version_expire), ShadowToast.getTextOfLatestToast())
        assertEquals(deviceZone.id, prefs.getString("time_zone", null))
        assertEquals(deviceZone.id, TimeZone.getDefault().id)
        assertFalse(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.contains("REGION_SELECT") })
    }

    /**
     * Steps the main looper 40 times by 16 ms, 640 ms in all, and calls computeScroll by hand
     * after each step to move the drawer's settling slide on. isDrawerOpen turns true only once
     * the drawer has fully settled open.
     */
    private fun MainActivity.runFrames() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        drawerLayout.computeScroll()
    }

    @Test
    fun homeOpensTheDrawerAndBackClosesItBeforeLeaving() {
        val activity = start()

        shadowOf(activity).clickMenuItem(android.R.id.home)
        activity.runFrames()
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START))

        activity.onBackPressed()
        activity.runFrames()
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START))
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerItemsStartTheirIntents() {
        val activity = start()
        // nextStartedActivity pops the oldest started intent, so each tap must start exactly one
        // activity for the checks to line up; the final assertNull shows no extra intent was
        // started.
        fun tap(item: Int): Intent {
            activity.navigationView.menu.performIdentifierAction(item, 0)
            return shadowOf(activity).nextStartedActivity
        }

        val privacy = tap(R.id.menu_privacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), privacy.data)

        val rating = tap(R.id.menu_rating)
        assertEquals(Intent.ACTION_VIEW, rating.action)
        assertEquals(Uri.parse("market://details?id=ru.dordatia.timezone"), rating.data)

        val email = tap(R.id.menu_send_email)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals(Uri.parse("mailto:" + activity.getString(R.string.support_email)), email.data)

        assertEquals(Settings.ACTION_DATE_SETTINGS, tap(R.id.menu_settings).action)

        val share = tap(R.id.menu_share)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("?id=ru.dordatia.timezone"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
