/*
 * Filters an array of explorer nodes down to those whose visibility handler reports them visible,
 * keeping their original order.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.controller.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

import java.util.ArrayList;

public final class DefaultVisibilityController implements IVisibilityController {

	public DefaultVisibilityController() {
		super();
	}

	@Override
	public AExplorerNode[] getVisibleNodes(AExplorerNode[] nodes) {
		ArrayList<AExplorerNode> v = new ArrayList<AExplorerNode>();
		for (int i = 0; i < nodes.length; ++i) {
			if (isVisible(nodes[i])) {
				v.add(nodes[i]);
			}
		}
		// If the input is empty or no node is visible, the result is an empty array, not null.
		return  v.toArray(new AExplorerNode[v.size()]);
	}

	private static boolean isVisible(final AExplorerNode node) {
		// Null nodes and nodes without a visibility handler count as hidden, e.g. [a, null, b]
		// with only b visible gives [b].
		return node != null
				&& node.getVisibilityHandler() != null
				&& node.getVisibilityHandler().isVisible();
	}

}
