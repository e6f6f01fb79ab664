/*
 * Action that opens the new-user-group wizard for its node and decides when it is enabled.
 * isActive checks, in order, that the event comes from the admin tree, that a node is selected,
 * and that its database is connected in a workspace version. In BO mode it also requires the
 * logged-in user to be a system user. Finally it requires the user-management function privilege
 * and a first selected node of kind ADMIN_META_USER.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newusergroup;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.ANewAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.common.ADebug;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ANewUserGroupAction extends ANewAction {

	public ANewUserGroupAction(AAdminConfigurationBase configuration, String text, Icon icon, String shortDescription,
			char mnemonic, AGuiActionState actionState, INodeId node) {
		super(configuration, text, icon, shortDescription, mnemonic, actionState, node);

	}

	public ANewUserGroupAction(AAdminConfigurationBase configuration, String text, Icon icon, String shortDescription,
			char mnemonic, int acceleratorModifier, KeyStroke accelerator) {
		super(configuration, text, icon, shortDescription, mnemonic, acceleratorModifier, accelerator);

	}

	@Override
	public void execute() {
		m_base.getGuiHelper().startNewUserGroupWizard("ID_ADMIN_NEW_USERGROUP_WIZZARD.DBT", "NewUserGroupDialog", m_node);
	}


	@Override
	protected boolean isActive(IClientEvent event) {
		if (!m_base.isAdminTree(event)) {
			return false;
		}
		INodeId[] nodes = event.getSelectedNodes();

		// Falls kein Knoten selektiert ist, ist die Aktion deaktiviert
		if ((nodes == null) || (nodes.length == 0)) {
			return false;
		}

		// Only the first selected node is checked, and its database context is used for all later
		// checks.
		IDatabaseContext databaseContext = nodes[0].getDatabaseContext();
		boolean result = databaseContext.isConnected();
		// The && chain short-circuits, so once a check fails the later server lookups are skipped.
		result = result && databaseContext.getVersionContext().isWorkspace();

		if (m_base.isBO()) {
			try {
				result = result && AFunctionPrivilegeHelper.getLoggedInUser(databaseContext).isSystemUser();
			} catch (AAdminException e) {
				// A failed lookup of the logged-in user disables the action instead of propagating
				// the exception.
				ADebug.printStackTrace(e);
				result = false;
			}
		}

		result = result && m_base.hasFunctionPrivilegeUserManagement(databaseContext);

		result = result && (nodes[0].getKind() == ANodeKind.ADMIN_META_USER);

		return result;
	}




}
