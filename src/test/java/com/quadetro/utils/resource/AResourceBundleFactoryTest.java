package com.quadetro.utils.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class AResourceBundleFactoryTest
{
    private static IResourceBundle bundle(Locale locale, final String fileName)
    {
        return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider()
        {
            public String getFileName()
            {
                return fileName;
            }
        });
    }

    @Test
    void looksUpByLocaleAndFallsBackToLanguageThenBaseFile()
    {
        IResourceBundle german = bundle(Locale.GERMANY, "testbundle");
        assertEquals("Hallo", german.getString("GREETING"));
        assertEquals("Open", german.getString("OPEN.BTN"));
        assertEquals('F', german.getMnemonic("OPEN.BTN"));
        assertEquals(Locale.GERMANY, german.getLocale());

        IResourceBundle french = bundle(Locale.FRANCE, "testbundle");
        assertEquals("Hello", french.getString("GREETING"));
        assertEquals('O', french.getMnemonic("OPEN.BTN"));
        assertEquals("Copied 3 of 7 files", french.formatString("COPY.MSG", "3", "7"));
    }

    @Test
    void missingKeysAndFilesGiveMarkersInsteadOfErrors()
    {
        IResourceBundle english = bundle(Locale.ENGLISH, "testbundle");
        assertEquals("???", english.getString("NO.SUCH.KEY"));
        assertEquals(0, english.getMnemonic("GREETING"));
        assertFalse(english.containsKey("NO.SUCH.KEY"));

        IResourceBundle none = bundle(Locale.ENGLISH, "nosuchbundle");
        assertEquals("???", none.getString("GREETING"));
        assertEquals(0, none.keySet().size());
    }

    @Test
    void fileNameIsRelativeToTheProvidersPackage()
    {
        assertEquals("Hello from the sub folder", bundle(Locale.ENGLISH, "properties/subbundle").getString("GREETING"));
    }
}
