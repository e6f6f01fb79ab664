/*
 * Keeps a ruleflow edge's geometry in the edge's native FlowEdge as string annotations rather than
 * in handler fields. Inflection points live under "inflection-points" and are converted to and
 * from text by BRDesignerRuleflowOperations; the right-angle flag lives under
 * "ruleflow-designer-edge-rightangled". Every read and write goes through the controller's
 * secondary business-rules logic, used as the diagram model API, and the FlowEdge is fetched from
 * the presentation's native data on each call. The constructor writes the creation data's points
 * and orthogonal flag at once, replacing whatever the edge carried before.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflowOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;

import java.awt.Point;

public class BRDEdgeHandler extends DefaultEdgeHandler
{

  private BRDesignerRuleflow mControler;
  
  public BRDEdgeHandler(EdgePresentation edgePresentation,
      BRDesignerRuleflow controler, IEdgePresentationCreateData edgePresentationCreateData)
  {
    super(edgePresentation);
    // Must be assigned before the two calls below, because both reach the diagram API through this
    // field.
    mControler = controler;
    Point[] edgePoints = edgePresentationCreateData.getEdgePoints();
    setFlowEdgePoints(edgePoints);
    setIsOrthogonal(edgePresentationCreateData.isOrthogonal());
  }

  @Override
  public void undoSetEdgePoints(IHandlerUndoData undoData)
  {
  }

  @Override
  public Point[] getEdgePoints()
  {
    // Read back from the model on every call, so the result also reflects points written by the
    // path handler under the same annotation key.
    String annotation = getDiagramModleAPI().getAnnotation(getFlowEdge(), "inflection-points");
    return BRDesignerRuleflowOperations.getPoints(annotation);
  }

  @Override
  public IHandlerUndoData setEdgePoints(Point[] points)
  {
    // Captured before the overwrite so the undo data holds the previous points, not the new ones.
    Point[] oldPoints = getEdgePoints();
    setFlowEdgePoints(points);
    return new HandlerUndoData(oldPoints);
  }

  @Override
  public boolean isOrthogonal()
  {
    String annotation = getDiagramModleAPI().getAnnotation(getFlowEdge(),
        "ruleflow-designer-edge-rightangled");
    // When hasValue reports a stored value it is parsed with Boolean.valueOf, so "true" (any case)
    // gives true and other text gives false; otherwise the global default applies.
    return BRDesignerGUIUtils.hasValue(annotation) ? Boolean.valueOf(annotation) : BRDesignerGUIUtils.isDefaultEdgeOrthogonal();
  }

  @Override
  public void setIsOrthogonal(boolean isOrthogonal)
  {
    // Stored as "true" or "false" so isOrthogonal can parse it back.
    getDiagramModleAPI().setAnnotation(getFlowEdge(), "ruleflow-designer-edge-rightangled", String.valueOf(isOrthogonal));
  }
  
  private IRuleflowDiagramModelAPI getDiagramModleAPI()
  {
    return mControler.getSecondaryBusinessRulesLogic();
  }

  public FlowEdge getFlowEdge()
  {
    // The cast requires the presentation's native data to be a FlowEdge.
    return (FlowEdge) getEdgePresentation().getNativeDataHandler().getNativeData();
  }
  
  private void setFlowEdgePoints(Point[] points)
  {
    // Serialized with pointsToString, the counterpart of the getPoints call used by getEdgePoints.
    getDiagramModleAPI().setAnnotation(getFlowEdge(), "inflection-points", BRDesignerRuleflowOperations.pointsToString(points));
    
  }
}
