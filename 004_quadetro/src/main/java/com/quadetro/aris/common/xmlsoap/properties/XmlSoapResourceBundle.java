/*
 * Supplies the localized message bundle for the XML/SOAP utilities by handing the shared bundle
 * factory the caller's locale and a provider whose file name is "xmlsoap".
 */
package com.quadetro.aris.common.xmlsoap.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class XmlSoapResourceBundle
{
	public static IResourceBundle getBundle(Locale requestLocale)
	{
		return AOEMResourceBundleFactory.getBundle(requestLocale, new AOEMResourceBundleProvider()
		{
			public String getFileName()
			{
				return "xmlsoap";
			}
		});
	}
}
