/*
 * Fires an ADD_ROW_TO_END action through BRDesignerActionManager for the rulesheet table component
 * given at construction, and passes no parent element.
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
 * Command for adding rows after the last row in a rule sheet.
 */
public class BRDesignerAddRowsToEndCommand extends ABRDesignerPopupActionCommand {

  /**
   * Table component forwarded as the TABLE_COMPONENT parameter; this command never calls a method
   * on it.
   */
  @SuppressWarnings("javadoc")
  private ABRDesignerRulesheetTableComponent mTable;
  
  /**
   * @param aText  String, not null
   * @param aIcon  Icon, may be null
   * 
   * @param aTable  ABRDesignerRulesheetTableComponent, not null
   */
  public BRDesignerAddRowsToEndCommand(String aText, Icon aIcon, ABRDesignerRulesheetTableComponent aTable) {
    super(aText, aIcon);
    // Stored as given. actionPerformed only wraps the table in a parameter, so a null table is
    // handed on to the action manager rather than failing here.
    mTable = aTable;
  }

  /**
   * {@inheritDoc}
   */
  public void actionPerformed(ActionEvent aE) {
    
    // Unlike the column variant, null is sent as the element argument, so the action gets the
    // table only through the TABLE_COMPONENT parameter. The event is not read.
    BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_ROW_TO_END, null, new BRDesignerActionParameter[] { new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable ) });
      
  }
}
