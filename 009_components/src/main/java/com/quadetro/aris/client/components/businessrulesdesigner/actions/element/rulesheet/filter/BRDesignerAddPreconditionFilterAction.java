/*
 * Marks the selected row of the current filter table as a precondition in the business rules
 * model. execute reads the model through the filter table model and calls setFilterPrecondition
 * only when isFilterPrecondition reports the row unmarked, so repeating it on a marked row
 * succeeds without a model call. Only a false return from that call gives the failure result.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.filter;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.ABRDesignerTableAction;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.filter.BRDesignerRulesheetFilterTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * <p>Fügt die Vorbedingung zum ausgewählten Filter hinzu.</p>
 *
 */
public class BRDesignerAddPreconditionFilterAction extends ABRDesignerTableAction
{
  public BRDesignerActionResult execute (BRDesignerActionParameterContainer p_oActionParameterContainer)
  {
    setCommonTableElement (p_oActionParameterContainer);
    if (null == mCommonTblElement) { return getFailedActionResult (); }

    // The cast requires the current table to use a BRDesignerRulesheetFilterTableModel; any other
    // model throws ClassCastException here.
    IRulesheetTableModelAPI oBusinessRulesModel = ((BRDesignerRulesheetFilterTableModel) getCurrentTable ().getModel ()).getBusinessRulesLogic ();

    // No row check is made, so -1 reaches the model when nothing is selected.
    int iSelectedRow = getCurrentTable ().getSelectedRow ();
    // True by default so that an already set precondition is reported as success.
    boolean bModelOperationSuccessful = true;
    if (!oBusinessRulesModel.isFilterPrecondition (iSelectedRow)) {
      bModelOperationSuccessful = oBusinessRulesModel.setFilterPrecondition (iSelectedRow, true);
    }

    if (!bModelOperationSuccessful) { return getFailedActionResult (); }
    return getSuccessfullyActionResult ();
  }

  /**
   * Wraps the fixed message key, shared with the action that removes a precondition.
   */
  private BRDesignerActionResult getFailedActionResult ()
  {
    return getFailedActionResult ("BRDESIGNER.rulesheet.preconditionFilter.UnknownFail.ERR");
  }

  /**
   * Only prints a debug line, clears mReadyToUndone and returns FINISHED; the precondition stays
   * set.
   */
  public BRDesignerActionResult executeUndo (BRDesignerActionParameterContainer p_oActionParameterContainer) throws BRDesignerClientException
  {
    ADebug.println ("No implementation available");
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }
}
