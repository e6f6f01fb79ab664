/*
 * Loads the locale's "control" resource bundle through AResourceBundleFactory; ACheckableTable
 * reads its popup menu labels and mnemonics from it.
 */
package com.quadetro.framework.gui.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

public class AControlBundle {

	public static IResourceBundle getBundle(final Locale locale) {
		return AResourceBundleFactory.getBundle(locale, new IResourceBundleProvider() {
			public String getFileName() {
				return "control";
			}
		});
	}
}
