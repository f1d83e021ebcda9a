/*
 * Starts an activity of the given class with string extras; a later pair that reuses a name
 * overwrites the earlier value.
 */
package app.cipher

import android.app.Activity
import android.content.Context
import android.content.Intent

object Navigator {

    /**
     * Each pair is put into the intent as an extra, name first.
     */
    fun startActivity(context: Context, activityClass: Class<out Activity>, extras: Array<Pair<String, String>>) {
        val intent = Intent(context, activityClass)
        extras.forEach { intent.putExtra(it.first, it.second) }
        context.startActivity(intent)
    }
}
