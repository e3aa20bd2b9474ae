package app.language;

import java.util.List;
import java.util.Arrays;

/**
 * Base for the per-language singletons. Subclasses supply the code, label and flag; layout
 * direction defaults to left-to-right unless a subclass overrides getDirection.
 */
public abstract class Language implements LanguageCodeProvider {

    public abstract String getDisplayName();

    public abstract int getFlagResource();

    public static final LanguageRegistry INFO = new LanguageRegistry(0);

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
     * from its own static initialiser. Twelve entries stand under R8 names
     * (ModelCompanionDSerializer, ThirdPageFragment, ...) whose language the tree does not tell;
     * they are left out.
     */
    public static final List<Language> allLanguages = Arrays.asList(new Language[]{
            English.INSTANCE,
            EnglishAu.INSTANCE,
            EnglishCa.INSTANCE,
            EnglishGb.INSTANCE,
            EnglishIn.INSTANCE,
            EnglishZa.INSTANCE,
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
            SerbianLanguage.INSTANCE,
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
            Dutch.INSTANCE,
            NorwegianLanguage.INSTANCE,
            PolishLanguage.INSTANCE,
            RomanianLanguage.INSTANCE,
            CroatianLanguage.INSTANCE,
            SlovenianLanguage.INSTANCE,
            SwahiliLanguage.INSTANCE,
            Ukrainian.INSTANCE,
            CatalanLanguage.INSTANCE,
            Vietnamese.INSTANCE,
            BulgarianLanguage.INSTANCE,
            Uzbek.INSTANCE,
            Guarani.INSTANCE
    });

    /** The entry of [allLanguages] with this code, or null. */
    public static Language fromCode(String code) {
        for (Language language : allLanguages) {
            if (language.getCode().equals(code)) {
                return language;
            }
        }
        return null;
    }
}
