package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;

/**
 * Describes one create entry: its text, its popup action and the factory for its tree node.
 * CreateNewItemInfoComparator sorts entries by getText.
 */
public interface CreateNewItemInfo
{
	String getText();

	APopupActionConfig getActionConfig();

	/**
	 * Diese Methode erzeugt einen UmlPackageTreeNode zu diesem CreateNewItemInfo und haengt ihn in den PackageTree (parentNode ist der Elternknoten).
	 *
	 * @param parentNode
	 *            Elternknoten fuer den zu erstellenden Knoten
	 * @return erzeugter PackageTreeNode oder {@code null} bei einem Fehler bei der Erstellung eines Knotens
	 */
	UmlPackageTreeNode createItem(UmlHasEnvironmentNode parentNode);

	/**
	 * @return true, wenn das erzeugte UmlPackagetreeNode ein ModelElementNode ist, false andernfalls.
	 */
	boolean isModelElementInfo();
}
