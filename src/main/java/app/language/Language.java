package app.language;

import java.util.List;
import util.ArrayUtils;

/**
 * Base for the per-language singletons. Subclasses supply the code, label and flag; layout
 * direction defaults to left-to-right unless a subclass overrides getDirection.
 */
public abstract class Language implements LanguageCodeProvider {

    public abstract String getDisplayName();

    public abstract int getFlagResource();

    public static final LanguageInfo INFO = new LanguageInfo(0);

    /**
     * This is an instance field, so it exists on every subclass object even when the subclass
     * returns its own direction.
     */
    public final LeftToRightDirection defaultDirection = LeftToRightDirection.INSTANCE;

    public LayoutDirection getDirection() {
        return defaultDirection;
    }

    /**
     * These are mutable fields on shared singletons. Setting one changes it for every holder of
     * that INSTANCE, and there is no synchronisation.
     */
    public boolean selected;
    public boolean enabled;

    // The int argument is unused; subclasses call this constructor
    public Language(int marker) {
        this();
    }

    /**
     * Kept private so that subclasses must go through the int constructor.
     */
    private Language() {}

    /**
     * The list order is the display order, with English variants first. Each entry is a shared
     * INSTANCE, so anything read from here is the same object referenced elsewhere. Entries are
     * resolved during Language's static initialisation, so a subclass must not read allLanguages
     * from its own static initialiser.
     */
    public static final List<Language> allLanguages = ArrayUtils.asList(new Language[]{
            English.INSTANCE,
            EnglishAu.INSTANCE,
            EnglishCa.INSTANCE,
            EnglishGb.INSTANCE,
            EnglishIn.INSTANCE,
            EnglishZa.INSTANCE,
            ModelCompanionDSerializer.INSTANCE,
            ChineseLanguage.INSTANCE,
            ChineseTaiwanLanguage.INSTANCE,
            BengaliLanguage.INSTANCE,
            French.INSTANCE,
            FrenchCa.INSTANCE,
            PortugueseLanguage.INSTANCE,
            PortugueseBrazilLanguage.INSTANCE,
            German.INSTANCE,
            Turkish.INSTANCE,
            HindiLanguage.INSTANCE,
            KannadaLanguage.INSTANCE,
            Telugu.INSTANCE,
            SpanishLanguage.INSTANCE,
            Gujarati.INSTANCE,
            MarathiLanguage.INSTANCE,
            PunjabiLanguage.INSTANCE,
            MalayalamLanguage.INSTANCE,
            KoreanLanguage.INSTANCE,
            JapaneseLanguage.INSTANCE,
            IndonesianLanguage.INSTANCE,
            Thai.INSTANCE,
            ArabicLanguage.INSTANCE,
            Urdu.INSTANCE,
            PersianLanguage.INSTANCE,
            Hebrew.INSTANCE,
            ThirdPageFragment.INSTANCE,
            OpenSettingCompanion.INSTANCE,
            ComponentHostZ.INSTANCE,
            SerbianLanguage.INSTANCE,
            AdConfigLoader.INSTANCE,
            Greek.INSTANCE,
            Estonian.INSTANCE,
            Finnish.INSTANCE,
            Filipino.INSTANCE,
            SlovakLanguage.INSTANCE,
            HungarianLanguage.INSTANCE,
            IcelandicLanguage.INSTANCE,
            ItalianLanguage.INSTANCE,
            LithuanianLanguage.INSTANCE,
            LatvianLanguage.INSTANCE,
            MalayLanguage.INSTANCE,
            MalayalamLanguage.INSTANCE,
            ComponentHostY.INSTANCE,
            Dutch.INSTANCE,
            NorwegianLanguage.INSTANCE,
            PolishLanguage.INSTANCE,
            RomanianLanguage.INSTANCE,
            CroatianLanguage.INSTANCE,
            SlovenianLanguage.INSTANCE,
            ViewAbilityInfoCompanionSerializer.INSTANCE,
            SwahiliLanguage.INSTANCE,
            Ukrainian.INSTANCE,
            CatalanLanguage.INSTANCE,
            Vietnamese.INSTANCE,
            BulgarianLanguage.INSTANCE,
            MapDialog.INSTANCE,
            ModelCompanionBSerializer.INSTANCE,
            RemoteConfigHolder.INSTANCE,
            Uzbek.INSTANCE,
            Guarani.INSTANCE,
            OpenSettingClickListener.INSTANCE,
            DialogClickListener.INSTANCE
    });
}
