/*
 * Shows a state machine as a non-leaf node that can open its diagrams. The constructor picks the
 * opener by runtime type: an activity graph gets an activity diagram opener, and any other state
 * machine gets a statechart opener. openElement first tries the associated diagrams and creates a
 * new diagram only when that returns false. The icon is loaded once and then cached.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.client.components.umldesigner.images.UmlImage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;

import javax.swing.Icon;

public class UmlStateMachineNode extends UmlModelElementBaseNode {
    private final AssociatedDiagramOpener m_diagramOpener;
    private Icon m_image = null;

    public UmlStateMachineNode(UmlPackageTreeModel tree, IUmlStateMachine stateMachine) {
        super(tree, stateMachine);
        if (stateMachine instanceof IUmlActivityGraph) {
            m_diagramOpener = new ActivityDiagramOpener(tree, (IUmlActivityGraph)stateMachine);
        } else {
            m_diagramOpener = new StateChartDiagramOpener(tree, stateMachine);
        }
    }

    public final IUmlStateMachine getStateMachine() {
        return (IUmlStateMachine)getUmlModelElement();
    }

    protected boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlStateMachineNode))
            return false;
        final UmlStateMachineNode stateMachineNode = (UmlStateMachineNode)node;
        return getStateMachine().equals(stateMachineNode.getStateMachine());
    }

    public boolean isLeaf() {
        return false;
    }

    protected Icon getIcon(final boolean selected) {
        if (m_image == null) {
            // The image name is the lower-cased type plus "_node.gif". If it doesn't load, the
            // base icon for the current selected flag is cached instead, and later calls return
            // that same icon whatever flag they pass.
            m_image = UmlImage.loadIcon((getType() + "_node.gif").toLowerCase());
            if (m_image == null) {
                m_image = super.getIcon(selected);
            }
        }
        return m_image;
    }

    public boolean canOpenElement() {
        return m_diagramOpener.canOpenDiagrams();
    }

    public void openElement() {
        if (!m_diagramOpener.openAssociatedDiagrams())
            m_diagramOpener.createNewDiagram();
    }

}
