/*
 * View helpers, plus intents started from the given activity: the privacy policy link, the app's
 * store page, a mail draft to the support address and a plain-text share without a chooser. If no
 * installed app handles one, startActivity throws ActivityNotFoundException, and nothing here
 * catches it.
 */
package app.cipher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.dordatia.timezone.R

object ImageUtil {

    /**
     * Does nothing when the view has no parent or the parent is not a ViewGroup.
     */
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun setImageResource(imageView: ImageView, resId: Int) = imageView.setImageResource(resId)

    fun openPrivacyPolicy(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))))
    }

    fun openRating(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }

    fun sendEmail(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.support_email))))
    }

    fun shareApp(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName))
    }
}
