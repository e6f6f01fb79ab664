/*
 * Offers an admin action that creates a new database on the server behind the selected node. The
 * framework asks isActive, fed by the client event's selection, whether the action is enabled, and
 * isVisible always shows it. execute then hands the work to the configuration's database
 * management.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationArchitect;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBO;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.ANewAction;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * This class provides an action for the user interface to create a new database
 * (ARCHITECT or BO, depending on the configuration).
 */
public class ANewDatabaseAction extends ANewAction {

	public ANewDatabaseAction(AAdminConfigurationBase base, String name, Icon icon, String description, char mnemonic,
			AGuiActionState state, INodeId path) {
		super(base, name, icon, description, mnemonic, state, path);
	}

	public ANewDatabaseAction(AAdminConfigurationBase base, String name, Icon icon, String description, char mnemonic, int keyCode, KeyStroke keyStroke) {
		super(base, name, icon, description, mnemonic, keyCode, keyStroke);
		m_base = base;
	}


	/**
	 * Picks the creation call by the runtime class of m_base. An architect configuration receives
	 * the whole node m_node, a BO configuration receives only that node's server context, and any
	 * other configuration does nothing.
	 */
	public void execute() {
		if (m_base instanceof AAdminConfigurationArchitect)
			m_base.getDatabaseManagement().createDb_Architect(m_node);
		else if (m_base instanceof AAdminConfigurationBO)
			m_base.getDatabaseManagement().createDB_BO(m_node.getServerContext());
	}

	protected boolean isActive(IClientEvent event) {
		INodeId[] nodes = event.getSelectedNodes();
		
		if ((nodes == null) 
			|| (nodes.length == 0))
			return false;

		// Only nodes[0] decides, so a multi-selection is judged by its first entry. That entry
		// must be a connected server not running in ESR mode, or a database table node; a null or
		// empty selection has already returned false.
		return ((nodes[0].getKind() == ANodeKind.SERVER) && nodes[0].getServerContext().isConnected() && !isESRServer(nodes[0]))
			|| (nodes[0].getKind() == ANodeKind.TABLE_DATABASE);
	}
	
	private boolean isESRServer(INodeId nodeId) {
		return nodeId.getServerContext().getServerMode() == AServerMode.ESR;
	}

	@Override
	protected boolean isVisible() {
		return true;
	}
	
}
