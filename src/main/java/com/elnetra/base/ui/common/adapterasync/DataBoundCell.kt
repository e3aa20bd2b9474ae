/*
 * Extends AsyncCell with a typed ViewBinding slot: bindingInflater turns a View into a V, and
 * binding holds the result. Both are lateinit, so reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.elnetra.base.ui.common.adapterasync

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding

class DataBoundCell<V : ViewBinding> : AsyncCell {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    lateinit var binding: V
    lateinit var bindingInflater: (module: View) -> V
}
