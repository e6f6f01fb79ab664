package com.quadetro.aris.client.components.jupiter.search.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class ASearchBundle {

  /**
   * Loads language-specific resources for search component.
   * 
   * @param locale Locale to retrieve resources for.
   * @return Language-specific resources.
   */
  public static IResourceBundle getBundle(Locale locale) {
    // Each call builds a new provider naming the "search" file; this class keeps no state, and
    // AJupiterSearchComponent holds on to the result.
    return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {

      public String getFileName() {
        return "search";
      }
    });
  }
}
