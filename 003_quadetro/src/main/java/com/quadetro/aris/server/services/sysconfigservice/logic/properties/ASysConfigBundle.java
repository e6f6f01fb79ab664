/*
 * Supplies the localized resource bundle of the sysconfig service: each call hands
 * AOEMResourceBundleFactory a new provider that names the file "sysconfigservice" for the given
 * locale.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class ASysConfigBundle
{
  public static IResourceBundle getBundle(Locale locale)
  {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      public String getFileName() { return "sysconfigservice"; }
    });
  }
}
