/*
 * Loads the localized text bundle for the resource view by handing the shared bundle factory a
 * provider that names the file "ageresourceview". The container overload passes on the container's
 * interface locale.
 */
package com.quadetro.aris.client.components.age.resourceview.properties;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AGEResourceViewBundle {
  public static IResourceBundle getBundle (Locale lcLocale) {
    return AOEMResourceBundleFactory.getBundle (lcLocale, new AOEMResourceBundleProvider () {
      @Override
      public String getFileName () {
        return "ageresourceview";
      }
    });
  }

  public static IResourceBundle getBundle (IClientContainer container) {
    // Uses the interface locale, not a database language, so texts follow the client's UI setting.
    return getBundle (container.getLocaleController ().getInterfaceLocale ());
  }
}
