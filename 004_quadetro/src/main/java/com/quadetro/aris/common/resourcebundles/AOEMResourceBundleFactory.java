/*
 * Each overload gets a bundle from the generic resource factory, passing the base name through
 * when one is given. It then wraps that bundle in AOEMResourceBundle with the provider's profile,
 * which adds profile-specific lookup and fixed-term expansion.
 */
package com.quadetro.aris.common.resourcebundles;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AOEMResourceBundleFactory
{
	
	public static IResourceBundle getBundle(Locale loc, IOEMResourceBundleProvider provider)
	{
		
		IResourceBundle bundle = AResourceBundleFactory.getBundle(loc, provider);
		
		return new AOEMResourceBundle(bundle, provider.getProfile());
	}

	public static IResourceBundle getBundle(Locale loc, IOEMResourceBundleProvider provider, String baseName)
	{
		
		IResourceBundle bundle = AResourceBundleFactory.getBundle(loc, provider, baseName);
		
		return new AOEMResourceBundle(bundle, provider.getProfile());
	}

}
