/*
 * Shows a relationship itself as a tree node, with a direction flag fixed at construction and read
 * back through isOutgoing.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;

public class UmlRelationshipNode extends UmlModelElementBaseNode {
    private final boolean isOutgoing;

    public UmlRelationshipNode(final UmlPackageTreeModel tree, final IUmlRelationship relationship, boolean outgoing) {
        super(tree, relationship);
        isOutgoing = outgoing;
    }

    public final boolean isOutgoing() {
        return isOutgoing;
    }

    public final IUmlRelationship getUmlRelationship() {
        return (IUmlRelationship)getUmlModelElement();
    }

    /**
     * Nodes match on relationship equality alone; the direction flag plays no part, so an outgoing
     * and an incoming node for one relationship count as the same node.
     */
    protected boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlRelationshipNode))
            return false;
        final UmlRelationshipNode relNode = (UmlRelationshipNode)node;
        return getUmlRelationship().equals(relNode.getUmlRelationship());
    }

}
