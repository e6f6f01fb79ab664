/*
 * Draws ruleflow edges in two passes: first the edge lines and additional elements, then an
 * arrowhead at the last point. Selected edges use the selection pen. Unselected edges build a pen
 * from colour and weight annotations on the flow edge, each falling back to a designer default
 * when empty. The arrowhead is drawn under a transform set from the last two edge points, and the
 * previous transform is restored afterwards.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.common.graphics.helper.DrawUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.AffineTransform;

public class BRDesignerRuleflowEdgeDrawHandler extends DefaultEdgeDrawHandler
{
    /**
     * Arrow size in the transformed frame: the length along the segment and the half-spread on
     * each side of it.
     */
    protected final static int ARROW_LENGTH = 40;
    protected final static int ARROW_WIDTH = 15;
    private BRDesignerRuleflow mController;

    /**
     * Constructor
     * 
     * @param edgePresentation the presentation of this edge
     */
    public BRDesignerRuleflowEdgeDrawHandler(EdgePresentation edgePresentation, BRDesignerRuleflow controller)
    {
        super(edgePresentation);
        mController=controller;
    }

    @Override
    public void draw(AGraphics graphics, IDrawOptions drawOptions)
    {
        draw(graphics, drawOptions, true);
        // The arrowhead is drawn after the lines, so it is painted on top of them.
        drawArrows(graphics, drawOptions);
    }

    private void drawArrows(AGraphics graphics, IDrawOptions drawOptions)
    {
        EdgePresentation edgePresentation = getEdgePresentation();
        AGraphicsPen pen = edgePresentation.getDrawPen();
        AGraphicsPen drawPen;
        if (edgePresentation.isSelected())
        {
            // A selected edge's pen is derived from the presentation's own pen; the annotations
            // are only read for unselected edges.
            drawPen = getSelectedPen(drawOptions, pen);
        }
        else
        {
            drawPen = getPen(edgePresentation);
        }
        graphics.setPen(drawPen);
        // The three points form a V with its tip at the origin and arms 40 along and 15 to either
        // side: (40,15), (0,0), (40,-15).
        Point firstLinePoint = new Point(ARROW_LENGTH,ARROW_WIDTH);
        Point edgePoint = new Point(0,0);
        Point secondLinePoint = new Point(ARROW_LENGTH,-ARROW_WIDTH);
        Point[] line = {firstLinePoint, edgePoint, secondLinePoint};
        // The old transform is kept so it can be restored; otherwise later drawing on this
        // graphics would stay transformed.
        AffineTransform oldTransform = setTransform(graphics);
        DrawUtilities.drawLine(graphics, line, drawPen);
        graphics.setTransform(oldTransform);
    }

    private AffineTransform setTransform(AGraphics graphics)
    {
        EdgePresentation edgePresentation = getEdgePresentation();
        // At least two points are needed. nextLastPoint holds the final point and lastPoint the
        // one before it, and the transform is set from these two.
        int index = edgePresentation.getPoints().length-1;
        Point nextLastPoint = edgePresentation.getPoints()[index];
        Point lastPoint = edgePresentation.getPoints()[index -1];
        return DrawUtilities.setTransformToLine(graphics, nextLastPoint, lastPoint);
    }

    private void draw(AGraphics graphics, IDrawOptions drawOptions, boolean drawAdditionalitems)
    {
        EdgePresentation edgePresentation = getEdgePresentation();
        AGraphicsPen pen = edgePresentation.getDrawPen();
        AGraphicsPen drawPen;
        if (edgePresentation.isSelected())
        {
            drawPen = getSelectedPen(drawOptions, pen);
        }
        else
        {
            drawPen = getPen(edgePresentation);
        }
        graphics.setPen(drawPen);
        drawLines(graphics, drawOptions);
        if (drawAdditionalitems)
        {
            // The public draw always passes true, so additional elements are drawn on that path.
            drawAdditionalElements(graphics, drawOptions);
        }
    }

    private String getEdgeColor(FlowEdge flowEdge)
    {
        return mController.getSecondaryAssetModelAPI().getAnnotation(flowEdge, "ruleflow-designer-edge-color");
    }
    
    private String getEdgeWidth(FlowEdge flowEdge)
    {
        return mController.getSecondaryAssetModelAPI().getAnnotation(flowEdge, "ruleflow-designer-edge-weight");
    }

    
    private AGraphicsPen getPen(EdgePresentation edgePresentation)
    {
        String edgeColor = getEdgeColor((FlowEdge) edgePresentation.getNativeDataHandler().getNativeData());
        String edgeWidth = getEdgeWidth((FlowEdge) edgePresentation.getNativeDataHandler().getNativeData());
        int color;
        int width;
        if (BRDesignerGUIUtils.hasValue(edgeColor))
         {
           // The annotation holds the colour as a decimal integer string; a non-numeric value
           // throws NumberFormatException. new Color(int) takes its RGB bits, so 16711680 gives
           // red.
           color = Integer.valueOf(edgeColor);
         }
        else 
         {
           color = BRDesignerGUIUtils.getDefaultEdgeColor();
         }
        if (BRDesignerGUIUtils.hasValue(edgeWidth)) 
         {
           // The weight annotation is parsed the same way and used as the pen width.
           width = Integer.valueOf(edgeWidth);
         }
        else
         {
           width = BRDesignerGUIUtils.getDefaultEdgeWidth();
         }
        AGraphicsPen drawPen = new AGraphicsPen(0, width, new Color(color));               
        return drawPen;
    }
    
    

}
