/*
 * Loads the "wmintegration" resource bundle for a locale through the shared bundle factory, with
 * an overload that takes the locale from a client component.
 */
package com.quadetro.aris.client.components.wmdesignerintegration.properties;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AWmIntegrationResourceBundle {

  public static IResourceBundle getBundle(final Locale locale) {
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      public String getFileName() {
        return "wmintegration"; //$NON-NLS-1$
      }
    });
  }

  /**
   * Reads the interface locale from the locale controller of the component's container, then
   * delegates to the locale overload.
   */
  public static IResourceBundle getBundle(final IClientComponent clientComponent) {
    return getBundle(clientComponent.getContainer().getLocaleController().getInterfaceLocale());
  }
}
