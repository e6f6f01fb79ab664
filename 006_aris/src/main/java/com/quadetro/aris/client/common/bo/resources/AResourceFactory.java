/*
 * Static access to the "bocommon" resource bundle and to icons loaded under "icons/". A bundle is
 * requested from the OEM bundle factory on each call. The icon factory is created on the first
 * getIcon call and reused afterwards.
 */
package com.quadetro.aris.client.common.bo.resources;

import com.quadetro.aris.client.common.images.AIconFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

public class AResourceFactory {

	private AResourceFactory() {
	}

	public static IResourceBundle getBundle(Locale locale) {
		return ABOBundle.getBundle(locale);
	}

	private static class ABOBundle {

		public static IResourceBundle getBundle(Locale locale) {
			// The provider supplies only the base file name; the locale is passed to the factory
			// along with it.
			IResourceBundle bundle = AOEMResourceBundleFactory.getBundle(locale, new AOEMResourceBundleProvider() {
				public String getFileName() {
					return "bocommon";
				}
			});
			return bundle;
		}

	}

	// -------------------------- icons --------------------------

	private static ABOIconBundle g_icons = null;

	public static Icon getIcon(String name) {
		// Created on first request and kept for all later lookups.
		if (g_icons == null)
			g_icons = new ABOIconBundle();
		return g_icons.getIconNormal(name);
	}

	private static class ABOIconBundle extends AIconFactory {

		private ABOIconBundle() {
			super("icons/");
		}

	}

}
