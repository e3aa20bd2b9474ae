/*
 * Lets the user pick a map type and toggle traffic and 3D buildings. setupViews wires six views to
 * click listeners with indices 0 to 5 and loads the saved type and toggles from appPreferences. It
 * then applies them through updateMapType and refreshOptions. Both methods save to appPreferences
 * and report through the callbacks, and together they keep 3D buildings on only with the normal
 * type.
 */
package app.countrycode

import binding.MapTypeDialogBinding
import android.content.DialogInterface
import delegates.ViewBindingDelegate
import app.res.LayoutIds
import com.elnetra.base.data.MapType
import extensions.hideIf
import extensions.show
import ui.dialog.BaseBindingDialog

internal class MapTypeDialog :
	BaseBindingDialog<MapTypeDialogBinding>(LayoutIds.dialog_type_map, 2) {

	@JvmField var mapType: MapType = MapType.NORMAL
	@JvmField var showTraffic: Boolean = false
	@JvmField var showBuildings: Boolean = false
	override val binding: MapTypeDialogBinding by ViewBindingDelegate(MapTypeViewBinder())
	var onTypeSelected: ((MapType) -> Unit)? = null
	var onDismissCallback: (() -> Unit)? = null
	var onOptionsChanged: ((showTraffic: Boolean, showBuildings: Boolean) -> Unit)? = null
	override fun setupViews() {
		with(binding) {
			ivCloseMapType.setOnClickListener(MapDialogClickListener(this@MapTypeDialog, 0))
			llMapDefault.setOnClickListener(MapDialogClickListener(this@MapTypeDialog, 1))
			llMapSatellite.setOnClickListener(MapDialogClickListener(this@MapTypeDialog, 2))
			llMapTopographic.setOnClickListener(MapDialogClickListener(this@MapTypeDialog, 3))
			llMapTraffic.setOnClickListener(MapDialogClickListener(this@MapTypeDialog, 4))
			llMap3D.setOnClickListener(MapDialogClickListener(this@MapTypeDialog, 5))
		}
		mapType = MapType.fromValue(
			appPreferences.hasMapTypeValue
		)
		showTraffic = appPreferences.isTrafficMap
		showBuildings = appPreferences.is3DMap
		updateMapType()
		refreshOptions()

	}

	/**
	 * Clears all type strokes, then shows the chosen one. The mutual calls with refreshOptions
	 * end: this side clears showBuildings before calling, and the other side sets mapType to
	 * NORMAL, whose branch doesn't recurse. For example, with a saved SATELLITE and 3D on,
	 * showBuildings becomes false, refreshOptions saves it and fires onOptionsChanged, then
	 * onTypeSelected(SATELLITE) runs.
	 */
	fun updateMapType() {
		with(binding) {

			ivStrokeNormal.hideIf(true)
			ivStrokeHybrid.hideIf(true)
			ivStrokeSatellite.hideIf(true)
			when (mapType) {
				MapType.NORMAL -> {
					ivStrokeNormal.show()
					appPreferences.hasMapTypeValue = MapType.NORMAL.value
				}

				MapType.HYBRID -> {
					ivStrokeHybrid.show()
					appPreferences.hasMapTypeValue = MapType.HYBRID.value
					if (showBuildings) {
						showBuildings = false
						refreshOptions()
					}
				}

				MapType.SATELLITE -> {
					ivStrokeSatellite.show()
					appPreferences.hasMapTypeValue = MapType.SATELLITE.value
					if (showBuildings) {
						showBuildings = false
						refreshOptions()
					}
				}
			}
			onTypeSelected?.invoke(mapType)
		}
	}

	fun refreshOptions() {
		with(binding) {
			ivStrokeTraffic.hideIf(!showTraffic)
			ivStroke3D.hideIf(!showBuildings)

			appPreferences.isTrafficMap = showTraffic
			appPreferences.is3DMap = showBuildings

			// Turning buildings on while hybrid or satellite is selected switches the type back to
			// normal.
			if (showBuildings && mapType != MapType.NORMAL) {
				mapType = MapType.NORMAL
				updateMapType()
			}

			onOptionsChanged?.invoke(showTraffic, showBuildings)
		}
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDismissCallback?.invoke()
	}
}
