/*
 * Keeps the FlowEdge's "inflection-points" annotation in step with the drawn path. After the base
 * path handler computes a new or edited point list, the list is written to the model through the
 * controller's diagram API and returned unchanged. BRDEdgeHandler.getEdgePoints reads this same
 * annotation, so it sees paths stored here.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgePathHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflowOperations;

import java.awt.Point;

public class BRDesignerRuleflowEdgePathHandler extends DefaultEdgePathHandler
{
  private BRDesignerRuleflow mController;

  public BRDesignerRuleflowEdgePathHandler(EdgePresentation presentation, BRDesignerRuleflow controller)
  {
    super(presentation);
    mController = controller;
  }

  @Override
  public Point[] editMiddlePoint(Point[] points, int edgeStyle, Point point, int index, boolean orthogonal)
  {
    // The base class does the geometry; this override only persists its result.
    Point[] editMiddlePoint = super.editMiddlePoint(points, edgeStyle, point, index, orthogonal);
    setNewPoints(editMiddlePoint);
    return editMiddlePoint;
  }

  @Override
  public Point[] calculateNewEdgePath(boolean orthogonal, Point fromPoint, Point toPoint)
  {
    // A freshly computed path replaces any stored inflection points.
    Point[] newPoints = super.calculateNewEdgePath(orthogonal, fromPoint, toPoint);
    setNewPoints(newPoints);
    return newPoints;
  }

  private IRuleflowDiagramModelAPI getDiagramAPI()
  {
    return mController.getSecondaryBusinessRulesLogic();
  }

  private FlowEdge getFlowEdge()
  {
    EdgePresentation presentation = getEdgePresentation();
    return (FlowEdge) presentation.getNativeDataHandler().getNativeData();
  }
  
  private void setNewPoints(Point[] newPoints)
  {
    // The old annotation is deleted before the new string is added, so the stored value comes from
    // the latest computed path.
    getDiagramAPI().deleteAnnotation(getFlowEdge(), "inflection-points");
    getDiagramAPI().addAnnotation(getFlowEdge(), "inflection-points",
        BRDesignerRuleflowOperations.pointsToString(newPoints));
  }

}
