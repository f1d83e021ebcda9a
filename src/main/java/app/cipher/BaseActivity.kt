/*
 * Base for screens: onCreate sets the layout getLayoutId names, and onDestroy calls
 * getBasePresenter again, so it must return the presenter in use and not a new one.
 */
package app.cipher

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun getBasePresenter(): BasePresenter<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }

    /**
     * The presenter is destroyed with the activity, which releases what it holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBasePresenter().onDestroy()
    }
}
