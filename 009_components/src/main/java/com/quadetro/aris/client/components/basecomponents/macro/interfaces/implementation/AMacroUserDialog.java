/*
 * Shows the combined macro user dialog in an ADynDialog on the AWT thread and routes the dialog's
 * handler calls back to the script. show builds the report data, runs the ADynDialog and stores
 * the returned state on this dialog. Any collected errors become a RuntimeException; otherwise it
 * returns the inherited return code. The inner handler forwards each dialog function call to the
 * inherited callDialogFunc with the interpreter kept here.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.client.common.gui.dialogs.dyndialog.ADynDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.ADialogConnector;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.IDialogFuncCaller;
import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.ICanCallScriptFunction;
import com.quadetro.aris.cscommon.webreportbase.IDialogParent;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ADialogStateData;
import com.quadetro.report.execution.debugger.clientserver.ADebugStepResult;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.interpreter.IInterpreter;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

/**
 * Helper class to run {@link com.quadetro.aris.cscommon.webreportbase.AUserDialog}, which executes the dialog in an
 * own ADynDialog.
 *
 */
public class AMacroUserDialog extends AUserDialog {
  private IClientContainer m_container;
  private IInterpreter m_interpreter;

  AMacroUserDialog(AUserDialog[] dialogs, int nActivepageIndex, String dialogTitle, Object currentScript,
                   IClientContainer container, IInterpreter interpreter, ICanCallScriptFunction scriptFunctionCaller) {
    super(dialogs, nActivepageIndex, dialogTitle, currentScript, scriptFunctionCaller);
    m_container = container;
    m_interpreter = interpreter;
  }

  protected int show(IDialogParent dialogParent) {
    final IResourceBundle interfaceBundle =
      AReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());

    final AReportResult reportData = getReportDataForCORBA();
    // The runnable cannot assign a local variable, so errors travel through this holder, which
    // starts empty, meaning success.
    final DialogResultHolder result = new DialogResultHolder();
    try {
      // The holder is read right after this call, so the code depends on the runnable having
      // completed by then.
      ADynDialog.runInAWTimmediately(new Runnable() {
        public void run() {
          try {
            AActionInput actionInput = new AActionInput(
              m_container.getComponentController().getClientComponent(87), new AResourceAccessHandler(interfaceBundle),
              null, m_container.getParentFrame());
            final ADialogConnector dialogConnector = new ADialogConnector(actionInput, new ADialogFunctionHandler());
            final ADynDialog dynDialog = new ADynDialog(dialogConnector, reportData, 0L);
            // Errors from show remain only when the dialog also yields state data; with no state
            // they are replaced by getErrorResult.
            result.errors = dynDialog.show();

            // read state data
            ADialogStateData stateData = dynDialog.getDialogResult();
            if (stateData == null) {
              result.errors = dynDialog.getErrorResult();
            } else {
              // Stores the returned dialog state on this object before show returns its return
              // code.
              setDialogStateData(stateData);
            }
          } catch (Throwable t) {
            result.errors = new AErrorEntry[]{new AErrorEntry("", 0, t.getLocalizedMessage())};
          }
        }
      });
    } catch (Exception e) {
      // Exceptions from the AWT hand-off itself are rethrown unchecked.
      throw new RuntimeException(e);
    }
    // Each error becomes one newline-terminated line formatted with its URL, line and text; all
    // are thrown together, so the caller gets no return code.
    if (result.errors.length > 0) {
      StringBuilder error = new StringBuilder();
      for (AErrorEntry errorEntry : result.errors) {
        error.append(ATextHelper.FormatString(interfaceBundle.getString("RESULT.ExecutionErrorWithLineInfo.ERR"), //$NON-NLS-1$
          new String[]{errorEntry.sURL,
                       String.valueOf(errorEntry.nLine),
                       errorEntry.sErrorText}));
        error.append("\n");
      }
      throw new RuntimeException(error.toString());
    }

    return getReturnCode();
  }

  /**
   * Connector callback used only for dialog handler functions; it runs the inherited dispatch with
   * this dialog's interpreter and does not use the session key.
   */
  private class ADialogFunctionHandler implements IDialogFuncCaller {
    public ADebugStepResult callDialogFunc(long sessionKey, ADialogStateData dialogState,
                                           long dialogId, int nCode, int handlerId) throws AReportProxyException {
      Object result = null;
      try {
        result = AMacroUserDialog.this.callDialogFunc(dialogState, dialogId, nCode, handlerId, m_interpreter);
      } catch (Throwable t) {
        // A handler failure is logged and returned as an error result titled with the default
        // macro dialog title, so the dialog receives it instead of an exception.
        AClientDebug.printStackTrace(t);
        IResourceBundle interfaceBundle =
          AReportBundle.getBundle(m_container.getLocaleController().getInterfaceLocale());
        return new ADebugStepResult(AReportResult.createError(
          interfaceBundle.getString("USERDIALOG.Defaulttitle.MACRO.DBT"), 0,
          "Error in dialog handler function call.\n" + t.getLocalizedMessage()));
      }
      // The dispatch result must be an AReportResult, otherwise this cast throws outside the try.
      return new ADebugStepResult((AReportResult) result);
    }

    /**
     * Continue and cancel requests from the connector have no effect here: null and false are
     * returned.
     */
    public ADebugStepResult continueScript(long sessionKey, ADialogStateData dialogState) {
      // nothing to do
      return null;
    }

    public boolean cancel(long sessionKey) {
      // nothing to do
      return false;
    }
  }

  private static class DialogResultHolder {
    AErrorEntry[] errors = new AErrorEntry[0];
  }
}
