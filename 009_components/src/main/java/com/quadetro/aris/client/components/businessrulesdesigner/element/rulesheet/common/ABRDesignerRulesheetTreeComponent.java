/*
 * Abstract rulesheet component whose view is a tree view; it forwards both constructors and
 * narrows getView's return type so subclasses can call tree methods without casting.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentTreeView;

public abstract class ABRDesignerRulesheetTreeComponent extends ABRDesignerRulesheetComponent
{

   protected ABRDesignerRulesheetTreeComponent(BRDesignerRulesheet brdRulesheet, ABRDesignerRulesheetComponentContainer parent)
   {
      super(brdRulesheet, parent);
   }
 
   protected ABRDesignerRulesheetTreeComponent(BRDesignerRulesheet brdRulesheet)
   {
      super(brdRulesheet);
   }
 
   /**
    * returns the correctly typed View 
    * @return
    */
   @Override
   public IBRDesignerRulesheetComponentTreeView getView()
   {
      // Builds on the parent's cast; a stored view that is not a tree view throws
      // ClassCastException.
      return (IBRDesignerRulesheetComponentTreeView)super.getView();
   }
   
}
