/*
 * Defines a symbol-bar item for ruleflow edges that is never shown. It hands the base item empty
 * type and subtype, its own key, the ruleflow's writability as the enabled flag and index 0. It
 * then swaps the base item's node meta info for edge meta info built from the ruleflow.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem;

import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.helper.ToolBarItemVisibility;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowEdgeMetaInfo;

public class BRDesignerRuleflowEdgeToolBarItem extends BRDesignerRuleflowToolBarItem
{
  public static String TOOLBAR_ITEM_KEY = "BRDesignerRuleflowEdgeToolBarItem";

  public BRDesignerRuleflowEdgeToolBarItem(BRDesignerRuleflow inRuleflow)
  {
    super("", "", TOOLBAR_ITEM_KEY, inRuleflow.getStateManager().isWritable(), 0);
    // Replaces the node meta info the base constructor just created, so getMetaInfo returns edge
    // meta info.
    mMetaInfo = new BRDesignerRuleflowEdgeMetaInfo(inRuleflow);
  }

  /**
   * The edge item is never shown in the symbol bar.
   */
  @Override
  public ToolBarItemVisibility getVisibility()
  {
    return ToolBarItemVisibility.NEVER;
  }

}
