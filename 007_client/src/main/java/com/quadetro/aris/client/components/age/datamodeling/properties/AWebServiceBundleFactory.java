package com.quadetro.aris.client.components.age.datamodeling.properties;

import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * Factory to create web service bundles. Will return {@code null} if bundle is not found.
 */
public final class AWebServiceBundleFactory {

	private AWebServiceBundleFactory () {
	}

	/**
	 * Get web service bundle.
	 * 
	 * @param p_serviceName the service name
	 * @param p_locale the locale
	 * @return bundle or {@code null} if none found
	 */
	public static IResourceBundle getBundle (final String p_serviceName, Locale p_locale) {

		// The script service is matched on the local part of its qualified name. Only this bundle
		// is wrapped in AWebServiceBundle.
		if (ADFMethod.ARIS_SCRIPT_SERVICE_QNAME.getLocalPart ().equals (p_serviceName)) {
			return new AWebServiceBundle (AOEMResourceBundleFactory.getBundle (p_locale, new AOEMResourceBundleProvider () {

				public String getFileName () {
					return "arisScriptService"; //$NON-NLS-1$
				}
			}));
		} else {
			// Any other name must have its own properties file. Any exception while checking,
			// loading or probing gives null instead of propagating.
			try {
				AOEMResourceBundleProvider bundleProvider = new AOEMResourceBundleProvider () {

					public String getFileName () {
						return p_serviceName;
					}
				};

				// A relative name resolves against the package of this anonymous class, so the
				// properties file must sit in this package under exactly p_serviceName.
				if (bundleProvider.getClass ().getResource (p_serviceName + ".properties") == null) { //$NON-NLS-1$
					return null;
				}

				IResourceBundle bundle = AOEMResourceBundleFactory.getBundle (p_locale, bundleProvider);

				// probes the bundle; any failure yields null
				bundle.getString (""); //$NON-NLS-1$

				return bundle;
			} catch (Exception e) {
				return null;
			}
		}
	}
}
