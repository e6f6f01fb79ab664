/*
 * Holds the model and fallback languages in static fields so structure editor code can read them
 * without a reference to the adapter.
 */
package com.quadetro.aris.client.components.structureeditor;

import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;

import java.util.Locale;

public class ASELanguageHelper {
 private static Locale modelLanguage;
 private static Locale fallBackLanguage;

 /**
  * Returns null before initLanguageHelper and after dispose.
  */
 public static Locale getModelLanguage() {
        return modelLanguage;
 }

 public static Locale getFallbackLanguage() {
        return fallBackLanguage;
 }

 /**
  * Copies both languages from the adapter at this moment; later changes in the adapter are not
  * seen.
  */
 public static void initLanguageHelper(ISEControlTableAdapter adapter) {
     modelLanguage = adapter.getModelLanguage();
     fallBackLanguage = adapter.getFallbackLanguage();
 }

 /**
  * Resets both languages to null.
  */
 public static void dispose() {
     modelLanguage = null;
     fallBackLanguage = null;
 }

}
