/*
 * Caches one fixed-terms bundle per locale and profile pair and builds it on the first request
 * through the OEM bundle factory. The lookup and the insert run under a lock on the shared map, so
 * two concurrent first calls for equal pairs build the bundle only once. Nothing is ever removed
 * from the cache.
 */
package com.quadetro.aris.common.resourcebundles;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Resource Bundle for fixed terms.
 */
class AFixedTermsBundle
{
	private static final Map<APair<Locale, AOEMProfile>, IResourceBundle> g_bundeles = new HashMap<APair<Locale, AOEMProfile>, IResourceBundle>();

	public static IResourceBundle getBundle(final Locale loc, final AOEMProfile profile)
	{

		IResourceBundle bundle;

		APair<Locale, AOEMProfile> pair = new APair<Locale, AOEMProfile>(loc, profile);

		synchronized(g_bundeles)
		{
			if((bundle = g_bundeles.get(pair)) == null)
			{
				g_bundeles.put(pair, bundle = getBundleInternal(loc, profile));
			}
		}

		return bundle;
	}

	/**
	 * Builds a new, uncached bundle on each call; the anonymous provider fixes the file name and
	 * carries the profile into the wrapping AOEMResourceBundle.
	 */
	public static IResourceBundle getBundleInternal(final Locale loc, final AOEMProfile profile)
	{

		return AOEMResourceBundleFactory.getBundle(loc, new IOEMResourceBundleProvider() {

			@Override
			public String getFileName()
			{
				return "fixedterms";
			}

			@Override
			public AOEMProfile getProfile()
			{
				return profile;
			}
		});
	}

}
