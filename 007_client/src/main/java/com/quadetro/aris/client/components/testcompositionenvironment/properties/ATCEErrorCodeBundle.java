/*
 * Builds the error-code resource bundle for a locale by passing the superclass a provider whose
 * getFileName returns "tceclientError", together with that locale.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.sap.AErrorCodeResourceBundle;

import java.util.Locale;

public class ATCEErrorCodeBundle extends AErrorCodeResourceBundle
{
  public ATCEErrorCodeBundle(Locale locale)
  {
    super(new AOEMResourceBundleProvider() 
    {
      public String getFileName()
      {
        return "tceclientError";
      };
    }, locale);
  }

}
