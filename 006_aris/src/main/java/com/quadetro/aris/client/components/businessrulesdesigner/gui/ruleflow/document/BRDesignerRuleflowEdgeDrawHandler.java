/*
 * Draws a ruleflow edge and then an open arrowhead at its last point. draw renders the lines and
 * the base class's additional elements with a chosen pen, then drawArrows picks the pen again,
 * orients the graphics along the final segment, draws a V and restores the transform. Selected
 * edges use the base class's selected pen derived from the presentation's draw pen; unselected
 * edges ignore that pen and use color and width annotations on the FlowEdge, falling back to
 * defaults.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.IDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.common.uml.drawing.core.DrawUtilities;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.AffineTransform;

public class BRDesignerRuleflowEdgeDrawHandler extends DefaultEdgeDrawHandler
{
  private BRDesignerRuleflow mController;
  /**
   * In the arrow's own frame, the length runs along the final segment and the width is the offset
   * of each leg to either side.
   */
  protected static final int ARROW_LENGTH = 40;
  protected static final int ARROW_WIDTH = 15;

  public BRDesignerRuleflowEdgeDrawHandler(EdgePresentation ep, BRDesignerRuleflow controller)
  {
    super(ep);
    mController = controller;
  }

  @Override
  public void draw(AGraphics g, IDrawOptions drawOptions)
  {
    // Passing true draws the base class's additional elements as well as the lines.
    draw(g, drawOptions, true);
    drawArrows(g, drawOptions);
  }

  private void drawArrows(AGraphics g, IDrawOptions drawOptions)
  {
    EdgePresentation presentation = getEdgePresentation();
    AGraphicsPen aPen = this.getEdgePresentation().getDrawPen();
    if (presentation.isSelected())
    {
      aPen = this.getSelectedPen(drawOptions, aPen);
    }
    else
    {
      aPen = getPen(presentation);
    }
    g.setPen(aPen);
    // A V with its tip at the origin: (40,15), (0,0), (40,-15), so each leg reaches 40 along the
    // line and the legs spread 30 across it.
    Point[] arrowPoints =
    { new Point(ARROW_LENGTH, ARROW_WIDTH), new Point(0, 0), new Point(ARROW_LENGTH, -1 * ARROW_WIDTH) };
    // Oriented by the last point and the one before it; the returned transform is set back after
    // drawing so later drawing is not rotated.
    AffineTransform at = setTransform(g);
    DrawUtilities.drawLine(g, arrowPoints, aPen);
    g.setTransform(at);
  }

  private AffineTransform setTransform(AGraphics g)
  {
    EdgePresentation presentation = getEdgePresentation();
    // Requires at least two points, since the last and second-to-last define the final segment.
    int fromIndex = (presentation.getPoints().length - 1);
    int toIndex = fromIndex - 1;
    Point p = presentation.getPoints()[fromIndex];
    Point nextp = presentation.getPoints()[toIndex];
    AffineTransform at = DrawUtilities.setTransformToLine(g, p, nextp);
    return at;
  }

  private String getEdgeColor(FlowEdge flowEdge)
  {
    // Annotation text read per draw, so color changes in the model show on the next repaint.
    return mController.getSecondaryBusinessRulesLogic().getAnnotation(flowEdge, "ruleflow-designer-edge-color");
  }

  private String getEdgeWidth(FlowEdge flowEdge)
  {
    return mController.getSecondaryBusinessRulesLogic().getAnnotation(flowEdge, "ruleflow-designer-edge-weight");
  }

  private void draw(AGraphics g, IDrawOptions drawOptions, boolean doDrawAdditionalElements)
  {
    EdgePresentation thisPresentation = getEdgePresentation();
    AGraphicsPen aPen = this.getEdgePresentation().getDrawPen();

    if (thisPresentation.isSelected())
    {
      aPen = this.getSelectedPen(drawOptions, aPen);
    }
    else
    {
      aPen = getPen(thisPresentation);
    }
    g.setPen(aPen);
    drawLines(g, drawOptions);
    if (doDrawAdditionalElements)
    {
      drawAdditionalElements(g, drawOptions);
    }
  }

  private AGraphicsPen getPen(EdgePresentation edgePresentation)
  {
    // The same FlowEdge is fetched twice, once per annotation.
    String edgeColor = getEdgeColor((FlowEdge) edgePresentation.getNativeDataHandler().getNativeData());
    String edgeWidth = getEdgeWidth((FlowEdge) edgePresentation.getNativeDataHandler().getNativeData());
    // The color annotation is a decimal packed RGB value: "16711680" is 0xFF0000 and gives red;
    // the width text "2" gives a pen width of 2.
    int color = BRDesignerGUIUtils.hasValue(edgeColor) ? Integer.valueOf(edgeColor) : BRDesignerGUIUtils.getDefaultEdgeColor();
    int width = BRDesignerGUIUtils.hasValue(edgeWidth) ? Integer.valueOf(edgeWidth) : BRDesignerGUIUtils.getDefaultEdgeWidth();
    return new AGraphicsPen(0, width, new Color(color));
  }
}
