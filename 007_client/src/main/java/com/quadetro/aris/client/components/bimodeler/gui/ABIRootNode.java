package com.quadetro.aris.client.components.bimodeler.gui;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * @exclude
 *          <p>
 *          Root node of the info area tree, representing the SAP BI system.
 *
 */
public class ABIRootNode extends DefaultMutableTreeNode {
	/**
	 * The node id and name are separate from the user object, so changing one never changes the
	 * other.
	 */
	private INodeId m_NodeId;
	private String m_sName;
	private boolean m_bEnabled = true;

	/**
	 * Constructor.
	 */
	public ABIRootNode(Object userObject) {
		// This constructor leaves the name and node id null and the node enabled.
		super(userObject);
	}

	/**
	 * Constructor.
	 * 
	 * @param sName
	 *            name of node that shall be displayed in the tree
	 */
	public ABIRootNode(String sName) {
		this(sName, null, true);
	}

	/**
	 * Constructor.
	 * 
	 * @param sName
	 *            name of node that shall be displayed in the tree
	 * @param nodeId
	 *            NodeId of this tree node that may be accessed to perform some
	 *            operations of this node
	 * @param enabled - is enabled?
	 */
	public ABIRootNode(String sName, INodeId nodeId, boolean enabled) {
		// The name also becomes the user object, which the default toString shows as the label.
		// setName later changes only m_sName, not the user object.
		super(sName);
		this.m_sName = sName;
		this.m_NodeId = nodeId;
		this.m_bEnabled = enabled;
	}

	/**
	 * Return the tree node name.
	 * 
	 * @return tree node name
	 */
	public String getName() {
		return m_sName;
	}
	/**
	 * Set the tree node name.
	 * 
	 * @param sName
	 *            tree node name
	 */
	public void setName(String sName) {
		m_sName = sName;
	}
	/**
	 * Return the tree node id.
	 * 
	 * @return tree node id
	 */
	public INodeId getNodeId() {
		return m_NodeId;
	}

	/**
	 * Tells the caller if this is leaf inside the tree view.
	 * 
	 * @return always false, the root node is never a leaf
	 */
	public boolean isLeaf() {
		// Always false, so the tree offers an expand handle even while the root has no children
		// yet.
		return false;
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
	 * The server icons are returned here.
	 * 
	 * @return server icon
	 */
	public Icon getIcon() {
    	return AIconType.SAP_SERVER.getIcon();
    }
	
}
