/*
 * Turns a folder name into a localized shortcut name and picks a numeric suffix that keeps a
 * shortcut name from clashing within a group. getLocalizedShortcutName takes the language's
 * integer locale ID and passes it through mapLCIDtoLocale, which folds regional Windows LCIDs into
 * one language-only Locale. It then looks up a template in the AExplorerResourceBundle for that
 * locale and puts the folder name into it. getLocalizedUniqueShortCutNameAppendix works on its
 * own: it collects the names of a group's existing shortcuts and counts upward until a free name
 * appears. All members are static, and they share no mutable state, only constants. Failures
 * produce a fallback result instead of an exception.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.server.bl.logic.webexplorer.properties.AExplorerResourceBundle;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IShortcut;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashSet;
import java.util.Locale;

/**
 * Package-private holder of static helpers; it has no fields apart from constants, so no instance
 * is needed.
 */
class AExplorerHelper
{
    /**
     * English fallback prefix, joined to the trimmed folder name whenever no usable localized
     * template exists: " Sales " becomes "Shortcut to Sales".
     */
    private static final String DEFAULT_SHORTCUT_NAME                             = "Shortcut to ";

    /**
     * Language-only locales with no country part, returned by mapLCIDtoLocale for languages it
     * maps to something other than a Locale constant.
     */
    private static final Locale LOCALE_SK = new Locale("sk");
    private static final Locale LOCALE_CS = new Locale("cs");
    private static final Locale LOCALE_ES = new Locale("es");
    private static final Locale LOCALE_NL = new Locale("nl");
    private static final Locale LOCALE_PL = new Locale("pl");
    private static final Locale LOCALE_PT = new Locale("pt");
    private static final Locale LOCALE_JA = new Locale("ja");
    private static final Locale LOCALE_RU = new Locale("ru");
    
    /* Windows locale IDs (LCIDs) */
    public final static int CHINESE_PEOPLE_SREPUBLICOFCHINA = 0x0804;
    /**
     * These values serve as case labels in mapLCIDtoLocale, so each must stay a distinct
     * compile-time constant; a duplicate value would stop the switch from compiling, and any LCID
     * left out of the switch resolves to English.
     */
    public final static int CHINESE_SINGAPORE = 0x1004;
    public final static int CHINESE_TAIWAN = 0x0404;
    public final static int CHINESE_HONGKONGSAR = 0x0C04;
    public final static int CHINESE_MACAOSAR = 0x1404;
    public final static int CZECH = 0x0405;
    public final static int DUTCH_NETHERLANDS = 0x0413;
    public final static int DUTCH_BELGIUM = 0x0813;
    public final static int ENGLISH_UNITEDSTATES = 0x0409;
    public final static int ENGLISH_UNITEDKINGDOM = 0x0809;
    public final static int ENGLISH_AUSTRALIA = 0x0C09;
    public final static int ENGLISH_BELIZE = 0x2809;
    public final static int ENGLISH_CANADA = 0x1009;
    public final static int ENGLISH_CARIBBEAN = 0x2409;
    public final static int ENGLISH_HONGKONGSAR = 0x3C09;
    public final static int ENGLISH_INDIA = 0x4009;
    public final static int ENGLISH_INDONESIA = 0x3809;
    public final static int ENGLISH_IRELAND = 0x1809;
    public final static int ENGLISH_JAMAICA = 0x2009;
    public final static int ENGLISH_MALAYSIA = 0x4409;
    public final static int ENGLISH_NEWZEALAND = 0x1409;
    public final static int ENGLISH_PHILIPPINES = 0x3409;
    public final static int ENGLISH_SINGAPORE = 0x4809;
    public final static int ENGLISH_SOUTHAFRICA = 0x1C09;
    public final static int ENGLISH_TRINIDAD = 0x2C09;
    public final static int ENGLISH_ZIMBABWE = 0x3009;
    public final static int FRENCH_FRANCE = 0x040C;
    public final static int FRENCH_BELGIUM = 0x080C;
    public final static int FRENCH_CAMEROON = 0x2C0C;
    public final static int FRENCH_CANADA = 0x0C0C;
    public final static int FRENCH_DEMOCRATICREP_OFCONGO = 0x240C;
    public final static int FRENCH_COTED_IVOIRE = 0x300C;
    public final static int FRENCH_HAITI = 0x3C0C;
    public final static int FRENCH_LUXEMBOURG = 0x140C;
    public final static int FRENCH_MALI = 0x340C;
    public final static int FRENCH_MONACO = 0x180C;
    public final static int FRENCH_MOROCCO = 0x380C;
    public final static int FRENCH_NORTHAFRICA = 0xE40C;
    public final static int FRENCH_REUNION = 0x200C;
    public final static int FRENCH_SENEGAL = 0x280C;
    public final static int FRENCH_SWITZERLAND = 0x100C;
    public final static int FRENCH_WESTINDIES = 0x1C0C;
    public final static int GERMAN_GERMANY = 0x0407;
    public final static int GERMAN_AUSTRIA = 0x0C07;
    public final static int GERMAN_LIECHTENSTEIN = 0x1407;
    public final static int GERMAN_LUXEMBOURG = 0x1007;
    public final static int GERMAN_SWITZERLAND = 0x0807;
    public final static int ITALIAN_ITALY = 0x0410;
    public final static int ITALIAN_SWITZERLAND = 0x0810;
    public final static int JAPANESE = 0x0411;
    public final static int POLISH = 0x0415;
    public final static int PORTUGUESE_BRAZIL = 0x0416;
    public final static int PORTUGUESE_PORTUGAL = 0x0816;
    public final static int RUSSIAN = 0x0419;
    public final static int RUSSIAN_MOLDAVA = 0x0819;
    public final static int SLOVAK = 0x041B;
    public final static int SPANISH_SPAIN_MODERNSORT = 0x0C0A;
    public final static int SPANISH_SPAIN_TRADITIONALSORT = 0x040A;
    public final static int SPANISH_ARGENTINA = 0x2C0A;
    public final static int SPANISH_BOLIVIA = 0x400A;
    public final static int SPANISH_CHILE = 0x340A;
    public final static int SPANISH_COLOMBIA = 0x240A;
    public final static int SPANISH_COSTARICA = 0x140A;
    public final static int SPANISH_DOMINICANREPUBLIC = 0x1C0A;
    public final static int SPANISH_ECUADOR = 0x300A;
    public final static int SPANISH_ELSALVADOR = 0x440A;
    public final static int SPANISH_GUATEMALA = 0x100A;
    public final static int SPANISH_HONDURAS = 0x480A;
    public final static int SPANISH_LATINAMERICA = 0xE40A;
    public final static int SPANISH_MEXICO = 0x080A;
    public final static int SPANISH_NICARAGUA = 0x4C0A;
    public final static int SPANISH_PANAMA = 0x180A;
    public final static int SPANISH_PARAGUAY = 0x3C0A;
    public final static int SPANISH_PERU = 0x280A;
    public final static int SPANISH_PUERTORICO = 0x500A;
    public final static int SPANISH_UNITEDSTATES = 0x540A;
    public final static int SPANISH_URUGUAY = 0x380A;
    public final static int SPANISH_VENEZUELA = 0x200A;
 
    /**
     * Returns null only when the folder name is null. Otherwise it always returns a string: the
     * trimmed localized template with every "%1" replaced by the trimmed folder name, or the
     * English prefix form when the bundle, the template or any step fails. For example, with a
     * template " Link: %1 " and folder " Sales ", the result is "Link: Sales". A template without
     * "%1" comes back without the folder name.
     */
    public static String getLocalizedShortcutName(String targetFolderName, ILanguage language) 
    {
        // Stays null only on the early return; every other path returns a freshly built string.
        String localizedShortcutname = null;

        // Checked before the try so that the later trim() calls never run on null; a null language
        // is not checked here and reaches the catch instead.
        if (targetFolderName == null) return localizedShortcutname;
        
        try {
            // getLocaleIdInt, the mapping and the bundle lookup all run inside the try, so a null
            // language or a failed lookup ends in the English fallback instead of propagating.
            IResourceBundle bundle = AExplorerResourceBundle.getBundle(mapLCIDtoLocale(language.getLocaleIdInt()));
            // A null bundle means no resources were found for the mapped locale, so the English
            // prefix is used.
            if (bundle == null) 
                return DEFAULT_SHORTCUT_NAME + targetFolderName.trim();
            else 
            {
                // The template may be null or blank; both cases fall through to the English
                // prefix, and an exception thrown by getString lands in the catch.
                localizedShortcutname = bundle.getString("ID_SHORTCUT_SRV.STR");
                // The template is trimmed before replacement, and String.replace substitutes every
                // "%1" occurrence, not just the first.
                if (localizedShortcutname != null && localizedShortcutname.trim().length() != 0)
                    return localizedShortcutname.trim().replace("%1", targetFolderName.trim());
                else 
                    return DEFAULT_SHORTCUT_NAME + targetFolderName.trim();
            }
        }
        catch(Exception ex) 
        {
            // Any failure gives the same result as a missing bundle, so callers never see an
            // exception from this method.
            return DEFAULT_SHORTCUT_NAME + targetFolderName.trim();
        }
    }

    /**
     * Returns only the suffix, not the full name. It is "" when the proposed name is free, else "
     * (n)" for the lowest n, counting from 1, at which the proposed name plus suffix is free. For
     * example, with "Report" and "Report (1)" present: "Report" is taken, so n=1; "Report (1)" is
     * taken, so n=2; "Report (2)" is free, so " (2)" is returned. With "Report" and "Report (2)"
     * present, it returns " (1)". Matching is exact and case-sensitive.
     */
    public static String getLocalizedUniqueShortCutNameAppendix(IGroup parentFolder, String proposedShortcutName, ILanguage language) 
    {
        /* This method checks if a proposed shortcut name is already existing 
         * on a folder and returns a suffix(consecutive numbers) that makes it unique. 
         * The format of the shortcut name's suffix is: " (x)" 
         * The shortcut names are compared in the given language 
         */
        
        String finalShortcutNameSuffix = ""; //init
        // Starting at 0 means the first incremented value, and so the first suffix tried, is "
        // (1)".
        int suffixCounter = 0; //init
        
        try {
            
            // Get the names of all child shortcuts of the parent group
            HashSet shortcutNamesSet = new HashSet();
            // A null parentFolder, or a null array, causes a NullPointerException here or in the
            // loop, which the catch turns into an empty suffix.
            IShortcut[] childShortcuts = parentFolder.getShortcuts();
            
            String currentShortcutName;
            //Loop through all child shortcuts of the parent group folder and add their names to a HashSet
            for (final IShortcut childShortcut : childShortcuts)
            {
                // Names are read in the requested language, so a shortcut with a null or empty
                // name in that language is skipped and never blocks a candidate; for the same
                // reason a proposed "" always yields "".
                currentShortcutName = childShortcut.getName(language);
                if (currentShortcutName != null && !currentShortcutName.equals("")) 
                    shortcutNamesSet.add(currentShortcutName);
            }
            String newShortcutName = proposedShortcutName;
            // The loop ends because the set is finite and every pass tests a new candidate; a null
            // proposed name is never in the set, since nulls are never added, so it returns "" at
            // once.
            while (shortcutNamesSet.contains(newShortcutName)) {
                suffixCounter++;
                finalShortcutNameSuffix = " (" + suffixCounter + ")";
                newShortcutName = proposedShortcutName + finalShortcutNameSuffix;
            }
            // Only the last suffix built is returned; the caller must append it to
            // proposedShortcutName itself.
            return finalShortcutNameSuffix;
            
        } catch (Exception ecp)
        {
            /* do not throw the exception, return an empty suffix instead
             */
            return "";
        }
        
    }
    
    /**
     * Folds each listed LCID into a single language-only Locale, dropping the region:
     * GERMAN_AUSTRIA (0x0C07) becomes Locale.GERMAN, and POLISH (0x0415) becomes LOCALE_PL. Any
     * value not among the case labels, such as 0 or a negative number, yields Locale.ENGLISH, so
     * the method never returns null.
     */
    public static Locale mapLCIDtoLocale(int lcid) {
        // This initial value is overwritten on every path, since the default branch assigns the
        // same value.
        Locale locale = Locale.ENGLISH; //current default
        
        switch(lcid) {
        
            /* German Locales:
             * mapped to Locale.GERMAN
             */
            case AExplorerHelper.GERMAN_GERMANY:
                // Every German regional LCID gives the same Locale.GERMAN, so all of them share
                // one resource bundle.
                locale = Locale.GERMAN;
                break;
            case AExplorerHelper.GERMAN_AUSTRIA:
                locale = Locale.GERMAN;
                break;
            case AExplorerHelper.GERMAN_LIECHTENSTEIN:
                locale = Locale.GERMAN;
                break;
            case AExplorerHelper.GERMAN_LUXEMBOURG:
                locale = Locale.GERMAN;
                break;
            case AExplorerHelper.GERMAN_SWITZERLAND:
                locale = Locale.GERMAN;
                break;
        
            /* Czech Locales:    
             */
            case AExplorerHelper.CZECH:
                // Czech has a single LCID here and maps to LOCALE_CS.
                locale = LOCALE_CS;
                break;
                
            /* English Locales:
             * mapped to ENGLISH
             */
            case AExplorerHelper.ENGLISH_UNITEDSTATES:
                // These English cases return exactly what the default branch would, so removing
                // any of them would not change the result.
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_UNITEDKINGDOM:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_AUSTRALIA:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_BELIZE:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_CANADA:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_CARIBBEAN:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_HONGKONGSAR:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_INDIA:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_INDONESIA:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_IRELAND:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_JAMAICA:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_MALAYSIA:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_NEWZEALAND:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_PHILIPPINES:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_SINGAPORE:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_SOUTHAFRICA:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_TRINIDAD:
                locale = Locale.ENGLISH;
                break;
            case AExplorerHelper.ENGLISH_ZIMBABWE:
                locale = Locale.ENGLISH;
                break;
        
            /* Spanish Locales:
             * mapped to LOCALE_ES
             */
            case AExplorerHelper.SPANISH_SPAIN_MODERNSORT:
                // Both Spanish-Spain sort variants and all the American variants collapse to
                // LOCALE_ES, so the sort-order distinction is lost at this point.
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_SPAIN_TRADITIONALSORT:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_ARGENTINA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_BOLIVIA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_CHILE:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_COLOMBIA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_COSTARICA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_DOMINICANREPUBLIC:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_ECUADOR:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_ELSALVADOR:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_GUATEMALA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_HONDURAS:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_LATINAMERICA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_MEXICO:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_NICARAGUA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_PANAMA:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_PARAGUAY:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_PERU:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_PUERTORICO:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_UNITEDSTATES:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_URUGUAY:
                locale = LOCALE_ES;
                break;
            case AExplorerHelper.SPANISH_VENEZUELA:
                locale = LOCALE_ES;
                break;
        
            /* French Locales:
             * mapped to FRENCH
             */
            case AExplorerHelper.FRENCH_FRANCE:
                // All French regional LCIDs, including the North Africa and West Indies groupings,
                // map to Locale.FRENCH.
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_BELGIUM:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_CAMEROON:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_CANADA:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_DEMOCRATICREP_OFCONGO:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_COTED_IVOIRE:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_HAITI:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_LUXEMBOURG:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_MALI:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_MONACO:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_MOROCCO:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_NORTHAFRICA:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_REUNION:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_SENEGAL:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_SWITZERLAND:
                locale = Locale.FRENCH;
                break;
            case AExplorerHelper.FRENCH_WESTINDIES:
                locale = Locale.FRENCH;
                break;
        
            /* Italian Locales:
             * mapped to ITALIAN
             */
            case AExplorerHelper.ITALIAN_ITALY:
                // Italian for Italy and Switzerland both resolve to Locale.ITALIAN.
                locale = Locale.ITALIAN;
                break;
            case AExplorerHelper.ITALIAN_SWITZERLAND:
                locale = Locale.ITALIAN;
                break;
        
            /* Chinese Locales:
             * mapped to CHINESE
             */
            case AExplorerHelper.CHINESE_PEOPLE_SREPUBLICOFCHINA:
                // Every Chinese LCID maps to plain Locale.CHINESE with no region or script, so
                // Taiwan, Hong Kong, Macao, Singapore and mainland variants all receive the same
                // bundle.
                locale = Locale.CHINESE;
                break;
            case AExplorerHelper.CHINESE_SINGAPORE:
                locale = Locale.CHINESE;
                break;
            case AExplorerHelper.CHINESE_TAIWAN:
                locale = Locale.CHINESE;
                break;
            case AExplorerHelper.CHINESE_HONGKONGSAR:
               locale = Locale.CHINESE;
               break;
            case AExplorerHelper.CHINESE_MACAOSAR:
               locale = Locale.CHINESE;
               break;
        
            /* Dutch Locales:
             * mapped to LOCALE_NL
             */
            case AExplorerHelper.DUTCH_NETHERLANDS:
                // The Netherlands and Belgium variants share LOCALE_NL.
                locale = LOCALE_NL;
                break;
            case AExplorerHelper.DUTCH_BELGIUM:
                locale = LOCALE_NL;
                break;
        
            /* Polish Locales:
             * mapped to LOCALE_PL
             */
            case AExplorerHelper.POLISH:
                // Polish has a single LCID and maps to LOCALE_PL.
                locale = LOCALE_PL;
                break;
        
            /* Portuguese Locales:
             * mapped to LOCALE_PT
             */
            case AExplorerHelper.PORTUGUESE_BRAZIL:
                // Brazil and Portugal both map to LOCALE_PT, so they share one set of strings.
                locale = LOCALE_PT;
                break;
            case AExplorerHelper.PORTUGUESE_PORTUGAL:
                locale = LOCALE_PT;
                break;
            
            /* Slovak Locales:
             * mapped to LOCALE_SK
             */
            case AExplorerHelper.SLOVAK:
                // Slovak maps to LOCALE_SK.
                locale = LOCALE_SK;
                break;
        
            /* Russian Locales:
             * mapped to LOCALE_RU
             */
            case AExplorerHelper.RUSSIAN:
                // The Moldova variant of Russian also maps to LOCALE_RU.
                locale = LOCALE_RU;
                break;
            case AExplorerHelper.RUSSIAN_MOLDAVA:
                locale = LOCALE_RU;
                break;
            
            /* Japanese Locales:
             * mapped to LOCALE_JA 
             */
            case AExplorerHelper.JAPANESE:
                // Japanese uses LOCALE_JA, built from the "ja" language code.
                locale = LOCALE_JA;
                break;
            
            // Any LCID not listed above, including unknown or invalid values, falls back to
            // English here.
            default:
               locale = Locale.ENGLISH;
        }
         
        // The result is always one of the Locale constants or the static LOCALE_ fields, never a
        // new instance per call.
        return locale;
    }
}
