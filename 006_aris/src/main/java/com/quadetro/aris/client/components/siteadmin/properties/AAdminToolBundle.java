/*
 * Hands out the admintool resource bundle through AOEMResourceBundleFactory, either for a given
 * locale or for a process-wide locale that starts as the JVM default and is replaced by setLocale.
 * The no-argument getBundle reads that locale on each call, so setLocale must run before the
 * bundles it should affect are fetched.
 */
package com.quadetro.aris.client.components.siteadmin.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AAdminToolBundle {

	private static Locale g_locale = Locale.getDefault();

	public static IResourceBundle getBundle(Locale locale) {
		return AOEMResourceBundleFactory.getBundle(locale,
				new AOEMResourceBundleProvider() {
					public String getFileName() {
						return "admintool";
					}
				});
	}

	public static IResourceBundle getBundle() {

		return getBundle(g_locale);
	}

	public static void setLocale(Locale locale)
	{
		g_locale = locale;
	}
	
	
	public static Locale getRequestedLocale() {
		return g_locale;
	}
	
	public static final String DEFAULT_STRING_NOT_FOUND_STRING = "???";
}
