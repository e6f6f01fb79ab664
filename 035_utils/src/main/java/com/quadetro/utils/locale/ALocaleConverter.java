package com.quadetro.utils.locale;

import java.awt.ComponentOrientation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Converts between the program's locale ids (Windows LCIDs, e.g. 1031 for de_DE) and
 * java.util.Locale; the table is the one of the LCID standard (ALcidTable). Id 0 is the
 * neutral locale (no language).
 */
public class ALocaleConverter
{
    /** The neutral locale. */
    private static final int LOCALE_NEUTRAL = 0;

    /** Sublanguage bits of an LCID for the default sublanguage of a language. */
    private static final int SUBLANG_DEFAULT = 0x0400;

    private static final int PRIMARY_LANGUAGE_MASK = 0x03FF;

    /** Code page of the neutral locale, the Western one. */
    private static final short NEUTRAL_CODEPAGE = 1252;

    private static Locale[] g_availableLocales;

    private ALocaleConverter()
    {
    }

    /**
     * The locale of the id, Locale.ROOT for 0 and for a negative id (the language family of a
     * code page, -codePage, which has no language of its own), or null for an unknown id.
     */
    public static Locale getLocale(int localeId)
    {
        if (localeId <= LOCALE_NEUTRAL)
        {
            return Locale.ROOT;
        }
        ALcidTable id = ALcidTable.lookupByLcid(localeId);
        if (id == null || id.getLanguageTag() == null || id.getLanguageTag().length() == 0)
        {
            return null;
        }
        return Locale.forLanguageTag(id.getLanguageTag());
    }

    /**
     * The id of the locale, or 0 for the neutral locale and for a locale without an id. A locale
     * with a language only gets the id of the language's default sublanguage, e.g. "de" gives
     * 1031 (de_DE), as Windows does.
     */
    public static int getLocaleId(Locale locale)
    {
        if (locale == null || locale.getLanguage().length() == 0)
        {
            return LOCALE_NEUTRAL;
        }
        ALcidTable id = ALcidTable.lookupByLanguageTag(locale.toLanguageTag());
        if (id == null)
        {
            return LOCALE_NEUTRAL;
        }
        if (locale.getCountry().length() == 0 && locale.getVariant().length() == 0)
        {
            ALcidTable primary = ALcidTable.lookupByLcid(SUBLANG_DEFAULT | (id.getLcid() & PRIMARY_LANGUAGE_MASK));
            if (primary != null && primary.getLanguageTag().startsWith(locale.getLanguage() + "-"))
            {
                return primary.getLcid();
            }
        }
        return id.getLcid();
    }

    /**
     * The id of a locale given by its name, e.g. "de", "de_DE" or "de-DE".
     */
    public static int getLocaleId(String localeName)
    {
        String[] parts = localeName.split("[_-]", 3);
        return getLocaleId(new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : ""));
    }

    /**
     * The Windows ANSI code page of the id, e.g. 1252 for Western and 1251 for Cyrillic languages;
     * 0 for an unknown id.
     */
    public static short getCodePage(int localeId)
    {
        if (localeId == LOCALE_NEUTRAL)
        {
            return NEUTRAL_CODEPAGE;
        }
        ALcidTable id = ALcidTable.lookupByLcid(localeId);
        return id == null ? 0 : (short) id.getDefaultCodepage();
    }

    /**
     * The locales of the Java runtime with a language, without script or extensions, sorted by
     * name.
     */
    public static synchronized Locale[] getAvailableLocales()
    {
        if (g_availableLocales == null)
        {
            List<Locale> locales = new ArrayList<Locale>();
            for (Locale locale : Locale.getAvailableLocales())
            {
                if (locale.getLanguage().length() > 0 && locale.getScript().length() == 0
                    && !locale.hasExtensions())
                {
                    locales.add(locale);
                }
            }
            locales.sort(Comparator.comparing(Locale::toString));
            g_availableLocales = locales.toArray(new Locale[locales.size()]);
        }
        return g_availableLocales.clone();
    }

    public static Locale[] getAvailableLocalesWithoutVariants()
    {
        return Arrays.stream(getAvailableLocales()).filter(l -> l.getVariant().length() == 0).toArray(Locale[]::new);
    }

    public static boolean isRightToLeftLocale(int localeId)
    {
        return isRightToLeftLocale(getLocale(localeId));
    }

    public static boolean isRightToLeftLocale(Locale locale)
    {
        return locale != null && !ComponentOrientation.getOrientation(locale).isLeftToRight();
    }

    /**
     * Whether text in the locale's language wraps at word boundaries (blanks). Chinese, Japanese,
     * Thai, Lao, Khmer and Burmese write words without blanks and wrap between characters.
     */
    public static boolean getWrapStyleWord(Locale locale)
    {
        if (locale == null)
        {
            return true;
        }
        switch (locale.getLanguage())
        {
            case "zh":
            case "ja":
            case "th":
            case "lo":
            case "km":
            case "my":
                return false;
            default:
                return true;
        }
    }
}
