/*
 * Mirrors a ruleflow node's bounds into its FlowShape in the diagram model while also caching them
 * locally. setBoundingRect writes dimensions and coordinates through the diagram API before
 * delegating to the default handler, and getShape and getBoundingRect both return the cached
 * rectangle. The cache is seeded from the presentation's bounding rectangle at construction.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.eclipse.core.util.Coordinates;
import com.corticon.eclipse.core.util.Dimensions;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;

import java.awt.Rectangle;
import java.awt.Shape;

public class BRDesignerNodeHandler extends DefaultNodeHandler
{
  private BRDesignerRuleflow mController;
  private Rectangle mFlowShapeRectangle;

  public BRDesignerNodeHandler(NodePresentation npres, BRDesignerRuleflow controller)
  {
    super(npres);
    mController = controller;
    mFlowShapeRectangle = getNodePresentation().getBoundingRect();
  }

  @Override
  public IHandlerUndoData setBoundingRect(Rectangle boundingRect, SetBoundsCause cause)
  {
    // Kept by reference, so later changes to the caller's Rectangle also change what getShape
    // returns.
    mFlowShapeRectangle = boundingRect;
    FlowShape flowShape = (FlowShape) getNodePresentation().getNativeDataHandler().getNativeData();
    // Width/height and x/y are written as two separate model calls.
    getAssetModelAPI().setDimensions(flowShape, new Dimensions(mFlowShapeRectangle.width, mFlowShapeRectangle.height));
    getAssetModelAPI().setCoordinates(flowShape, new Coordinates(mFlowShapeRectangle.x, mFlowShapeRectangle.y));
    // The base handler still runs so its own bounds handling applies; its undo data is what
    // callers receive.
    return super.setBoundingRect(boundingRect, cause);
  }

  @Override
  public Shape getShape()
  {
    return mFlowShapeRectangle;
  }
  
  @Override
  protected Rectangle getBoundingRect()
  {
    return mFlowShapeRectangle;
  }
  
  private IRuleflowDiagramModelAPI getAssetModelAPI()
  {
    return mController.getSecondaryBusinessRulesLogic();
  }
}
