package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IDeleteHandler;
import com.quadetro.aris.client.container.common.AContainerHelper;

/**
 * Removes nothing itself: delete only reports success, and a node never has dependent nodes here.
 */
public class DefaultDeleteHandler implements IDeleteHandler {

	private AExplorerNode m_node = null;

	/**
	 * Konstruktor hält die Node, auf der dieser DeleteHandler agiert.
	 * 
	 * @param node
	 *            Explorerknote, auf der dieser DeleteHandler agiert
	 */
	public DefaultDeleteHandler(AExplorerNode node) {
		m_node = node;
	}

	/**
	 * Sagt, ob Node geloescht werden kann.
	 */
	public boolean canDelete() {
		// Deletable unless the container helper marks the node's ID as read-only.
		return !AContainerHelper.isReadOnlyNode(m_node.getNodeHandler().getID());
	}

	/**
	 * Delete.
	 */
	public boolean delete() {
		// Always reports success without changing anything.
		return true;
	}
	
	/**
	 * Liefert die abhaengigen Knoten der Node.
	 */
	public AExplorerNode[] getDependedNodes() {
		return new AExplorerNode[0];
	}
}
