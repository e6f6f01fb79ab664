package com.quadetro.aris.client.components.umlaris.packagetree;

import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeModel;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.common.ADebug;

/**
 * Base class for tree nodes that need the owning package tree component to reach the container and
 * its controllers.
 */
public abstract class ArisBaseNode extends UmlPackageTreeNode
{
	private final UmlArisPackageTreeComponent m_packageTreeComponent;

	/**
	 * @param treeModel the PackageTreeModel of that node
	 * @param component the PackageTreeComponent holding the PackageTreeModel of that node
	 */
	public ArisBaseNode( UmlArisPackageTreeComponent component, UmlPackageTreeModel treeModel )
	{
		super( treeModel );
		// A null component is only reported through ADebug.Assert. The assignment below does not
		// check again, so callers must not pass null.
		ADebug.Assert( component != null, "Parameter darf nicht null sein!" );
		m_packageTreeComponent = component;
	}

	/**
	 * @return the PackageTreeComponent holding the PackageTreeModel of that node
	 */
	protected final UmlArisPackageTreeComponent getPackageTreeComponent()
	{
		return m_packageTreeComponent;
	}

	
}
