/*
 * Handles a toggle button that switches the minimum filter of a rulesheet table on or off.
 * Selecting it adds the minimum filter and then removes the precondition filter, so this command
 * does not leave both active. Deselecting it removes the minimum filter. The shared button group
 * is updated before the button's state is read.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.commands;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerButtonGroup;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.popupmenu.ABRDesignerPopupActionCommand;

import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.Icon;

/**
 * Command for adding a "minimum" filter component to a ARDesignerRulesheet View.
 */
public class BRDesignerMinimumFilterTableCommand extends ABRDesignerPopupActionCommand {

  /**
   * Table component given to every filter action as TABLE_COMPONENT and asked for its parent
   * element.
   */
  @SuppressWarnings("javadoc")
  private ABRDesignerRulesheetTableComponent mTable;
  
  /**
   * Button group told about each click. Its changeSelection call runs before the branch reads the
   * button state.
   */
  private BRDesignerButtonGroup mButtonGroup;
  
  /**
   * @param aText  String, not null
   * @param aIcon  Icon, may be null
   * 
   * @param aTable  ABRDesignerRulesheetTableComponent, not null
   */
  public BRDesignerMinimumFilterTableCommand(String aText, Icon aIcon, ABRDesignerRulesheetTableComponent aTable, BRDesignerButtonGroup aButtonGroup) {
    super(aText, aIcon);
    mTable = aTable;
    mButtonGroup = aButtonGroup;
  }

  /**
   * {@inheritDoc}
   */
  public void actionPerformed(ActionEvent aE) {
    // The event source must be an AbstractButton; any other source makes this cast throw a
    // ClassCastException.
    AbstractButton button = (AbstractButton)aE.getSource();
    mButtonGroup.changeSelection(button);
    // Read after changeSelection, so the branch follows whatever state the group leaves the button
    // in.
    if (button.isSelected()) {
      addMinimumFilter();
    } else {
      removePreconditionFilter();
    }
  }
  
  /**
   * Two separate actions are invoked in order: the minimum filter is added first, then the
   * precondition filter is removed.
   */
  private void addMinimumFilter() {
    BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_FILTER_MINIMUM, mTable.getParentBRDElement(), new BRDesignerActionParameter[] { new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable) });
    // remove the precondition filter
    BRDesignerActionManager.invokeAction(EBRDesignerActionType.REMOVE_FILTER_PRECONDITION, mTable.getParentBRDElement(), new BRDesignerActionParameter[] { new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable) });
  }
  
  /**
   * Invokes REMOVE_FILTER_MINIMUM, turning off this command's own filter when the button ends up
   * deselected. The precondition filter is left as it is.
   */
  private void removePreconditionFilter() {
    BRDesignerActionManager.invokeAction(EBRDesignerActionType.REMOVE_FILTER_MINIMUM, mTable.getParentBRDElement(), new BRDesignerActionParameter[] { new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, mTable) });
  }
}
