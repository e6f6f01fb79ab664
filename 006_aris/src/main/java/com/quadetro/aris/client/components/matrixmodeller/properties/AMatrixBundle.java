/*
 * Loads the localized resource bundle for the matrix modeller through the shared bundle factory
 * under the file name "matrix". It also builds a collator that matches a bundle's locale, for
 * comparing texts.
 */
package com.quadetro.aris.client.components.matrixmodeller.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.Collator;
import java.util.Locale;

public class AMatrixBundle
{

  public static IResourceBundle getBundle(Locale p_clientLocale)
  {

    return AOEMResourceBundleFactory.getBundle(p_clientLocale, new AOEMResourceBundleProvider()
    {

      public String getFileName()
      {
        return "matrix";
      }
    });
  }

  public static Collator getCollator(IResourceBundle p_bundle)
  {
    Collator collator = Collator.getInstance(p_bundle.getLocale());
    // PRIMARY strength makes the collator treat strings as equal when the locale ranks their
    // differences as only secondary or tertiary, such as accents or case.
    collator.setStrength(Collator.PRIMARY);
    return collator;
  }
}
