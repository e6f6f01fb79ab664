/*
 * Abstract rulesheet component whose view is a table; getTable and getTableModel reach through the
 * typed view to the BRDesignerTable and its model, so a view must be set before either is called.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.ABRDesignerRulesheetComponentTableView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;

public abstract class ABRDesignerRulesheetTableComponent extends ABRDesignerRulesheetComponent
{

   public static final int ZERO_COLUMN_WIDTH = 30;

   protected ABRDesignerRulesheetTableComponent(BRDesignerRulesheet brdRulesheet, ABRDesignerRulesheetComponentContainer parent)
   {
      super(brdRulesheet, parent);
   }

   protected ABRDesignerRulesheetTableComponent(BRDesignerRulesheet brdRulesheet)
   {
      super(brdRulesheet);
   }

   public BRDesignerTable getTable()
   {
      return this.getView().getTable();
   }
   
   public ABRDesignerRulesheetComponentTableModel getTableModel()
   {
      // Casts the table's model, so the table must hold an
      // ABRDesignerRulesheetComponentTableModel; with no view set this throws
      // NullPointerException.
      return (ABRDesignerRulesheetComponentTableModel)this.getView().getTable().getModel();
   }

   @Override
   public ABRDesignerRulesheetComponentTableView getView()
   {
      // Narrows the parent's already-cast view once more; a view of another type throws
      // ClassCastException.
      return (ABRDesignerRulesheetComponentTableView)super.getView();
   }
   
}
