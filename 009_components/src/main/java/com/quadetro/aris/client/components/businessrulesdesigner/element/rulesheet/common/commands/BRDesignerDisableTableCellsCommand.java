/*
 * Toggles the disabled state of rulesheet cells. It reads the table's current selection, asks the
 * rulesheet's asset model whether the selected cell is disabled, and invokes DISABLE_TABLE_CELLS
 * with VALUE set to the opposite state. The same action type serves both directions; only the
 * Boolean parameter differs, TRUE to disable and FALSE to enable.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.commands;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.ABRDesignerPopupActionCommand;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * Command for disabling table cells
 */
public class BRDesignerDisableTableCellsCommand extends ABRDesignerPopupActionCommand {

  /**
   * Table component that supplies the view, the rulesheet model and the parent element used by the
   * action.
   */
  @SuppressWarnings("javadoc")
  private ABRDesignerRulesheetTableComponent mTable;
  
  /**
   * @param aText  String, not null
   * @param aIcon  Icon, may be null
   * 
   * @param aTable  ABRDesignerRulesheetTableComponent, not null
   */
  public BRDesignerDisableTableCellsCommand(String aText, Icon aIcon, ABRDesignerRulesheetTableComponent aTable) {
    super(aText, aIcon);
    mTable = aTable;
  }

  /**
   * {@inheritDoc}
   */
  public void actionPerformed(ActionEvent aE) {
    
    // The selection is read from the view's table at click time, not captured when the menu was
    // built.
    BRDesignerTable table = mTable.getView().getTable();
    // If several cells are selected, only the single row and column returned by these getters are
    // checked.
    int row = table.getSelectedRow();
    int col = table.getSelectedColumn();
    
    // The model call takes the column before the row. This one cell alone sets the direction: if
    // it is enabled, TRUE is sent for the whole action even when other selected cells are already
    // disabled.
    if (! mTable.getRulesheet().getAssetModelAPI().isCellDisabled(table.getMatrixID(), col, row)) {
      // disable the cell(s)
      BRDesignerActionManager.invokeAction(EBRDesignerActionType.DISABLE_TABLE_CELLS, mTable.getParentBRDElement(), new BRDesignerActionParameter[] { 
          new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable),
          new BRDesignerActionParameter(EBRDesignerActionParameterName.VALUE, Boolean.TRUE)});
    } else {
      // enable the cell(s)
      BRDesignerActionManager.invokeAction(EBRDesignerActionType.DISABLE_TABLE_CELLS, mTable.getParentBRDElement(), new BRDesignerActionParameter[] { 
          new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable),
          new BRDesignerActionParameter(EBRDesignerActionParameterName.VALUE, Boolean.FALSE)});
    }
  }
}
