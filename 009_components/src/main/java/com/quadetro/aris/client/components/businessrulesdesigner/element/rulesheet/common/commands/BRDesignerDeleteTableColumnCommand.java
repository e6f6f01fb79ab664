/*
 * Forwards a DELETE_TABLE_COLUMN request for one rulesheet table component to
 * BRDesignerActionManager. No column index is passed, so which column is removed is not chosen by
 * this command.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.commands;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.ABRDesignerPopupActionCommand;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * Command for deleting a column in a ARDesignerRulesheet.
 */

public class BRDesignerDeleteTableColumnCommand extends ABRDesignerPopupActionCommand {

  /**
   * Target table component, set once in the constructor and sent with each invocation.
   */
  @SuppressWarnings("javadoc")
  private ABRDesignerRulesheetTableComponent mTable;
  
  /**
   * @param aText  String, not null
   * @param aIcon  Icon, may be null
   * 
   * @param aTable  ABRDesignerRulesheetTableComponent, not null
   */
  public BRDesignerDeleteTableColumnCommand(String aText, Icon aIcon, ABRDesignerRulesheetTableComponent aTable) {
    super(aText, aIcon);
    // Stored without checks. actionPerformed does not dereference it, so a null table reaches the
    // action manager unchanged.
    mTable = aTable;
  }

  /**
   * {@inheritDoc}
   */
  public void actionPerformed(ActionEvent aE) {
    
    // The element argument is null here, while the row-deletion command passes the table's parent
    // element. Only the TABLE_COMPONENT parameter identifies the target, and the event is ignored.
    BRDesignerActionManager.invokeAction(EBRDesignerActionType.DELETE_TABLE_COLUMN, null, new BRDesignerActionParameter[] { new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable) });
  }
}
