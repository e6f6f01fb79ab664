/*
 * Opens a password change dialog for the site behind a configuration node. The dialog is given
 * both the site and the site-admin object that the node's config service provides. A new dialog is
 * built on each activation.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.AChangePasswordDialog;
import com.quadetro.aris.client.components.siteadmin.gui.AConfigNode;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class AChangeConfigPasswordAction extends AGuiAction {

	private ASiteAdminComponent m_component = null;
	private AConfigNode m_selNode = null;

	public AChangeConfigPasswordAction(String name, Icon icon, String description, ASiteAdminComponent cp, ANode selNode) {
		super(name, icon, description);
		m_component = cp;
		// The node is cast once here, so this action can only be built for an AConfigNode; any
		// other node type fails with ClassCastException.
		m_selNode = (AConfigNode) selNode;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		// Each password action in this package passes its own integer to this constructor; this
		// one passes 8.
		AChangePasswordDialog dlg = new AChangePasswordDialog(m_component.getContainer().getParentFrame(), 8);
		dlg.setSite(m_selNode.getSite());
		dlg.setSiteAdminBI(m_selNode.getConfigService().getSiteAdmin());
		dlg.show();
	}
	
}
