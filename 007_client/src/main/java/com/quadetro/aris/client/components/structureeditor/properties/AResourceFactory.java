/*
 * Static access point for the structure editor's own localized texts, backed by the bundle file
 * named structureeditor.
 */
package com.quadetro.aris.client.components.structureeditor.properties;

import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleFactory;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class AResourceFactory {
	/** Prevent instantiation. */
	private AResourceFactory() {
	}

	/**
	 * Builds a new provider on each call and leaves locale handling to AOEMResourceBundleFactory.
	 */
	public static IResourceBundle getBundle(Locale locale) {
		return ADesignerStructureEditorBundle.getBundle(locale);
	}

	private static class ADesignerStructureEditorBundle {
		public static IResourceBundle getBundle(Locale locale) {
			return AOEMResourceBundleFactory.getBundle(locale,
					new AOEMResourceBundleProvider() {
						public String getFileName() {
							return "structureeditor";
						}
					});
		}
	}
}
