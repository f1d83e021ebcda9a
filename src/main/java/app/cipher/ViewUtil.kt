/*
 * setTextColor takes an ARGB color int, not a resource id; layoutInflater gives the inflater of a
 * context.
 */
package app.cipher

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

object ViewUtil {

    fun setTextColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }
}

fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
