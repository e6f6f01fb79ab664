/*
 * Exposes the report designer's select-table-row command as a script-editor GUI action by wrapping
 * the library ASelectTableRowAction unchanged. As in the column variant, the two-argument
 * constructor fixes the wrapped action to one context-menu text pane. Menu-bar instances get it
 * rebuilt from the active text pane in stateIfReportDesigner, which must therefore run before
 * execute.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ASelectTableRowAction;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AArisSelectTableRowAction extends AReportDesignerDefaultGuiAction {

  /**
   * Null after the one-argument constructor until the first state query.
   */
  private ASelectTableRowAction action = null;
  private boolean m_bIsContextMenuAction   = false;
  
  public AArisSelectTableRowAction(AScriptActionHandler scriptActionHandler) {
    super(scriptActionHandler);
  }

  public AArisSelectTableRowAction(AScriptActionHandler scriptActionHandler, AReportTextPane textpane) {
    super(scriptActionHandler);
    action = new ASelectTableRowAction(scriptActionHandler.getInterfaceLocale());
    action.setData(textpane);
    m_bIsContextMenuAction = true;
  }

  protected void execute(AARISActionManager manager) {
    if (action.isEnabled()) {
      action.execute();
    }
  }

  protected AGuiActionState stateIfReportDesigner() {
    if (! m_bIsContextMenuAction) {
      action = new ASelectTableRowAction(m_scriptHandler.getReportDesignerActionHandler().getLocale());
      action.setData(m_scriptHandler.getReportDesignerActionHandler().getActivTextPane());
    }
    // The state mirrors the wrapped action's own enabled flag: ACTIVE when enabled, otherwise
    // INACTIVE.
    if (action.isEnabled()) {
      return AGuiActionState.ACTIVE;
    } else {
      return AGuiActionState.INACTIVE;  
    }
  }
}
