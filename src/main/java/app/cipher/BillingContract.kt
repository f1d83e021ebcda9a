/*
 * The screen calls a presenter may make: activity check, context, messages, donate switch, and ad
 * loading and removal.
 */
package app.cipher

import android.content.Context

interface BillingContract {

    interface View {
        fun isActive(): Boolean
        fun getContext(): Context
        fun showMessage(message: String)
        fun destroyAdView()
        fun disableDonate()
        fun enableDonate()
        fun loadAd()
    }
}
