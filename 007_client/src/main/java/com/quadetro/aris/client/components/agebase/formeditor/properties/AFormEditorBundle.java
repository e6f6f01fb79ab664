/*
 * Looks up the "formeditor" resource bundle through the OEM bundle factory. The component and
 * container overloads both resolve to the container's interface locale, and then use the same
 * locale-based lookup.
 */
package com.quadetro.aris.client.components.agebase.formeditor.properties;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AFormEditorBundle {

  public static IResourceBundle getBundle(Locale locale) {
    // The anonymous provider only supplies the bundle file name; the factory does the locale
    // resolution.
    return AOEMResourceBundleFactory.getBundle(locale,new AOEMResourceBundleProvider() {
      public String getFileName() {
        return "formeditor";
      }
    });
  }
  
  public static IResourceBundle getBundle(IClientComponent component) {
    return getBundle(component.getContainer());
  }
  
  public static IResourceBundle getBundle(IClientContainer container) {
    return getBundle(container.getLocaleController().getInterfaceLocale());
  }
}
