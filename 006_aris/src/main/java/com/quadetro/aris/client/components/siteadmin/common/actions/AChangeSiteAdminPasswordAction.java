/*
 * Opens a password change dialog for the site of a site node, creating a new dialog each time the
 * action fires.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.AChangePasswordDialog;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;
import com.quadetro.aris.client.components.siteadmin.gui.ASiteNode;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class AChangeSiteAdminPasswordAction extends AGuiAction {

	private ASiteAdminComponent m_component;
	private ASiteNode m_siteNode;

	public AChangeSiteAdminPasswordAction(String name, Icon icon, String description, ASiteAdminComponent cp, ANode selNode) {
		super(name, icon, description);
		m_component = cp;
		m_siteNode = (ASiteNode) selNode;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		// Integer 5 is passed here, and only the site is set; no server, server name or site-admin
		// object is given to the dialog, unlike the other password actions.
		AChangePasswordDialog dlg = new AChangePasswordDialog(m_component.getContainer().getParentFrame(), 5);
		dlg.setSite(m_siteNode.getSite());
		dlg.show();
	}
	
}
