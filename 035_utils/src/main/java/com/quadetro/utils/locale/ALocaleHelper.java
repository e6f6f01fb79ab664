package com.quadetro.utils.locale;

import java.util.Locale;

/**
 * Picks the locale of a list that is nearest to a wanted one.
 */
public class ALocaleHelper
{
    private ALocaleHelper()
    {
    }

    /**
     * The index of the nearest locale: an equal one, else one of the same language and country,
     * else the language alone, else the first of the same language; 0 if no locale has the
     * language.
     */
    public static int findBestLocale(Locale[] locales, Locale wanted)
    {
        int index = indexOfBestLocale(locales, wanted);
        return index < 0 ? 0 : index;
    }

    /**
     * The available locale (see ALocaleConverter) nearest to the language and country, or null if
     * none has the language.
     */
    public static Locale getBestLocale(String language, String country)
    {
        Locale[] locales = ALocaleConverter.getAvailableLocales();
        int index = indexOfBestLocale(locales, new Locale(language, country));
        return index < 0 ? null : locales[index];
    }

    /**
     * The locale of the list that equals the wanted one, or null.
     */
    public static Locale getContainedLocale(Locale[] locales, Locale wanted)
    {
        for (Locale locale : locales)
        {
            if (locale.equals(wanted))
            {
                return locale;
            }
        }
        return null;
    }

    private static int indexOfBestLocale(Locale[] locales, Locale wanted)
    {
        int sameCountry = -1;
        int languageOnly = -1;
        int sameLanguage = -1;
        for (int i = 0; i < locales.length; i++)
        {
            Locale locale = locales[i];
            if (locale.equals(wanted))
            {
                return i;
            }
            if (!locale.getLanguage().equals(wanted.getLanguage()))
            {
                continue;
            }
            if (sameCountry < 0 && locale.getCountry().equals(wanted.getCountry()))
            {
                sameCountry = i;
            }
            if (languageOnly < 0 && locale.getCountry().length() == 0)
            {
                languageOnly = i;
            }
            if (sameLanguage < 0)
            {
                sameLanguage = i;
            }
        }
        return sameCountry >= 0 ? sameCountry : languageOnly >= 0 ? languageOnly : sameLanguage;
    }
}
