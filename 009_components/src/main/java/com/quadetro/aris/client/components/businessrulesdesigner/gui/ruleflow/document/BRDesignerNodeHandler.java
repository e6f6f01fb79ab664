/*
 * Node handler for ruleflow shapes that mirrors each bounds change into the ruleflow diagram
 * model. The new rectangle is cached, its size and position are written to the flow shape through
 * the controller's secondary model API, and then the base handler handles the change. Both the
 * hit-test shape and the bounding rectangle are served from the cached rectangle.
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
    /**
     * Holds the last bounds set, starting from the presentation's rectangle at construction. It is
     * returned directly, not as a copy.
     */
    private Rectangle mFlowShapeRectangle;

    public BRDesignerNodeHandler(NodePresentation nodePresentation, BRDesignerRuleflow controller)
    {
        super(nodePresentation);
        mController = controller;
        mFlowShapeRectangle = getNodePresentation().getBoundingRect();
    }
    
    @Override
    public IHandlerUndoData setBoundingRect(Rectangle bounds, SetBoundsCause cause)
    {
        mFlowShapeRectangle = bounds;
        FlowShape shape = (FlowShape) getNodePresentation().getNativeDataHandler().getNativeData();
        // Size is written before position. For example, bounds (10, 20, 100, 50) give dimensions
        // 100 by 50 and coordinates 10, 20.
        getAssetModelAPI().setDimensions(shape, new Dimensions(mFlowShapeRectangle.width, mFlowShapeRectangle.height));
        getAssetModelAPI().setCoordinates(shape,new Coordinates(mFlowShapeRectangle.x, mFlowShapeRectangle.y));
        // The base handler's undo data is what callers receive.
        return super.setBoundingRect(bounds, cause);
    }
    
    @Override
    public Shape getShape()
    {
        // Hit testing uses the plain cached rectangle, whatever the node's drawn outline.
        return mFlowShapeRectangle;
    }
    
    @Override
    protected Rectangle getBoundingRect()
    {
        return mFlowShapeRectangle;
    }
    
    private IRuleflowDiagramModelAPI getAssetModelAPI()
    {
        return mController.getSecondaryAssetModelAPI();
    }

}
