/*
 * Wraps a Locale as a list entry whose text is the locale's display name in an interface locale,
 * plus a fallback-language suffix when the locale's id matches the fallback language's id. The
 * fallback comes either from the login info of a database context or from a given VLangInfo.
 * Equality and hash go by the wrapped Locale alone, while ordering goes by the shown text,
 * ignoring case.
 */
package com.quadetro.aris.client.common.gui.controls;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.ILoginInfo;
import com.quadetro.aris.cltech.common.core.web.VLangInfo;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Listeneintrag fuer eine Landart. Die Fallback-Sprache wird im Anzeigenamen mit einem Suffix markiert.
 */
public class ALanguageItem implements Comparable {
	
    private final Locale m_Locale;
    private Locale m_interfaceLocale;
    private String m_localName;

    public ALanguageItem(Locale interfaceLocale, Locale locale, IDatabaseContext dbc) {
    	m_Locale = locale;
    	m_interfaceLocale = interfaceLocale;
        String name = m_Locale.getDisplayName(m_interfaceLocale);
        // Each missing link keeps the plain display name: no context, no login info, login info
        // that is not an IArisLoginInfo, or no fallback language.
        if(null!=dbc){
        	ILoginInfo li = dbc.getLoginInfo();
        	if(null!=li){
        		if(li instanceof IArisLoginInfo){
        			VLangInfo vLangInfo = ((IArisLoginInfo)li).getFallbackLanguage();
        			if(vLangInfo!=null){
        				Integer localId = ALocaleConverter.getLocaleId(m_Locale);
        				if(localId == vLangInfo.m_localeId){
        					name += getDefaultPrefix(m_interfaceLocale);
        				}
        			}
        		}
        	}
        }
        m_localName = name;
    }
    
    public ALanguageItem(Locale interfaceLocale, Locale locale, VLangInfo vLangInfo) {
        m_Locale = locale;
        m_interfaceLocale = interfaceLocale;
        String name = m_Locale.getDisplayName(m_interfaceLocale);
        if (vLangInfo != null) {
        	
    		if (vLangInfo != null) {
    			
    			Integer localId = ALocaleConverter.getLocaleId(m_Locale);
    			
    			if (localId == vLangInfo.m_localeId) {
    				
    				name += getDefaultPrefix(m_interfaceLocale);
    			}
    		}
        }
        
        m_localName = name;        
    }    

	public static String getDefaultPrefix(Locale interfaceLocale) {
		IResourceBundle bundle = ACommonBundle.getBundle(interfaceLocale);
		// The suffix starts with a space, so it reads as a separate word after the display name.
		return " "+bundle.getString("ID.LANGUAGE_LIST_CONTROL.FallbackLanguage.Suffix.STR");
	}

	public Locale getLocale() {
		return m_Locale;
	}

    @Override
	public boolean equals(Object obj) {
    	if(obj instanceof ALanguageItem){
    		// Only the Locale counts, so a freshly built item matches an entry in a list whatever
    		// its suffix or interface locale, and a bare Locale matches too.
    		return getLocale().equals(((ALanguageItem) obj).getLocale());
    	}else if(obj instanceof Locale){
    		return getLocale().equals(obj);
    	}
        return false;
    }

    @Override
	public int hashCode() {
        return m_Locale.hashCode();
    }

    @Override
	public int compareTo(Object o) {
        // Sorting uses the shown text, suffix included, so a marked entry sorts by its full text.
        return this.toString().compareToIgnoreCase(o.toString());
    }

    @Override
	public String toString() {
        return m_localName;
    }
    
    /**
     * Only the shown text changes; the Locale, and with it equality and hash, stay the same.
     */
    public void setDefaultMark(){
    	m_localName+=getDefaultPrefix(m_interfaceLocale);
    }
}
