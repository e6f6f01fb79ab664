package com.quadetro.utils.resource;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Localized texts of one bundle. A key that the bundle does not hold gives "???" from getString
 * and 0 from getMnemonic.
 */
public interface IResourceBundle
{
    String getString(String key) throws MissingResourceException;

    /**
     * The mnemonic of a text is held under the text's key plus ".MNE".
     */
    char getMnemonic(String key) throws MissingResourceException;

    /**
     * The locale the bundle was asked for.
     */
    Locale getLocale();

    Set<String> keySet();

    boolean containsKey(String key);

    /**
     * The text of the key with %1, %2, ... replaced by the parameters.
     */
    String formatString(String key, String... parameter);
}
