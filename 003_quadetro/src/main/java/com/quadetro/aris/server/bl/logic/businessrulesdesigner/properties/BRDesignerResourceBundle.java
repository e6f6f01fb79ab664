package com.quadetro.aris.server.bl.logic.businessrulesdesigner.properties;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Caches one wrapper per Locale, so the bundle for a locale is loaded once and then reused.
 */
public class BRDesignerResourceBundle
{
  // Resource bundle name
  private static final String RESOURCE_NAME = "businessrulesdesigner";

  // Class members
  private IResourceBundle mResourceBundle;

  // Static instances
  private static HashMap<Locale, BRDesignerResourceBundle> instances = new HashMap<Locale, BRDesignerResourceBundle>();

  /**
   * Creates a new instance for this class using the given {@link Locale}.
   * 
   * @param locale the Locale object which should be used to get the resource bundle.
   */
  private BRDesignerResourceBundle(Locale locale)
  {
    mResourceBundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider()
    {
      public String getFileName()
      {
        return RESOURCE_NAME;
      }
    });
  }

  /**
   * Provides a resource bundle of this class.
   * 
   * @return the resource bundle for this class if exists or null otherwise.
   */
  public IResourceBundle getBundle()
  {
    return this.mResourceBundle;
  }

  /**
   * Returns the instance of {@link BRDesignerResourceBundle} for the given {@link Locale}.
   * 
   * @param locale the Locale for which the resource bundle should be returned.
   * @return the instance of BRDesignerResourceBundle for the given Locale.
   */
  public static synchronized BRDesignerResourceBundle getInstance(Locale locale)
  {
    ADebug.Assert(null != locale, "The given Locale object couldn't be null!");

    BRDesignerResourceBundle resBundleInst = BRDesignerResourceBundle.instances.get(locale);
    // Only a bundle that was found is cached. A missing bundle is logged and thrown as a
    // RuntimeException, so every later call for that locale retries the lookup.
    if (null == resBundleInst)
    {
      resBundleInst = new BRDesignerResourceBundle(locale);
      // Check whether the resource bundle was found.
      IResourceBundle resBundle = resBundleInst.getBundle();
      // The wrapper is built first and checked afterwards, because the factory reports a missing
      // bundle through a null bundle rather than an exception.
      if (null == resBundle)
      {
        StringBuffer exc = new StringBuffer("The ");
        exc.append(RESOURCE_NAME);
        exc.append(" resource bundle could not be found.");
        Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE,
            exc.toString());
        throw new RuntimeException(exc.toString());
      }
      else
      {
        BRDesignerResourceBundle.instances.put(locale, resBundleInst);
      }
    }
    return resBundleInst;
  }

  /**
   * Retrieves the templatized message associated with the given key <code>pKey</code>,
   * resolves the templates in the retrieved message, and
   * returns the resolved string as result.
   * 
   * @param pKey The key of the message in the resource bundle.
   * @param pParams The parameter associated with the message key.
   * @return The resolved string.
   */
  public String formatString(String pKey, String[] pParams)
  {
    // Looks up the key in this locale's bundle, then fills the message's templates from pParams.
    return ATextHelper.FormatString(
        this.mResourceBundle.getString(pKey),
        pParams);
  }
}
