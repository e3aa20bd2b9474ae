/*
 * Builds the country dialog's binding by hand from a fragment's inflated view. Each required child
 * is looked up in turn, and the lookups nest so that the first missing view stops the chain with
 * its id still in id. The final lines turn that id into an exception message. Three views,
 * ivSearch, rlSearch and tv_label_country_code, are only checked for presence and are not passed
 * to the binding.
 */
package app.countrycode

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.DialogListCountryInfoBinding
import app.res.ViewIds
import com.google.android.material.textview.MaterialTextView

class FragmentBindingFactory : (Fragment) -> DialogListCountryInfoBinding {
    override fun invoke(fragment: Fragment): DialogListCountryInfoBinding {
        // requireView throws IllegalStateException before the fragment's view exists, so this must
        // run after onCreateView.
        val view = fragment.requireView()
        var id = ViewIds.edt_dial_code
        val edtDialCode = ViewBindings.findChildViewById<AppCompatEditText>(view, id)
        if (edtDialCode != null) {
            id = ViewIds.iv_clear_text
            val ivClearText = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (ivClearText != null) {
                id = ViewIds.iv_close
                val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (ivClose != null) {
                    id = ViewIds.ivSearch
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        // Throws ClassCastException if the layout root is not a
                        // LinearLayoutCompat.
                        val root = view as LinearLayoutCompat
                        id = ViewIds.rcv_country_code
                        val rcvCountryCode = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (rcvCountryCode != null) {
                            id = ViewIds.rlSearch
                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) != null) {
                                id = ViewIds.tv_label_country_code
                                if (ViewBindings.findChildViewById<MaterialTextView>(view, id) != null) {
                                    return DialogListCountryInfoBinding(
                                        root,
                                        edtDialCode,
                                        ivClearText,
                                        ivClose,
                                        rcvCountryCode,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. For a missing rcv_country_code, the message ends with
        // a resource name such as package:id/rcv_country_code.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
