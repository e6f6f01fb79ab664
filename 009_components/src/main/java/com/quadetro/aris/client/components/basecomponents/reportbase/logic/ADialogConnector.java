/*
 * Adapts a report action input and a dialog function caller to the IDialogParent interface used by
 * the dynamic dialog code. Dialog callbacks, script continuation and cancellation are passed
 * straight to the caller. The action input supplies the locale for button texts and serves as the
 * action helper. No state is kept beyond the two references set in the constructor.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.IDialogParent;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.utils.resource.IResourceBundle;

public class ADialogConnector implements IDialogParent {
    
    private IActionInput m_iActionInput;
    private IDialogFuncCaller m_iDialogFuncCaller;
    
    public ADialogConnector(IActionInput iActionInput, IDialogFuncCaller iDialogFuncCaller) {
      m_iActionInput = iActionInput;
      m_iDialogFuncCaller = iDialogFuncCaller;
    }
    
    public ADebugStepResult callDialogFunc(long nClientScriptId, ADialogStateData state,
            long nDialogruntimeId, int nEventKind, int nComponentId)
          throws AReportProxyException {    
      // The caller's result is returned unchanged, and any AReportProxyException it throws passes
      // through unchanged.
      return m_iDialogFuncCaller.callDialogFunc(nClientScriptId, state, nDialogruntimeId, nEventKind, nComponentId);
    }

    public ADebugStepResult continueScript(long nClientScriptId, ADialogStateData state) {
      return m_iDialogFuncCaller.continueScript(nClientScriptId, state);
    }

    public boolean cancel(long nClientScriptId) {
      return m_iDialogFuncCaller.cancel(nClientScriptId);
    }

    public IResourceBundle getDialogButtonBundle() {
      // Resolved on each call from the action input's current interface locale, so button labels
      // follow the locale at the time the dialog asks.
      return AReportBundle.getBundle(m_iActionInput.getInterfaceLocale());
    }

    public IActionInput getActionHelper() {
      return m_iActionInput;
    }
}
// eof "ADialogConnector.java"
