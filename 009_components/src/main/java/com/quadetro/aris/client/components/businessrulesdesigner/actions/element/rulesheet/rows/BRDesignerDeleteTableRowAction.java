/*
 * Deletes the selected rows of one rulesheet part. It resolves the table element from the
 * parameters and reads the first selected row and the selected row count from the current table.
 * Both values go to that part's delete call on the rulesheet's asset model API. After the model
 * change it repaints the current table for the filter and rule statement parts, or both tables of
 * the pair for the action and condition parts. The selection is read before the model call, so the
 * values describe the rows as they were shown.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

public class BRDesignerDeleteTableRowAction extends ABRDesignerRowsAction
{

   // *PUBLIC FUNCTIONS*****************************************************************
   
   
   public BRDesignerActionResult execute(BRDesignerActionParameterContainer pActionParameterContainer)
   {
      setCommonTableElement(pActionParameterContainer);
      
      // Fails with this message key when the parameters yield no table element, and the model
      // stays untouched.
      if (null == mCommonTblElement)
      {
         return getFailedActionResult("BRDESIGNER.rulesheet.deleteTableRow.UnknownFail.ERR");
      }
      
      /*--- change asset model data ---*/
      if (isFilterPart())
      {         
         BRDesignerTable tbl = getCurrentTable();
         // The start row and the count are passed to the model unchanged. The model call decides
         // which rows a given start and count remove.
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         mCommonTblElement.getRulesheet().getAssetModelAPI().deleteFilterRows(selectedRow, selectedRowsCount);
         // The same table instance that supplied the selection is repainted and resized after the
         // deletion.
         tbl.repaintResizeTable();
      }
      else if (isRulestatementPart())
      {
         BRDesignerTable tbl = getCurrentTable();
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         mCommonTblElement.getRulesheet().getAssetModelAPI().deleteRuleStatementRows(selectedRow, selectedRowsCount);
         tbl.repaintResizeTable();
      }
      else if (isActionPart())
      {
         BRDesignerTable tbl = getCurrentTable();
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         mCommonTblElement.getRulesheet().getAssetModelAPI().deleteActionRows(selectedRow, selectedRowsCount);
         // Repaints both the actions and the then table, not only the table the selection came
         // from.
         repaintResizeActionPart();
      }
      else if (isConditionPart())
      {
         BRDesignerTable tbl = getCurrentTable();
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         mCommonTblElement.getRulesheet().getAssetModelAPI().deleteConditionRows(selectedRow, selectedRowsCount);
         // Repaints both the conditions and the if table after the condition rows are removed.
         repaintResizeConditionPart();
      }
      /*--- /change asset model data ---*/
      
      return getSuccessfullyActionResult();

   }
   
   public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer pActionParameterContainer)
          throws BRDesignerClientException
   {
      ADebug.println("No implementation available");
      mReadyToUndone = false;
      return BRDesignerActionResult.FINISHED;
   }   
   
}
