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

/**
 * Creates new nodes and edges for the ARIS model and the presentations for the
 * graphical representation.
 * 
 */
public class BRDesignerRuleflowPresentationCreationHandler extends DefaultPresentationCreationHandler {

	/**
	 * The default presentation creation handler.
	 */
	private IPresentationCreationHandler mDefaultHandler;

	/**
	 * The ruleflow controller for this handler.
	 */
	private BRDesignerRuleflow mController;

	/**
	 * Creates an instance of the {@link BRDesignerRuleflowPresentationCreationHandler} for the controller aController and the designer
	 * document aDocument.
	 * 
	 * @param aController
	 *            the {@link BRDesignerRuleflow} controller.
	 * @param aDocument
	 *            the {@link DesignerDocument} of the ruleflow.
	 */
	public BRDesignerRuleflowPresentationCreationHandler(BRDesignerRuleflow aController, DesignerDocument aDocument) {
		super(aDocument);

		// Keeps the handler the document holds at construction time, and edge data requests are
		// passed to it.
		mDefaultHandler = aDocument.getPresentationCreationHandler();
		mController = aController;
	}

	/**
	 * Creates a new node in the model and the graphical view with the data aData.
	 * 
	 * @param aData
	 *            the data for the node to be created.
	 * 
	 * @return the node presentation of the created node or <code>null</code> if no node was created.
	 */
	@Override
	public NodePresentation createNode(INodePresentationCreateData aData) throws PlaceNodeException {
		NodePresentation newNodePresentation = null;

		// Every new node gets the same localized default name, in both the model and the
		// presentation.
		String name = mController.getResourceBundle().getString("BRDESIGNER.RULEFLOW.DefaultNodePresentationName.DBI");

		// The click point is only the first model position. It is overwritten from the
		// presentation bounds further down.
		Point m = aData.getEvent().getPoint();
		Coordinates coordinates = new Coordinates(m.x, m.y);

		ActivityShape newActivityShape = null;
		ABRDesignerRuleflowSymbol newSymbol = null;

		// Subflow meta info is tested first. Meta info of any other type creates nothing, and the
		// method returns null.
		if (aData.getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo) {
			newActivityShape = getDiagramAPI().addSubflow(coordinates);
			((Subflow) newActivityShape.getActivityNode().getInvokes()).setName(name);
			newSymbol = new BRDesignerRuleflowSubflow(mController);
		} else if (aData.getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo) {

			newActivityShape = getDiagramAPI().addActivityShape(null, coordinates);
			newActivityShape.getActivityNode().setName(name);
			newSymbol = new BRDesignerRuleflowRulesheet(mController);
		}

		if (null != newSymbol) {
			newNodePresentation = newSymbol.createNodePresentation(aData, newActivityShape);
			// The model's coordinates and size are copied from the new presentation's shape
			// bounds, so the model matches what is drawn.
			setDimensionsAndCoordinates(newActivityShape, newNodePresentation.getShape().getBounds());
			newNodePresentation.setName(name);

			// Default shape views are applied only after the geometry has been set.
			BRDesignerGUIUtils.setDefaultShapeViews(getDiagramAPI(), newActivityShape);
		}

		return newNodePresentation;
	}

	/**
	 * Gets the new edge data for an edge between the node presentations aSourceNode and aTargetNode for the edge's metainformation aEdgeMetaInfos.
	 * 
	 * @param aSourceNode
	 *            the source {@link NodePresentation} for the edge.
	 * @param aTargetNode
	 *            the target {@link NodePresentation} for the edge.
	 * @param aSourceInfo
	 *            the edge meta info array.
	 * @param aTargetInfo
	 *            the edge meta info array.
	 * 
	 * @return the new edge data or <code>null</code> if no edge can be created.
	 */
	@Override
	public NewEdgeData getNewEdgeData(Presentation aSourceNode, Presentation aTargetNode, IEdgeMetaInfo[] aSourceInfo, IEdgeMetaInfo[] aTargetInfo) {
		return mDefaultHandler.getNewEdgeData(aSourceNode, aTargetNode, aSourceInfo, aTargetInfo);
	}

	/**
	 * Creates an edge presentation for the creation data aCreateData.
	 * 
	 * @param aCreateData
	 *            the data for the creation.
	 * 
	 * @return the created edge presentation.
	 */
	@Override
	public EdgePresentation createEdge(IEdgePresentationCreateData aCreateData) throws PlaceEdgeException {
		// Source and target native data must be ActivityShapes, or the casts below throw
		// ClassCastException.
		ADebug.Assert(aCreateData != null, "Parameter \"aCreateData\" should not be null!");

		BRDesignerRuleflowDecisionEdge newBRDesignerRuleflowDecisionEdge = new BRDesignerRuleflowDecisionEdge(mController);

		// The model edge is created first; the presentation then wraps it.
		FlowEdge flowEdge = getDiagramAPI().addFlowEdge((ActivityShape) aCreateData.getSource().getNativeDataHandler().getNativeData(),
				(ActivityShape) aCreateData.getTarget().getNativeDataHandler().getNativeData());

		EdgePresentation newEdgePresentation = newBRDesignerRuleflowDecisionEdge.createEdgePresentation(aCreateData, flowEdge);

		// Stores the presentation's route points on the model edge as the "inflection-points"
		// annotation, so the model keeps the edge's path.
		getDiagramAPI().addAnnotation((FlowEdge) newEdgePresentation.getNativeDataHandler().getNativeData(), "inflection-points",
				BRDesignerRuleflowOperations.pointsToString(newEdgePresentation.getPoints()));

		BRDesignerGUIUtils.setDefaultEdgeViews(getDiagramAPI(), (FlowEdge) newEdgePresentation.getNativeDataHandler().getNativeData());

		return newEdgePresentation;
	}

	/**
	 * Sets the location of aActivityShape to aBounds and also the dimension of aActivityShape according to aBounds.
	 * 
	 * @param aActivityShape
	 *            the {@link ActivityShape} for which the dimensions and the coordinates should set.
	 * @param aBounds
	 *            the boundingbox to set.
	 */
	private void setDimensionsAndCoordinates(ActivityShape aActivityShape, Rectangle aBounds) {
		// Rectangle holds int values, so these casts lose nothing.
		getDiagramAPI().setCoordinates(aActivityShape, new Coordinates((int) aBounds.getX(), (int) aBounds.getY()));
		getDiagramAPI().setDimensions(aActivityShape, new Dimensions((int) aBounds.getWidth(), (int) aBounds.getHeight()));
	}

	/**
	 * Returns the {@link IRuleflowDiagramModelAPI} to access the aris database for this model.
	 * 
	 * @return the {@link IRuleflowDiagramModelAPI} to access the aris database for this model.
	 */
	private IRuleflowDiagramModelAPI getDiagramAPI() {
		return mController.getSecondaryAssetModelAPI();
	}
}
