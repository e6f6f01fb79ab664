/*
 * Defines the tab for a rule-test element. It adds the tab to the BRD help set, and help lookups
 * resolve to the view's Swing component and the default topic.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;

public class BRDesignerRuletestTabItem extends ABRDesignerTabItem implements IArisHelp
{

  public BRDesignerRuletestTabItem(BRDesignerRuletest inRuletest)
  {
    super(inRuletest);
    // Runs after the base constructor, so the panel and toolbar already exist when the tab is
    // registered for help.
    AHelp.registerHelp(AHelpSetType.BRD, this);
  }

  /**
   * Does nothing.
   */
  @Override
  public void unregisterComponentsFromDragDropController()
  {

  }

  /**
   * @see com.quadetro.aris.client.common.help.IArisHelp#getHelpId(int)
   */
  public String getHelpId(int inPageNumber)
  {
    // every page uses the default help topic
    return "HID_DEFAULT_START_PAGE.HLP";
  }

  /**
   * @see com.quadetro.aris.client.common.help.IArisHelp#getComponent()
   */
  public Component getComponent()
  {
    // Reads the element, so it must not be called after release.
    return this.getBRDElement().getView().getSwingComponent();
  }

}
