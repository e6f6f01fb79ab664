/*
 * Groups a component's residence relationships under one labelled pseudo node whose text is read
 * from the tree model's resource bundle. The cast in getUmlComponent holds because the constructor
 * accepts only a component, and two such nodes match when their components are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;

public class ElementResidencesNode extends UmlModelElementPseudoNode {

	public ElementResidencesNode(UmlPackageTreeModel model,
			IUmlComponent parent) {
		super(model, parent);
	}

	public final IUmlComponent getUmlComponent() {
		return (IUmlComponent) getParentModelElement();
	}

	protected String getName() {
		return getTreeModel().getResourceBundle().getString("ELEMENTRESIDENCESNODE.NAME.STR");
	}

	protected boolean isSameNode(UmlPackageTreeNode n) {
		if (!(n instanceof ElementResidencesNode))
			return false;
		ElementResidencesNode ern = (ElementResidencesNode)n;
		return getUmlComponent().equals(ern.getUmlComponent());
	}

}
