package com.quadetro.aris.client.components.soadesigner.gui.bpelview;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the BPEL view tree: its icon and tool tip, and the ARIS object it stands for, as an
 * occurrence in the process model or else as a node id.
 */
@SuppressWarnings("serial")
public abstract class BpelViewTreeNode extends DefaultMutableTreeNode
{
    public abstract Icon getIcon();

    public abstract String getToolTipText();

    /** The occurrence in the BPEL process model, null if the node has none. */
    public abstract IObjOcc getObjectOccurence();

    /** The node id of the object, null if the node has none. */
    public abstract INodeId getNodeId();
}
