/*
 * Makes the report designer's select-table-column command available as a script-editor GUI action
 * by wrapping a private subclass of the library ASelectTableColumnAction. The two-argument
 * constructor binds that wrapped action to one text pane for a context menu. The one-argument
 * constructor leaves it null, and stateIfReportDesigner then rebuilds it from the currently active
 * text pane on every state query. execute runs the wrapped action only while it reports itself
 * enabled, so for a menu-bar instance stateIfReportDesigner must have been called before execute.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTableComponent;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.statictable.ASelectTableColumnAction;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

import java.awt.event.ActionEvent;
import java.util.Locale;

public class AArisSelectTableColumnAction extends AReportDesignerDefaultGuiAction {

  /**
   * Wrapped column action; null after the one-argument constructor until stateIfReportDesigner
   * creates it.
   */
  private ASelectTableColumnActionForAris m_action = null;
  /**
   * True only for context-menu instances, whose wrapped action stays bound to the constructor's
   * text pane.
   */
  private boolean m_bIsContextMenuAction   = false;
  
  public AArisSelectTableColumnAction(AScriptActionHandler scriptActionHandler) {
    super(scriptActionHandler);
  }

  public AArisSelectTableColumnAction(AScriptActionHandler scriptActionHandler, AReportTextPane textpane) {
    super(scriptActionHandler);
    // Context menus use the script handler's interface locale, while the menu-bar path uses the
    // report designer handler's locale.
    m_action = new ASelectTableColumnActionForAris(scriptActionHandler.getInterfaceLocale());
    m_action.setData(textpane);
    m_bIsContextMenuAction = true;
  }

  protected void execute(AARISActionManager manager) {
    if (m_action.isEnabled()) {
      m_action.execute();
    }
  }

  protected AGuiActionState stateIfReportDesigner() {
    if (! m_bIsContextMenuAction) {
      // Menu-bar instances get a fresh wrapped action on each state query, so it follows whichever
      // text pane is active at that moment.
      m_action = new ASelectTableColumnActionForAris(m_scriptHandler.getReportDesignerActionHandler().getLocale());
      m_action.setData(m_scriptHandler.getReportDesignerActionHandler().getActivTextPane());
    }
    if (m_action.isEnabled()) {
      return AGuiActionState.ACTIVE;
    } else {
      return AGuiActionState.INACTIVE;  
    }
  }
  
  /**
   * Adds handling for ARIS data tables, which consist of separate header, body and footer tables
   * that each need the same column selected.
   */
  private class ASelectTableColumnActionForAris extends ASelectTableColumnAction {
    public ASelectTableColumnActionForAris(Locale curLocale) {
      super(curLocale);
    }

    public void actionPerformed(ActionEvent actionevent) {
      // The column index is taken as the y value of the layout coordinate of the text pane's
      // parent cell; for any other table type the library behaviour runs unchanged.
      if (m_Table instanceof ADataTableComponent) {
        // Zugehörige Spalte herausfinden
        int nColNumber = m_Table.getLayout().getComponentCoordinate(m_TextPane.getParent()).y;
        
        // Ganz nach unten zur richtigen Seite scrollen (falls die Tabelle über
        // mehrere Seiten gedruckt wird)
        m_TextPane.setCaretPosition(m_TextPane.getText().length());
        
        // Passende Spalten in den einzelnen Tabellen selektieren
        ADataTable table = ((ADataTableComponent) m_Table).getDataTable();
        // Each of the three part tables may be absent, so each is checked for null before the same
        // column index is selected in it.
        if (table.getHeaderTable() != null) {
          table.getHeaderTable().selectCompleteColumn(nColNumber);
        }
        if (table.getBodyTable() != null) {
          table.getBodyTable().selectCompleteColumn(nColNumber);
        }
        if (table.getFooterTable() != null) {
          table.getFooterTable().selectCompleteColumn(nColNumber);
        }
      } else {
        super.actionPerformed(actionevent);
      }
    }    
  }
}
