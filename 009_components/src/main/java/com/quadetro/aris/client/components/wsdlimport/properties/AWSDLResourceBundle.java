/*
 * Resolves the localized text bundle for the WSDL import component. Both entry points end in the
 * bundle factory: one takes a locale directly, the other derives it from a client component.
 */
package com.quadetro.aris.client.components.wsdlimport.properties;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AWSDLResourceBundle
{
  public static IResourceBundle getBundle(Locale locale)
  {
    return AOEMResourceBundleFactory.getBundle(
      locale,
      new AOEMResourceBundleProvider() {
        // The provider only names the base file, wsdlclient, which the factory loads for the
        // requested locale.
        public String getFileName()
        {
          return "wsdlclient";
        }
      });
  }

  public static IResourceBundle getBundle(IClientComponent comp)
  {
    // Reads the interface locale through the component's container, so callers need only the
    // component.
    return getBundle( comp.getContainer().getLocaleController().getInterfaceLocale() );
  }
}
