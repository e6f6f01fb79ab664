/*
 * Abstract rulesheet component that is not itself a container; it only forwards its two
 * constructors to the section base, one recording a parent container and one leaving it unset.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;

public abstract class ABRDesignerRulesheetComponent extends ABRDesignerRulesheetSectionComponent
{

   protected ABRDesignerRulesheetComponent(BRDesignerRulesheet brdRulesheet, ABRDesignerRulesheetComponentContainer parent)
   {
      super(brdRulesheet, parent);
   }

   /**
    * Constructor for elements not being parent
    * @param brdRulesheet
    */
   protected ABRDesignerRulesheetComponent(BRDesignerRulesheet brdRulesheet)
   {
      super(brdRulesheet);
   }
   
}
