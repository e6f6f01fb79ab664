/*
 * Shows a state machine transition as a leaf node that matches other transition nodes when the
 * wrapped transitions are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;

public class UmlTransitionNode extends UmlModelElementBaseNode {
    public UmlTransitionNode(UmlPackageTreeModel tree, IUmlTransition transition) {
        super(tree, transition);
    }

    public IUmlTransition getTransition() {
        return (IUmlTransition)getUmlModelElement();
    }

    /**
     * Nodes of any other class never match, even when they wrap the same transition.
     */
    protected boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlTransitionNode)) {
            return false;
        }
        UmlTransitionNode transitionNode = (UmlTransitionNode)node;
        return getTransition().equals(transitionNode.getTransition());
    }

    public boolean isLeaf() {
        return true;
    }
}
