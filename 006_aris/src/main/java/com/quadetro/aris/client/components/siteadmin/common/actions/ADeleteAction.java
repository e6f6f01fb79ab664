/*
 * A menu action that forwards each activation to its database panel, which then deletes the
 * database.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabasePanel;
import com.quadetro.aris.client.components.siteadmin.gui.APanel;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class ADeleteAction extends AGuiAction {

	ADatabasePanel m_dbPanel = null;
	
	public ADeleteAction(String name, Icon icon, String description, APanel panel) {
		super(name, icon, description);
		m_dbPanel = (ADatabasePanel) panel;
		// This is the only action in this package that sets a global state pattern; ALWAYS_ALLOWED
		// replaces whatever the base class uses by default.
		setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		m_dbPanel.deleteDatabase();
	}
}
