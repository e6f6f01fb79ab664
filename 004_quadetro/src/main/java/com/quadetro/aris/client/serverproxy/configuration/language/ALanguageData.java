package com.quadetro.aris.client.serverproxy.configuration.language;

import com.quadetro.aris.client.serverproxy.configuration.methodextension.language.ILanguageData;

import java.util.Locale;

/**
 * Represents a language
 */
public class ALanguageData implements ILanguageData {
  /**
   * Selected language
   */
  private Locale m_Locale;

  /**
   * Available languages
   */
  private Locale[] m_Locales;

  /**
   *
   * @param locale Currently selected language (interface language)
   * @param rgLocales Available languages
   */
  public ALanguageData(Locale locale, Locale[] rgLocales) {
    super();

    m_Locale = locale;
    m_Locales = rgLocales;
  }

  public Locale getSelectedLocale() {
    return m_Locale;
  }

  /**
   * Returns the stored array itself.
   */
  public Locale[] getAvailableLocales() {
    return m_Locales;
  }
  
  /**
   * Changes the locale that addLanguage sends. It starts out as the interface locale given by
   * getEmptyLanguageData.
   */
  public void setLocale(Locale locale) {
    m_Locale = locale;
  }
}
