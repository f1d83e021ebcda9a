/*
 * Runs MainActivity against nr, which here owns nothing unless markOwned was called and fails
 * every purchase. It checks the donate item of the drawer menu and the ad banner.
 */
package ru.dordatia.timezone.ui.main

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.cipher.BillingPresenter
import app.cipher.nr
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ru.dordatia.timezone.R

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val MainActivity.donate get() = navigationView.menu.findItem(R.id.menu_donate)

    private fun purchaseErrorsLogged() =
            ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.contains("ERROR_CODE_PURCHASE") }

    @Test
    fun notOwnedShowsTheBannerAndAFailedPurchaseKeepsDonate() {
        val activity = start()

        assertTrue(activity.donate.isEnabled)
        assertEquals(View.VISIBLE, activity.adMod.visibility)
        // The AdView in stubs paints a ColorDrawable in loadAd and clears it in destroy, so this
        // background shows that an ad was loaded.
        assertTrue(activity.adMod.background is ColorDrawable)

        activity.navigationView.menu.performIdentifierAction(R.id.menu_donate, 0)
        // nr posts the purchase failure to the main looper, so the looper must be idled before the
        // toast and log lines exist.
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.billing_error), ShadowToast.getTextOfLatestToast())
        assertEquals(2, purchaseErrorsLogged())
        assertTrue(activity.donate.isEnabled)
    }

    @Test
    fun ownedRemoveAdDisablesDonateAndRemovesTheBanner() {
        // Stored in nr's own preferences before the activity starts, so an ownership query during
        // setup already sees it.
        nr.markOwned(RuntimeEnvironment.getApplication(), "remove_ad")

        val activity = start()

        assertFalse(activity.donate.isEnabled)
        assertNull(activity.adMod.parent)
    }

    @Test
    fun otherBillingErrorsShowAndLogNothing() {
        val activity = start()
        val presenter = BillingPresenter(FirebaseAnalytics.getInstance(activity))
        presenter.attachView(activity)

        // Calls the presenter's a directly with 3 and no throwable, a code other than the one nr
        // reports for a failed purchase.
        presenter.a(3, null)

        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(0, purchaseErrorsLogged())
    }
}
