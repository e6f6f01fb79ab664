/*
 * Appends rows at the end of one rulesheet part. It resolves the table element from the
 * parameters, picks the part with the inherited predicates, asks the rulesheet's asset model API
 * to append rows there, and then repaints the affected tables. The filter and rule statement parts
 * repaint only the current table. The action and condition parts repaint both tables of their
 * pair.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

public class BRDesignerAddRowsToEndAction extends ABRDesignerRowsAction
{

   // *PUBLIC FUNCTIONS*****************************************************************
   
   
   public BRDesignerActionResult execute(BRDesignerActionParameterContainer pActionParameterContainer)
   {
      setCommonTableElement(pActionParameterContainer);
      
      // Without a table element no part can be chosen, so the action fails with this message key
      // before the model is touched.
      if (null == mCommonTblElement)
      {
         return getFailedActionResult("BRDESIGNER.rulesheet.addRowToEnd.UnknownFail.ERR");
      }
      
      /*--- change asset model data ---*/
      if (isFilterPart())
      {
         // The parts are tested in this order. An element that matches none of them gets no model
         // call, and the success result below is still returned.
         mCommonTblElement.getRulesheet().getAssetModelAPI().addFilterRowsToEnd();
         getCurrentTable().repaintResizeTable();
      }
      else if (isRulestatementPart())
      {
         mCommonTblElement.getRulesheet().getAssetModelAPI().addRuleStatementRowsToEnd();
         getCurrentTable().repaintResizeTable();
      }
      else if (isActionPart())
      {
         mCommonTblElement.getRulesheet().getAssetModelAPI().addActionRowsToEnd();
         // Repaints both the actions and the then table, so the other table of the pair also shows
         // the appended rows.
         repaintResizeActionPart();
      }
      else if (isConditionPart())
      {
         mCommonTblElement.getRulesheet().getAssetModelAPI().addConditionRowsToEnd();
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
