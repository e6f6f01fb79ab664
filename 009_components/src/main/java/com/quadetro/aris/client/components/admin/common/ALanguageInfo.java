/*
 * Keeps the interface and method locales in memory and writes each change to the user registry.
 * Each setter ignores a locale equal to the stored one. Otherwise it replaces the field and stores
 * the locale's language and country under the matching pair of properties in the LOCALES section.
 * The constructor only fills the fields, so initial values are not written back.
 */
package com.quadetro.aris.client.components.admin.common;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;

import java.util.Locale;

/**
 * Stores interface and method languages.
 */
public class ALanguageInfo {

    private Locale m_currentInterfaceLocale;
    private Locale m_currentMethodLocale;

    /**
     * Constructor.
     */
    public ALanguageInfo(Locale currentInterfaceLocale, Locale currentMethodLocale) {
        m_currentInterfaceLocale = currentInterfaceLocale;
        m_currentMethodLocale = currentMethodLocale;
    }

    /**
     * Returns the current interface locale.
     */
    public Locale getCurrentInterfaceLocale() {
        return m_currentInterfaceLocale;
    }

    /**
     * Sets the current interface locale.
     */
    public void setCurrentInterfaceLocale(Locale currentInterfaceLocale) {
        // The argument must not be null, since equals is called on it. An equal locale skips both
        // the update and the registry write.
        if (currentInterfaceLocale.equals(m_currentInterfaceLocale)) {
            return;
        }
        m_currentInterfaceLocale = currentInterfaceLocale;
        saveLanguage(m_currentInterfaceLocale,
                AUserPropertyType.ARIS_INTERFACE_LOCALE,
                AUserPropertyType.ARIS_INTERFACE_LOCALE_COUNTRY);
    }

    /**
     * Returns the current method locale.
     */
    public Locale getCurrentMethodLocale() {
        return m_currentMethodLocale;
    }

    /**
     * Sets the current method locale.
     */
    public void setCurrentMethodLocale(Locale currentMethodLocale) {
        if (currentMethodLocale.equals(m_currentMethodLocale)) {
            return;
        }
        m_currentMethodLocale = currentMethodLocale;
        saveLanguage(m_currentMethodLocale,
                AUserPropertyType.ARIS_METHOD_LOCALE,
                AUserPropertyType.ARIS_METHOD_LOCALE_COUNTRY);
    }

    /**
     * Saves the given language to the registry.
     */
    protected void saveLanguage(Locale loc, AUserPropertyType locProperty,
            AUserPropertyType countryProperty) {
        // Language and country are written as two separate properties. For example, a German
        // locale for Germany stores "de" and "DE", and a locale without a country stores an empty
        // country string.
        ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, locProperty,
                loc.getLanguage());
        ARegistry.getInstance().setProperty(AUserSectionType.LOCALES, countryProperty,
                loc.getCountry());
    }
}
