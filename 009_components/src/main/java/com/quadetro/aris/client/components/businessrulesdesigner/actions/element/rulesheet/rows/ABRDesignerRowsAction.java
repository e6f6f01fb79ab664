/*
 * Shared base for rulesheet row actions. It sorts the current table element, held in the inherited
 * mCommonTblElement, into one of four rulesheet parts by its runtime class, and it repaints tables
 * in pairs after a row change. Subclasses first fill mCommonTblElement through
 * setCommonTableElement. They then test the part predicates in turn to choose the asset model
 * call, and finally call the repaint helper that matches that part. The action part repaints its
 * actions and then tables together, and the condition part repaints its conditions and if tables
 * together.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.ABRDesignerTableAction;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.filter.BRDesignerRulesheetFilterTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.actionsoverrides.actionstable.BRDRulesheetRulesActionsTbl;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.thentable.BRDesignerRulesheetRulesThenTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.conditionable.BRDesignerRulesheetRulesConditionsTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable.BRDesignerRulesheetRulesIfTable;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements.BRDesignerRulesheetRulestatementsTable;

public abstract class ABRDesignerRowsAction extends ABRDesignerTableAction
{

   // *PROTECTED METHODS****************************************************************
   
   /**
    * Repaints and resizes the actions and the then table of the rulesheet.
    */
   protected void repaintResizeActionPart()
   {
      // When no table element is set, no table is repainted.
      if (null != mCommonTblElement)
      {
         ((ABRDesignerRulesheetTableComponent) mCommonTblElement.getRulesheet().getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_RULES_ACTIONS_TABLE)).getView().getTable().repaintResizeTable();
         ((ABRDesignerRulesheetTableComponent) mCommonTblElement.getRulesheet().getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_RULES_THEN_TABLE)).getView().getTable().repaintResizeTable();
      }
   }

   /**
    * Repaints and resizes the conditions and the if table of the rulesheet.
    */
   protected void repaintResizeConditionPart()
   {
      ((ABRDesignerRulesheetTableComponent) mCommonTblElement.getRulesheet().getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_RULES_CONDITION_TABLE)).getView().getTable().repaintResizeTable();
      ((ABRDesignerRulesheetTableComponent) mCommonTblElement.getRulesheet().getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_RULES_IF_TABLE)).getView().getTable().repaintResizeTable();
   }
   
   /**
    * True for either table of the action part, the actions table or the then table, so row actions
    * handle both as one part.
    */
   protected boolean isActionPart()
   {
      return mCommonTblElement instanceof BRDRulesheetRulesActionsTbl ||
             mCommonTblElement instanceof BRDesignerRulesheetRulesThenTable;
   }

   /**
    * True for either table of the condition part, the conditions table or the if table, which
    * share one repaint helper.
    */
   protected boolean isConditionPart()
   {
      return mCommonTblElement instanceof BRDesignerRulesheetRulesConditionsTable ||
             mCommonTblElement instanceof BRDesignerRulesheetRulesIfTable;
   }

   /**
    * The filter and rule statement parts each map to a single table class, so they repaint only
    * that one table.
    */
   protected boolean isFilterPart()
   {
      return mCommonTblElement instanceof BRDesignerRulesheetFilterTable;
   }

   protected boolean isRulestatementPart()
   {
      return mCommonTblElement instanceof BRDesignerRulesheetRulestatementsTable;
   }
   
}
