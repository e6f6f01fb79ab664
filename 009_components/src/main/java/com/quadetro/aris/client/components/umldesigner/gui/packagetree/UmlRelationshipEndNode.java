/*
 * Shows the element at the far end of a relationship as a leaf node: the target when outgoing is
 * true, otherwise the source. The node also observes the relationship, detaches from it in
 * disposeImpl and adds it to the GC roots.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRelationship;

import java.util.ArrayList;

public class UmlRelationshipEndNode extends UmlModelElementBaseNode {
    private final boolean isOutgoing;
    private final IUmlRelationship umlRelationship;

    public UmlRelationshipEndNode(UmlPackageTreeModel tree, IUmlRelationship rel, boolean outgoing) {
        // rel is dereferenced here, so it must not be null; for example, an incoming relationship
        // makes the node wrap rel.getSource().
        super(tree, outgoing ? rel.getTarget() : rel.getSource());
        umlRelationship = rel;
        umlRelationship.attachObserver(this);
        isOutgoing = outgoing;
    }

    @Override
    protected void disposeImpl() {
        super.disposeImpl();
        umlRelationship.detachObserver(this);
    }

    protected void collectGCRootObjects(ArrayList roots) {
        super.collectGCRootObjects(roots);
        roots.add(umlRelationship);
    }

    public final boolean isOutgoing() {
        return isOutgoing;
    }

    public final IUmlRelationship getUmlRelationship() {
        return umlRelationship;
    }

    public boolean isLeaf() {
        return true;
    }

    @Override
    protected boolean isSameNode(UmlPackageTreeNode node) {
        if (!(node instanceof UmlRelationshipEndNode)) {
            return false;
        }
        UmlRelationshipEndNode otherNode = (UmlRelationshipEndNode)node;
        // Two end nodes match when their relationships are equal, whatever their direction or the
        // end element they wrap.
        return getUmlRelationship().equals(otherNode.getUmlRelationship());
    }
}
