/*
 * Adapts a no-argument listener to a (View) -> Unit close callback.
 */
package app.cipher

import android.view.View

internal class CloseHandler(
    private val listener: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) = onClose(view)

    fun onClose(view: View) {
        listener.invoke()
    }
}
