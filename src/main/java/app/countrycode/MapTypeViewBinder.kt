/*
 * Builds the map type dialog's binding from the fragment's root view. Each required child is
 * looked up in a fixed order, and missingId is set to the next id just before its lookup. When a
 * view is not found, the block exits early and the thrown NullPointerException names that view's
 * resource. The binding is built from the root and the found views.
 */
package app.countrycode

import binding.MapTypeDialogBinding
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.google.android.material.imageview.ShapeableImageView

internal class MapTypeViewBinder : (Fragment) -> MapTypeDialogBinding {
	override fun invoke(fragment: Fragment): MapTypeDialogBinding {
		val view = fragment.requireView()
		// Id of the view currently being looked up, reported if it is missing
		var missingId = ViewIds.iv_close_map_type
		view.apply {
			// Example: if ll_map_Satellite is absent, the lookups before it succeed and missingId
			// is left as ll_map_Satellite's id. The error then reports that name.
			val iv_close_map_type = findViewById<AppCompatImageView?>(missingId) ?: return@apply
			missingId = ViewIds.iv_stroke_3D
			val iv_stroke_3D = findViewById<ShapeableImageView?>(missingId) ?: return@apply
			missingId = ViewIds.iv_stroke_hybrid
			val iv_stroke_hybrid = findViewById<ShapeableImageView?>(missingId) ?: return@apply
			missingId = ViewIds.iv_stroke_normal
			val iv_stroke_normal = findViewById<ShapeableImageView?>(missingId) ?: return@apply
			missingId = ViewIds.iv_stroke_Satellite
			val iv_stroke_Satellite = findViewById<ShapeableImageView?>(missingId) ?: return@apply
			missingId = ViewIds.iv_stroke_Traffic
			val iv_stroke_Traffic = findViewById<ShapeableImageView?>(missingId) ?: return@apply
			missingId = ViewIds.ll_map_3D
			val ll_map_3D = findViewById<LinearLayoutCompat?>(missingId) ?: return@apply
			missingId = ViewIds.ll_map_Default
			val ll_map_Default = findViewById<LinearLayoutCompat?>(missingId) ?: return@apply
			missingId = ViewIds.ll_map_Satellite
			val ll_map_Satellite = findViewById<LinearLayoutCompat?>(missingId) ?: return@apply
			missingId = ViewIds.ll_map_Topographic
			val ll_map_Topographic = findViewById<LinearLayoutCompat?>(missingId) ?: return@apply
			missingId = ViewIds.ll_map_Traffic
			val ll_map_Traffic = findViewById<LinearLayoutCompat?>(missingId) ?: return@apply
			missingId = ViewIds.tv_title_map_type
			val tv_title_map_type = findViewById<RelativeLayout?>(missingId) ?: return@apply
			missingId = ViewIds.viewLine
			val viewLine = findViewById<View?>(missingId) ?: return@apply
			missingId = ViewIds.view_maptype
			val view_maptype = findViewById<LinearLayoutCompat?>(missingId) ?: return@apply
			// Reached only when every lookup has succeeded. The root must be a LinearLayoutCompat,
			// or the cast throws ClassCastException.
			return MapTypeDialogBinding(
				this as LinearLayoutCompat,
				iv_close_map_type,
				iv_stroke_3D,
				iv_stroke_hybrid,
				iv_stroke_normal,
				iv_stroke_Satellite,
				iv_stroke_Traffic,
				ll_map_3D,
				ll_map_Default,
				ll_map_Satellite,
				ll_map_Topographic,
				ll_map_Traffic,
				viewLine,
			)
		}
		// Runs only after an early exit from apply, since a full match returns from invoke inside
		// the block.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
