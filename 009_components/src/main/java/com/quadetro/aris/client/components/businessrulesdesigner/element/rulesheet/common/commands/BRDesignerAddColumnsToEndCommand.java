/*
 * Turns a popup menu choice into an ADD_COLUMNS_TO_END action. The command keeps the rulesheet
 * table component it was built for and, when fired, passes that table and the table's parent
 * element to BRDesignerActionManager.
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
 * Command for adding columns after the last column in a rule sheet.
 */
public class BRDesignerAddColumnsToEndCommand extends ABRDesignerPopupActionCommand {

  /**
   * Table component the command acts on. It is sent as the TABLE_COMPONENT parameter, and it is
   * asked for its parent element at every invocation.
   */
  @SuppressWarnings("javadoc")
  private ABRDesignerRulesheetTableComponent mTable;
  
  /**
   * @param aText  String, not null
   * @param aIcon  Icon, may be null
   * 
   * @param aTable  ABRDesignerRulesheetTableComponent, not null
   */
  public BRDesignerAddColumnsToEndCommand(String aText, Icon aIcon, ABRDesignerRulesheetTableComponent aTable) {
    super(aText, aIcon);
    // Stored without a null check. A null table fails only later, when actionPerformed calls
    // getParentBRDElement on it.
    mTable = aTable;
  }

  /**
   * {@inheritDoc}
   */
  public void actionPerformed(ActionEvent aE) {
    
    // The event is not read, so the columns are added the same way whichever menu item or key
    // fired the command.
    BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_COLUMNS_TO_END, mTable.getParentBRDElement(), new BRDesignerActionParameter[] { new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable ) });
      
  }
}
