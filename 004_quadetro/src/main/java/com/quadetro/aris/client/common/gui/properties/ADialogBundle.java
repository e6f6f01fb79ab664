package com.quadetro.aris.client.common.gui.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * The bundle class
 */
public class ADialogBundle 
{
	/**
	 * Get the bundle
	 * @param pLocale wanted locale
	 * @return the dialog resource bundle for the locale
	 */
	public static IResourceBundle getBundle(Locale pLocale)
	{
		// A new anonymous provider is created on every call; it only names the "adialog" file, and
		// the factory resolves it for pLocale.
		return AOEMResourceBundleFactory.getBundle(pLocale,
				 new AOEMResourceBundleProvider()
				 {
					@Override
					public String getFileName()
					{						
						return "adialog";
					}
				 });
	}
}
