/*
 * Binds a designer edge to a ruleflow diagram edge and keeps its bend points and right-angle flag
 * as string annotations on that edge, not in the presentation. Every read and write goes through
 * the controller's secondary diagram model API. The edge itself is found through the
 * presentation's native data. The constructor writes the creation data's points and orthogonal
 * flag at once, so both annotations exist before any getter runs. setEdgePoints returns the
 * previous points as undo data.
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
    /**
     * Ruleflow controller whose secondary asset model API holds this edge's annotations.
     */
    private BRDesignerRuleflow mControler;
    
    public BRDEdgeHandler(EdgePresentation edgePresentation, BRDesignerRuleflow controler, IEdgePresentationCreateData createData)
    {
        super(edgePresentation);
        mControler = controler;
        setFlowEdgePoints(createData.getEdgePoints());
        setIsOrthogonal(createData.isOrthogonal());
    }
    
    @Override
    public void undoSetEdgePoints(IHandlerUndoData undoData)
    {
    }

    @Override
    public Point[] getEdgePoints()
    {
        // Parses the inflection-points annotation back into points. The text was written by
        // pointsToString from the same operations class, so the reader and the writer must keep
        // the same format.
        return BRDesignerRuleflowOperations.getPoints(getDiagramModleAPI().getAnnotation(getFlowEdge(), 
                                                      "inflection-points"));
    }

    @Override
    public IHandlerUndoData setEdgePoints(Point[] points)
    {
        // The old points are read before they are overwritten, because afterwards the annotation
        // holds only the new ones.
        Point[] oldPoints = getEdgePoints();
        setFlowEdgePoints(points);
        return new HandlerUndoData(oldPoints);     
    }
    
    @Override
    public boolean isOrthogonal()
    {
        // The GUI utilities decide this from the model API and the flow edge; the handler keeps no
        // field for the flag.
        return BRDesignerGUIUtils.isEdgeOrthogonal(getDiagramModleAPI(), getFlowEdge());
    }

    @Override
    public void setIsOrthogonal(boolean isRightAngled)
    {
        // The flag is stored as the text "true" or "false" under the right-angle annotation key.
        getDiagramModleAPI().setAnnotation(getFlowEdge(), 
                                             "ruleflow-designer-edge-rightangled",
                                             String.valueOf(isRightAngled));

    }

    private IRuleflowDiagramModelAPI getDiagramModleAPI()
    {
        return mControler.getSecondaryAssetModelAPI();
    }

    public FlowEdge getFlowEdge()
    {
        // The cast assumes the presentation's native data is a FlowEdge; any other type throws
        // ClassCastException.
        return (FlowEdge) getEdgePresentation().getNativeDataHandler().getNativeData();
    }

    

    private void setFlowEdgePoints(Point[] points)
    {
        getDiagramModleAPI().setAnnotation(getFlowEdge(), 
                                           "inflection-points", 
                                           BRDesignerRuleflowOperations.pointsToString(points));
    }

}
