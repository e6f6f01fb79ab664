/*
 * Shows a state vertex in the tree and picks its icon from the kind of vertex. Only states may
 * hold children. Region states and pseudostates get their own images, and any other vertex falls
 * back to the base class icon. Nodes match when their model elements are equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;

import javax.swing.Icon;

public final class UmlStateVertexNode extends UmlModelElementBaseNode {
    public UmlStateVertexNode(final UmlPackageTreeModel tree, final IUmlStateVertex stateVertex) {
        super(tree, stateVertex);
    }

    public final IUmlStateVertex getStateVertex() {
        return (IUmlStateVertex)super.getUmlModelElement();
    }

    /**
     * The test compares metaclasses rather than using instanceof, so only a vertex whose metaclass
     * is exactly the one derived from IUmlState is non-leaf; every other vertex is a leaf.
     */
    public boolean isLeaf() {
        // treat State as non-leaf
        return !getStateVertex().getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(IUmlState.class));
    }

    protected Icon getIcon(final boolean open) {
        final IUmlStateVertex vertex = getStateVertex();
        // A state that is a region gets the region image. A state that is not a region fails the
        // pseudostate test below and ends with the base icon.
        if (vertex instanceof IUmlState) {
            final IUmlState state = (IUmlState)vertex;
            if (state.isRegion())
                return UmlImage.loadIcon("substateregion.gif");
        }
        if (vertex instanceof IUmlPseudoState) {
            final IUmlPseudoState pseudoState = (IUmlPseudoState)vertex;
            return UmlImage.loadIcon(getPseudoStateIconName(pseudoState));
        }
        return super.getIcon(open);
    }

    /**
     * Maps each listed pseudostate kind to an image name by identity comparison; an unlisted kind,
     * or a null one, matches no branch and yields the generic pseudostate image.
     */
    private static String getPseudoStateIconName(final IUmlPseudoState pseudoState) {
        final String pseudoStateIcon = "pseudostate.gif";
        final UmlPseudoStateKind kind = pseudoState.getKind();
        if (kind == UmlPseudoStateKind.INITIAL)
            return "initialstate.gif";
        else if (kind == UmlPseudoStateKind.DEEPHISTORY)
            return "deephistorystate.gif";
        else if (kind == UmlPseudoStateKind.SHALLOWHISTORY)
            return "shallowhistorystate.gif";
        else if (kind == UmlPseudoStateKind.JOIN)
            return "joinstate.gif";
        else if (kind == UmlPseudoStateKind.FORK)
            return "forkstate.gif";
        else if (kind == UmlPseudoStateKind.JUNCTION) {
            // The same kind is drawn two ways: a junction in an activity graph gets the decision
            // image, and a junction in any other state machine gets the junction image.
            if (pseudoState.getStateMachine() instanceof IUmlActivityGraph)
                return "decision.gif";
            else
                return "junctionstate.gif";
        } else if (kind == UmlPseudoStateKind.CHOICE)
            return "choicestate.gif";

        return pseudoStateIcon;
    }

    protected final boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlStateVertexNode))
            return false;
        final UmlStateVertexNode stateVertexNode = (UmlStateVertexNode)node;
        return stateVertexNode.getUmlModelElement().equals(this.getUmlModelElement());
    }
}
