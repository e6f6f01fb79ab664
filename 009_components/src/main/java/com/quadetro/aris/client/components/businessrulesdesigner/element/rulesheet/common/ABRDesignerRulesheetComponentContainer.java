/*
 * Abstract rulesheet section component that holds child section components in insertion order;
 * children are appended through addChildComponent, exposed read-only and looked up by element
 * type.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ABRDesignerRulesheetComponentContainer extends ABRDesignerRulesheetSectionComponent
{
   /**
    * Both constructors create it empty, so it is never null; duplicates are possible because
    * adding does no check.
    */
   protected List<ABRDesignerRulesheetSectionComponent> mChildComponents;

   protected ABRDesignerRulesheetComponentContainer(BRDesignerRulesheet brdRulesheet)
   {
      super(brdRulesheet);
      this.mChildComponents = new ArrayList<ABRDesignerRulesheetSectionComponent>();
   }

   protected ABRDesignerRulesheetComponentContainer(BRDesignerRulesheet brdRulesheet, ABRDesignerRulesheetComponentContainer parent)
   {
      super(brdRulesheet, parent);
      this.mChildComponents = new ArrayList<ABRDesignerRulesheetSectionComponent>();
   }

   public List<ABRDesignerRulesheetSectionComponent> getChildComponents()
   {
      // A read-only view over the live list, so callers see later additions but cannot change the
      // list themselves.
      return Collections.unmodifiableList(this.mChildComponents);
   }

   public ABRDesignerRulesheetSectionComponent getChildComponentByElementType(EBRDesignerElementType brdElementType)
   {
      for (ABRDesignerRulesheetSectionComponent subComp: this.mChildComponents)
      {
         // Compares with ==, which fits enum constants; the first match in insertion order wins,
         // and null comes back when no child has the type.
         if (brdElementType == subComp.getElementType())
         {
            return subComp;
         }
      }
      return null;
   }

   public void addChildComponent(ABRDesignerRulesheetSectionComponent childComponent)
   {
      this.mChildComponents.add(childComponent);
   }

}
