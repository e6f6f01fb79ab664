package com.quadetro.aris.server.bl.logic.webreport.dialog;

import com.quadetro.aris.cscommon.webreportbase.ADialogBuilder;
import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.aris.cscommon.webreportbase.IDialogParent;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogControlValue;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogElement;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.aris.server.bl.logic.webreport.scriptinterface.IDialog;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;

public class AServerUserDialog extends AUserDialog implements IUserDialog, IDialog {

    private IServerDialogParent m_serverParent = null;

    private ADialogStateData m_lastSetDialogStateData = null;
    protected IResourceBundle m_bundle = null;

    // creates a dedicated UserDialog with a given dialog-builder:
    // dialogBuilder contains the definition for each dialog control
    AServerUserDialog(ADialogBuilder dialogBuilder, IResourceBundle aResource) {
        super(dialogBuilder);

        m_bundle = aResource;
    }

    AServerUserDialog(AUserDialog[] userDialog, int nFirstPage, String sTitle, IResourceBundle aResource,
                      Object dialogFuncObject, ICanCallScriptFunction dialogFunctions) {

        super(userDialog, nFirstPage, sTitle, dialogFuncObject, dialogFunctions);

        m_bundle = aResource;
    }

    /**
     * Registers this dialog with the parent, then blocks, polling every 500 ms while the parent
     * reports state 2. Interrupt or state 5 hide with -2, and more than 1800000 ms (30 minutes)
     * hides with 0. The loop ends once the state leaves 2, or on interrupt.
     */
    public int show(IDialogParent dialogParent) {

        m_serverParent = (IServerDialogParent) dialogParent;
        m_serverParent.setUserDialog(this);

        long start = System.currentTimeMillis();
        while (m_serverParent.getState() == 2) { // wait
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                hide(-2);
                Thread.currentThread().interrupt();
                break;
            }
            if (System.currentTimeMillis() - start > 1800000L) {
                hide(0); // timeout
            }
            if (m_serverParent.getState() == 5) {
                hide(-2);
            }
        }

        return m_nReturnCode;
    }

    public AReportResult getDialogData() {
        return super.getReportDataForCORBA();
    }

    /**
     * Depends on show having set m_serverParent. Every hide also unregisters the dialog at the
     * parent.
     */
    protected void hide(int nRet) {
        super.hide(nRet);
        m_serverParent.setUserDialog(null);
    }

    /**
     * setCommandState: false - the user dialog is released at the parent once the dialog is finished<br/>
     * true - the user dialog stays registered at the parent<br/>
     */
    public boolean setDialogStateData(ADialogStateData dialogStateData, boolean setCommandState) {

        // Returns true when the dialog counts as finished by this update.
        super.setDialogStateData(dialogStateData);

        m_lastSetDialogStateData = dialogStateData;

        boolean v;
        if (m_dialogBuilder != null) {

            // if dialog is defined by scripting, the use the dialog flag. otherwise in web-based analysis push button must be set.
            if (m_dialogBuilder[m_nCurrentPage].getDialogFuncObject() == null && m_dialogBuilder[m_nCurrentPage].getDialogFuncName() == null) {
                // Only a control of type 128 with style 1342242816 ends the dialog, taking its
                // push button ID as return code. A later match overwrites an earlier one, and an
                // ID of -3 does not end it.
                ADialogControlValue[] controlValues = (ADialogControlValue[]) dialogStateData.getControlValues();
                v = false;
                for (int i = 0; i < controlValues.length; ++i) {
                    // if the pushbutton was pressed, then return - otherwise do nothing! the dialog is still there.
                    ADialogElement el = getDialogElementByDlgControlID(controlValues[i].getDlgControlID());
                    if (el != null && el.getControlType() == 128 && el.getStyle() == 1342242816) {
                        m_nReturnCode = getPushButtonID(el);
                        if (m_nReturnCode != -3) {
                            v = true;
                        }
                    }
                }
            } else {
                v = dialogStateData.isDestroyDialog();
            }
        } else {
            v = false;

            // Special dialogs carry the return code as text in the second control value. Fewer
            // than two values leave the dialog open, and non-numeric text throws.
            if (m_repResult.getDialogData(0).isSpecialDialog()) {
                ADialogControlValue[] controlValues = (ADialogControlValue[]) dialogStateData.getControlValues();
                if (controlValues.length >= 2) {
                    m_nReturnCode = Integer.parseInt(controlValues[1].getStringValue());
                    v = true;
                }
            }
        }

        if (v && !setCommandState) {
            m_serverParent.setUserDialog(null);
        }

        return v;
    }

    @Override
    public AReportResult callDialogFunc(ADialogStateData dialogStateData, long timeout, int eventtype, int controlId,
                                        IInterpreter repEngine) throws Exception {

        m_lastSetDialogStateData = dialogStateData;

        return super.callDialogFunc(dialogStateData, timeout, eventtype, controlId, repEngine);
    }

    /**
     * Hands out the last state data once: a second call returns null until new data is set.
     */
    public ADialogStateData getLastSetUserDialogData() {
        ADialogStateData stateData = m_lastSetDialogStateData;
        m_lastSetDialogStateData = null;
        return stateData;
    }
}
