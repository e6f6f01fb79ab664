/*
 * Runs the report designer's pack command on the whole designer panel with the action manager's
 * locale, taking the manager from getActionManager rather than from the execute parameter;
 * stateIfReportDesigner returns ACTIVE.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.APackAction;

public class ARemoveUnneccessaryLinesAction extends AReportDesignerDefaultGuiAction {

  public ARemoveUnneccessaryLinesAction(AScriptActionHandler scriptActionHandler) {
    super(scriptActionHandler);
  }

  protected void execute(AARISActionManager manager) {
    // A new APackAction is built on each execution, so it works on the designer panel current at
    // that moment.
    new APackAction(getActionManager().getReportDesignerPanel(), getActionManager().getLocale()).execute();
  }    

  protected AGuiActionState stateIfReportDesigner() {
    return AGuiActionState.ACTIVE;
  }

}
