/*
 * Inserts rows into one rulesheet part at the current selection. It resolves the table element
 * from the parameters, reads the first selected row and the selected row count, and hands both to
 * that part's insert call on the rulesheet's asset model API. The filter and rule statement parts
 * then repaint only their own table. The action and condition parts repaint both tables of their
 * pair. Unlike appending, the position and number of new rows come from the selection, so the
 * table state at execution time decides the result.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

public class BRDesignerInsertTableRowAction extends ABRDesignerRowsAction
{

   // *PUBLIC FUNCTIONS*****************************************************************
   
   
   public BRDesignerActionResult execute(BRDesignerActionParameterContainer pActionParameterContainer)
   {
      setCommonTableElement(pActionParameterContainer);
      
      // Fails with this message key when the parameters yield no table element, before any
      // selection is read.
      if (null == mCommonTblElement)
      {
         return getFailedActionResult("BRDESIGNER.rulesheet.insertTableRow.UnknownFail.ERR");
      }
      
      /*--- change asset model data ---*/
      if (isFilterPart())
      {
         // For the filter part the table is taken directly from the element's view rather than
         // through getCurrentTable. The repaint below uses this same instance.
         BRDesignerTable tbl = mCommonTblElement.getView().getTable();
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         // The start row and the count go to the model as read from the selection. The model call
         // decides where the new rows land and how many are added.
         mCommonTblElement.getRulesheet().getAssetModelAPI().insertFilterRows(selectedRow, selectedRowsCount);
         tbl.repaintResizeTable();
      }
      else if (isRulestatementPart())
      {
         BRDesignerTable tbl = getCurrentTable();
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         mCommonTblElement.getRulesheet().getAssetModelAPI().insertRuleStatementRows(selectedRow, selectedRowsCount);
         tbl.repaintResizeTable();
      }
      else if (isActionPart())
      {
         BRDesignerTable tbl = getCurrentTable();
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         mCommonTblElement.getRulesheet().getAssetModelAPI().insertActionRows(selectedRow, selectedRowsCount);
         // Repaints both the actions and the then table so the pair shows the inserted rows.
         repaintResizeActionPart();
      }
      else if (isConditionPart())
      {
         BRDesignerTable tbl = getCurrentTable();
         int selectedRow = tbl.getSelectedRow();
         int selectedRowsCount = tbl.getSelectedRowCount();
         
         mCommonTblElement.getRulesheet().getAssetModelAPI().insertConditionRows(selectedRow, selectedRowsCount);
         // Repaints both the conditions and the if table after the insertion.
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
