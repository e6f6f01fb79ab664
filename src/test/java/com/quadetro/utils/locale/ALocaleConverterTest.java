package com.quadetro.utils.locale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ALocaleConverterTest
{
    @Test
    void convertsBetweenLocaleIdsAndLocales()
    {
        assertEquals(1031, ALocaleConverter.getLocaleId(Locale.GERMANY));
        assertEquals(Locale.US, ALocaleConverter.getLocale(1033));
        assertEquals(new Locale("ru", "RU"), ALocaleConverter.getLocale(1049));
        // a language alone takes the id of its default sublanguage
        assertEquals(1031, ALocaleConverter.getLocaleId(new Locale("de")));
        assertEquals(1036, ALocaleConverter.getLocaleId("fr_FR"));
        // neutral and unknown
        assertEquals(0, ALocaleConverter.getLocaleId(new Locale("", "")));
        assertEquals(0, ALocaleConverter.getLocaleId(new Locale("xx", "YY")));
        assertNull(ALocaleConverter.getLocale(4242));
    }

    @Test
    void codePageAndWritingDirectionFollowTheLanguage()
    {
        assertEquals(1252, ALocaleConverter.getCodePage(1031));
        assertEquals(1251, ALocaleConverter.getCodePage(1049));
        assertEquals(932, ALocaleConverter.getCodePage(1041));
        assertTrue(ALocaleConverter.isRightToLeftLocale(1037));
        assertEquals(false, ALocaleConverter.isRightToLeftLocale(1033));
    }

    @Test
    void bestLocaleFallsBackFromCountryToLanguage()
    {
        Locale[] locales = { Locale.US, Locale.GERMANY, Locale.FRANCE };
        assertEquals(1, ALocaleHelper.findBestLocale(locales, Locale.GERMANY));
        assertEquals(2, ALocaleHelper.findBestLocale(locales, Locale.CANADA_FRENCH));
        assertEquals(0, ALocaleHelper.findBestLocale(locales, Locale.ITALY));
        assertNull(ALocaleHelper.getContainedLocale(locales, Locale.CANADA_FRENCH));
        assertEquals(Locale.GERMANY, ALocaleHelper.getBestLocale("de", "DE"));
    }
}
