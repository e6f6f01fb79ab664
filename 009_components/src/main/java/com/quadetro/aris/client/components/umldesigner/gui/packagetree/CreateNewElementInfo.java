package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

/**
 * Supplies the name of an element about to be created in the package tree.
 */
public interface CreateNewElementInfo
{
	/**
	 * Liefert den neuen Namen des neu zu erzeugenden Elements, welches im PackageTree erzeugt werden soll.
	 *
	 * @return Neuer Name des zu erzeugenden Elements.
	 */
	String getNewName();
}
