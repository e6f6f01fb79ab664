/*
 * Resolves the localized attribute-maintenance bundle for a locale by handing the factory an
 * anonymous provider that names the resource file "attrmaintain".
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

//NOINSTRUMENTATION

public class AAttrMaintainBundle
{
	public static IResourceBundle getBundle(Locale locale)
	{
		return AOEMResourceBundleFactory.getBundle(locale,
				new AOEMResourceBundleProvider()
				{
					public String getFileName()
					{
						return "attrmaintain";
					}
				});
	}
}
