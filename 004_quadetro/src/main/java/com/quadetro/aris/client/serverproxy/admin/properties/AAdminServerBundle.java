/*
 * Wraps the locale's "adminproxy" resource bundle and resolves keys with a fallback: a key missing
 * from the bundle is looked up again with an optional prefix in front. The two prefix constants
 * are the values callers pass to getBundle(locale, prefix).
 */
package com.quadetro.aris.client.serverproxy.admin.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Bundle for ARC and PCA. Prefix is added to the property key in
 * case key is not found.
 */
public class AAdminServerBundle {
	
	public static final String PREFIX_ARCHITECT = "ARC__";
	
	public static final String PREFIX_BO = "PCA__";
	
	public static AAdminServerBundle getBundle(Locale locale) {
		return new AAdminServerBundle(locale, null);
	}

	public static AAdminServerBundle getBundle(Locale locale, String prefix) {
		return new AAdminServerBundle(locale, prefix);
	}

	private IResourceBundle m_bundle;
	private String m_prefix;
	
	private AAdminServerBundle(Locale locale, String prefix) {
		m_prefix = prefix;
		m_bundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {

			public String getFileName() {
				return "adminproxy";
			}
			
		});
	}
	
	/**
	 * Tries the key unchanged first, and reads m_prefix + key only when it is absent; e.g. "title"
	 * with PREFIX_ARCHITECT falls back to "ARC__title".
	 */
	public String getString(String key) {
		if (m_bundle.containsKey(key)) {
			return m_bundle.getString(key);
		}
		return m_bundle.getString(m_prefix + key);
	}
	
	public Locale getLocale() {
		return m_bundle.getLocale();
	}
}
