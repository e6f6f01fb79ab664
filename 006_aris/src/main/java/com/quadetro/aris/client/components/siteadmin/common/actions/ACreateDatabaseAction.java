/*
 * Creates a database on the server of a database server node. It creates it only after the node
 * confirms that the current user has database admin access.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.common.ASiteAdminComponent;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabaseServerNode;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;

import javax.swing.Icon;

public class ACreateDatabaseAction extends AGuiAction {

	private ADatabaseServerNode m_dbServerNode;

	public ACreateDatabaseAction(String name, Icon icon, String description, ASiteAdminComponent cp, ANode selNode) {
		super(name, icon, description);
		// The component argument is not kept; only the node is stored, cast to
		// ADatabaseServerNode.
		m_dbServerNode = (ADatabaseServerNode) selNode;
	}


	@Override
	public void execute() {
		if( m_dbServerNode.checkDBAdminAccess()) {
			m_dbServerNode.createDatabase();
		}
	}
	
}
