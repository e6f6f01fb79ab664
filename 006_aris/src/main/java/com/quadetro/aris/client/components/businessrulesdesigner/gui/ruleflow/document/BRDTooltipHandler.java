/*
 * Builds hover text for a ruleflow node. The diagram model API supplies the shape's tooltip,
 * tokens that reference ruleflow, rulesheet or vocabulary files are replaced by model paths looked
 * up on the server, and ATooltipHelper wraps the result. Tooltips are reported as supported for
 * every mouse event and never as changed, and no background color of its own is given (null).
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.arisobjects.base.IBRDesignerArisModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.EBRDesignerLocalTempFileType;
import com.quadetro.framework.gui.ATooltipHelper;

import java.awt.Color;
import java.io.File;

public class BRDTooltipHandler implements IToolTipHandler
{

  private NodePresentation mPresentation;
  private BRDesignerRuleflow mRuleflow;
  
  public BRDTooltipHandler(NodePresentation presentation, BRDesignerRuleflow ruleflow)
  {
    mPresentation = presentation;
    mRuleflow = ruleflow;
  }
  
  @Override
  public boolean isSupportingToolTips(DesignerMouseEvent event)
  {
    return true;
  }

  @Override
  public String getToolTipText(DesignerMouseEvent event)
  {
    // The FlowShape is taken from the node presentation's native data on each call.
    String toolTip = getAPI().getToolTip(getShape());
    toolTip = replaceUriWithModulName(toolTip);
    return ATooltipHelper.createTooltip(toolTip);
  }

  @Override
  public Color getBackgroundColor()
  {
    return null;
  }

  @Override
  public boolean toolTipHasChanged(DesignerMouseEvent event, DesignerMouseEvent prev)
  {
    return false;
  }
  
  private IRuleflowDiagramModelAPI getAPI()
  {
    return mRuleflow.getSecondaryBusinessRulesLogic();
  }
  
  private FlowShape getShape()
  {
    return (FlowShape) mPresentation.getNativeDataHandler().getNativeData();
  }
  
  private String getModelPath(String guid)
  {
    String path = "";
    try
    {
      IBRDesignerArisModel model = mRuleflow.getOperations().getServerAccessFacade().getModelByGUID(
          mRuleflow.getOperations().getArisObjectFactory().createBRDesignerArisDatabase(mRuleflow.getNodeID()), guid);
      path = model.getArisAttrDefObject() == null ? "" : mRuleflow.getOperations().getServerAccessFacade().getModelPath(model);
    }
    catch (BRDesignerLowLevelException e)
    {
      e.printStackTrace();
    }
    return path;
  }

  private String replaceUriWithModulName(String toolTip)
  {
    // A null tooltip is treated as empty so the split below has input to work on.
    toolTip = (toolTip == null ? "" : toolTip);
    StringBuffer tagValue = new StringBuffer("");
    // Splitting on single spaces keeps empty tokens, so inner runs of spaces survive the rejoin
    // below.
    String[] split = toolTip.split(" ");
    for (String str : split)
    {
      // The extension check matches anywhere in the token, not only at its end.
      if (str.contains(EBRDesignerLocalTempFileType.RULEFLOW.getFileExtension()) || str.contains(EBRDesignerLocalTempFileType.RULESHEET.getFileExtension())
          || str.contains(EBRDesignerLocalTempFileType.VOCABULARY.getFileExtension()))
      {
        File file = new File(str);
        // The name part before the first dot is used as the GUID: a token "dir/abc.ext" looks up
        // "abc" and becomes "'path'" in single quotes, or "''" when the lookup yields nothing.
        String modelPath = "'" + getModelPath(file.getName().split("\\.")[0]) + "'";
        str = modelPath;
      }
      // Each token is prefixed with a space; the trim below removes the leading one.
      tagValue.append(" ").append(str);
    }
    return tagValue.toString().trim();
  }
}
