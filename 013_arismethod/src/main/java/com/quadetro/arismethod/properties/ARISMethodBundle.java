/*
 * Loads the "ARISMethod" resource bundle for a given locale through AResourceBundleFactory; main
 * prints two entries from the Italian bundle.
 */
package com.quadetro.arismethod.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class ARISMethodBundle {
  public static IResourceBundle getBundle(Locale locale) {
    // A new anonymous provider is created on each call and only supplies the file name.
    return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {
      public String getFileName() {
        return "ARISMethod";
      }});
  }

  /**
   * Looks up the Italian bundle and prints the two keyed strings.
   */
  public static void main(String[] args) {
    IResourceBundle bundle = getBundle(Locale.ITALY);
    System.out.println(bundle.getString("ID_AttrBaseTypeTbl_18.TRM"));
    System.out.println(bundle.getString("ID_AttrBaseTypeTbl_15.TRM"));
  }

}
