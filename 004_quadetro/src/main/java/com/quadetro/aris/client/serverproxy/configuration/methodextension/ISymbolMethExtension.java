/*
 * Declares per-locale name handling for symbols keyed by an int symbol number: read, add, delete
 * one locale, delete all names, and a configured check.
 */
package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import java.util.Locale;

public interface ISymbolMethExtension {
   String getSymbolName(int symbolNum, Locale locale);

   void addSymbolName(int symbolNum, Locale locale, String name);

   void deleteSymbolName(int symbolNum, Locale locale);

   void deleteAllSymbolName(int symbolNum);

   boolean isSymbolConfigured(int symbolNum);
}
