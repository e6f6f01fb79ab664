/*
 * Wraps a tag definition as a package-tree node that never has children.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;

public class UmlTagDefinitionNode extends UmlModelElementBaseNode
{
	public UmlTagDefinitionNode(UmlPackageTreeModel packageTreeModel, IUmlTagDefinition tagDefinition)
	{
		super(packageTreeModel, tagDefinition);
	}

	public final IUmlTagDefinition getTagDefinition()
	{
		return (IUmlTagDefinition) getUmlModelElement();
	}

	protected boolean isSameNode(UmlPackageTreeNode node)
	{
		// The node matches only another tag definition node whose tag definition is equal; a null
		// or differently typed node gives false.
		if (!(node instanceof UmlTagDefinitionNode))
		{
			return false;
		}

		UmlTagDefinitionNode other = (UmlTagDefinitionNode) node;
		return getTagDefinition().equals(other.getTagDefinition());
	}

	public boolean isLeaf()
	{
		return true;
	}
}
