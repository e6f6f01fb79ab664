/*
 * Builds the ruleflow editor view around a DesignerComponent and rebuilds its diagram from the
 * flow diagram held by the controller's secondary asset model API. The constructor registers
 * document and pane handlers and controllers, loads saved shapes and edges, then applies designer
 * settings. Loading must run in this order: nodes first, then edges, which look up their endpoints
 * among the node presentations already added, then subflow embedding, then a document-changed
 * notification. Designer settings are read from diagram annotations; missing values fall back to
 * defaults, and some of those defaults are written back into the model. Dropping a rulesheet adds
 * an activity shape to the model and a matching node presentation at the drop point.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow;

import com.corticon.eclipse.core.util.Coordinates;
import com.corticon.eclipse.core.util.DiagramSelection;
import com.corticon.eclipse.core.util.Dimensions;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.ActivityNode;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowDiagram;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IToolBarItem;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.ABRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowEdgeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols.BRDesignerRuleflowDecisionEdge;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols.BRDesignerRuleflowRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols.BRDesignerRuleflowSubflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowDeleteController;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowPanePropertyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDDocumentPropertyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowPresentationCreationHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.controller.BRDesignerRuleflowEnvironmentController;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.BRDesignerRuleflowEdgeToolBarItem;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;

public class BRDesignerRuleflowView extends ABRDesignerElementView implements IBRDesignerElementView, IDesignerComponentAccess {

	/**
	 * Created once in the constructor; every method reaches the document, pane and presentation
	 * controller through it.
	 */
	private DesignerComponent mDesigner;

	public BRDesignerRuleflowView(BRDesignerRuleflow controller) {
		super(controller);

		super.setLayout(new BorderLayout());

		mDesigner = new DesignerComponent();

		// Handlers must be registered before loadSavedData, because edge loading finds its edge
		// meta info through the document's meta info handler.
		setHandlers(mDesigner.getDesignerDocument());
		setControllers(mDesigner.getDesignerDocument());

		/* activate all Tooltips for this designer instance */ 
		for (TooltipKind toolTipKind : TooltipKind.values()) {
			this.mDesigner.getDesignerPane().getToolTipController()
					.enableToolTips(toolTipKind, true);
		}

		// Settings are applied after the presentations exist, and loadDesignerSettings ends with a
		// redraw that shows both.
		loadSavedData();
		loadDesignerSettings();
	}

	@Override
	public BRDesignerRuleflow getController() {
		// The cast holds because the constructor hands a BRDesignerRuleflow to the superclass.
		return (BRDesignerRuleflow) super.getController();
	}

	public DesignerComponent getDesignerComponent() {
		return mDesigner;
	}

	/**
	 * The meta info handler and the presentation creation handler go to the document, and the
	 * property handler goes to the document with a read-only flag; only the pane property handler
	 * is registered on the pane itself.
	 */
	private void setHandlers(DesignerDocument designerDocument) {
		/* Presentation Creation Handler */
		final BRDesignerRuleflowPresentationCreationHandler pres_creation_handler = new BRDesignerRuleflowPresentationCreationHandler(
				getController(), designerDocument);

		/* Meta Information Handler */
		final BRDesignerRuleflowDocumentMetaInfoHandler metaHandler = new BRDesignerRuleflowDocumentMetaInfoHandler(
				getController());

		/* Register Handers */
		designerDocument.registerHandler(metaHandler);
		designerDocument.registerHandler(pres_creation_handler);

		/* DesignerProperty Handler */
		final boolean isReadOnly = !getController().getStateManager().isWritable();
		final BRDDocumentPropertyHandler desProperty_handler = new BRDDocumentPropertyHandler(
				designerDocument, isReadOnly);
		designerDocument.registerHandler(desProperty_handler);

		/* Pane Property Handler */
		final BRDesignerRuleflowPanePropertyHandler pane_property_handler = new BRDesignerRuleflowPanePropertyHandler(
				mDesigner.getDesignerPane(), getController());
		mDesigner.getDesignerPane().registerHandler(pane_property_handler);
	}

	/**
	 * Both controllers are bound to the same ruleflow controller; the environment controller also
	 * receives the designer component.
	 */
	private void setControllers(DesignerDocument designerDocument) {
		designerDocument.registerController(new BRDesignerRuleflowDeleteController(designerDocument,getController()));
		designerDocument.registerController( new BRDesignerRuleflowEnvironmentController(getController(), mDesigner));		
	}

	private void loadSavedData() {
		IRuleflowDiagramModelAPI secondaryAssetModelAPI = getController().getSecondaryAssetModelAPI();
		FlowDiagram findFlowDiagram = secondaryAssetModelAPI.findFlowDiagram();

		// An empty shape list skips the whole load, including edges and the change notification,
		// so a new ruleflow opens with a blank document.
		if (0 < findFlowDiagram.getFlowShapeList().size()) {
			loadNodesFromModelAPI();
			loadEdgesFromModelAPI();
			embedPresentations();
			mDesigner.getDesignerDocument().notifyDocumentChanged(false);
		}
	}

	/**
	 * Requires the node presentations to be loaded already: each edge's source and target are
	 * resolved against them, and createEdgeFromModelApi attaches the edge to both endpoints.
	 */
	private void loadEdgesFromModelAPI() {
		IRuleflowDiagramModelAPI secondaryAssetModelAPI = getController().getSecondaryAssetModelAPI();
		FlowDiagram findFlowDiagram = secondaryAssetModelAPI.findFlowDiagram();
		// Looked up once and shared by every edge built in the loop.
		BRDesignerRuleflowEdgeMetaInfo findEdgeMetaInfoInToolBare = findEdgeMetaInfoInToolBare();
		List<?> flowEdgeList = findFlowDiagram.getFlowEdgeList();
		EdgePresentation edgePresentation = null;
		for (Object o : flowEdgeList) {
			FlowEdge flowEdge = (FlowEdge) o;
			NodePresentation[] sourceTargetNodePresentation = findSourceTargetNodes(flowEdge);
			edgePresentation = createEdgeFromModelApi(flowEdge, sourceTargetNodePresentation[0], sourceTargetNodePresentation[1],
					findEdgeMetaInfoInToolBare);
			mDesigner.getDesignerDocument().getPresentationController().addPresentation(edgePresentation, null);
		}
	}

	/**
	 * Scans the symbol bar items for the edge toolbar key and returns the first match's meta info,
	 * or null when no item has that key.
	 */
	public BRDesignerRuleflowEdgeMetaInfo findEdgeMetaInfoInToolBare() {
		IToolBarItem[] items = mDesigner.getDesignerDocument().getMetaInfoHandler().getSymbols().getToolBarItems();
		for (IToolBarItem item : items) {
			if (item.getKey().equals(BRDesignerRuleflowEdgeToolBarItem.TOOLBAR_ITEM_KEY)) {
				return (BRDesignerRuleflowEdgeMetaInfo) item.getMetaInfo();
			}
		}
		return null;
	}

	/**
	 * Returns a two-slot array, source in slot 0 and target in slot 1, by comparing each
	 * non-embedded presentation's native data with the edge's source and target shapes; a slot
	 * stays null when no presentation matches.
	 */
	public NodePresentation[] findSourceTargetNodes(FlowEdge flowEdge) {
		NodePresentation[] nodePresentations = new NodePresentation[] { null, null };
		Presentation[] presentations = mDesigner.getDesignerDocument().getPresentationController().getPresentations(false);
		for (Presentation presentation : presentations) {
			if (presentation.getNativeDataHandler().getNativeData().equals(flowEdge.getSourceShape())) {			
				nodePresentations[0] = (NodePresentation) presentation;
				continue;
			}
			else if (presentation.getNativeDataHandler().getNativeData().equals(flowEdge.getTargetShape())) {
				nodePresentations[1] = (NodePresentation) presentation;
				continue;
			}
			else if (null != nodePresentations[0] && null != nodePresentations[1]) {
				return nodePresentations;
			}					
		}
		return nodePresentations; 
	}

	/**
	 * Each ActivityShape becomes a node presentation that is added to the document before its
	 * rulesheet is reassigned.
	 */
	public void loadNodesFromModelAPI() {
		IRuleflowDiagramModelAPI secondaryAssetModelAPI = getController().getSecondaryAssetModelAPI();
		FlowDiagram findFlowDiagram = secondaryAssetModelAPI.findFlowDiagram();

		List<?> flowShapeList = findFlowDiagram.getFlowShapeList();
		NodePresentation nodePresentation = null;
		for (Object obj : flowShapeList) {
			ActivityShape activityShape = (ActivityShape) obj;
			nodePresentation = createNodeFromModelApi(activityShape);
			mDesigner.getDesignerDocument().getPresentationController().addPresentation(nodePresentation, null);
			try {
				getController().getOperations().reAssigneRulesheetToActivityShape((ActivityShape) obj);
			} catch (BRDesignerLowLevelException exep) {
				exep.printStackTrace();
			}
		}
	}

	/**
	 * The placement data needs a DesignerMouseEvent, so a synthetic event with zero coordinates on
	 * the pane stands in for a real click. Inflection points come from getPoints, and the
	 * orthogonal flag comes from the model.
	 */
	public EdgePresentation createEdgeFromModelApi(FlowEdge flowEdge, NodePresentation source, NodePresentation target,
			BRDesignerRuleflowEdgeMetaInfo edgeMetaInfo) {
		MouseEvent e = new MouseEvent(mDesigner.getDesignerPane(), 0, 0, 0, 0, 0, 0, false);
		PlaceEdgeCommandCreateData placeEdgeCreateData = new PlaceEdgeCommandCreateData(edgeMetaInfo, source, target, null,
				new DesignerMouseEvent(e, false, mDesigner.getDesignerPane()), getPoints(flowEdge, source, target),
				BRDesignerGUIUtils.isEdgeOrthogonal(getController().getSecondaryAssetModelAPI(), flowEdge));
		BRDesignerRuleflowDecisionEdge bRDesignerRuleflowDecisionEdge = new BRDesignerRuleflowDecisionEdge(getController());
		EdgePresentation edgePresentation = bRDesignerRuleflowDecisionEdge.createEdgePresentation(placeEdgeCreateData, flowEdge);
		// The edge is registered on both endpoint nodes before realignment, so realignEdges sees
		// it from both ends.
		source.addEdge(edgePresentation);
		target.addEdge(edgePresentation);
		ArrangeHelper.realignEdges(new Presentation[] { source, target });
		return edgePresentation;
	}

	/**
	 * A shape whose activity node invokes a Subflow becomes a subflow symbol named after the
	 * subflow; any other shape becomes a rulesheet symbol named after its activity node.
	 */
	public NodePresentation createNodeFromModelApi(ActivityShape activityShape) {
		NodePresentation nodePresentation = null;
		String name = null;
		if (activityShape.getActivityNode().getInvokes() instanceof Subflow) {
			name = ((Subflow) activityShape.getActivityNode().getInvokes()).getName();
			nodePresentation = createSubFlowNodePresentation(activityShape, name);
		} else {
			name = activityShape.getActivityNode().getName();
			nodePresentation = createRulesheetShapeNodePresentation(activityShape, name);
		}
		setDefaultNodeSettings(nodePresentation, activityShape, name);
		return nodePresentation;
	}

	/**
	 * The bounds are copied from the model shape, so a shape at (40, 60) sized 120 x 50 gets
	 * Rectangle(40, 60, 120, 50), overriding the default placement size. A null name falls back to
	 * the resource bundle's default node name.
	 */
	private void setDefaultNodeSettings(NodePresentation nodePresentation, ActivityShape activityShape, String name) {
		Rectangle rectangle = new Rectangle(activityShape.getX(), activityShape.getY(), activityShape.getWidth(), activityShape.getHeight());
		nodePresentation.getNodeHandler().setBoundingRect(rectangle, null);
		if (null == name) {
			name = getController().getBRDesignerComponent().getResourceBundle()
					.getString("BRDESIGNER.RULEFLOW.DefaultNodePresentationName.DBI");
		}
		nodePresentation.setName(name);
	}

	private NodePresentation createSubFlowNodePresentation(ActivityShape activityShape, String name) {
		// The event's x and y are the shape's model coordinates, and the placement rectangle has
		// the default node width and height at the origin.
		MouseEvent mouseEvent = new MouseEvent(mDesigner.getDesignerPane(), 0, 0, 0, activityShape.getX(), activityShape.getY(), 0,
				false);
		PlaceNodeCommandCreateData placeNodeCreateData = new PlaceNodeCommandCreateData(new BRDesignerRuleflowSubflowNodeMetaInfo(
				name,""), false, null, null, new DesignerMouseEvent(mouseEvent, false,mDesigner.getDesignerPane()), null, new Rectangle(DefaultValues.NODE_WIDTH, DefaultValues.NODE_HEIGHT));
		BRDesignerRuleflowSubflow bRDesignerRuleflowSubflow = new BRDesignerRuleflowSubflow(getController());
		NodePresentation nodePresentation = bRDesignerRuleflowSubflow.createNodePresentation(placeNodeCreateData, activityShape);
		return nodePresentation;
	}

	private NodePresentation createRulesheetShapeNodePresentation(ActivityShape activityShape, String name, int nodePosX, int nodePosY) {
		MouseEvent mouseEvent = new MouseEvent(mDesigner.getDesignerPane(), 0, nodePosX, nodePosY, activityShape.getX(),
				activityShape.getY(), 0, false);
		PlaceNodeCommandCreateData placeNodeCreateData = new PlaceNodeCommandCreateData(
				new BRDesignerRuleflowNodeMetaInfo(name, ""), false, null,
				null, new DesignerMouseEvent(mouseEvent, false,
						mDesigner.getDesignerPane()), null, new Rectangle(
						DefaultValues.NODE_WIDTH, DefaultValues.NODE_HEIGHT));
		BRDesignerRuleflowRulesheet bRDesignerRuleflowRulesheet = new BRDesignerRuleflowRulesheet(
				getController());
		NodePresentation nodePresentation = bRDesignerRuleflowRulesheet
				.createNodePresentation(placeNodeCreateData, activityShape);
		return nodePresentation;
	}

	/**
	 * Used when loading saved shapes; it passes 0 for both extra position arguments.
	 */
	private NodePresentation createRulesheetShapeNodePresentation(ActivityShape activityShape, String name) {
		return createRulesheetShapeNodePresentation(activityShape, name,0, 0);
	}

	/**
	 * The presentation's native data must be an ActivityShape whose activity node invokes a
	 * Subflow. Each activity node in that subflow's flow control list is looked up by
	 * findNodePresentation and embedded into the subflow presentation.
	 */
	private void addEmbeddedPresentationToSubFlow(Presentation subFlowActivityShape) {
		ActivityShape subFlowShape = (ActivityShape) subFlowActivityShape.getNativeDataHandler().getNativeData();
		List<?> flowControlList = ((Subflow) subFlowShape.getActivityNode().getInvokes()).getFlowControlList();

		for (Iterator<?> iterator = flowControlList.iterator(); iterator.hasNext();) {
			ActivityNode activityNode = (ActivityNode) iterator.next();
			subFlowActivityShape.addEmbeddedPresentation(findNodePresentation(activityNode));
		}
	}

	public void embedPresentations() {
		// Embedded presentations are included, so nested subflows are processed too.
		Presentation[] presentations = getPresentations(true);
		for (Presentation presentation : presentations) {
			if (presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo) {
				addEmbeddedPresentationToSubFlow(presentation);
			}
		}
	}

	/**
	 * Linear search over all presentations, embedded ones included, that skips non-node
	 * presentations and compares activity nodes with equals; returns null when none matches.
	 */
	private NodePresentation findNodePresentation(ActivityNode activityNode) {
		for (Presentation presentation : getPresentations(true)) {
			if (!(presentation instanceof NodePresentation)) {
				continue;
			} else {
				ActivityNode foundActivityNode = ((ActivityShape) presentation.getNativeDataHandler().getNativeData())
						.getActivityNode();
				if (foundActivityNode.equals(activityNode)) {
					return (NodePresentation) presentation;
				} else {
					continue;
				}
			}
		}
		return null;
	}

	public Presentation[] getPresentations(boolean isEmbeddedIncluded) {
		return mDesigner.getDesignerDocument().getPresentationController().getPresentations(isEmbeddedIncluded);
	}

	/**
	 * Converts the drop point to logical units and picks the editable presentation under it as the
	 * parent. It then opens the rulesheet, adds an activity shape at the logical point, and
	 * builds, sizes, names and embeds the node before creating the object occurrence. A vocabulary
	 * mismatch only raises an error dialog, and the new shape stays in place.
	 */
	public void createAndVisualizeRulesheetShape(INodeId rulesheetNodeId, Point dropPoint) {
		Point dropLogicPoint = mDesigner.getDesignerPane().convertPixelsToLogUnits(dropPoint);
		Presentation editablePresentation = mDesigner.getDesignerDocument().getEditController().getEditablePresentationAt(dropLogicPoint, HitTestCause.CHECK_FOR_PARENT);
		BRDesignerRulesheet rulesheet = openRulesheet(rulesheetNodeId, getController());
		ActivityShape shape = addActivityShapeToModelAPI(rulesheet.getLocalTempFile().getEMFFileURI(), new Coordinates(
				dropLogicPoint.x, dropLogicPoint.y));
		NodePresentation nodePresentation = createRulesheetShapeNodePresentation(shape, ANodeIdHelper.getNodeName(rulesheetNodeId), 0, 0);
		// The model dimensions are taken from the new presentation's default shape bounds; this
		// must come before setDefaultNodeSettings, which reads the shape's width and height back
		// into the bounding rectangle.
		getController().
			getSecondaryAssetModelAPI().
				setDimensions(shape,
								new Dimensions((int)nodePresentation.getShape().getBounds().getWidth(),
												(int)nodePresentation.getShape().getBounds().getHeight()));
		String shapeName = ANodeIdHelper.getNodeName(rulesheetNodeId);
		setDefaultNodeSettings(nodePresentation, shape, shapeName);
		// The name is also written to the model's activity node, so reloading through
		// createNodeFromModelApi restores the same label.
		shape.getActivityNode().setName(shapeName);
		BRDesignerGUIUtils.setDefaultShapeViews(getController().getSecondaryAssetModelAPI(), shape);
		mDesigner.getDesignerDocument().getPresentationController().addPresentation(nodePresentation, null);
		// Nests the node inside the presentation found at the drop point, such as a subflow.
		EmbeddingHelper.embedPresentation(editablePresentation, nodePresentation);
		mDesigner.refresh();
		
		// A failure here is only printed, and the shape and presentation already added remain.
		try {
			getController().getOperations().createObjOccofAssignedRulesheet(rulesheet, getController().getBRDesignerArisModel(), shape);
		} catch (BRDesignerLowLevelException e) {
			e.printStackTrace();
		}

		if (!BRDesignerElementUtils.equalsVocabularies(rulesheet.getVocabulary(), getController().getVocabulary())) {
			AMessageDialog.showErrorDialog(getController().getBRDesignerComponent().getContainer().getParentFrame(),
					getController().getResourceBundle().getString("BRDESIGNER.RULEFLOW.DnD_VocabulariesNotEquals.DBI"));
		}
	}

	private ActivityShape addActivityShapeToModelAPI(URI iFileUri, Coordinates coordinates) {
		IRuleflowDiagramModelAPI secondaryAssetModelAPI = getController().getSecondaryAssetModelAPI();
		return secondaryAssetModelAPI.addActivityShape(iFileUri, coordinates);
	}

	/**
	 * The rulesheet is not returned by the action; it is looked up afterwards in the element pool
	 * by node id.
	 */
	private BRDesignerRulesheet openRulesheet(INodeId nodeId, BRDesignerRuleflow ruleflow) {
		BRDesignerActionManager.invokeAction(EBRDesignerActionType.OPEN_RULESHEET_ACTION, null, false,
				new BRDesignerActionParameter[] {
				new BRDesignerActionParameter(EBRDesignerActionParameterName.SELECTED_NODE_ID, nodeId), 
				new BRDesignerActionParameter(EBRDesignerActionParameterName.PARENT_BRD_ELEMENT, ruleflow) });
		BRDesignerRulesheet rulesheet = getController().getBRDesignerComponent().getElementPool().findRulesheetByNodeID(nodeId);
		return rulesheet;
	}

	/**
	 * Get the calculated inflection points of connection.
	 * 
	 * @param edge
	 *            for which points should be calculated.
	 * @param source
	 *            NodePresentation of source presentation.
	 * @param target
	 *            NodePresenation of target presentation.
	 * @return the inflection points of the edge.
	 */
	private Point[] getPoints(FlowEdge edge, NodePresentation source, NodePresentation target) {
		Point[] points = null;
		final String stored_points_string = mController.getSecondaryAssetModelAPI().getAnnotation(edge,
				IBRDesignerRuleflowAnnotations.INFLECTION_POINTS);
		// A blank or whitespace-only annotation counts as missing.
		if (null != stored_points_string && 1 <= stored_points_string.trim().length()) {
			points = BRDesignerRuleflowOperations.getPoints(stored_points_string);
		} else {
			/* Solution for model without inflection points annotation */
			points = new Point[2];
			// The fallback uses the lower-left corners of both node shapes, which must be
			// Rectangles. The result is stored back as an annotation so later loads read it from
			// the model.
			Point source_points = GeometryHelper.getCornerPoint((Rectangle) source.getShape(), CornerKind.LOWER_LEFT);
			Point target_points = GeometryHelper.getCornerPoint((Rectangle) target.getShape(), CornerKind.LOWER_LEFT);
			points[0] = source_points;
			points[1] = target_points;
			mController.getSecondaryAssetModelAPI().addAnnotation(edge, IBRDesignerRuleflowAnnotations.INFLECTION_POINTS,
					BRDesignerRuleflowOperations.pointsToString(points));
		}
		return points;
	}

	
	/**
	 * Collects the native model objects of the selected presentations in selection order; an empty
	 * selection gives an empty list.
	 */
	public DiagramSelection getDiagramSelection() {
		List<Object> aselected_objects = new ArrayList<Object>();
		Presentation[] selected_presentations = getDesignerComponent()
				.getDesignerDocument().getSelectionController().getSelectedPresentations();
		for (Presentation p : selected_presentations) {
			aselected_objects.add(p.getNativeDataHandler().getNativeData());
		}
		DiagramSelection diagram_selection = new DiagramSelection(
				1, aselected_objects);
		return diagram_selection;
	}

	/**
	 * Each setting starts from a GUI default and is replaced by its diagram annotation when one is
	 * present. Zoom and grid fall back silently, while missing arc radius, curve radius and
	 * background colour have their defaults written into the diagram. A non-numeric annotation
	 * makes Integer.valueOf throw NumberFormatException.
	 */
	private void loadDesignerSettings(){
		IRuleflowDiagramModelAPI secondaryAssetModelAPI = getController().getSecondaryAssetModelAPI();
		FlowDiagram diagram = secondaryAssetModelAPI.findFlowDiagram();
		
		int designerZoomSize = BRDesignerGUIUtils.getDefaultRuleflowZoom();
		int designerGridSize = BRDesignerGUIUtils.getDefaultGridSize();
		int designerBgrColor = BRDesignerGUIUtils.getDefaultRuleflowRGBBgrColor();
		int designerEdgeArcRadius = BRDesignerGUIUtils.getDefaultArcRadius();
		int designerEdgeCurveRadius = BRDesignerGUIUtils.getDefaultCurveRadius();
		

		/* Load designer settings from model */
		String zoomSize = secondaryAssetModelAPI.
								getAnnotation(diagram, 
												IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_ZOOMSIZE);
		String gridSize = secondaryAssetModelAPI.
								getAnnotation(
											diagram, 
											IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_GRID_WIDTH);
		String bgrColor = secondaryAssetModelAPI.
								getAnnotation(
											diagram, 
											IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_GRID_BGR_COLOR);
		
		String arcRadius = secondaryAssetModelAPI.
				getAnnotation(
					diagram,
					IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_EDGE_ARCRADIUS);
		
		String curveRadius = secondaryAssetModelAPI.
				getAnnotation(
					diagram,
					IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_EDGE_CURVERADIUS);
		

		
		DesignerPane pane = getDesignerComponent().getDesignerPane();


		
		if (BRDesignerGUIUtils.hasValue(zoomSize)) {
			designerZoomSize = Integer.valueOf(zoomSize);			
		}
		if (BRDesignerGUIUtils.hasValue(gridSize)) {
			designerGridSize = Integer.valueOf(gridSize);			
		}

		if (BRDesignerGUIUtils.hasValue(arcRadius)) {
			designerEdgeArcRadius = Integer.valueOf(arcRadius);			
		}else{
			/* not set, than store default */
			secondaryAssetModelAPI.
			setAnnotation(
						diagram, 
						IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_EDGE_ARCRADIUS, 
						String.valueOf(designerEdgeArcRadius));
		}
		

		if (BRDesignerGUIUtils.hasValue(curveRadius)) {
			designerEdgeCurveRadius = Integer.valueOf(curveRadius);			
		}else{
			/* not set, than store default */
			secondaryAssetModelAPI.
			setAnnotation(
						diagram, 
						IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_EDGE_CURVERADIUS, 
						String.valueOf(designerEdgeCurveRadius));
		}
		
		if (BRDesignerGUIUtils.hasValue(bgrColor)){
			designerBgrColor = Integer.valueOf(bgrColor);
		}else{
			secondaryAssetModelAPI.
				setAnnotation(
							diagram, 
							IBRDesignerRuleflowAnnotations.RULEFLOW_DESIGNER_GRID_BGR_COLOR, 
							String.valueOf(designerBgrColor));
		}

		// The integer is read as packed RGB in its low 24 bits, so 16777215 (0xFFFFFF) gives
		// white.
		pane.getBackgroundLayerHandler().setBackgroundColor(new Color(designerBgrColor));
		pane.getZoomHandler().setZoomFactor(designerZoomSize);
		// The grid size is converted into the grid layer's internal units before it is applied.
		final int internal_size = pane.getGridLayerHandler().toInternalSize(designerGridSize);
		pane.getGridLayerHandler().setSize(internal_size);

		// Radius of edges rounded corner and curve
		pane.getDesignerDocument().getEdgeManagerHandler()
				.setArcRadius(designerEdgeArcRadius);
		pane.getDesignerDocument().getEdgeManagerHandler()
				.setCurveRadius(designerEdgeCurveRadius);

		/* Redraw to repaint all changes */
		pane.redraw();
	
	}
}
