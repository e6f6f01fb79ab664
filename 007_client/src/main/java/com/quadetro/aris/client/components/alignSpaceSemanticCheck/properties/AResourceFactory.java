package com.quadetro.aris.client.components.alignSpaceSemanticCheck.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Class to provide access to the resource bundles of the semantic check
 */
public class AResourceFactory
{
  /**
   * prevent instantiation
   */
  private AResourceFactory()
  {
  }

  /**
   * get resource bundle for the given locale
   * @param clientLocale
   * @return the resource bundle
   */
  public static IResourceBundle getBundle(Locale clientLocale)
  {
    return AASSemanticCheckBundle.getBundle( clientLocale );
  }

  /**
   * inner class
   */
  private static class AASSemanticCheckBundle
    extends Object
  {
    /**
     * get bundle for correct Locale
     * @param clientLocale
     * @return resource bundle
     */
    public static IResourceBundle getBundle(Locale clientLocale)
    {
      // Every call builds a new anonymous provider. Bundle caching and locale fallback are left
      // entirely to AOEMResourceBundleFactory.
      return AOEMResourceBundleFactory.getBundle( clientLocale,
                                                  new AOEMResourceBundleProvider() {
                                                    public String getFileName()
                                                    {
                                                      // Base name of the semantic-check bundle files.
                                                      // Renaming it without renaming the files breaks
                                                      // every lookup for every locale.
                                                      return "asSemanticCheck";
                                                    }
                                                  } );
    }
  }
}
