/*
 * Edits the repository's configured languages through the configuration service and prepares the
 * choice of a new one. getEmptyLanguageData builds an ILanguageData whose available locales are
 * the country-specific locales not yet configured, sorted by display name, with the interface
 * locale preselected. The caller picks one through setLocale and hands it to addLanguage, which
 * sends that locale's id to the server. addLanguage and delete report a server failure by
 * returning false after handleException.
 */
package com.quadetro.aris.client.serverproxy.configuration.language;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxyImpl;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.language.ILanguageData;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class ALanguageAccessHandler extends AConfigurationProxyImpl implements ILanguageAccessHandler {
  public ALanguageAccessHandler(IServerAccessHandler serverAccessor) {
    super(serverAccessor);
  }

  public boolean addLanguage(ILanguageData languageData) {
    try {
      Locale locale = languageData.getSelectedLocale();
      getConfigService().AddLanguage(ALocaleConverter.getLocaleId(locale));
    } catch (Exception e) {
      this.handleException(e);
      return false;
    }
    return true;
  }

  public ILanguageData getEmptyLanguageData() {
    Locale[] confLocales = getConfigurationLocales();
    Locale[] allLocales = ALocaleConverter.getAvailableLocales();
    // Only locales with a country part are offered, so a language-only locale such as plain German
    // is never listed; the set also merges duplicate entries.
    Set selectableLocales = new HashSet(allLocales.length);
    for (int i = 0; i < allLocales.length; i++) {
      if (allLocales[i].getCountry().length() > 0) {
        selectableLocales.add(allLocales[i]);
      }
    }
    // Configured locales are removed afterwards, so with de_DE and en_US available and en_US
    // configured, only de_DE remains.
    for (int i = 0; i < confLocales.length; i++) {
      selectableLocales.remove(confLocales[i]);
    }
    Locale[] missingLocales = new Locale[selectableLocales.size()];
    int count = 0;
    for (Iterator itr = selectableLocales.iterator(); itr.hasNext();) {
      missingLocales[count++] = (Locale) itr.next();
    }

    Locale interfaceLocale = ALocale.getInterfaceLocale(null);

    Arrays.sort(missingLocales, new LocalesComparator(interfaceLocale));
    return new ALanguageData(interfaceLocale, missingLocales);
  }

  public boolean delete(Locale locale) {
    try {
      getConfigService().DeleteLanguage(ALocaleConverter.getLocaleId(locale));
    } catch (Exception e) {
      this.handleException(e);
      return false;
    }
    return true;
  }

  private static class LocalesComparator implements Comparator {
    private final Locale m_interfaceLocale;

    public LocalesComparator(Locale interfaceLocale) {
      m_interfaceLocale = interfaceLocale;
    }

    /**
     * Orders by the display name rendered in the interface language, using case-sensitive
     * String.compareTo.
     */
    public int compare(Object o1, Object o2) {
      Locale l1 = (Locale) o1;
      Locale l2 = (Locale) o2;
      String c1 = l1.getDisplayName(m_interfaceLocale);
      String c2 = l2.getDisplayName(m_interfaceLocale);
      return c1.compareTo(c2);
    }
  }
}
