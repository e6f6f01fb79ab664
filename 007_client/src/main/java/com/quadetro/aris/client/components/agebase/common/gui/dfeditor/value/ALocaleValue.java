/*
 * Wraps a Locale for the data editor. The locale is stored as its language code only and shown as
 * the language name in the viewer's locale. A null locale gives "" in both forms.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class ALocaleValue implements IValue<Locale> {
  private Locale m_value = null;
  
  public ALocaleValue(Locale value) {
    m_value = value;
  }
  
  @Override
  public String getDisplayString(Locale locale) {
    String result = "";
    if(m_value != null) {
      result = m_value.getDisplayLanguage(locale);
    }
    return result;
  }

  @Override
  public String asXml() {
    String result = "";
    if(m_value != null) {
      // Country and variant are dropped, so a locale for a language plus a country is written as
      // just its language code.
      result = m_value.getLanguage();
    }
    return result;
  }

  @Override
  public Locale getValue() {
    return m_value;
  }

  public void setValue(Locale value) {
    m_value = value;
  }
  
  /**
   * Accepts a blank or null text never. Otherwise the text must equal the language part of one of
   * the available locales.
   */
  public static boolean isValidLanguage(String value) {
    if(StringUtils.isNotBlank(value)) {
      Locale[] array = ALocaleConverter.getAvailableLocales();
      for(Locale l : array) {
        if(value.equals(l.getLanguage())) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * An unknown code gives a value holding a null locale instead of throwing.
   */
  public static ALocaleValue valueOf(String value) {
    Locale locale = null;
    if(isValidLanguage(value)) {
      locale = new Locale(value);
    }
    return new ALocaleValue(locale);
  }
}
