/*
 * Menu action that opens the new-user wizard, with isActive deciding whether the action is offered
 * for a client event. It is active only in the admin tree, with a selection whose first node lies
 * in a connected workspace, is the users meta node, and whose database grants the user-management
 * function privilege. In BO mode the logged-in user must also be a system user.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.newuser;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.configuration.helper.ANewAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.common.ADebug;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public class ANewUserAction extends ANewAction {

    public ANewUserAction(
        AAdminConfigurationBase base,
        String label,
        Icon icon,
        String tooltip,
        char mnemonic,
        AGuiActionState state,
        INodeId node)
    {
        super(base, label, icon, tooltip, mnemonic, state, node);
    }

    public ANewUserAction(AAdminConfigurationBase base,
                          String label,
                          Icon icon,
                          String tooltip,
                          char mnemonic,
                          int accelerator,
                          KeyStroke keyStroke) {
        super(base, label, icon, tooltip, mnemonic, accelerator, keyStroke);
        m_base = base;
    }

    public void execute() {
        // Passes the node stored by the action; the second constructor takes no node argument, so
        // m_node then holds whatever ANewAction sets.
        m_base.getGuiHelper().startNewUserWizard("ID_ADMIN_NEW_USER_WIZZARD.DBT", "NewUserDialog", m_node);
    }

    @Override
    protected boolean isActive(IClientEvent clientEvent) {
        if (!(m_base.isAdminTree(clientEvent))) {
            return false;
        }

        INodeId[] selection = clientEvent.getSelectedNodes();
        if (selection == null || selection.length == 0) {
            return false;
        }

        IDatabaseContext context = selection[0].getDatabaseContext();
        // Only the workspace version context allows creating users; the context is used without a
        // null check, so the first selected node must have a database context.
        if (!context.isConnected() || !context.getVersionContext().isWorkspace()) {
            return false;
        }

        if (m_base.isBO()) {
            try {
                IUser user = AFunctionPrivilegeHelper.getLoggedInUser(context);
                if (!user.isSystemUser()) {
                    return false;
                }
            } catch (AAdminException e) {
                ADebug.printStackTrace(e);
                return false;
            }
        }

        // Only the first selected node counts; any further selected nodes are ignored.
        return (selection[0].getKind() == ANodeKind.ADMIN_META_USER &&
                this.m_base.hasFunctionPrivilegeUserManagement(context));
    }
}
