/*
 * Provides the bocommon resource bundle for a locale and icons found under icons/. getBundle asks
 * the OEM bundle factory again on every call, while getIcon builds one icon factory on first use
 * and reuses it afterwards.
 */
package com.quadetro.aris.client.common.bo.resources;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class AResourceFactory {

  private AResourceFactory () {
  }

  public static IResourceBundle getBundle (Locale locale) {
    return ABOBundle.getBundle (locale);
  }
  
  private static class ABOBundle {
    public static IResourceBundle getBundle (Locale locale) {
      // The anonymous provider only supplies the bundle file name bocommon; locale handling is
      // left to AOEMResourceBundleFactory.
      return AOEMResourceBundleFactory.getBundle (locale, new AOEMResourceBundleProvider () {
        public String getFileName () {
          return "bocommon";
        }
      });
    }
  }

  private static ABOIconBundle g_icons = null;
  
  public static Icon getIcon (String name) {
    // g_icons starts as null and is created here on the first getIcon call; later calls reuse the
    // same instance.
    if (g_icons == null)
      g_icons = new ABOIconBundle();
    return g_icons.getIconNormal (name);
  } 
  
  private static class ABOIconBundle extends AIconFactory {
    private ABOIconBundle () {
      super ("icons/");
    }
    
  }
  
} // end of class AResourceFactory
