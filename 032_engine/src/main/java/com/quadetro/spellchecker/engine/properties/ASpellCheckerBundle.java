package com.quadetro.spellchecker.engine.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

/**
 * Access to different <code>ResourceBundle</code>
 * depending on locales. <br />
 * It also uses the right provider for the spell checker.
 *
 */

public class ASpellCheckerBundle {

  /**
   * @param locale The locale of the bundle.
   * @return The bundle for the given locale.
   */

  public static IResourceBundle getBundle(Locale locale) {
    // Each call passes a new provider. The factory combines its file name, spellchecker, with the
    // locale to pick the bundle.
    return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {

      public String getFileName() {
        return "spellchecker";
      }

    });
  }
}
