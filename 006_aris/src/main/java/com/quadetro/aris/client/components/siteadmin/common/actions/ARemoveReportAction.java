/*
 * Defines a GUI action that passes only its name, icon and description to AGuiAction and overrides
 * nothing, so all of its behaviour comes from that base class.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;

import javax.swing.Icon;

public class ARemoveReportAction extends AGuiAction {

	public ARemoveReportAction(String name, Icon icon, String description) {
		super(name, icon, description);
	}
}
