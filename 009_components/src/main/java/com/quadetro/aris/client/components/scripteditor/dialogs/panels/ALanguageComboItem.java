/*
 * Combo box entry wrapping a locale, which it names in a second, interface locale. When its
 * language matches the developer locale, it shows the bundle's developer-language text instead.
 * Equality and hashing use only the wrapped locale, and ordering uses the shared string comparator
 * from ATextHelper, passing both items.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.scripteditor.properties.AScriptEditorBundle;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.utils.text.ATextHelper;

import java.util.Locale;

/**
 * Entry of a language combo box.
 * 
 */
class ALanguageComboItem implements Comparable
{
  private final Locale m_Locale;
  private final Locale m_interfaceLocale;
  
  ALanguageComboItem(Locale locale, Locale interfaceLocale)
  {
    m_Locale = locale;
    m_interfaceLocale = interfaceLocale;
  }
  
  public boolean equals(Object object)
  {
    if(object instanceof ALanguageComboItem)
    {
      return getLocale().equals(((ALanguageComboItem) object).getLocale());
    }
    return false;
  }
  
  public int hashCode()
  {
    return getLocale().hashCode(); 
  }
  
  public String toString()
  {
    // Only the language is compared, so every country variant of the developer language gets the
    // same label.
    if (m_Locale.getLanguage().equals(ADeveloperLanguage.DEVELOPER_LOCALE.getLanguage()))
    {
      return AScriptEditorBundle.getBundle(m_interfaceLocale).getString("ID_DEVELOPER_LANGUAGE");
    }
    return m_Locale.getDisplayName(m_interfaceLocale);
  }
  
  public int compareTo(Object object)
  {
    return ATextHelper.getStringComparator().compare(this, object);
  }
  
  Locale getLocale()
  {
    return m_Locale;
  }

}
