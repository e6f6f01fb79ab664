package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;

/**
 * Tree node for one parameter of a behavioural feature. It is always a leaf, and two nodes match
 * when they wrap equal parameters.
 */
public class UmlParameterNode extends UmlModelElementBaseNode {
    public UmlParameterNode(final UmlPackageTreeModel tree, final IUmlParameter parameter) {
        super(tree, parameter);
    }

    public final IUmlParameter getParameter() {
        return (IUmlParameter)getUmlModelElement();
    }

    protected boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlParameterNode))
            return false;
        final UmlParameterNode paramNode = (UmlParameterNode)node;
        return getParameter().equals(paramNode.getParameter());
    }

    public boolean isLeaf() {
        return true;
    }

    /**
     * The key is type, then position, then name. The position is zero-padded to ten digits, so
     * position 2 and name "x" give the type followed by "0000000002x", and siblings group by type
     * and then by declared order.
     */
    protected String getSortKey() {
        final String pos = String.format("%010d", getParameterPosition());
        return getType() + pos + getParameter().getName();
    }

    /**
     * Returns 0 when the parent node does not wrap a behavioural feature. Returns -1 when the
     * parameter is missing from the feature's parameter list.
     */
    private int getParameterPosition() {
        final UmlPackageTreeNode parent = getParentNode();
        if (parent instanceof UmlModelElementBaseNode) {
            final IUmlModelElement element = ((UmlModelElementBaseNode)parent).getUmlModelElement();
            if (element instanceof IUmlBehavioralFeature) {
                return ((IUmlBehavioralFeature)element).getParameters().indexOf(getParameter());
            }
        }
        return 0;
    }
}
