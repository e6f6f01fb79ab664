/*
 * Opens a password change dialog for a database server node. The node's site, its server object
 * and that server's name are set on a fresh dialog before it is shown.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.AChangePasswordDialog;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabaseServerNode;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

public class AChangeDBMSPasswordAction extends AGuiAction {

	private ASiteAdminComponent m_component;
	private ADatabaseServerNode m_dbServerNode;

	public AChangeDBMSPasswordAction(String name, Icon icon, String description, ASiteAdminComponent cp, ANode selNode) {
		super(name, icon, description);
		m_component = cp;
		// The cast ties this action to ADatabaseServerNode; passing any other node fails at
		// construction.
		m_dbServerNode = (ADatabaseServerNode) selNode;
	}


	@Override
	public void actionPerformed(ActionEvent event) {
		// Only this integer (7 here, 6 in AChangeDBPasswordAction) tells this action apart from
		// AChangeDBPasswordAction; the rest of the setup is the same.
		AChangePasswordDialog dlg = new AChangePasswordDialog(m_component.getContainer().getParentFrame(), 7);
		dlg.setSite(m_dbServerNode.getSite());
		dlg.setServer(m_dbServerNode.getDatabaseServer());
		dlg.setServerName(m_dbServerNode.getDatabaseServer().getName());
		dlg.show();
	}
	
}
