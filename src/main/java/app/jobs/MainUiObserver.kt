/*
 * A single observer type that reacts to several MainFragment streams, choosing its branch by the
 * fixed index i given at construction. Each branch casts the incoming value to the type it
 * expects, so pairing an index with the wrong stream throws ClassCastException. Branches cover the
 * spotlight tutorial, the bottom banner, seeding default zones when the list is empty, binding an
 * ad action whose completion comes back through index 4, and setting the avatar bitmap.
 */
package app.jobs

import android.graphics.Bitmap
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.viewModelScope
import ads.ActionResource
import ads.BannerResource
import app.res.R
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import kotlinx.coroutines.launch

class MainUiObserver(private val fragment: MainFragment, private val i: Int) : Function1<Any?, Unit> {
        override fun invoke(value: Any?) {
            when(i){
                0 ->{
                    val event = value as AppEvent
                    // The overlay is built in doOnPreDraw so the toolbar and tracker views are
                    // already measured and SpotlightRunnable reads real heights and widths.
                    if(event == AppEvent.SPOTLIGHT){
                        val tutorialPadding = fragment.resources.getDimension(R.dimen._8dp)
                        val arrowOffset = fragment.resources.getDimension(R.dimen._16dp)
                        val parent = fragment.binding.root
                        parent.doOnPreDraw {
                            SpotlightRunnable(parent,fragment,arrowOffset,tutorialPadding).run()
                        }
                    }
                }
                1 ->{
                    val adsState = value as BannerResource
                    val bannerHome = fragment.binding.layoutBannerNative
                    fragment.bindBanner(bannerHome, adsState, "main_bottom")
                }
                2 ->{
                    val result = value as UiResource<*>
                    // Only a LayoutInfoUpdate is inspected. When its data collection is empty,
                    // default zones are launched in the view model's scope, so the work is tied to
                    // the view model and not to the fragment's view.
                    if (result is LayoutInfoUpdate<*>) {
                        val items = (result.data as Collection<*>).toMutableList()
                        if(items.isEmpty()){
                            val vm = fragment.viewModel
                            val activity = fragment.requireActivity()
                            vm.viewModelScope.launch {
                                defaultZonesLaunchLambda(activity, vm)
                            }
                        }
                    }
                }
                3-> {
                    val action = value as ActionResource
                    // The callback is a MainUiObserver with index 4, which navigates to the
                    // fragment's pending eventOpenFeature once the action resource finishes.
                    fragment.bindActionResource(action, "open_item_in_main",MainUiObserver(fragment,4))
                }
                4 ->{
                    // The cast only checks that the value is an Int; the value itself is not used,
                    // and navigation reads eventOpenFeature stored earlier by
                    // OpenItemClickListener.
                    value as Int
                    fragment.viewModel.navigate(fragment.eventOpenFeature)
                }
                else ->{
                    // Index 5 and any other index not matched above end here, so the value must be
                    // a Bitmap.
                    val bitmap = value as Bitmap
                    fragment.binding.ivAvatar.setImageBitmap(bitmap)
                }
            }
        }
    }
