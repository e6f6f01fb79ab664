/*
 * Builds the locale-specific resource bundle for the tree view through AResourceBundleFactory,
 * using an anonymous provider that names the base file "treeview".
 */
package com.quadetro.aris.client.components.dialogeditor.treeview.properties;

import com.quadetro.utils.resource.AResourceBundleFactory;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.resource.IResourceBundleProvider;

import java.util.Locale;

/**
 * Sprachabhängige Ressource-Bundles für die Treeview-Komponente.
 */
public class ATreeViewBundle
{
	/**
	 * Liefert das Bundle für die angeforderte Sprache.
	 */
	public static IResourceBundle getBundle( Locale locale )
	{
		// Every call creates a new provider, and ADialogEditorTreeViewComponent keeps the returned
		// bundle in m_bundle so that it calls this only once.
		return AResourceBundleFactory.getBundle( locale, new IResourceBundleProvider()
												{
													public String getFileName()
													{
														return "treeview";
													}
												} );
	}
}
