/*
 * Shows a tag definition as a leaf node; getTagDefinition casts the wrapped model element back to
 * IUmlTagDefinition, and two nodes match when their tag definitions are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;

public class UmlTagDefinitionNode extends UmlModelElementBaseNode {
    public UmlTagDefinitionNode(final UmlPackageTreeModel tree, final IUmlTagDefinition tagDefinition) {
        super(tree, tagDefinition);
    }

    public final IUmlTagDefinition getTagDefinition() {
        return (IUmlTagDefinition)getUmlModelElement();
    }

    /**
     * A node of any other class never matches, even when it wraps the same element.
     */
    protected boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlTagDefinitionNode))
            return false;
        final UmlTagDefinitionNode tagDefinitionNode = (UmlTagDefinitionNode)node;
        return getTagDefinition().equals(tagDefinitionNode.getTagDefinition());
    }

    public boolean isLeaf() {
        return true;
    }
}
