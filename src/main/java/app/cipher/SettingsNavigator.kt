/*
 * One instance, made when the companion object loads; the private constructor rules out any other,
 * and the class holds no state.
 */
package app.cipher

import android.app.Activity
import android.content.Intent
import android.provider.Settings

class SettingsNavigator private constructor() {

    /**
     * Opens the system's date and time settings, where the zone is changed on newer Android.
     */
    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
    }

    companion object {
        val instance = SettingsNavigator()
    }
}
