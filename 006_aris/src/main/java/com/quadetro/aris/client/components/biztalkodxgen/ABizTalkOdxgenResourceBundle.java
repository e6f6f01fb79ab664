package com.quadetro.aris.client.components.biztalkodxgen;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * This class provides the resource bundle of the BizTalk ODX generator
 * component.
 */
public class ABizTalkOdxgenResourceBundle
{
    /**
     * Get the product specific resource bundle
     * 
     * @param locale
     *            the locale for which the bundle is to be retrieved
     * 
     * @return the resource bundle for the requested locale
     */
    public static IResourceBundle getBundle(Locale locale)
    {

        // Only the base file name is supplied. The factory resolves the locale-specific bundle
        // from it.
        return AOEMResourceBundleFactory.getBundle(locale,
                new AOEMResourceBundleProvider()
                {

      		@Override
      		public String getFileName() {
      			return "properties/biztalkodxgen";
      		}

          });
    }
}
