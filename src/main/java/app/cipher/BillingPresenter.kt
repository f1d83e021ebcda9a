/*
 * Drives billing for the single "remove_ad" product and toggles ads and donate controls to match.
 * setupBilling builds an nr processor from a Base64-decoded string resource and registers this
 * presenter as its nr.b callback. Purchase starts and activity results are routed to that
 * processor. The callbacks mN, mM and a(productId, details) all end in refreshPurchases, which
 * picks the ad/donate state from nr.s("remove_ad"). Until setupBilling runs, billingProcessor
 * stays null and every safe call skips it.
 */
package app.cipher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.google.firebase.analytics.FirebaseAnalytics
import ru.dordatia.timezone.R
import app.cipher.nr
import app.cipher.nw

class BillingPresenter(val fireBaseAnalytics: FirebaseAnalytics) : BasePresenter<BillingContract.View>(), nr.b {
    /**
     * Created once by setupBilling and released in onDestroy; null means no processor yet.
     */
    private var billingProcessor: nr? = null

    fun setupBilling() {
        withView {
            // The null check keeps repeated setupBilling calls from building a second processor.
            if (billingProcessor == null) {
                val value = String(Base64.decode(context().getString(R.string.billing_key), Base64.DEFAULT))
                billingProcessor = nr(context(), value, this@BillingPresenter)
            }
        }
    }

    override fun mN() {
        billingProcessor?.mH()
        refreshPurchases()
    }

    /**
     * Returns true when there is no processor or its a(...) does not return true, and false only
     * when a(...) returns true.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            (billingProcessor == null || billingProcessor?.a(requestCode, resultCode, data) != true)

    /**
     * Treats a null processor, a non-true result or any thrown exception as not ready.
     */
    private fun isBillingReady(): Boolean {
        var result = false

        try {
            result = billingProcessor?.mI() == true
        } catch (e: Exception) {
        }

        return result
    }

    override fun onDestroy() {
        super.onDestroy()

        billingProcessor?.release()
    }

    fun purchaseRemoveAds() {
        if (isBillingReady()) {
            withView {
                // Starts the purchase when the processor is initialized, or when s("remove_ad") is
                // false. The view's context must be an Activity, or the cast throws.
                if (billingProcessor != null && (billingProcessor?.isInitialized == true || !billingProcessor?.s("remove_ad")!!))
                    billingProcessor?.a(context() as Activity, "remove_ad")
            }
        }
    }

    override fun a(errorCode: Int, error: Throwable?) {
        withView {
            // Only these billing error codes are shown and reported
            if (errorCode == 111 || errorCode == 102) {
                showMessage(context().getString(R.string.billing_error))
                // The user property keeps only the latest code, while each logged event records
                // its own code.
                fireBaseAnalytics.setUserProperty("ERROR_CODE_PURCHASE", errorCode.toString())
                fireBaseAnalytics.logEvent("ERROR_CODE_PURCHASE", Bundle().apply {
                    putInt("ERROR_CODE_PURCHASE", errorCode)
                })
            }
        }
    }

    override fun mM() {
        refreshPurchases()
    }

    override fun a(productId: String, details: nw?) {
        // Purchases are logged and the view is refreshed only when s(productId) returns true for
        // the reported product.
        if (billingProcessor?.s(productId) == true) {
            refreshPurchases()

            fireBaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_NAME, productId)
            })

        }
    }

    private fun refreshPurchases() {
        withView {
            // If s("remove_ad") is true, the donate option is disabled and the ad view destroyed.
            // Otherwise donate is enabled and an ad is loaded.
            if (billingProcessor?.s("remove_ad") == true) {
                disableDonate()
                destroyAdView()
            } else {
                enableDonate()
                loadAd()
            }
        }
    }
}
