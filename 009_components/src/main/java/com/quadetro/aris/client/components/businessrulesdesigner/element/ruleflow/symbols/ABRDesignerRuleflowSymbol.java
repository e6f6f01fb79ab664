/*
 * Base for ruleflow diagram symbols. It builds designer node and edge presentations for flow-model
 * shapes and edges, and equips each one with a set of ruleflow handlers bound to one controller.
 * Creation attaches the model object as native data, sets bounds or endpoints, and then registers
 * the handlers. Subclasses override the create methods only to remember the last model object
 * before delegating here. The controller also supplies the rule and diagram model APIs.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols;

import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowEdgeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowEmbeddingActionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDEdgeHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDTooltipHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerNodeHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowEdgeDrawHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowEdgePathHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowNodeDrawHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowPresentationPropertyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.editorhandler.BRDesignerRuleflowDirectEditHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.common.BRDesignerRuleflowPresentationMetaInfoHandler;

import java.awt.Rectangle;

public abstract class ABRDesignerRuleflowSymbol {

	/**
	 * Passed to each handler at construction, so setController affects only presentations created
	 * afterwards.
	 */
	private BRDesignerRuleflow mController;

	public ABRDesignerRuleflowSymbol(BRDesignerRuleflow controller) {
		mController = controller;
	}

	public void setController(BRDesignerRuleflow controller) {
		mController = controller;
	}

	public NodePresentation createNodePresentation(
			INodePresentationCreateData presentationCreateData,
			FlowShape nodeObject) {
		NodePresentation presentation = new NodePresentation();

		presentation.getNativeDataHandler().setNativeData(nodeObject);

		// Set size
		DesignerMouseEvent event = presentationCreateData.getEvent();
		// Centres a default-size box on the mouse point. With a width of 100 and a height of 60, a
		// point at (200, 150) gives a box at (150, 120). Integer halving drops the remainder for
		// odd sizes.
		Rectangle bounds = new Rectangle(event.getPoint().x
				- DefaultValues.NODE_WIDTH / 2, event.getPoint().y
				- DefaultValues.NODE_HEIGHT / 2, DefaultValues.NODE_WIDTH,
				DefaultValues.NODE_HEIGHT);
		presentation.getNodeHandler().setBoundingRect(bounds, null);

		registerHandlers(presentation, presentationCreateData.getMetaInfo());
		return presentation;
	}

	public EdgePresentation createEdgePresentation(
			IEdgePresentationCreateData edgePresentationCreateData, FlowEdge nodeObject) {
		// The create data's meta info must be a BRDesignerRuleflowEdgeMetaInfo, otherwise the cast
		// below throws ClassCastException. It receives a link back to the new edge before the
		// handlers are registered.
		EdgePresentation presentation = new EdgePresentation(
				edgePresentationCreateData.getSource(),
				edgePresentationCreateData.getTarget());

		((BRDesignerRuleflowEdgeMetaInfo) edgePresentationCreateData
				.getMetaInfo()).setEdge(presentation);

		presentation.getNativeDataHandler().setNativeData(nodeObject);
		registerHandlers(presentation, edgePresentationCreateData);
		return presentation;
	}

	public BRDesignerRuleflow getController() {
		return mController;
	}

	public IRuleflowModelAPI getModelApi() {
		return mController.getAssetModelAPI();
	}

	public IRuleflowDiagramModelAPI getDiagramModelAPI() {
		return mController.getSecondaryAssetModelAPI();
	}

	/**
	 * Registers the edge meta info of the create data, or a fresh one built from the controller when
	 * the create data holds none. Only BRDEdgeHandler receives the create data itself.
	 */
	public void registerHandlers(EdgePresentation presentation,
			IEdgePresentationCreateData edgePresentationCreateData) {
		presentation
				.registerHandler(new BRDesignerRuleflowPresentationMetaInfoHandler(
						presentation, edgePresentationCreateData.getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo
								? (BRDesignerRuleflowEdgeMetaInfo) edgePresentationCreateData.getMetaInfo()
								: new BRDesignerRuleflowEdgeMetaInfo(mController)));
		presentation
				.registerHandler(new BRDesignerRuleflowEdgeDrawHandler(
						presentation, mController));
		presentation
				.registerHandler(new BRDesignerRuleflowEdgePathHandler(
						presentation, mController));
		presentation
				.registerHandler(new BRDesignerRuleflowPresentationPropertyHandler(
						presentation, mController));
		presentation.registerHandler(new BRDEdgeHandler(presentation,
				mController, edgePresentationCreateData));
	}

	/**
	 * Unlike the edge variant, this passes the node meta info on unchanged, with no fallback when
	 * it is null or of another type.
	 */
	public void registerHandlers(NodePresentation shapePresentation,
			INodeMetaInfo iNodeMetaInfo) {
		shapePresentation
				.registerHandler(new BRDesignerRuleflowNodeDrawHandler(
						shapePresentation, mController));
		shapePresentation.registerHandler(new BRDesignerRuleflowEmbeddingActionHandler(
        shapePresentation, mController));
		shapePresentation.registerHandler(new BRDTooltipHandler(
                shapePresentation, mController));
		// Enable handler to retrieve presentation properties for this node
		shapePresentation
				.registerHandler(new BRDesignerRuleflowPresentationPropertyHandler(
						shapePresentation, mController));
		// Enable inline editing of nodes
		shapePresentation.registerHandler(new BRDesignerRuleflowDirectEditHandler(
				shapePresentation, mController));
		shapePresentation
				.registerHandler(new BRDesignerRuleflowPresentationMetaInfoHandler(
						shapePresentation, iNodeMetaInfo));
		shapePresentation.registerHandler(new BRDesignerNodeHandler(
        shapePresentation, mController));
	}

}
