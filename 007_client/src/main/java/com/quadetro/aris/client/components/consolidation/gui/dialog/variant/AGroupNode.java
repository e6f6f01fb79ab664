package com.quadetro.aris.client.components.consolidation.gui.dialog.variant;

import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * AGS group and leaf node of tree model. Leaf node is group node without children. The group node can be enabled
 * or disabled and checked or unchecked.
 */
public class AGroupNode extends DefaultMutableTreeNode {

    /**
     * New nodes start unchecked. The page's startup or restore pass sets the state.
     */
    private boolean m_bChecked = false;

    /**
     * null for the root built by the one-argument constructor. Upward walks use this to detect the
     * root.
     */
    private INodeId m_NodeId;

    private String m_sName;

    /**
     * false when the object is not in the selection. Such nodes can't be toggled and are left out
     * of getNodes.
     */
    private boolean m_bEnabled = true;

    /**
     * creates an enabled unchecked node with the given title
     * @param sName node title
     */
    public AGroupNode(String sName) {
        this(sName, null, true);
    }

    /**
     * Creates a new group node.
     * 
     * @param sName node name
     * @param NodeId nodeId or null
     * @param bEnabled TRUE if enabled
     */
    public AGroupNode(String sName, INodeId NodeId, boolean bEnabled) {
        // The name is also the user object shown by toString. setName later changes only m_sName.
        super(sName);
        m_sName = sName;
        m_NodeId = NodeId;
        m_bEnabled = bEnabled;
    }

    public String getName() {
        return m_sName;
    }

    public void setName(String sName) {
        m_sName = sName;
    }

    public INodeId getNodeId() {
        return m_NodeId;
    }

    public boolean isLeaf() {
        return super.isLeaf();
    }

    public boolean isEnabled() {
        return m_bEnabled;
    }

    public boolean isChecked() {
        return m_bChecked;
    }

    public void setChecked(boolean bChecked) {
        m_bChecked = bChecked;
    }

}
