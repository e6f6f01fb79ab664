/*
 * Loads the resource bundle named dataflowdesigner through the shared bundle factory, either for
 * an explicit locale or for the interface locale of a client component's container.
 */
package com.quadetro.aris.client.components.age.datamodeling.properties;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ADataflowDesignerBundle {

	public static IResourceBundle getBundle (Locale p_locale) {
		return AOEMResourceBundleFactory.getBundle (p_locale, new AOEMResourceBundleProvider () {

			public String getFileName () {
				return "dataflowdesigner"; //$NON-NLS-1$
			}
		});
	}

	public static IResourceBundle getBundle (IClientComponent p_component) {
		// Reads the container's interface locale anew on every call and passes it to the locale
		// overload.
		return getBundle (p_component.getContainer ().getLocaleController ().getInterfaceLocale ());
	}
}
