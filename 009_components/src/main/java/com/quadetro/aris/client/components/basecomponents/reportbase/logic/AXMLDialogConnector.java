/*
 * Adapts an action input and an XML dialog function caller to IXMLDialogParent. Script
 * continuation and cancellation go straight to the caller, and the action input provides the
 * action helper and the locale for button texts. Unlike ADialogConnector, it offers no dialog
 * function callback, only these forwarding methods.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.IXMLDialogParent;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.serverproxy.report.IXMLDialogFuncCaller;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.utils.resource.IResourceBundle;

public class AXMLDialogConnector implements IXMLDialogParent {
    
    private IActionInput m_iActionInput;
    private IXMLDialogFuncCaller m_iDialogFuncCaller;
    
    public AXMLDialogConnector (IActionInput iActionInput, IXMLDialogFuncCaller iDialogFuncCaller) {
      m_iActionInput = iActionInput;
      m_iDialogFuncCaller = iDialogFuncCaller;
    }
    
 
    public ADebugStepResult continueScript(long nClientScriptId, ADialogStateData state) {
      return m_iDialogFuncCaller.continueScript(nClientScriptId, state);
    }

    public boolean cancel(long nClientScriptId) {
      return m_iDialogFuncCaller.cancel(nClientScriptId);
    }

    public IActionInput getActionHelper() {
      return m_iActionInput;
    }


    /**
     * Looked up on each call from the action input's current interface locale, so a locale change
     * is picked up the next time a dialog asks.
     */
    public IResourceBundle getDialogButtonBundle() {
      return AReportBundle.getBundle(m_iActionInput.getInterfaceLocale());
    }


}
// eof "AXMLDialogConnector.java"
