package com.quadetro.aris.client.basecomponents.baseexplorer.tree;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerDocument;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;

/**
 * This class defines the default tree node.
 * It extends default mutable tree node by some functionalities (e.g. explorer document
 * to check visibility of nodes). 
 */
public class ATreeNode extends DefaultMutableTreeNode
{
		
	private AExplorerNode m_explorerNode;
	private boolean m_bLoaded = false;	
	
	/**
	 * constructor: expects explorer node.
	 * @param explorerNode
	 */
	public ATreeNode(AExplorerNode explorerNode)
	{
		m_explorerNode = explorerNode;
		// setUserObject is overridden to accept only AExplorerNode, so a null node leaves the user
		// object null.
		setUserObject(m_explorerNode);
	}

	/**
	 * @return indicates this node's respective explorer node
	 */
	public AExplorerNode getExplorerNode()
	{
		return m_explorerNode;
	}

	/**
	 * To ensure all elements are loaded properly, this method takes care that all children, visible
	 * by the specified profile, are fetched from the provider and are stored in the model as nodes.
	 * @param document is passed along to determine the visibility of a specific node
	 * @return true in case all child nodes are fetched, else false
	 * @throws ExpandVetoException
	 */
	public boolean ensureLoaded(AExplorerDocument document) throws ExpandVetoException
	{
		INodeHandler exNodeHandler = getExplorerNode().getNodeHandler();

		// Non-expandable nodes count as loaded without asking any provider, and m_bLoaded stays
		// false.
		if (!exNodeHandler.canExpand())
		{
			return true;
		}

		AExplorerNode[] children;
		try
		{
			// A provider veto is reported through the false return value instead of being
			// propagated.
			children = getChildren(document, exNodeHandler);
		}
		catch (ExpandVetoException e)
		{
			return false;
		}
		
		// Null means no children are available; the existing children and loaded state are kept.
		if (children == null)
		{
			return false;
		}

		children = filterVisible(document, children);

		// do nothing if it is not necessary to collect the children again
		if (!m_bLoaded || exNodeHandler.isChanged())
		{
			// The rebuilt child nodes start unloaded, so their own children are fetched again when
			// they are loaded.
			insertChildren(children);
			// The flag is cleared so later calls keep these children until the handler marks a
			// change again.
			exNodeHandler.setChanged(false);
			m_bLoaded = true;
		}

		return true;
	}
	
	/**
	 * @return <code>true</code> if this node is loaded yet otherwhise <code>false</code>
	 */
	public boolean isLoaded()
	{
		return m_bLoaded;
	}

	/** 
	 * Inserts all the specified nodes as child nodes into the model.
	 * A new tree node is created with the specified node as its explorer node.
	 * @param nodes
	 */
	private void insertChildren(AExplorerNode[] nodes)
	{
		// These node operations fire no tree model events; the view sees the change only if the
		// model is notified.
		removeAllChildren();

		for (int i = 0; i < nodes.length; i++)
		{
			final ATreeNode node = new ATreeNode(nodes[i]);
			add(node);
		}
	}

	/**
	 * Asks the node provider for providing the children assigned to the specified node handler.
	 * @param document is the explorer document that provides access to its providers
	 * @param nodeHandler defines the node handler, whose children are returned
	 * @return children of the passed node
	 * @throws ExpandVetoException
	 */
	private static AExplorerNode[] getChildren(AExplorerDocument document, INodeHandler nodeHandler)
			throws ExpandVetoException
	{
		return document.getNodeProviderController().getChildrenInTree(nodeHandler.getID());
	}

	/**
	 * Removes all those child nodes, that are not visible by comparing them with the set
	 * of visible nodes retrieved from the visibility controller.
	 * @param document
	 * @param nodes	the nodes to be filtered
	 * @return array of nodes that are visible according to the visibility controller
	 */
	private AExplorerNode[] filterVisible(AExplorerDocument document, AExplorerNode[] nodes)
	{
		return document.getVisibilityController().getVisibleNodes(nodes);
	}

	/**
	 * Returns true if this node's handler returns false for its method "canExpand".
	 */
	public boolean isLeaf()
	{
		// Leaf state follows canExpand, not the child count, so an expandable node with no loaded
		// children is not a leaf.
		return !getExplorerNode().getNodeHandler().canExpand();
	}


	/**
	 * Overwrites the user object, which is only set if the new object is an explorer node object.
	 */
	public void setUserObject(Object userObject)
	{
		// Any other object, including null, is ignored and the previous user object stays.
		if (userObject instanceof AExplorerNode)
		{
			super.setUserObject(userObject);
		}
	}
	
}
