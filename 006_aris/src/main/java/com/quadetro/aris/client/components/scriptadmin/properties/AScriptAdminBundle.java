package com.quadetro.aris.client.components.scriptadmin.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public final class AScriptAdminBundle 
{
	public static IResourceBundle getBundle(Locale p_clLocale)
	{
		return AOEMResourceBundleFactory.getBundle(p_clLocale, new AOEMResourceBundleProvider()
		{
			// The provider names the resource file "scriptadmin"; the factory resolves it for the locale
			// passed in.
			@Override
			public String getFileName()
			{
				return "scriptadmin";
			}
		});
	}
}
