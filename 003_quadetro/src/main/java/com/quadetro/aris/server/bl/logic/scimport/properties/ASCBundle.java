/*
 * Looks up the localized resource bundle for a locale through the shared bundle factory, using a
 * provider that supplies only the file name "scimport".
 */
package com.quadetro.aris.server.bl.logic.scimport.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ASCBundle {

  public static IResourceBundle getBundle(Locale loc) {

    AOEMResourceBundleProvider prov = new AOEMResourceBundleProvider() {

      public String getFileName() {
        return "scimport";
      }
    };

    return  AOEMResourceBundleFactory.getBundle(loc, prov);
  }
}
