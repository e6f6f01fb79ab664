/*
 * Supplies the dfeditor resource bundle for a locale by passing the factory a provider whose only
 * override names the bundle file.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADFEditorBundle
{
  public static IResourceBundle getBundle(Locale p_locale)
  {
    return AOEMResourceBundleFactory.getBundle(p_locale, new AOEMResourceBundleProvider()
    {
      @Override
      public String getFileName()
      {
        // The provider's file name is the one thing the factory gets besides the locale.
        return "dfeditor";
      }
    });
  }
}
