/*
 * Holds one view from attachView until onDestroy; withView runs a block only on an attached,
 * active view, so calls before attaching or after destroying are dropped.
 */
package app.cipher

import android.content.Context

abstract class BasePresenter<V : BillingContract.View> {
    private var view: V? = null

    fun attachView(view: V) {
        this.view = view
    }

    /**
     * Runs the block on the view only while one is attached and active.
     */
    protected fun withView(block: V.() -> Unit) {
        view?.let {
            if (it.isActive()) it.block()
        }
    }

    protected fun V.context(): Context = getContext()

    open fun onDestroy() {
        view = null
    }
}
