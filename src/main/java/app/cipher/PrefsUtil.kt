/*
 * Gives the default SharedPreferences of the context's package, the same store the tests read
 * through PreferenceManager.
 */
package app.cipher

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object PrefsUtil {

    fun getDefaultSharedPreferences(context: Context): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
}
