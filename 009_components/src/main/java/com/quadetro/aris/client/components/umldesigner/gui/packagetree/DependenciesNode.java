/*
 * Groups a model element's client dependencies under one labelled pseudo node whose text comes
 * from the tree model's resource bundle. Two such nodes are the same when their client elements
 * are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class DependenciesNode extends UmlModelElementPseudoNode {

	public DependenciesNode(UmlPackageTreeModel model,
			IUmlModelElement clientElement) {
		super(model, clientElement);
	}

	public final IUmlModelElement getClientElement() {
		return getParentModelElement();
	}

	protected String getName() {
		return getTreeModel().getResourceBundle().getString("DEPENDENCIESNODE.NAME.STR");
	}

	protected boolean isSameNode(UmlPackageTreeNode n) {
		if (!(n instanceof DependenciesNode))
			return false;
		DependenciesNode odn = (DependenciesNode)n;
		return getClientElement().equals(odn.getClientElement());
	}

}
