package com.quadetro.aris.client.serverproxy.configuration.language;

import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Utility class for converting arrays of languages
 */
public class ALocaleAdapter {
  /**
   * Convert an array of server representations of locales to a locale object array
   * @param rgLocaleIDs Array of locale represented by ids
   * @return Array of java locales
   */
  public static Locale[] getLocales(int[] rgLocaleIDs) {
    // The result has the same length and order as the ids, and an empty id array gives an empty
    // locale array.
    Locale[] rgLocales = new Locale[rgLocaleIDs.length];
    for (int i = 0; i < rgLocaleIDs.length; i++) {
      rgLocales[i] = ALocaleConverter.getLocale(rgLocaleIDs[i]);
    }
    return rgLocales;
  }
}
