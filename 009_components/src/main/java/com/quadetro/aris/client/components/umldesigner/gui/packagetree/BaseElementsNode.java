/*
 * Pseudo node that groups the base classifiers of a generalizable element in the package tree. Its
 * label is read from the tree model's resource bundle. Two such nodes count as the same node when
 * they wrap equal generalizable elements.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;

public final class BaseElementsNode extends UmlModelElementPseudoNode
{

	public BaseElementsNode(UmlPackageTreeModel treeModel, IUmlGeneralizableElement genelem)
	{
		super(treeModel, genelem);
	}

	public IUmlGeneralizableElement getGeneralizableElement()
	{
		return (IUmlGeneralizableElement)getParentModelElement();
	}

	protected String getName()
	{
		return getTreeModel().getResourceBundle().getString("BASEELEMENTSNODE.NAME.STR");
	}

	protected boolean isSameNode(UmlPackageTreeNode node)
	{
		// A node of any other type never counts as the same node, so a base classifier node below
		// it is not confused with it.
		if (!(node instanceof BaseElementsNode))
		{
			return false;
		}
		BaseElementsNode baseElementsNode = (BaseElementsNode)node;

		return getGeneralizableElement().equals(baseElementsNode.getGeneralizableElement());
	}
}
