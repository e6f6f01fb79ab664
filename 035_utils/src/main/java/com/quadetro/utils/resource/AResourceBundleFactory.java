package com.quadetro.utils.resource;

import com.quadetro.utils.text.ATextHelper;

import java.util.Collections;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads ".properties" bundles by the provider's file name and a locale. The file lies in the
 * provider's package (or in the package given as base name), and is looked up from the most
 * specific locale down to the plain file: name_de_DE, name_de, name. Without any file the bundle
 * is empty, so every key is missing.
 */
public class AResourceBundleFactory
{
    /** What getString gives for a key that the bundle does not hold. */
    private static final String MISSING_KEY = "???";

    private static final String MNEMONIC_SUFFIX = ".MNE";

    private static final ResourceBundle.Control g_control =
        ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);

    /** Bundles found missing, each reported once. */
    private static final Set<String> g_missing = ConcurrentHashMap.newKeySet();

    public static IResourceBundle getBundle(Locale locale, IResourceBundleProvider provider)
    {
        return getBundle(locale, provider, provider.getClass().getPackageName());
    }

    /**
     * @param baseName the package, dotted or with slashes, that holds the bundle file
     */
    public static IResourceBundle getBundle(Locale locale, IResourceBundleProvider provider, String baseName)
    {
        if (locale == null)
        {
            locale = Locale.getDefault();
        }
        String path = baseName.replace('/', '.');
        String name = (path.length() > 0 ? path + "." : "") + provider.getFileName().replace('/', '.');
        ClassLoader loader = provider.getClass().getClassLoader();
        if (loader == null)
        {
            loader = ClassLoader.getSystemClassLoader();
        }
        ResourceBundle bundle = null;
        try
        {
            bundle = ResourceBundle.getBundle(name, locale, loader, g_control);
        }
        catch (MissingResourceException e)
        {
            if (g_missing.add(name))
            {
                Logger.getLogger(AResourceBundleFactory.class.getName()).log(Level.WARNING, "no resource bundle " + name);
            }
        }
        return new ABundle(bundle, locale);
    }

    private static class ABundle implements IResourceBundle
    {
        private final ResourceBundle m_bundle;
        private final Locale m_locale;

        ABundle(ResourceBundle bundle, Locale locale)
        {
            m_bundle = bundle;
            m_locale = locale;
        }

        public String getString(String key)
        {
            return containsKey(key) ? m_bundle.getString(key) : MISSING_KEY;
        }

        public char getMnemonic(String key)
        {
            String value = getString(key + MNEMONIC_SUFFIX);
            // only a single character is a mnemonic; a missing key gives "???"
            return value.length() == 1 ? value.charAt(0) : 0;
        }

        public Locale getLocale()
        {
            return m_locale;
        }

        public Set<String> keySet()
        {
            return m_bundle != null ? m_bundle.keySet() : Collections.<String>emptySet();
        }

        public boolean containsKey(String key)
        {
            return m_bundle != null && key != null && m_bundle.containsKey(key);
        }

        public String formatString(String key, String... parameter)
        {
            return ATextHelper.FormatString(getString(key), parameter);
        }
    }
}
