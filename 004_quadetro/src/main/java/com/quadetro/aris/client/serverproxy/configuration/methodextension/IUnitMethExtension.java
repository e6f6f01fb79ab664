/*
 * Declares per-locale name handling for units keyed by an int unit number: read, add, delete one
 * locale, delete all, and a configured check.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import java.util.Locale;

public interface IUnitMethExtension {
   String getUnitName(int unitNum, Locale locale);

   void addUnitName(int unitNum, Locale locale, String name);

   void deleteUnitName(int unitNum, Locale locale);

   void deleteAllUnitName(int unitNum);

   boolean isUnitConfigured(int unitNum);
}
