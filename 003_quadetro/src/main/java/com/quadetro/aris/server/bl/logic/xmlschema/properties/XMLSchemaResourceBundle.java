/*
 * Returns the localized bundle for the given locale by asking the shared bundle factory for the
 * file named xmlschema, through an anonymous provider created on each call.
 */
package com.quadetro.aris.server.bl.logic.xmlschema.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class XMLSchemaResourceBundle
{
  public static IResourceBundle getBundle(Locale locale)
  {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {  
      public String getFileName()
      {
        return "xmlschema";
      }
    });
  }
}
