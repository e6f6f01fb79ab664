/*
 * Supplies the locale-specific resource bundle for method-extension texts, and holds the lookup
 * keys for item kinds whose names are unknown. getBundle hands the factory an anonymous provider
 * that names the bundle file.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AMethodExtensionMethodBundle
  {
    public static IResourceBundle getBundle(Locale locale)
    {
      // A new provider is created on each call; the factory receives only the locale and the file
      // name that the provider returns.
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
        {
          public String getFileName()
          {
            return "methodextensionmethod";
          }
        });
    }
    
    /**
     * Each key's value is identical to its field name. The keys are package-private and not final.
     */
    static String ITEMKIND_ATTR_UNKNOWN_NAME = "ITEMKIND_ATTR_UNKNOWN_NAME";
    static String ITEMKIND_ATTR_GROUP_UNKNOWN_NAME = "ITEMKIND_ATTR_GROUP_UNKNOWN_NAME";
    static String ITEMKIND_ATTR_VALUE_UNKNOWN_NAME = "ITEMKIND_ATTR_VALUE_UNKNOWN_NAME";
    static String ITEMKIND_MODEL_UNKNOWN_NAME = "ITEMKIND_MODEL_UNKNOWN_NAME";
    static String ITEMKIND_SYM_UNKNOWN_NAME = "ITEMKIND_SYM_UNKNOWN_NAME";
    
  }
