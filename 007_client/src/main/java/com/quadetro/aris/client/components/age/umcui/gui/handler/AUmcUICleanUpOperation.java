/*
 * Removes all user-management content after two confirmation prompts, running the controller's
 * clearUpUMC in a modal progress dialog that has no cancel button. The worker passes its boolean
 * result back through a one-element list, which is read after startTaskAndWait returns. On success
 * the user is forced to log out of the user-management root node and is told so. Otherwise the
 * current view is refreshed and a warning is shown.
 */
package com.quadetro.aris.client.components.age.umcui.gui.handler;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Frame;
import java.util.ArrayList;

public class AUmcUICleanUpOperation extends AUmcUIBaseOperationHandler {

    private final INodeId m_umcRootNode;

    public AUmcUICleanUpOperation(AUmcUIComponent component, INodeId umcRootNodeId) {
        super(component);

        m_umcRootNode = umcRootNodeId;
    }

    @Override
    public void execute() {
        // Both prompts must return 0, and any other answer returns before anything is removed.
        if (AMessageDialog.showConfirmDialog(m_component.getParentFrame(),
                m_bundle.getString("UMC_UI.REMOVE_ALL.SURE_1ST.DBI")) != 0) {
            return;
        }

        if (AMessageDialog.showConfirmDialog(m_component.getParentFrame(),
                m_bundle.getString("UMC_UI.REMOVE_ALL.SURE_2ND.DBI")) != 0) {
            return;
        }

        // The list carries the result out of the anonymous Runnable, because a local boolean
        // cannot be assigned from inside it.
        final ArrayList retList = new ArrayList(1);

        Runnable r = new Runnable() {
            public void run() {
                boolean operationSuc = m_ctrl.clearUpUMC();
                retList.add(Boolean.valueOf(operationSuc));
            }
        };

        AProgressDialog dialog = createProgressDialog();
        dialog.startTaskAndWait(r);

        // If the task added nothing to the list, the outcome counts as a failure, so the view is
        // refreshed and the warning is shown.
        boolean operationSuccessful = false;
        if (!retList.isEmpty()) {
            operationSuccessful = ((Boolean)retList.get(0)).booleanValue();
        }

        if (operationSuccessful) {
            m_component.forceLogoutFromUMC(m_umcRootNode);
            AMessageDialog.showInformation(m_component.getParentFrame(),
                    m_bundle.getString("UMC_UI.REMOVE_ALL.RESULT.OK.INF"),
                    m_bundle.getString("UMC_UI.REMOVE_ALL.RESULT.DBT"));
        } else {
            m_component.refreshCurrentView();
            AMessageDialog.showWarning(m_component.getParentFrame(),
                    m_bundle.getString("UMC_UI.REMOVE_ALL.RESULT.FAIL.WRG"),
                    m_bundle.getString("UMC_UI.REMOVE_ALL.RESULT.DBT"));
        }
    }

    public AGuiAction createGuiAction() {
        AGuiAction action = new AGuiAction(m_bundle.getString("UMC_UI.EXPLORER.CLEAN_UP_UMC.DBI"), null, m_bundle.getString("UMC_UI.EXPLORER.CLEAN_UP_UMC.TTP"));
        action.setHandler(this);
        return action;
    }

    private AProgressDialog createProgressDialog() {
        String title = m_bundle.getString("UMC_UI.REMOVE_ALL.PROGRESS.DBT");

        Frame mainFrame = m_component.getParentFrame();
        AProgressDialog dialog = new AProgressDialog(mainFrame, title, m_bundle.getString("UMC_UI.REMOVE_ALL.PROGRESS.PGR"), 100);
        dialog.setModal(true);
        dialog.showCancelButton(false);

        return dialog;
    }
}
