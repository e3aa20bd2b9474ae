package app.language

import app.resources.DrawableIds

// The languages that Language.allLanguages and LanguageActivity name but no file declared, one
// shared object each like the Java entries: code, name in its own language, flag.

object SpanishLanguage : Language(0) {
    override fun getCode() = "es"
    override fun getDisplayName() = "Español"
    override fun getFlagResource() = DrawableIds.flag_spain
    override fun toString() = "SPANISH"
}

object ChineseLanguage : Language(0) {
    override fun getCode() = "zh"
    override fun getDisplayName() = "中文"
    override fun getFlagResource() = DrawableIds.flag_china
    override fun toString() = "CHINESE"
}

object ChineseTaiwanLanguage : Language(0) {
    override fun getCode() = "zh-TW"
    override fun getDisplayName() = "中文 (台灣)"
    override fun getFlagResource() = DrawableIds.flag_taiwan
    override fun toString() = "CHINESE_TW"
}

object BengaliLanguage : Language(0) {
    override fun getCode() = "bn"
    override fun getDisplayName() = "বাংলা"
    override fun getFlagResource() = DrawableIds.flag_bangladesh
    override fun toString() = "BENGALI"
}

object SerbianLanguage : Language(0) {
    override fun getCode() = "sr"
    override fun getDisplayName() = "Srpski"
    override fun getFlagResource() = DrawableIds.flag_serbia
    override fun toString() = "SERBIAN"
}

object SlovakLanguage : Language(0) {
    override fun getCode() = "sk"
    override fun getDisplayName() = "Slovenčina"
    override fun getFlagResource() = DrawableIds.flag_slovakia
    override fun toString() = "SLOVAK"
}

object CroatianLanguage : Language(0) {
    override fun getCode() = "hr"
    override fun getDisplayName() = "Hrvatski"
    override fun getFlagResource() = DrawableIds.flag_croatia
    override fun toString() = "CROATIAN"
}

object SlovenianLanguage : Language(0) {
    override fun getCode() = "sl"
    override fun getDisplayName() = "Slovenščina"
    override fun getFlagResource() = DrawableIds.flag_slovenia
    override fun toString() = "SLOVENIAN"
}

object SwahiliLanguage : Language(0) {
    override fun getCode() = "sw"
    override fun getDisplayName() = "Kiswahili"
    override fun getFlagResource() = DrawableIds.flag_democratic_republic_of_congo
    override fun toString() = "SWAHILI"
}

object CatalanLanguage : Language(0) {
    override fun getCode() = "ca"
    override fun getDisplayName() = "Català"
    override fun getFlagResource() = DrawableIds.flag_spain
    override fun toString() = "CATALAN"
}

object BulgarianLanguage : Language(0) {
    override fun getCode() = "bg"
    override fun getDisplayName() = "Български"
    override fun getFlagResource() = DrawableIds.flag_bulgaria
    override fun toString() = "BULGARIAN"
}

object EspArgentina : Language(0) {
    override fun getCode() = "es-AR"
    override fun getDisplayName() = "Español (AR)"
    override fun getFlagResource() = DrawableIds.flag_argentina
    override fun toString() = "SPANISH_AR"
}

object EspMx : Language(0) {
    override fun getCode() = "es-MX"
    override fun getDisplayName() = "Español (MX)"
    override fun getFlagResource() = DrawableIds.flag_mexico
    override fun toString() = "SPANISH_MX"
}

object EspUs : Language(0) {
    override fun getCode() = "es-US"
    override fun getDisplayName() = "Español (US)"
    override fun getFlagResource() = DrawableIds.flag_united_states
    override fun toString() = "SPANISH_US"
}

object HaKaw : Language(0) {
    override fun getCode() = "zh-HK"
    override fun getDisplayName() = "中文 (香港)"
    override fun getFlagResource() = DrawableIds.flag_hong_kong
    override fun toString() = "CHINESE_HK"
}

object SIN : Language(0) {
    override fun getCode() = "zh-SG"
    override fun getDisplayName() = "中文 (新加坡)"
    override fun getFlagResource() = DrawableIds.flag_singapore
    override fun toString() = "CHINESE_SG"
}
