/*
 * Edge path handler for ruleflow edges. The base handler computes the points after a middle point
 * is dragged. Those points are then stored as the edge's inflection-points annotation in the
 * controller's secondary model, and the same array is returned to the caller.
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

    /**
     * Constructor for the handler that manages the change of the edge path
     * 
     * @param edgePresentation edge whose path should be changed
     */
    public BRDesignerRuleflowEdgePathHandler(EdgePresentation edgePresentation, BRDesignerRuleflow controler)
    {
        super(edgePresentation);
        mController = controler;
    }

    @Override
    public Point[] editMiddlePoint(Point[] initialPoints, int initialX, Point finalPoint, int finalX, boolean shouldMove)
    {
        // The base result is stored and returned as is, so the caller and the model hold the same
        // points.
        Point[] points = super.editMiddlePoint(initialPoints, initialX, finalPoint, finalX, shouldMove);
        setNewPoints(points);
        return points;
    }
    
    private IRuleflowDiagramModelAPI getDiagramAPI()
    {
        return mController.getSecondaryAssetModelAPI();
    }

    private FlowEdge getFlowEdge()
    {
        return (FlowEdge) getEdgePresentation().getNativeDataHandler().getNativeData();
    }

    private void setNewPoints(Point[] points)
    {
        // The old annotation is deleted before edge paths are recalculated, so the recalculation
        // runs while the edge has no stored points.
        getDiagramAPI().deleteAnnotation(getFlowEdge(), "inflection-points");
        getEdgePresentation().getDesignerDocument().getEdgeManagerController().recalculateEdgePaths();
        // This uses pointsToString, the same string form that BRDEdgeHandler reads back through
        // getPoints.
        getDiagramAPI().addAnnotation(getFlowEdge(), "inflection-points", BRDesignerRuleflowOperations.pointsToString(points));
    }

}
