/*
 * Runs one of many small callback bodies through a single function object, choosing the body by
 * the integer kind fixed at construction. Each body casts the argument and the captured target to
 * the types it expects, so a mismatched pair fails with a ClassCastException. The bodies cover a
 * one-shot null gate, regex group lookup, string joining, bitmap binding, a service state reaction
 * and type or collection text rendering. Most of the remaining kinds route ad-state updates into a
 * screen's banner container, but only for one placement name.
 */
package app.ui

import textutil.StringUtils
import extensions.hide
import extensions.show
import coroutine.CoroutineBuilders
import util.ListUtils
import adstate.AdHidden
import adstate.BannerAdLoading
import ads.BannerResource
import ads.InterstitialAdResult
import adstate.NativeAdLoading
import ads.NativeAdResult
import app.ads.admob.AdmobManager
import app.location.tasks.ZoneAlertCheck
import app.screen.LayoutInfoUpdate
import app.screen.UiResource
import com.elnetra.base.service.MyService
import bindings.AlertItemViewHolder
import app.countrycode.ExitAppDialog
import app.countrycode.FriendInfoDialog
import app.permission.ui.RequestPermissionDialog
import app.lormeren.PelriTixHostFragment
import android.graphics.Bitmap
import android.util.Log
import kotlin.NoWhenBranchMatchedException
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Shared body for several one-argument lambdas; [kind] selects the body and [target] is its captured value.
class LambdaDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
	/**
	 * Kinds 0 through 21 have their own branch; any other value, including negatives, falls to the
	 * final branch.
	 */
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			val ref = target as Ref.BooleanRef
			// Passes the first null only once: while the flag is false a null flips it and yields
			// false. Every later call, and every non-null value, yields true. Example: null, null,
			// "x" gives false, true, true.
			if (!ref.element && p1 == null) { ref.element = true; false } else true
		}
		1 -> {
			// Returns the group at that index, which is null when that group took no part in the
			// match.
			val idx = p1 as Int
			(target as MatchGroupCollection)[idx]
		}
		// For a blank i the longer string wins and a tie returns i, e.g. a of length 3 and i of
		// length 5 returns i. Otherwise both go to ListUtils.concat with a first.
		2 -> { val i = p1 as String; val a = target as String; if (StringUtils.isBlank(i)) { if (i.length < a.length) a else i } else ListUtils.concat(a, i) }
		3 -> { val bm = p1 as Bitmap; (target as AlertItemViewHolder).imageView.setImageBitmap(bm) }
		// Only LayoutInfoUpdate states act: the zone check is launched in the service's own scope
		// with that update's data. Other UiResource states return Unit with no effect.
		4 -> { val uiState = p1 as UiResource<*>; if (uiState is LayoutInfoUpdate<*>) { val layoutInfo = uiState.data; target as MyService; CoroutineBuilders.launch(target.serviceScope, null, null, ZoneAlertCheck(target, layoutInfo, null), 3); Log.d("JANEDOE", "handleObservable My Service: $layoutInfo") }; Unit }
		5 -> { val state = p1 as BannerResource; target as intro.IntroPage1Fragment
			// Loading states size and show the container before any ad arrives, and loaded results
			// first mark the ad used through the manager, which must be an AdmobManager. binding!!
			// throws once the fragment's view binding is null. Any other BannerResource subtype
			// throws NoWhenBranchMatchedException.
			when (state) {
				is BannerAdLoading -> { val ad = state.config; if (ad.subtitle == "intro_top_page_1") { (target as intro.IntroPage1Fragment).binding!!.layoutBannerNative.setAdSize(ad); ((target as intro.IntroPage1Fragment).binding!!.layoutBannerNative).show() } }
				is NativeAdLoading -> { val ad = state.place; if (ad.placementName == "intro_top_page_1") { (target as intro.IntroPage1Fragment).binding!!.layoutBannerNative.setAdSize(ad); ((target as intro.IntroPage1Fragment).binding!!.layoutBannerNative).show() } }
				is AdHidden -> { if (state.placement == "intro_top_page_1") ((target as intro.IntroPage1Fragment).binding!!.layoutBannerNative).hide() else {} }
				is InterstitialAdResult -> { val result = state.config; if (result.subtitle == "intro_top_page_1") { ((target as intro.IntroPage1Fragment).adsManager as AdmobManager).markAdUsed(result, state.slot); ((target as intro.IntroPage1Fragment).binding!!.layoutBannerNative).show(); (target as intro.IntroPage1Fragment).binding!!.layoutBannerNative.showBannerAd(state.ad, result) } }
				is NativeAdResult -> { val result = state.place; val loadState = state.slot; if (result.placementName == "intro_top_page_1") { ((target as intro.IntroPage1Fragment).adsManager as AdmobManager).markAdUsed(result, loadState); ((target as intro.IntroPage1Fragment).binding!!.layoutBannerNative).show(); (target as intro.IntroPage1Fragment).binding!!.layoutBannerNative.showNativeAd(state.ad, result) } }
				else -> throw NoWhenBranchMatchedException()
			}
			// Makes the result Unit on every path, including placements that do nothing.
			Unit
		}
		6 -> { val state = p1 as BannerResource; target as intro.IntroPage2Fragment
			// Same handling as kind 5, for the second intro page's placement.
			when (state) {
				is BannerAdLoading -> { val ad = state.config; if (ad.subtitle == "intro_top_page_2") { (target as intro.IntroPage2Fragment).binding!!.layoutBannerNative.setAdSize(ad); ((target as intro.IntroPage2Fragment).binding!!.layoutBannerNative).show() } }
				is NativeAdLoading -> { val ad = state.place; if (ad.placementName == "intro_top_page_2") { (target as intro.IntroPage2Fragment).binding!!.layoutBannerNative.setAdSize(ad); ((target as intro.IntroPage2Fragment).binding!!.layoutBannerNative).show() } }
				is AdHidden -> { if (state.placement == "intro_top_page_2") ((target as intro.IntroPage2Fragment).binding!!.layoutBannerNative).hide() else {} }
				is InterstitialAdResult -> { val result = state.config; if (result.subtitle == "intro_top_page_2") { ((target as intro.IntroPage2Fragment).adsManager as AdmobManager).markAdUsed(result, state.slot); ((target as intro.IntroPage2Fragment).binding!!.layoutBannerNative).show(); (target as intro.IntroPage2Fragment).binding!!.layoutBannerNative.showBannerAd(state.ad, result) } }
				is NativeAdResult -> { val result = state.place; val loadState = state.slot; if (result.placementName == "intro_top_page_2") { ((target as intro.IntroPage2Fragment).adsManager as AdmobManager).markAdUsed(result, loadState); ((target as intro.IntroPage2Fragment).binding!!.layoutBannerNative).show(); (target as intro.IntroPage2Fragment).binding!!.layoutBannerNative.showNativeAd(state.ad, result) } }
				else -> throw NoWhenBranchMatchedException()
			}
			Unit
		}
		7 -> { val state = p1 as BannerResource; target as intro.IntroV2NativeFullAdFragment
			// Kinds 7 to 16 and 21 differ only in target type, how the container is reached and
			// placement name; showBanner's result is returned unchanged.
			target.showBanner(target.binding.layoutBannerNative, state, "intro_item_v2_full")
		}
		8 -> { val state = p1 as BannerResource; target as introv2.IntroPage1Fragment
			target.showBanner(target.binding.layoutBannerNative, state, "intro_v2_bottom")
		}
		9 -> { val state = p1 as BannerResource; target as introv2.IntroPage2Fragment
			// Uses the same placement as kinds 8 and 10, so a matching update reaches each page
			// whose callback is subscribed.
			target.showBanner(target.bindingDelegate.layoutBannerNative, state, "intro_v2_bottom")
		}
		10 -> { val state = p1 as BannerResource; target as introv2.IntroPage3Fragment
			target.showBanner(target.bindingDelegate.layoutBannerNative, state, "intro_v2_bottom")
		}
		11 -> { val state = p1 as BannerResource; target as app.sylavia.pages.IntroV3NativeFullAdFragment
			target.showBanner(target.bindingDelegate.layoutBannerNative, state, "intro_item_v3_full")
		}
		12 -> { val state = p1 as BannerResource; target as sylavia.IntroPage1Fragment
			// Kinds 12 to 14 share one placement, as kinds 8 to 10 do.
			target.showBanner(target.requireBinding().layoutBannerNative, state, "intro_v3_bottom")
		}
		13 -> { val state = p1 as BannerResource; target as sylavia.IntroPage2Fragment
			target.showBanner(target.requireBinding().layoutBannerNative, state, "intro_v3_bottom")
		}
		14 -> { val state = p1 as BannerResource; target as sylavia.IntroPage3Fragment
			target.showBanner(target.requireBinding().layoutBannerNative, state, "intro_v3_bottom")
		}
		15 -> { val state = p1 as BannerResource; target as app.uninstall.ui.UninstallReasonFragment
			target.showBanner(target.requireBinding().layoutBannerNative, state, "uninstall_reason_bottom")
		}
		16 -> { val state = p1 as BannerResource; target as ExitAppDialog
			target.showBanner(target.requireBinding().layoutBannerNative, state, "exit_app_bottom")
		}
		17 -> { val bm = p1 as Bitmap; (target as FriendInfoDialog).requireBinding().imageView.setImageBitmap(bm) }
		18 -> { val proj = p1 as KTypeProjection; target as TypeReference; val v = proj.variance; val t = proj.type
			// A null variance marks a star projection, which prints as "*" with no type.
			if (v == null) "*" else {
				// Nested TypeReference types print through asString(true), and other KType values
				// use toString.
				val s = (t as? TypeReference)?.asString(true) ?: t.toString()
				// Prefixes the variance keyword, e.g. OUT over a type printed as T gives "out T".
				when (v) {
					KVariance.INVARIANT -> s
					KVariance.IN -> "in $s"
					KVariance.OUT -> "out $s"
				}
			}
		}
		// Swaps an element that is the collection itself for a marker, so a self-containing
		// collection prints without endless recursion. A null element prints as "null".
		19 -> if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
		// Builds "key=value" and applies the same identity check to each side of the entry.
		20 -> { val e = p1 as Map.Entry<*, *>; val m = target as AbstractMap<*, *>; buildString { append(if (e.key === m) "(this Map)" else e.key.toString()); append('='); append(if (e.value === m) "(this Map)" else e.value.toString()) } }
		21 -> { val state = p1 as BannerResource; target as RequestPermissionDialog
			target.showBanner(target.requireBinding().layoutBannerNative, state, "request_permission_popup")
		}
		else -> { val resource = p1 as BannerResource
			val adResult = resource
			// Gets the container before looking at the state, so the binding is read even for
			// other placements.
			val banner = (target as PelriTixHostFragment).binding.layoutBannerNative
			when (adResult) {
				is BannerAdLoading -> { val ad = adResult.config; if (ad.subtitle == "service_guide_bottom") {
					// The slot must equal 1 when the fragment was opened from settings and 0
					// otherwise. Example: when opened from settings, a loading state with slot 0
					// is ignored. The flag is read again for each event, so it reflects the
					// fragment's state at that moment.
					val flag = if ((target as PelriTixHostFragment).isOpenedFromSetting()) 1 else 0
					if (adResult.slot == flag) { banner.setAdSize(ad); banner.show() } else {}
				} else {} }
				is NativeAdLoading -> { val ad = adResult.place; if (ad.placementName == "service_guide_bottom") {
					val flag = if ((target as PelriTixHostFragment).isOpenedFromSetting()) 1 else 0
					if (adResult.slot == flag) { banner.setAdSize(ad); banner.show() } else {}
				} else {} }
				is AdHidden -> { if (adResult.placement == "service_guide_bottom") {
					val flag = if ((target as PelriTixHostFragment).isOpenedFromSetting()) 1 else 0
					if (adResult.slot == flag) banner.hide() else {}
				} else {} }
				is InterstitialAdResult -> { val result = adResult.config; if (result.subtitle == "service_guide_bottom") {
					val flag = if ((target as PelriTixHostFragment).isOpenedFromSetting()) 1 else 0
					val slot = adResult.slot
					// The matching slot is also passed to markAdUsed, then the container is shown
					// before the banner is bound.
					if (slot == flag) { ((target as PelriTixHostFragment).adsManager as AdmobManager).markAdUsed(result, slot); banner.show(); banner.showBannerAd(adResult.ad, result) } else {}
				} else {} }
				is NativeAdResult -> { val result = adResult.place; if (result.placementName == "service_guide_bottom") {
					val flag = if ((target as PelriTixHostFragment).isOpenedFromSetting()) 1 else 0
					val slot = adResult.slot
					// Native results follow the banner path but go through showNativeAd.
					if (slot == flag) { ((target as PelriTixHostFragment).adsManager as AdmobManager).markAdUsed(result, slot); banner.show(); banner.showNativeAd(adResult.ad, result) } else {}
				} else {} }
				else -> throw NoWhenBranchMatchedException()
			}
			Unit
		}
	}
}
