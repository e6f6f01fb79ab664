/*
 * Appends rule columns to the end of the rulesheet when the clicked element is one of the If, Then
 * or Overrides rule tables, then refreshes all three views. execute resolves the table element,
 * loads the three table references, changes the asset model and fires the structure change, in
 * that order. Any other element is left unchanged but still returns the success result, and undo
 * is not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * Fügt der Tabelle an das Ende Spalten an.
 *
 */
public class BRDesignerAddColumnsToEndAction extends ABRDesignerColumnsAction
{
  @Override
  public BRDesignerActionResult execute (BRDesignerActionParameterContainer p_oActionParameterContainer)
  {
    setCommonTableElement (p_oActionParameterContainer);
    if (null == mCommonTblElement) { return getFailedActionResult ("BRDESIGNER.rulesheet.addColumnsToEnd.UnknownFail.ERR"); }

    if (isAllowedTableValuePart ()) {
      // The three table references must be loaded before fireTableStructureChanged, which casts
      // and refreshes each of them and re-links their columns.
      setAllAllowedTableValuePart ();
      mCommonTblElement.getRulesheet ().getAssetModelAPI ().addRuleColumnsToEnd ();
      fireTableStructureChanged ();
    } 

    return getSuccessfullyActionResult ();
  }

  public BRDesignerActionResult executeUndo (BRDesignerActionParameterContainer p_oActionParameterContainer) throws BRDesignerClientException
  {
    ADebug.println ("No implementation available");
    mReadyToUndone = false;
    return BRDesignerActionResult.FINISHED;
  }
}
