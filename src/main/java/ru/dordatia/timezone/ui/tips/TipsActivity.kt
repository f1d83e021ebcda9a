/*
 * The adapter builds one SliderView per page when the pager asks and adds it to the container.
 * That view is also the key the pager keeps, hence the identity check in isViewFromObject and its
 * removal in destroyItem.
 */
package ru.dordatia.timezone.ui.tips

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import app.cipher.SliderView
import ru.dordatia.timezone.R

/**
 * The tips, one SliderView a page. Every slide's close image closes the screen, and the last
 * slide's complete button does too.
 */
class TipsActivity : AppCompatActivity() {

    /**
     * Looked up on first read, so it must not be read before setContentView, or the cast of a null
     * result throws.
     */
    val pager by lazy { findViewById(R.id.pager) as ViewPager }

    /**
     * Pages come from this array; a tip appended here becomes the last page and takes over the
     * complete action.
     */
    private val tips = intArrayOf(R.drawable.tip_1, R.drawable.tip_2, R.drawable.tip_3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_tips)
        pager.adapter = TipsAdapter()
    }

    private inner class TipsAdapter : PagerAdapter() {

        override fun getCount(): Int = tips.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val slide = SliderView(this@TipsActivity)
            slide.setImage(tips[position])
            slide.setCloseListener { finish() }
            if (position == tips.size - 1) {
                slide.setClickListener { finish() }
            }
            container.addView(slide)
            return slide
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
