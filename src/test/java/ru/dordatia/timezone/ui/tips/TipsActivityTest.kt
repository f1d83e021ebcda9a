/*
 * Opens TipsActivity from the intent MainActivity starts when its tips button is clicked. It then
 * checks the pages, the close image on each page and the complete button, which only the last page
 * has.
 */
package ru.dordatia.timezone.ui.tips

import android.view.View
import app.cipher.SliderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.dordatia.timezone.ui.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class TipsActivityTest {

    private fun openTips(): TipsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.buttonTips.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TipsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(TipsActivity::class.java, intent).setup().get()
    }

    /**
     * Jumps without smooth scroll. Once the looper idles, the pager's scrollX equals the left edge
     * of the current page's view, which singles it out among the neighbouring pages kept beside
     * it; for page 2 with no margin or padding, both are 2 page widths.
     */
    private fun TipsActivity.slide(position: Int): SliderView {
        pager.setCurrentItem(position, false)
        ShadowLooper.idleMainLooper()
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX } as SliderView
    }

    @Test
    fun showsThreeSlidesThatCloseAndTheLastCompletes() {
        val tips = openTips()
        assertEquals(3, tips.pager.adapter!!.count)

        val first = tips.slide(0)
        assertEquals(View.VISIBLE, first.imageClose.visibility)
        assertEquals(View.GONE, first.button.visibility)
        assertTrue(first.image.drawable != null)

        val last = tips.slide(2)
        assertEquals(View.VISIBLE, last.button.visibility)
        last.button.performClick()
        assertTrue(tips.isFinishing)

        // A second screen, since the first is finishing; the middle page has no complete button,
        // so only its close image is tried.
        val again = openTips()
        assertFalse(again.isFinishing)
        val middle = again.slide(1)
        assertEquals(View.GONE, middle.button.visibility)
        middle.imageClose.performClick()
        assertTrue(again.isFinishing)
    }
}
