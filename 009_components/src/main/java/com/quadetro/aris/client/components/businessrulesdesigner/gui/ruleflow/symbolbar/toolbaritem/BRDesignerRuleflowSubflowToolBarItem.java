/*
 * Defines a ruleflow symbol-bar item that carries subflow-node meta info instead of the base
 * item's plain node meta info.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem;

import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;

public class BRDesignerRuleflowSubflowToolBarItem extends BRDesignerRuleflowToolBarItem
{
  public BRDesignerRuleflowSubflowToolBarItem(String inType, String inSubtype, String inTooltipText, boolean inIsEnabled, int inIndex)
  {
    super(inType, inSubtype, inTooltipText, inIsEnabled, inIndex);
    // Overwrites the node meta info set by the base constructor, using the same type and subtype.
    mMetaInfo = new BRDesignerRuleflowSubflowNodeMetaInfo(inType, inSubtype);
  }
}
