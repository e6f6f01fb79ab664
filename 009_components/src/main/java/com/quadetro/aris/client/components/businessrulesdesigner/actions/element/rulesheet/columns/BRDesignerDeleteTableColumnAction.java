/*
 * Deletes the selected rulesheet columns in the asset model and refreshes the If, Then and
 * Overrides views together. The start index and count come from the current table's column
 * selection and go with its matrix ID to deleteColumns. An element outside the three rule tables
 * is left untouched but still reported as success, and undo only prints a debug line.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * Löscht die selektiere Spalte
 *
 */
public class BRDesignerDeleteTableColumnAction extends ABRDesignerColumnsAction
{
  @Override
  public BRDesignerActionResult execute (BRDesignerActionParameterContainer p_oActionParameterContainer)
  {
    setCommonTableElement (p_oActionParameterContainer);
    if (null == mCommonTblElement) { return getFailedActionResult ("BRDESIGNER.rulesheet.deleteTableColumn.UnknownFail.ERR"); }

    if (isAllowedTableValuePart ()) {
      setAllAllowedTableValuePart ();
      int iColumnIndex = getCurrentTable ().getSelectedColumn ();
      int iColumnCount = getCurrentTable ().getSelectedColumnCount ();
      // With no selected column the index -1 is replaced by 1, while the selected column count is
      // passed on unchanged.
      if (iColumnIndex == -1) {
        iColumnIndex = 1;
      }
      // The model is changed before the structure event so that each view rebuilds its columns
      // from the reduced layout.
      mCommonTblElement.getRulesheet ().getAssetModelAPI ().deleteColumns (getCurrentTable ().getMatrixID (), iColumnIndex, iColumnCount);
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
