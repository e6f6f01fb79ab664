/*
 * Supplies the locale-specific resource bundle for server configuration properties by passing the
 * shared OEM bundle factory an anonymous provider whose file name is fixed.
 */
package com.quadetro.aris.server.bl.logic.configuration.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * provides the resource bundle for server configuration properties
 * 
 */
public class AConfigurationBundle
{
   public static IResourceBundle getBundle(Locale locale)
   {
      // A new provider is built on each call, and its only job is to report the one file name
      // below.
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
    	  public String  getFileName()
    	  {
    		  return "server_configuration";
    	  }
      });
   }
}
