/*
 * Contract for rulesheet components that report their parent container.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common;

public interface IBRDesignerRulesheetComponentHasParent
{
   public ABRDesignerRulesheetComponentContainer getParent();
}
