/*
 * Wraps a state-machine transition as a package-tree node that never has children.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;

public class UmlTransitionNode extends UmlModelElementBaseNode
{
	public UmlTransitionNode(UmlPackageTreeModel packageTreeModel, IUmlTransition transition)
	{
		super(packageTreeModel, transition);
	}

	public IUmlTransition getTransition()
	{
		return (IUmlTransition) getUmlModelElement();
	}

	protected boolean isSameNode(UmlPackageTreeNode node)
	{
		// The node matches only another transition node whose transition is equal; a null or
		// differently typed node gives false.
		if (!(node instanceof UmlTransitionNode))
			return false;

		UmlTransitionNode other = (UmlTransitionNode) node;
		return getTransition().equals(other.getTransition());
	}

	public boolean isLeaf()
	{
		return true;
	}
}
