/*
 * Supplies a localized resource bundle by handing the shared bundle factory an anonymous provider
 * whose only job is to name the file base "lotusnotes"; no state is kept, so getBundle works
 * without an instance.
 */
package com.quadetro.aris.client.components.lotusnotes.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ALotusNotesBundle
{
  public ALotusNotesBundle() {
  }

  public static IResourceBundle getBundle(Locale loc)
  {
    return AOEMResourceBundleFactory.getBundle(loc,
        new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return "lotusnotes";
      }
    });
  }
}
