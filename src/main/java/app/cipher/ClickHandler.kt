/*
 * Adapts a no-argument listener to a (View) -> Unit click callback.
 */
package app.cipher

import android.view.View

internal class ClickHandler(
    private val listener: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) = onClick(view)

    fun onClick(view: View) {
        listener.invoke()
    }
}
