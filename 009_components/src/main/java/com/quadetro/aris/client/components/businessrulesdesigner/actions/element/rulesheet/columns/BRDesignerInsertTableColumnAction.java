/*
 * Inserts rule columns at the selected position in the asset model and refreshes the If, Then and
 * Overrides views together. The index and count come from the current table's column selection. A
 * missing selection ends with the failure result, while an element outside the three rule tables
 * is left unchanged and reported as success. Undo is not supported and only clears the
 * ready-to-undo flag.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * Fügt der Tabelle Spalten an an einer ausgewählten Stelle ein.
 *
 */
public class BRDesignerInsertTableColumnAction extends ABRDesignerColumnsAction
{
  @Override
  public BRDesignerActionResult execute (BRDesignerActionParameterContainer p_oActionParameterContainer)
  {
    setCommonTableElement (p_oActionParameterContainer);
    if (null == mCommonTblElement) { return getFailedActionResult ("BRDESIGNER.rulesheet.insertTableColumn.UnknownFail.ERR"); }

    if (isAllowedTableValuePart ()) {
      setAllAllowedTableValuePart ();
      int iColumnCount = getCurrentTable ().getSelectedColumnCount ();
      int iColumnIndex = getCurrentTable ().getSelectedColumn ();
      // Only a count of -1 is replaced by 1. Without a selected column there is no index to insert at.
      if (iColumnIndex < 0) { return getFailedActionResult ("BRDESIGNER.rulesheet.insertTableColumn.UnknownFail.ERR"); }
      if (iColumnCount == -1) {
        iColumnCount = 1;
      }

      // The model changes before the structure event so the views rebuild from the new column
      // layout; a selection starting at index 2 and spanning 3 columns passes 2 and 3 here.
      mCommonTblElement.getRulesheet ().getAssetModelAPI ().insertRuleColumns (iColumnIndex, iColumnCount);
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
