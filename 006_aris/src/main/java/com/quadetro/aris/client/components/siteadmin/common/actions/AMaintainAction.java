/*
 * A menu action that forwards each activation to its database panel, which then performs
 * maintenance on its database.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabasePanel;
import com.quadetro.aris.client.components.siteadmin.gui.APanel;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class AMaintainAction extends AGuiAction {

	ADatabasePanel m_dbPanel = null;
	
	public AMaintainAction(String name, Icon icon, String description, APanel panel) {
		super(name, icon, description);
		// Throws ClassCastException at construction if the panel is not an ADatabasePanel.
		m_dbPanel = (ADatabasePanel) panel;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		m_dbPanel.maintainDatabase();
	}
}
