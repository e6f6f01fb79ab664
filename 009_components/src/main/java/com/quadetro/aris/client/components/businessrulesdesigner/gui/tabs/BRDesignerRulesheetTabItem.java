/*
 * Defines the tab for a rulesheet element. It adds the tab to the BRD help set, maps every help
 * page to the default topic, and gives typed access to the rulesheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.tabs;

import com.quadetro.aris.client.common.help.IArisHelp;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.logic.AHelp;

import java.awt.Component;

public class BRDesignerRulesheetTabItem extends ABRDesignerTabItem implements IArisHelp
{

  public BRDesignerRulesheetTabItem(BRDesignerRulesheet inRulesheet)
  {
    super(inRulesheet);
    AHelp.registerHelp(AHelpSetType.BRD, this);
  }

  public BRDesignerRulesheet getRulesheet()
  {
    // The cast holds because the constructor accepts only a BRDesignerRulesheet; after release
    // this returns null.
    return (BRDesignerRulesheet) super.mBRDElement;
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
    return this.getBRDElement().getView().getSwingComponent();
  }
}
