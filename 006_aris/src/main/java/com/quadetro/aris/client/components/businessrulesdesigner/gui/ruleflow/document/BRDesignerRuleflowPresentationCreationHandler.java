/*
 * Creates ruleflow nodes and edges in the diagram model together with their on-screen
 * presentations. For nodes, the meta info decides whether a subflow or a plain activity shape is
 * added at the clicked point. A symbol object then builds the presentation, whose bounds are
 * written back to the model so the model and the drawing agree. Edges are added between the
 * activity shapes behind the source and target presentations, and their points are stored on the
 * model edge as an annotation. Choosing the edge type is passed on to the handler the document
 * held when this one was constructed.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document;

import com.corticon.eclipse.core.util.Coordinates;
import com.corticon.eclipse.core.util.Dimensions;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewEdgeData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationCreationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflowOperations;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols.ABRDesignerRuleflowSymbol;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols.BRDesignerRuleflowDecisionEdge;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols.BRDesignerRuleflowRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols.BRDesignerRuleflowSubflow;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;

public class BRDesignerRuleflowPresentationCreationHandler extends DefaultPresentationCreationHandler
{
    /**
     * Captured from the document in the constructor, so it is whichever handler the document had
     * at that moment. getNewEdgeData delegates to it.
     */
    private IPresentationCreationHandler mDefaultHandler;
    private BRDesignerRuleflow mController;

    public BRDesignerRuleflowPresentationCreationHandler(BRDesignerRuleflow controller, DesignerDocument aDocument)
    {
        super(aDocument);
        mDefaultHandler = aDocument.getPresentationCreationHandler();
        mController = controller;
       
    }

    public NodePresentation createNode(INodePresentationCreateData aCreateData) throws PlaceNodeException
    {
        NodePresentation presentation = null;
        // The same localized default name is given to both the model element and the presentation.
        String presentationName = mController.getResourceBundle().getString("BRDESIGNER.RULEFLOW.DefaultNodePresentationName.DBI");

        final Point pointLocation = aCreateData.getEvent().getPoint();
        final Coordinates coord = new Coordinates(pointLocation.x, pointLocation.y);

        ActivityShape shape = null;
        ABRDesignerRuleflowSymbol rulePresentation = null;
        // The subflow check comes first, so meta info matching both types yields a subflow. If
        // neither type matches, no model element is added and null is returned.
        if (aCreateData.getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo)
        {
            shape = getDiagramAPI().addSubflow(coord);
            // A subflow's name is set on the Subflow that the activity node invokes, not on the
            // activity node itself as in the other branch.
            Subflow subflow = (Subflow) shape.getActivityNode().getInvokes();
            subflow.setName(presentationName);
        	rulePresentation = new BRDesignerRuleflowSubflow(mController);
        }
        else if(aCreateData.getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo)
        {
            shape = getDiagramAPI().addActivityShape(null, coord);
            shape.getActivityNode().setName(presentationName);
        	rulePresentation = new BRDesignerRuleflowRulesheet(mController);
        }
        
        if(null != rulePresentation)
        {
        	presentation = rulePresentation.createNodePresentation(aCreateData, shape);
	        // The model shape was created at the raw click point. Here its coordinates and size
	        // are overwritten with the presentation's bounds, truncated to int.
	        setDimensionsAndCoordinates(shape,presentation.getShape().getBounds());
	        presentation.setName(presentationName);
	        BRDesignerGUIUtils.setDefaultShapeViews(getDiagramAPI(), shape);
        }
        return presentation;
    }

    public NewEdgeData getNewEdgeData(Presentation aSource, Presentation aTarget, IEdgeMetaInfo[] aAvailableEdgeTypes,
            IEdgeMetaInfo[] aAvailablePredecessorEdgeTypes)
    {
        return mDefaultHandler.getNewEdgeData(aSource, aTarget, aAvailableEdgeTypes, aAvailablePredecessorEdgeTypes);
    }

    public EdgePresentation createEdge(IEdgePresentationCreateData aCreateData) throws PlaceEdgeException
    {
        ADebug.Assert(aCreateData != null, "Parameter \"aCreateData\" should not be null!");  // NON-NLS
        FlowEdge currentRuleEdge;
        ABRDesignerRuleflowSymbol rulePresentation;
        rulePresentation = new BRDesignerRuleflowDecisionEdge(mController);
        // Both presentations must carry ActivityShape native data. The model edge is created first
        // and then handed to the symbol to wrap.
        EdgePresentation presentation = rulePresentation.createEdgePresentation(aCreateData, getDiagramAPI().addFlowEdge(
                (ActivityShape) aCreateData.getSource().getNativeDataHandler().getNativeData(),
                ((ActivityShape) aCreateData.getTarget().getNativeDataHandler().getNativeData())));
        currentRuleEdge = (FlowEdge) presentation.getNativeDataHandler().getNativeData();

        // pointsToString serializes the presentation's current points into the inflection-points
        // annotation, which keeps the edge route in the model.
        getDiagramAPI().addAnnotation(currentRuleEdge, "inflection-points", BRDesignerRuleflowOperations.pointsToString(
                presentation.getPoints()));
        BRDesignerGUIUtils.setDefaultEdgeViews(getDiagramAPI(), currentRuleEdge);

        return presentation;
    }

    private void setDimensionsAndCoordinates(ActivityShape aRuleflowShape, Rectangle aRectangleBounds)
    {
        getDiagramAPI().setCoordinates(aRuleflowShape, new Coordinates((int) aRectangleBounds.getX(), (int) aRectangleBounds.getY()));
        // For example, bounds (40.0, 60.0, 100.0, 50.0) become coordinates (40, 60) and dimensions
        // (100, 50).
        getDiagramAPI().setDimensions(aRuleflowShape,new Dimensions((int) aRectangleBounds.getWidth(), (int) aRectangleBounds.getHeight()));
    }
    
    private IRuleflowDiagramModelAPI getDiagramAPI()
    {
        return mController.getSecondaryBusinessRulesLogic();
    }

}
