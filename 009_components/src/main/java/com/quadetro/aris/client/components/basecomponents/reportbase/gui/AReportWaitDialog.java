/*
 * Shows a progress dialog with a maximum of 100 while a report runs, and receives script callbacks
 * that it hands on to the Swing event thread. Cancelling first asks the report performer to
 * cancel, unless the double-cancellation flag has been set, and then updates the dialog's own
 * cancel state. Progress updates are likewise queued onto the event thread rather than applied on
 * the calling thread.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.gui;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.basecomponents.reportbase.IReportPerformer;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.report.execution.javascript.IScriptCallback;

import javax.swing.SwingUtilities;

public class AReportWaitDialog extends AProgressDialog implements IScriptCallback {

    IReportPerformer m_notifyClass;

    private boolean m_bPreventDoubleCancellation = false;

    public AReportWaitDialog(IClientContainer iClientContainer, String sTitle, String sText, IReportPerformer performer) {
        super(iClientContainer.getParentFrame(), sTitle, sText, 100);
        m_notifyClass = performer;
    }

    public void executeInstruction() {
    }

    public void setCanceled(final boolean p_bCanceled) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // With the flag set, cancelReport is skipped, so the dialog is still marked
                // cancelled but the performer is not notified by this call.
                if (!m_bPreventDoubleCancellation) {
                    m_notifyClass.cancelReport();
                }
                AReportWaitDialog.super.setCanceled(p_bCanceled);
            }
        });
    }

    public void setPreventDoubleCancellation(boolean bPreventDoubleCancellation) {
        m_bPreventDoubleCancellation = bPreventDoubleCancellation;
    }

    public void setProgress(final int p_iNv) throws AFinalizeException {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    AReportWaitDialog.super.setProgress(p_iNv);
                } catch (AFinalizeException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
