/*
 * Pastes the database held in the shared copy-paste singleton into the target database server
 * node. The source database's parent must be a database server. Admin access must hold on both the
 * source server and the target before the paste runs.
 */
package com.quadetro.aris.client.components.siteadmin.common.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.siteadmin.gui.ACopyPasteInfo;
import com.quadetro.aris.client.components.siteadmin.gui.ADatabaseServerNode;
import com.quadetro.aris.client.components.siteadmin.gui.ANode;
import com.quadetro.aris.client.components.siteadmin.logic.ADatabaseServer;
import com.quadetro.aris.client.components.siteadmin.logic.AServerSubject;

import javax.swing.Icon;

public class AInsertAction extends AGuiAction {

	private ADatabaseServerNode m_targetNode;

	public AInsertAction(String name, Icon icon, String description, ANode selNode) {
		super(name, icon, description);
		// Only an ADatabaseServerNode can be the paste target; any other node fails this cast at
		// construction.
		m_targetNode = (ADatabaseServerNode) selNode;
	}


	@Override
	public void execute() {
		
		AServerSubject sourceParent = ACopyPasteInfo.getInstance().getDatabase().getParent();
		// A source parent that is not an ADatabaseServer is rejected with
		// IllegalArgumentException, so a paste only moves databases between database servers.
		if ( sourceParent instanceof ADatabaseServer ) {
			ADatabaseServer sourceServer = (ADatabaseServer) sourceParent;
			// The source check runs first; if it fails, the target check is skipped because of
			// short-circuit evaluation, and nothing is pasted.
			if( m_targetNode.checkDBAdminAccess( sourceServer) &&
			    m_targetNode.checkDBAdminAccess() ) {
				// The database is read again from the singleton rather than held in a local
				// variable.
				m_targetNode.pasteDatabase(ACopyPasteInfo.getInstance().getDatabase());
			}
		} else {
			throw new IllegalArgumentException("sourceParent: Must be of type ADatabaseServer.");
		}
	}
	
}
