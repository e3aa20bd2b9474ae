/*
 * Holds remote app settings parsed from JSON by Moshi: feature flags, a schedule version, a splash
 * timer and location-update numbers. Every constructor parameter is nullable, so a key missing
 * from the payload becomes null rather than a parse error, and callers must supply their own
 * fallback for each value. The same type nests inside itself, once under each of "t1", "t2" and
 * "t3" and once under each two-letter key, so each nested object can carry the same settings. The
 * two-letter overrides are private with no class body, so only code inside this class can reach
 * them.
 */
package com.elnetra.base.config.remote.model.configapp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConfigAppModel(

    @Json(name = "is_hide_navigation_bar")
    val isHideNavigationBar: Boolean?,

    @Json(name = "is_enable_avoid_crash")
    val isEnableAvoidCrash: Boolean?,

    @Json(name = "is_force_update")
    val isForceUpdate: Boolean?,

    @Json(name = "is_use_in_app_review")
    val isUseInAppReview: Boolean?,

    @Json(name = "notification_schedule_daily_scenario_version")
    val notificationScheduleDailyScenarioVersion: Int?,

    @Json(name = "is_show_splash_after_app_go_to_background")
    val isShowSplashAfterAppGotoBackground: Boolean?,

    @Json(name = "timer_in_second_show_splash_after_app_go_to_background")
    val timerInSecondShowSplashAfterAppGoToBackground: Long?,

    @Json(name = "location_update_interval_seconds")
    val locationUpdateIntervalSeconds: Int?,

    @Json(name = "location_update_min_interval_seconds")
    val locationUpdateMinIntervalSeconds: Int?,

    @Json(name = "location_update_distance_meters")
    val locationUpdateDistanceMeters: Int?,

    @Json(name = "is_enable_permission_screen")
    val isEnablePermissionScreen: Boolean?,

    @Json(name = "t1")
    val tier1: ConfigAppModel?,

    @Json(name = "t2")
    val tier2: ConfigAppModel?,

    @Json(name = "t3")
    val tier3: ConfigAppModel?,

    @Json(name = "au")
    private val au: ConfigAppModel?,
    @Json(name = "at")
    private val at: ConfigAppModel?,
    @Json(name = "be")
    private val be: ConfigAppModel?,
    @Json(name = "ca")
    private val ca: ConfigAppModel?,
    @Json(name = "dk")
    private val dk: ConfigAppModel?,
    @Json(name = "fi")
    private val fi: ConfigAppModel?,
    @Json(name = "fr")
    private val fr: ConfigAppModel?,
    @Json(name = "de")
    private val de: ConfigAppModel?,
    @Json(name = "ie")
    private val ie: ConfigAppModel?,
    @Json(name = "it")
    private val it: ConfigAppModel?,
    @Json(name = "lu")
    private val lu: ConfigAppModel?,
    @Json(name = "nl")
    private val nl: ConfigAppModel?,
    @Json(name = "nz")
    private val nz: ConfigAppModel?,
    @Json(name = "no")
    private val no: ConfigAppModel?,
    @Json(name = "es")
    private val es: ConfigAppModel?,
    @Json(name = "se")
    private val se: ConfigAppModel?,
    @Json(name = "ch")
    private val ch: ConfigAppModel?,
    @Json(name = "gb")
    private val gb: ConfigAppModel?,
    @Json(name = "us")
    private val us: ConfigAppModel?,
    @Json(name = "ad")
    private val ad: ConfigAppModel?,
    @Json(name = "ar")
    private val ar: ConfigAppModel?,
    @Json(name = "bs")
    private val bs: ConfigAppModel?,
    @Json(name = "by")
    private val by: ConfigAppModel?,
    @Json(name = "bo")
    private val bo: ConfigAppModel?,
    @Json(name = "ba")
    private val ba: ConfigAppModel?,
    @Json(name = "br")
    private val br: ConfigAppModel?,
    @Json(name = "bn")
    private val bn: ConfigAppModel?,
    @Json(name = "bg")
    private val bg: ConfigAppModel?,
    @Json(name = "cl")
    private val cl: ConfigAppModel?,
    @Json(name = "cn")
    private val cn: ConfigAppModel?,
    @Json(name = "co")
    private val co: ConfigAppModel?,
    @Json(name = "cr")
    private val cr: ConfigAppModel?,
    @Json(name = "hr")
    private val hr: ConfigAppModel?,
    @Json(name = "cy")
    private val cy: ConfigAppModel?,
    @Json(name = "cz")
    private val cz: ConfigAppModel?,
    @Json(name = "do")
    private val `do`: ConfigAppModel?,
    @Json(name = "ec")
    private val ec: ConfigAppModel?,
    @Json(name = "eg")
    private val eg: ConfigAppModel?,
    @Json(name = "ee")
    private val ee: ConfigAppModel?,
    @Json(name = "fj")
    private val fj: ConfigAppModel?,
    @Json(name = "gr")
    private val gr: ConfigAppModel?,
    @Json(name = "gy")
    private val gy: ConfigAppModel?,
    @Json(name = "hk")
    private val hk: ConfigAppModel?,
    @Json(name = "hu")
    private val hu: ConfigAppModel?,
    @Json(name = "is")
    private val `is`: ConfigAppModel?,
    @Json(name = "id")
    private val `id`: ConfigAppModel?,
    @Json(name = "il")
    private val il: ConfigAppModel?,
    @Json(name = "jp")
    private val jp: ConfigAppModel?,
    @Json(name = "kz")
    private val kz: ConfigAppModel?,
    @Json(name = "lv")
    private val lv: ConfigAppModel?,
    @Json(name = "lt")
    private val lt: ConfigAppModel?,
    @Json(name = "mo")
    private val mo: ConfigAppModel?,
    @Json(name = "my")
    private val my: ConfigAppModel?,
    @Json(name = "mt")
    private val mt: ConfigAppModel?,
    @Json(name = "mx")
    private val mx: ConfigAppModel?,
    @Json(name = "me")
    private val me: ConfigAppModel?,
    @Json(name = "ma")
    private val ma: ConfigAppModel?,
    @Json(name = "np")
    private val np: ConfigAppModel?,
    @Json(name = "om")
    private val om: ConfigAppModel?,
    @Json(name = "pa")
    private val pa: ConfigAppModel?,
    @Json(name = "py")
    private val py: ConfigAppModel?,
    @Json(name = "pe")
    private val pe: ConfigAppModel?,
    @Json(name = "ph")
    private val ph: ConfigAppModel?,
    @Json(name = "pl")
    private val pl: ConfigAppModel?,
    @Json(name = "pt")
    private val pt: ConfigAppModel?,
    @Json(name = "pr")
    private val pr: ConfigAppModel?,
    @Json(name = "qa")
    private val qa: ConfigAppModel?,
    @Json(name = "kr")
    private val kr: ConfigAppModel?,
    @Json(name = "ro")
    private val ro: ConfigAppModel?,
    @Json(name = "ru")
    private val ru: ConfigAppModel?,
    @Json(name = "sa")
    private val sa: ConfigAppModel?,
    @Json(name = "rs")
    private val rs: ConfigAppModel?,
    @Json(name = "sg")
    private val sg: ConfigAppModel?,
    @Json(name = "sk")
    private val sk: ConfigAppModel?,
    @Json(name = "si")
    private val si: ConfigAppModel?,
    @Json(name = "za")
    private val za: ConfigAppModel?,
    @Json(name = "th")
    private val th: ConfigAppModel?,
    @Json(name = "tr")
    private val tr: ConfigAppModel?,

    @Json(name = "ua")
    private val ua: ConfigAppModel?,
    @Json(name = "ae")
    private val ae: ConfigAppModel?,
    @Json(name = "uy")
    private val uy: ConfigAppModel?,
    @Json(name = "vu")
    private val vu: ConfigAppModel?,

    @Json(name = "al")
    private val al: ConfigAppModel?,
    @Json(name = "dz")
    private val dz: ConfigAppModel?,
    @Json(name = "ao")
    private val ao: ConfigAppModel?,
    @Json(name = "am")
    private val am: ConfigAppModel?,
    @Json(name = "az")
    private val az: ConfigAppModel?,
    @Json(name = "bh")
    private val bh: ConfigAppModel?,
    @Json(name = "bd")
    private val bd: ConfigAppModel?,
    @Json(name = "bb")
    private val bb: ConfigAppModel?,
    @Json(name = "bz")
    private val bz: ConfigAppModel?,
    @Json(name = "bj")
    private val bj: ConfigAppModel?,
    @Json(name = "bw")
    private val bw: ConfigAppModel?,
    @Json(name = "bf")
    private val bf: ConfigAppModel?,
    @Json(name = "bi")
    private val bi: ConfigAppModel?,
    @Json(name = "kh")
    private val kh: ConfigAppModel?,
    @Json(name = "cm")
    private val cm: ConfigAppModel?,
    @Json(name = "cv")
    private val cv: ConfigAppModel?,
    @Json(name = "td")
    private val td: ConfigAppModel?,
    @Json(name = "km")
    private val km: ConfigAppModel?,
    @Json(name = "cd")
    private val cd: ConfigAppModel?,
    @Json(name = "cg")
    private val cg: ConfigAppModel?,
    @Json(name = "sv")
    private val sv: ConfigAppModel?,
    @Json(name = "et")
    private val et: ConfigAppModel?,
    @Json(name = "ga")
    private val ga: ConfigAppModel?,
    @Json(name = "ge")
    private val ge: ConfigAppModel?,
    @Json(name = "gt")
    private val gt: ConfigAppModel?,
    @Json(name = "gn")
    private val gn: ConfigAppModel?,
    @Json(name = "gw")
    private val gw: ConfigAppModel?,
    @Json(name = "ht")
    private val ht: ConfigAppModel?,
    @Json(name = "hn")
    private val hn: ConfigAppModel?,
    @Json(name = "in")
    private val `in`: ConfigAppModel?,
    @Json(name = "jm")
    private val jm: ConfigAppModel?,
    @Json(name = "jo")
    private val jo: ConfigAppModel?,
    @Json(name = "ke")
    private val ke: ConfigAppModel?,
    @Json(name = "kw")
    private val kw: ConfigAppModel?,
    @Json(name = "kg")
    private val kg: ConfigAppModel?,
    @Json(name = "la")
    private val la: ConfigAppModel?,
    @Json(name = "lb")
    private val lb: ConfigAppModel?,
    @Json(name = "ls")
    private val ls: ConfigAppModel?,
    @Json(name = "mk")
    private val mk: ConfigAppModel?,
    @Json(name = "mg")
    private val mg: ConfigAppModel?,
    @Json(name = "ml")
    private val ml: ConfigAppModel?,
    @Json(name = "mr")
    private val mr: ConfigAppModel?,
    @Json(name = "mu")
    private val mu: ConfigAppModel?,
    @Json(name = "md")
    private val md: ConfigAppModel?,
    @Json(name = "mn")
    private val mn: ConfigAppModel?,
    @Json(name = "mz")
    private val mz: ConfigAppModel?,
    @Json(name = "na")
    private val na: ConfigAppModel?,
    @Json(name = "ni")
    private val ni: ConfigAppModel?,
    @Json(name = "ne")
    private val ne: ConfigAppModel?,
    @Json(name = "ng")
    private val ng: ConfigAppModel?,
    @Json(name = "pk")
    private val pk: ConfigAppModel?,
    @Json(name = "sn")
    private val sn: ConfigAppModel?,
    @Json(name = "lk")
    private val lk: ConfigAppModel?,
    @Json(name = "sr")
    private val sr: ConfigAppModel?,
    @Json(name = "sz")
    private val sz: ConfigAppModel?,
    @Json(name = "tj")
    private val tj: ConfigAppModel?,
    @Json(name = "tz")
    private val tz: ConfigAppModel?,
    @Json(name = "tg")
    private val tg: ConfigAppModel?,
    @Json(name = "tt")
    private val tt: ConfigAppModel?,
    @Json(name = "tn")
    private val tn: ConfigAppModel?,
    @Json(name = "tm")
    private val tm: ConfigAppModel?,
    @Json(name = "ug")
    private val ug: ConfigAppModel?,
    @Json(name = "uz")
    private val uz: ConfigAppModel?,
    @Json(name = "vn")
    private val vn: ConfigAppModel?,
    @Json(name = "zm")
    private val zm: ConfigAppModel?
)
