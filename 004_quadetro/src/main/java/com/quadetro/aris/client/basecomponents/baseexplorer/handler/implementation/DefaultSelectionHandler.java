package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ISelectionHandler;

public class DefaultSelectionHandler implements ISelectionHandler
{

	private AExplorerNode m_node = null;

	/**
	 * Konstruktor hält die Node, auf der dieser SelectionHandler agiert.
	 * 
	 * @param node
	 *            Explorerknote, auf der dieser SelectionHandler agiert
	 */
	public DefaultSelectionHandler(AExplorerNode node) {
		m_node = node;
	}

	/**
	 * Sagt, ob Node selektiert werden kann.
	 */
	public boolean canSelected() {
		// Selectable exactly when the node's visibility handler reports it as visible.
		return m_node.getVisibilityHandler().isVisible();
	}

}
