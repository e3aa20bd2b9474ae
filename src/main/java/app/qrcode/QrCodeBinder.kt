/*
 * Builds FragmentQrCodeBinding from the fragment's already inflated view by looking up every
 * required child by ID, and throws a NullPointerException naming the first one missing. Root-level
 * views are searched from the fragment view, while the permission views are searched inside
 * layoutNonPermission, which is then wrapped in a UiStateFlow. The checks are nested in a fixed
 * order, so only a complete set of views reaches the return.
 */
package app.qrcode

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.elnetra.featuremain.customviews.ViewFinderView
import com.elnetra.featuremain.databinding.FragmentQrCodeBinding
import com.elnetra.featuremain.databinding.UiStateFlow

/**
 * Passed as the factory to ViewBindingDelegate in QrCodeFragment, and it reads the fragment's
 * current view rather than inflating one.
 */
class QrCodeBinder : (Fragment) -> FragmentQrCodeBinding {
    override fun invoke(fragment: Fragment): FragmentQrCodeBinding {
        // requireView throws IllegalStateException when there is no view yet or after it was
        // destroyed, so the binding can only be built while the view exists.
        val view: View = fragment.requireView()
        // A null result passes the nullable cast and leads to the final throw, while a view of
        // another type makes the cast throw ClassCastException instead.
        val previewView = ViewBindings.findChildViewById(view, ViewIds.cameraView) as PreviewView?
        if (previewView != null) {
            val materialCardView = ViewBindings.findChildViewById(view, ViewIds.layoutCamera) as MaterialCardView?
            if (materialCardView != null) {
                // Kept as a plain View so its children can be searched before it is cast. The next
                // eight lookups search only inside it, not the whole fragment view.
                val layoutNonPermission: View? = ViewBindings.findChildViewById(view, ViewIds.layoutNonPermission)
                if (layoutNonPermission != null) {
                    // From here on, each found view opens one more nesting level, and its matching
                    // throw sits right after that level closes, so the throws appear in reverse
                    // lookup order further down.
                    val materialButton = ViewBindings.findChildViewById(layoutNonPermission, ViewIds.btn_allow) as MaterialButton?
                    if (materialButton != null) {
                        val layoutContentNonPermission =
                            ViewBindings.findChildViewById(layoutNonPermission, ViewIds.layout) as LinearLayoutCompat?
                        if (layoutContentNonPermission != null) {
                            val layoutLineNonPermission =
                                ViewBindings.findChildViewById(layoutNonPermission, ViewIds.layoutLine) as LinearLayoutCompat?
                            if (layoutLineNonPermission != null) {
                                val layoutSubContentNonPermission =
                                    ViewBindings.findChildViewById(layoutNonPermission, ViewIds.layoutSubContent) as RelativeLayout?
                                if (layoutSubContentNonPermission != null) {
                                    val openSettingNonPermission =
                                        ViewBindings.findChildViewById(layoutNonPermission, ViewIds.openSetting) as AppCompatTextView?
                                    if (openSettingNonPermission != null) {
                                        val tvNonPermission =
                                            ViewBindings.findChildViewById(layoutNonPermission, ViewIds.permissionAllow) as AppCompatTextView?
                                        if (tvNonPermission != null) {
                                            // If layoutNonPermission is not a LinearLayoutCompat,
                                            // this cast throws ClassCastException even though all
                                            // earlier lookups succeeded.
                                            val llNonPermission: LinearLayoutCompat =
                                                layoutNonPermission as LinearLayoutCompat
                                            // tvContent and tvTitle are looked up after the cast,
                                            // but still only inside the permission layout.
                                            val tvContentNonPermission =
                                                ViewBindings.findChildViewById(layoutNonPermission, ViewIds.tvContent) as AppCompatTextView?
                                            if (tvContentNonPermission != null) {
                                                val tvTitleNonPermission =
                                                    ViewBindings.findChildViewById(layoutNonPermission, ViewIds.tvTitle) as AppCompatTextView?
                                                if (tvTitleNonPermission != null) {
                                                    // QrCodeFragment later reads container and button
                                                    // from this wrapper to toggle the permission screen
                                                    // and handle its button.
                                                    val layoutNonPermissionBinding =
                                                        UiStateFlow(
                                                            llNonPermission,
                                                            materialButton,
                                                            layoutSubContentNonPermission,
                                                            llNonPermission
                                                        )
                                                    // The last two lookups go back to the fragment view,
                                                    // because these children sit outside the permission
                                                    // layout.
                                                    val layoutViewFinder =
                                                        ViewBindings.findChildViewById(view, ViewIds.layoutViewFinder) as ViewFinderView?
                                                    if (layoutViewFinder != null) {
                                                        val tvScanImage =
                                                            ViewBindings.findChildViewById(view, ViewIds.tvScanImage) as AppCompatTextView?
                                                        if (tvScanImage != null) {
                                                            // The root must itself be a LinearLayoutCompat, or
                                                            // this cast throws ClassCastException after every
                                                            // child was found.
                                                            return FragmentQrCodeBinding(
                                                                view as LinearLayoutCompat,
                                                                previewView,
                                                                materialCardView,
                                                                layoutNonPermissionBinding,
                                                                layoutViewFinder,
                                                                tvScanImage
                                                            )
                                                        }
                                                        // The message uses the ID's full resource name from
                                                        // getResourceName, which itself throws
                                                        // Resources.NotFoundException if the ID has no
                                                        // resource.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: "
                                                                .plus(
                                                                    view.getResources()
                                                                        .getResourceName(
                                                                            ViewIds.tvScanImage
                                                                        )
                                                                )
                                                        )
                                                    }
                                                    // Reached only when all permission views were found
                                                    // but layoutViewFinder was not, so tvScanImage is
                                                    // never checked.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: "
                                                            .plus(
                                                                view.getResources().getResourceName(
                                                                    ViewIds.layoutViewFinder
                                                                )
                                                            )
                                                    )
                                                }
                                                // Built from layoutNonPermission's resources, like
                                                // every throw for a view searched inside it.
                                                throw NullPointerException(
                                                    "Missing required view with ID: "
                                                        .plus(
                                                            layoutNonPermission.getResources().getResourceName(
                                                                ViewIds.tvTitle
                                                            )
                                                        )
                                                )
                                            }
                                            // If both tvContent and tvTitle are missing, the
                                            // tvContent lookup fails first, so this message names
                                            // only tvContent.
                                            throw NullPointerException(
                                                "Missing required view with ID: "
                                                    .plus(
                                                        layoutNonPermission.getResources().getResourceName(
                                                            ViewIds.tvContent
                                                        )
                                                    )
                                            )
                                        }
                                        // Reached when permissionAllow is missing, before the cast
                                        // of layoutNonPermission has happened.
                                        throw NullPointerException(
                                            "Missing required view with ID: "
                                                .plus(
                                                    layoutNonPermission.getResources().getResourceName(
                                                        ViewIds.permissionAllow
                                                    )
                                                )
                                        )
                                    }
                                    // A missing openSetting stops the lookups before
                                    // permissionAllow, tvContent and tvTitle are tried.
                                    throw NullPointerException(
                                        "Missing required view with ID: "
                                            .plus(
                                                layoutNonPermission.getResources().getResourceName(
                                                    ViewIds.openSetting
                                                )
                                            )
                                    )
                                }
                                // Raised when layoutSubContent is absent under
                                // layoutNonPermission, while a present view of another type fails
                                // earlier at the cast.
                                throw NullPointerException(
                                    "Missing required view with ID: "
                                        .plus(
                                            layoutNonPermission.getResources().getResourceName(
                                                ViewIds.layoutSubContent
                                            )
                                        )
                                )
                            }
                            // Raised for a missing layoutLine, which is checked only once
                            // btn_allow and layout were both found.
                            throw NullPointerException(
                                "Missing required view with ID: "
                                    .plus(
                                        layoutNonPermission.getResources().getResourceName(
                                            ViewIds.layoutLine
                                        )
                                    )
                            )
                        }
                        // Raised when btn_allow exists but layout does not.
                        throw NullPointerException(
                            "Missing required view with ID: "
                                .plus(
                                    layoutNonPermission.getResources().getResourceName(
                                        ViewIds.layout
                                    )
                                )
                        )
                    }
                    // Raised when the permission layout has no btn_allow child, even if a view
                    // with that ID exists elsewhere in the fragment.
                    throw NullPointerException(
                        "Missing required view with ID: "
                            .plus(
                                layoutNonPermission.getResources().getResourceName(
                                    ViewIds.btn_allow
                                )
                            )
                    )
                }
                // Raised when layoutNonPermission is missing, in which case none of its children
                // are searched.
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(
                            view.getResources().getResourceName(
                                ViewIds.layoutNonPermission
                            )
                        )
                )
            }
            // Raised when cameraView exists but layoutCamera does not.
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(
                        view.getResources().getResourceName(
                            ViewIds.layoutCamera
                        )
                    )
            )
        }
        // The outermost check, so a missing cameraView is reported before anything else, whatever
        // else is also missing.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.getResources().getResourceName(
                    ViewIds.cameraView
                )
            )
        )
    }
}
