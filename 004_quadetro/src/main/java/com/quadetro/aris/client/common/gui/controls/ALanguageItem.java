/*
 * Wraps a locale as an entry for language controls, labelled with the locale's display name in the
 * interface locale. When the locale id matches a fallback language, taken from the login info or
 * from a given VLangInfo, a bundle suffix is added to the label, and setDefaultMark can add it
 * later. Equality and hashing use only the locale, and equals also accepts a bare Locale, so items
 * with different labels for the same locale are equal; sorting compares labels ignoring case.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class ALanguageItem implements Comparable
{
    public static String getDefaultPrefix(Locale parInterfaceLocale)
    {
        // The leading space keeps the bundle text apart from the display name it is appended to.
        return " " + ACommonBundle.getBundle(parInterfaceLocale).getString("ID.LANGUAGE_LIST_CONTROL.FallbackLanguage.Suffix.STR");
    }
    
    private final Locale m_Locale;
    private String m_localName;
    private Locale m_interfaceLocale;

    public ALanguageItem(Locale parInterfaceLocale, Locale parLocale, IDatabaseContext parContext) {
    	m_Locale = parLocale;
        m_interfaceLocale = parInterfaceLocale;
        String localName = m_Locale.getDisplayName(m_interfaceLocale);
        // A null context, login info that is not IArisLoginInfo, or no fallback language leaves
        // the plain display name.
        if (parContext != null) {
            ILoginInfo loginInfo = parContext.getLoginInfo();
            if (loginInfo != null && loginInfo instanceof IArisLoginInfo) {
                VLangInfo defLang = ((IArisLoginInfo) loginInfo).getFallbackLanguage();
                if (defLang != null) {
                    if (ALocaleConverter.getLocaleId(m_Locale) == defLang.m_localeId) {
                        localName += getDefaultPrefix(m_interfaceLocale);
                    }
                }
            }
        }
        m_localName = localName;
    }

    public ALanguageItem(Locale parInterfaceLocale, Locale parLocale, VLangInfo languageInfo) {
        m_Locale = parLocale;
        m_interfaceLocale = parInterfaceLocale;
        String localName = m_Locale.getDisplayName(m_interfaceLocale);
        // A null languageInfo leaves the plain display name; otherwise matching ids get the
        // suffix.
        if (languageInfo != null) {
            if (languageInfo != null) {
                if (ALocaleConverter.getLocaleId(m_Locale) == languageInfo.m_localeId) {
                    localName += getDefaultPrefix(m_interfaceLocale);
                }
            }
        }
        m_localName = localName;
    }

    public Locale getLocale()
    {
    	return m_Locale;
    }
    
    public boolean equals(Object parObject)
    {
    	if(parObject instanceof ALanguageItem)
    		return getLocale().equals(((ALanguageItem)parObject).getLocale());
    	
    	if(parObject instanceof Locale)
    		return getLocale().equals(parObject);
    	
    	return false;
    }
    
    public int hashCode()
    {
        return getLocale().hashCode();
    }
    
    /**
     * Compares against the other object's toString, so any object with a string form can be
     * compared and a null argument throws NullPointerException. Two items for different locales
     * whose labels match ignoring case compare as 0.
     */
    public int compareTo(Object parObj)
    {
        return this.toString().compareToIgnoreCase(parObj.toString());
    }
    
    public String toString()
    {
        return m_localName;
    }
    
    /**
     * Appends the suffix to the current label on every call.
     */
    public void setDefaultMark() {
        m_localName += getDefaultPrefix(m_interfaceLocale);
    }
    
}
