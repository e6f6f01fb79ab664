/*
 * Exposes a selected locale, the available locales, and a setter for the locale.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension.language;

import java.util.Locale;

public interface ILanguageData {
   Locale getSelectedLocale();

   Locale[] getAvailableLocales();

   void setLocale(Locale locale);
}
