/*
 * Static factory for the evaluator component's locale-specific resource bundle; the nested class
 * asks AOEMResourceBundleFactory for a bundle whose provider names the file "boevaluator".
 */
package com.quadetro.aris.client.components.boevaluator.resources;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory
{
  private static class ABOEvaluatorBundle 
  {
    public static IResourceBundle getBundle(Locale locale)
    {
      return AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider(){
        public String getFileName()
        {
            return "boevaluator";
        }
      });
    }
  }

  /**
   * Private, so the class is used only through its static method.
   */
  private AResourceFactory()
  {
  }
  
  public static IResourceBundle getBundle(Locale locale)
  {
    return ABOEvaluatorBundle.getBundle(locale);
  }
}
