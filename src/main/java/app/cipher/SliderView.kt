/*
 * A compound view that inflates item_slider_image into itself and exposes its image, button and
 * close icon. The lazy lookups run findViewById on first access, which works because init has
 * already inflated the layout. Setting a listener also makes the matching control visible.
 */
package app.cipher

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import ru.dordatia.timezone.R

class SliderView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

	val image by lazy { findViewById(R.id.slider_image) as ImageView }

	val button by lazy { findViewById(R.id.button_complete) as Button }

	val imageClose by lazy { findViewById(R.id.image_close) as ImageView }

	init {
		View.inflate(context, R.layout.item_slider_image, this)
	}

	fun setImage(resId: Int) = ImageUtil.setImageResource(image, resId)

	/**
	 * Each call wraps the listener in a new ClickHandler, so the last listener set is the one that
	 * runs.
	 */
	fun setClickListener(listener: () -> Unit) {
		button.visibility = View.VISIBLE
		ClickUtil.setOnClickListener(button, ClickHandler(listener))
	}

	fun setCloseListener(listener: () -> Unit) {
		imageClose.visibility = View.VISIBLE
		ClickUtil.setOnClickListener(imageClose, CloseHandler(listener))
	}
}
