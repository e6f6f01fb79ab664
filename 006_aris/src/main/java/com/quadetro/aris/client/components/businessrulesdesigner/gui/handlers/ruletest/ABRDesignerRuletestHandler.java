/*
 * Gives the ruletest handlers a shared lookup of the ruletest selected in the designer's tabbed
 * pane, and one list of event ids returned as the events after which their state is updated.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;

/**
 * Base class for handlers operating on the selected ruletest
 *
 */

public abstract class ABRDesignerRuletestHandler extends ABRDesignerHandler {
  /**
   * Returns null whenever the designer module is not selected, so every caller must null-check;
   * the handlers here turn null into INVISIBLE in getState and into a no-op in execute.
   */
  protected BRDesignerRuletest getSelectedRuletest ()  {
    return isBRDesignerModuleSelected () ? mComp.getTabbedPane ().getSelectedRuletest () : null;
  }
  
  protected ABRDesignerRuletestHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public int[] getEventsForUpdate () {
    return new int[]{ 6411,
                      6210,
                      7801,
                      7803};
  }
}
