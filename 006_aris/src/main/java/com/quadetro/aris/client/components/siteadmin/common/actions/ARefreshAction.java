/*
 * Asks whichever node it was built with to refresh itself. The node is not cast, so this works for
 * any node type.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ARefreshAction extends AGuiAction {

	ANode m_node;

	public ARefreshAction(String name, Icon icon, String description, ANode node) {
		super(name, icon, description);
		m_node = node;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		m_node.refreshNode();
	}
}
