/*
 * Loads the docking framework's resource bundle for a locale through AResourceBundleFactory. The
 * anonymous provider supplies the properties file's base name.
 */
package com.quadetro.framework.dockingframework.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class ADockingFrameworkBundle
{
  public static IResourceBundle getBundle(Locale loc)
  {
    return AResourceBundleFactory.getBundle(loc,
        new IResourceBundleProvider()
        {
          public String getFileName()
          {
            return "dockingFramework";
          }
        });
  }
}
