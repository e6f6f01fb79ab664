/*
 * Describes the ruleflow document type: fixed key and type-name strings, no lanes, and a symbol
 * bar built on first request.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDocumentMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.BRDesignerRuleflowSymbolBarHandler;

public class BRDesignerRuleflowDocumentMetaInfoHandler implements IDocumentMetaInfoHandler
{
  private BRDesignerRuleflow mController;
  private BRDesignerRuleflowSymbolBarHandler mSymbolBar = null;

  public BRDesignerRuleflowDocumentMetaInfoHandler(BRDesignerRuleflow controller)
  {
    mController = controller;
  }

  public IToolBarHandler getSymbols()
  {
    // Created on the first call and reused, so all callers share one symbol bar bound to the same
    // controller.
    if (null == mSymbolBar)
    {
      mSymbolBar = new BRDesignerRuleflowSymbolBarHandler(mController);
    }
    return mSymbolBar;
  }

  @Override
  public LaneAvailability getLaneAvailability()
  {
    // Ruleflow documents offer no lanes.
    return LaneAvailability.NONE;
  }

  @Override
  public String getKey()
  {
    return "RuleflowKey";
  }

  @Override
  public String getTypeName()
  {
    return "RuleflowTypeName";
  }

}
