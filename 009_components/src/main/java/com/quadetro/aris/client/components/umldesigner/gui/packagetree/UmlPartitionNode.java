/*
 * Shows an activity graph partition as a node that can have children, and matches other partition
 * nodes by equal partitions. The node also observes the given activity graph. The constructor
 * attaches it, and disposeImpl detaches it after the base cleanup.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;

public class UmlPartitionNode extends UmlModelElementBaseNode {
    private final IUmlActivityGraph m_activityGraph;

    /**
     * activityGraph may be null; then neither the attach here nor the detach in disposeImpl runs.
     */
    public UmlPartitionNode(UmlPackageTreeModel tree, IUmlPartition partition, IUmlActivityGraph activityGraph) {
        super(tree, partition);
        m_activityGraph = activityGraph;
        if (m_activityGraph != null)
            m_activityGraph.attachObserver(this);
    }

    protected void disposeImpl() {
        super.disposeImpl();
        if (m_activityGraph != null) {
            m_activityGraph.detachObserver(this);
        }
    }

    public final IUmlPartition getPartition() {
        return (IUmlPartition)getUmlModelElement();
    }

    protected boolean isSameNode(final UmlPackageTreeNode node) {
        if (!(node instanceof UmlPartitionNode))
            return false;
        final UmlPartitionNode partitionNode = (UmlPartitionNode)node;
        return getUmlModelElement().equals(partitionNode.getUmlModelElement());
    }

    public boolean isLeaf() {
        return false;
    }
}
