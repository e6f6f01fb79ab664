package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * @exclude
 *
 * Value object that encapsulates an info area tree node.
 * 
 */
public class AInfoAreaNode extends DefaultMutableTreeNode {

    private INodeId m_NodeId;
    private String m_sName;
    private boolean m_bEnabled = true;
    /**
     * Set from the info area when the node is created, not from the actual child count. isLeaf
     * uses only this flag, so a node can show an expand handle before any child is added.
     */
    private boolean m_hasChildren = false;
    /**
     * Stays false unless set explicitly. The download dialog sets it only for nodes that already
     * hold children.
     */
    private boolean m_childrenReceived = false;

    /**
     * Constructor.
     */
    public AInfoAreaNode(Object userObject, boolean hasChildren) {
        // This is the constructor used by the download dialog: the user object is the AInfoArea,
        // while name and node id stay null.
        super(userObject);
        m_hasChildren = hasChildren;
    }

    /**
     * Constructor.
     * 
     * @param sName
     *            name of node that shall be displayed in the tree
     */
    public AInfoAreaNode(String sName, boolean hasChildren) {
        this(sName, null, true, hasChildren);
    }

    /**
     * Constructor.
     * 
     * @param sName
     *            name of node that shall be displayed in the tree
     * @param nodeId
     *            NodeId of this tree node that may be accessed to perform some
     *            operations of this node
     * @param enabled
     *            whether this tree node is enabled
     */
    public AInfoAreaNode(String sName, INodeId nodeId, boolean enabled, boolean hasChildren) {
        // Here the user object is the name string, and the dialog's casts of the user object to
        // AInfoArea would fail on such a node.
        super(sName);
        this.m_sName = sName;
        this.m_NodeId = nodeId;
        this.m_bEnabled = enabled;
        this.m_hasChildren = hasChildren;
    }

    public String getName() {
        return m_sName;
    }

    /**
     * Changes only m_sName. The dialog renames the AInfoArea user object instead.
     */
    public void setName(String sName) {
        m_sName = sName;
    }

    public INodeId getNodeId() {
        return m_NodeId;
    }

    /* (non-Javadoc)
     * @see javax.swing.tree.TreeNode#isLeaf()
     */
    public boolean isLeaf() {
        // a leaf only if the info area has no children
        return !m_hasChildren;
    }

    /**
     * Is this tree node enabled?
     * 
     * @return true: this tree node is enabled;
     *         false: this tree node is disabled
     */
    public boolean isEnabled() {
        return this.m_bEnabled;
    }

    /**
     * Return the icon for this node.
     * 
     * @return closed folder icon
     */
    public Icon getIcon()  {
        // Every node gets the same icon, whatever the info area holds.
        return AIconType.FOLDER_CLOSED.getIcon();
    }

    /**
     * Return the expand icon for this node.
     * 
     * @return Expand icon
     */
    public Icon getExpandIcon()  {
        return AIconType.FOLDER_OPENED.getIcon();
    }
    
    /**
     * Sets the childrenReceived value.
     * 
     * @param received true if first level children of the node are received, false otherwise.
     */
    public void setChildrenReceived (boolean received) {
        m_childrenReceived = received;
    }
    
    /**
     * Returns true if first level children of the node are received, false otherwise.
     * 
     * @return boolean true if first level children of the node are received, false otherwise.
     */
    public boolean childrenAreReceived() {
        return m_childrenReceived;
    }
}
