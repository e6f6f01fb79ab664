/*
 * Wraps a model element so that a tree path can turn it into a transition node.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class TransitionElementAccess extends ModellElementAccess {

	public TransitionElementAccess(IUmlModelElement element, UmlPackageTreeModel treeModel) {
        super(element, treeModel);
    }

    /**
     * @see AbstractNamespaceElementAccess#getTreeNode()
     */
	public UmlPackageTreeNode getTreeNode() {
		// The cast throws a ClassCastException unless the wrapped element is a transition, and
		// each call builds a new node.
		return new UmlTransitionNode(getTreeModel(), (IUmlTransition)getModelElement());
	}

}
