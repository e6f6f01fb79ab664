/*
 * Wraps a state machine so that a tree path can produce the node that groups its transitions.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class TransitionsAccess extends ModellElementAccess {

	public TransitionsAccess(IUmlModelElement element, UmlPackageTreeModel treeModel) {
        super(element, treeModel);
    }

    /**
     * @see AbstractNamespaceElementAccess#getTreeNode()
     */
	public UmlPackageTreeNode getTreeNode() {
		// The wrapped element must be a state machine or the cast throws, and each call builds a
		// new node.
		return new TransitionsNode(getTreeModel(), (IUmlStateMachine) getModelElement());
	}

}
