package com.quadetro.aris.client.components.bpel.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * ResourceBundleFactory fuer die BPEL-Resourcen.
 *
 *
 */
public class ABPELResourceBundle {

  /**
   * Gets the IResourceBundle.
   *
   * @param locale Gets bundle for the given Locale
 * @return IResourceBundle
   */
  public static IResourceBundle getBundle(Locale locale) {
    // A new anonymous provider is created on every call. It only supplies the base file name, so
    // all BPEL texts come from the "bpel" bundle for the given locale.
    return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
      /* (non-Javadoc)
       * @see com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider#getFileName()
       */
      @Override
      public String getFileName(){
        return "bpel";
      }
    });   
  }
}
