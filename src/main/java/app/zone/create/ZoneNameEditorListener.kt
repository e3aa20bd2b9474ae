/*
 * On the IME search action, geocodes the field's trimmed text and hides the keyboard. It returns
 * true for every action, so the editor treats all of them as handled, including ones it ignores.
 */
package app.zone.create

import android.view.KeyEvent
import extensions.hideKeyboard
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ZoneNameEditorListener(private val fragment: CreateZoneFragment) : TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val a= fragment
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            a.geocodeAddress(v?.text.toString().trim())
            a.requireActivity().hideKeyboard()
        }
        return true
    }
}
