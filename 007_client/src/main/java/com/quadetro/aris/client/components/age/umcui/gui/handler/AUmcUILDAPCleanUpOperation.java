/*
 * Runs the controller's LDAP cleanup after one confirmation, inside a modal progress dialog with
 * no cancel button that reuses the synchronize progress texts. An exception from startTaskAndWait
 * is printed and the dialog is closed. The user is then forced to log out of the user-management
 * root node whether the task succeeded or not.
 */
package com.quadetro.aris.client.components.age.umcui.gui.handler;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.awt.Frame;

public class AUmcUILDAPCleanUpOperation extends AUmcUIBaseOperationHandler {

    private final INodeId m_umcRootNode;

    public AUmcUILDAPCleanUpOperation(AUmcUIComponent component, INodeId umcRootNodeId) {
        super(component);

        m_umcRootNode = umcRootNodeId;
    }

    @Override
    public void execute() {

        // Any answer other than 0 returns without touching the data and without logging out.
        if (AMessageDialog.showConfirmDialog(m_component.getParentFrame(),
                m_bundle.getString("UMC_UI.CLEAN_UP_LDAP_INTEGRATION.CONFIRM.DBI"))
                != 0) {
            return;
        }

        String title = m_bundle.getString("UMC_UI.SYNCHRONIZE.PROGRESS.DBT");

        Frame mainFrame = m_component.getParentFrame();
        AProgressDialog dialog = new AProgressDialog(mainFrame, title, m_bundle.getString("UMC_UI.SYNCHRONIZE.PROGRESS.PGR"), 100);
        dialog.setModal(true);
        dialog.showCancelButton(false);

        Runnable r = new Runnable() {
            public void run() {
                m_ctrl.cleanUpLDAP();
            }
        };

        // The catch does not return, so the logout below also runs after a failed task.
        try {
            dialog.startTaskAndWait(r);
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
            dialog.close();
        }
        m_component.forceLogoutFromUMC(m_umcRootNode);
    }

    public AGuiAction createGuiAction() {
        AGuiAction action = new AGuiAction(m_bundle.getString("UMC_UI.EXPLORER.CLEAN_UP_LDAP_INTEGRATION.DBI"), null, m_bundle.getString("UMC_UI.EXPLORER.CLEAN_UP_LDAP_INTEGRATION.TTP"));
        action.setHandler(this);
        return action;
    }
}
