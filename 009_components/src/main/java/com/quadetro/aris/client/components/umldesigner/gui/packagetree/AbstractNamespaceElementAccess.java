/*
 * Abstract base for objects that give the package tree access to one namespace element. Subclasses
 * report its runtime environment, tree node, name and namespace, tell whether it is the root
 * element and mark it as root, and read or set its visibility against package tree settings. The
 * base class only keeps the tree model passed to its constructor.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

/**
 * Abstrakte Basisklasse zum Zugriff auf ein Namensbereich-Element der Element-Struktur im Paketbaum.
 */

public abstract class AbstractNamespaceElementAccess
{
	protected AbstractNamespaceElementAccess(UmlPackageTreeModel treeModel)
	{
		m_treeModel = treeModel;
	}

	protected final UmlPackageTreeModel getTreeModel()
	{
		return m_treeModel;
	}

	public abstract UmlRuntimeEnvironment getRuntimeEnvironment();

	public abstract UmlPackageTreeNode getTreeNode();

	public abstract String getName();

	public abstract IUmlNamespace getNamespace();

	public abstract boolean isRootElement();

	/**
	 * Marking as root may fail with UmlDesignerException.
	 */
	public abstract void markAsRootElement()
		throws UmlDesignerException;

	public abstract boolean isVisible(UmlPackageTreeSettingsBase packageTreeSettings);

	public abstract void setVisible(UmlPackageTreeSettingsBase packageTreeSettings);

	private final UmlPackageTreeModel m_treeModel;
}
