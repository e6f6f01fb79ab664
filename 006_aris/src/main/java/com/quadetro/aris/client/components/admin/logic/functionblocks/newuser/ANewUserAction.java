/*
 * Action that starts the new-user wizard on m_node and decides from each client event whether it
 * is enabled. isActive runs its checks in a fixed order: admin tree, a non-empty selection, a
 * connected database in a workspace version, a system user when in BO mode, and then
 * user-management privilege together with the meta user node kind. Each cheaper check returns
 * false before any server lookup happens.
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

/**
 * Create new user
 */
public class ANewUserAction extends ANewAction {
    
    
    public ANewUserAction(AAdminConfigurationBase config, String name, Icon icon,
                          String shortDescription, char mnemonic, AGuiActionState stateMgr, INodeId node) {
        super(config, name, icon, shortDescription, mnemonic, stateMgr, node);
    }
    
    /**
     * @param config
     * @param name
     * @param icon
     * @param shortDescription
     * @param mnemonic
     * @param mask
     * @param stroke
     */
    public ANewUserAction(AAdminConfigurationBase config, String name, Icon icon,
                          String shortDescription, char mnemonic, int mask, KeyStroke stroke) {
        super(config, name, icon, shortDescription, mnemonic, mask, stroke);
        // Only this constructor assigns m_base in this class. It also passes no node to the
        // superclass.
        m_base = config;
    }
    
    /**
     * Call the new user wizard, the work to create the nodes are done in this wizard 
     */
    @Override
    public void execute() {
        // The first argument follows the same .DBT key form that other code uses for titles. The
        // second is a dialog name.
        m_base.getGuiHelper().startNewUserWizard("ID_ADMIN_NEW_USER_WIZZARD.DBT",
                                                  "NewUserDialog",
                                                  m_node);
    }
           
    @Override
    protected boolean isActive(IClientEvent event) {
        if (!m_base.isAdminTree(event)) {
            return false;
        }
        
        INodeId[] selectedNodes = event.getSelectedNodes();
        // A missing or empty selection disables the action. All later checks look only at the
        // first selected node, even when several are selected.
        if (selectedNodes == null || selectedNodes.length == 0) {
            return false;
        }
        
        IDatabaseContext dbContext = selectedNodes[0].getDatabaseContext();
        // A disconnected database or a non-workspace version disables the action before the
        // logged-in user is looked up.
        if (!dbContext.isConnected() || !dbContext.getVersionContext().isWorkspace()) {
            return false;
        }

        // If the user lookup fails, the exception is printed and the action counts as inactive, so
        // the exception never reaches the caller.
        if (m_base.isBO()) {
            try {
                IUser currentUser = AFunctionPrivilegeHelper.getLoggedInUser(dbContext);
                // in BO the logged-in user must be a system user
                if (!currentUser.isSystemUser()) {
                    return false;
                }
            } catch (AAdminException e) {
                ADebug.printStackTrace(e);
                return false;
            }
        }
        // The privilege check runs first, and if it fails the node-kind comparison is skipped.
        return m_base.hasFunctionPrivilegeUserManagement(dbContext) &&
                ANodeKind.ADMIN_META_USER == selectedNodes[0].getKind();
    }
    
}
