/*
 * Sets a Kotlin function as the click listener, replacing the view's earlier one.
 */
package app.cipher

import android.view.View

object ClickUtil {

    fun setOnClickListener(view: View, listener: (View) -> Unit) {
        view.setOnClickListener { listener(it) }
    }
}
