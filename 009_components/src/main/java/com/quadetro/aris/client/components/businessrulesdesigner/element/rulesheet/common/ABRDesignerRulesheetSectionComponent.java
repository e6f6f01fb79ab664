/*
 * Abstract base for the parts of a rulesheet editor: each ties a component to its
 * BRDesignerRulesheet element, an optional parent container and a rulesheet view. Typed getters
 * narrow the base class's element and view fields by casting, and dockability follows from whether
 * the concrete class implements the dockable interface.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElementComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.IBRDesignerElementDockableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.IBRDesignerRulesheetComponentView;

public abstract class ABRDesignerRulesheetSectionComponent extends ABRDesignerElementComponent
{
   /**
    * Stays null when the one-argument constructor is used, which hasParent then reports as false.
    */
   protected ABRDesignerRulesheetComponentContainer mParentContainer;
   
   public ABRDesignerRulesheetSectionComponent(BRDesignerRulesheet brdRulesheet, ABRDesignerRulesheetComponentContainer parent)
   {
      super(brdRulesheet);
      this.mParentContainer = parent;
   }

   /**
    * constructor for elements not beeing a parent
    * @param brdRulesheet
    */
   protected ABRDesignerRulesheetSectionComponent(BRDesignerRulesheet brdRulesheet)
   {
      super(brdRulesheet);
      
   }
   
   public BRDesignerRulesheet getRulesheet()
   {
      return (BRDesignerRulesheet)mBRDesignerElement;
   }

   public ABRDesignerRulesheetComponentContainer getParentContainer()
   {
      return this.mParentContainer;
   }
   
   public boolean hasParent()
   {
      return (null != this.mParentContainer);
   }
   
   /**
    * returns the correctly typed View 
    * @return
    */
   @Override
   public IBRDesignerRulesheetComponentView getView()
   {
      // The cast holds when the view was stored through setView below; a view of another type
      // throws ClassCastException.
      return (IBRDesignerRulesheetComponentView)this.mView;
   }

   /**
    * sets the according view
    * @param rulesheetComponentView
    */
   public void setView(IBRDesignerRulesheetComponentView rulesheetComponentView)
   {
      this.mView = rulesheetComponentView;
   }

   @Override
   public boolean isDockable()
   {
      // Decided by type alone: a subclass becomes dockable just by implementing
      // IBRDesignerElementDockableComponent.
      return this instanceof IBRDesignerElementDockableComponent;
   }
}
