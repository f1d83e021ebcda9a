/*
 * Reads and writes keys in the default shared preferences that PrefsUtil returns for the held
 * context. One process-wide instance is created lazily through from(). Each call looks the
 * preferences up again rather than caching them.
 */
package app.cipher

import android.content.Context

class PrefsManager(private val context: Context) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
            PrefsUtil.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)

    fun getString(key: String, defaultValue: String?): String? =
            PrefsUtil.getDefaultSharedPreferences(context).getString(key, defaultValue)

    fun contains(key: String): Boolean = PrefsUtil.getDefaultSharedPreferences(context).contains(key)

    fun saveString(key: String, value: String) =
            PrefsUtil.getDefaultSharedPreferences(context).edit().putString(key, value).apply()

    companion object {


        val lock = Object()
        @Volatile
        private var instance: PrefsManager? = null

        // Double-checked locking on the volatile instance means only the first caller's context is
        // stored. Contexts passed by later calls are ignored.
        fun from(context: Context): PrefsManager {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) instance = PrefsManager(context)
                }
            }

            return instance as PrefsManager
        }
    }
}
