package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer;

import com.corticon.eclipse.core.util.Coordinates;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Flow;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;

/**
 * Embedding action handler for BRDesigner ruleflow.
 * <p> It is derived from {@link DefaultEmbeddingActionHandler}. The difference is 
 * that there is an additional update of the ruleflow API before the regular embed/remove function calls.
 */

public class BRDesignerRuleflowEmbeddingActionHandler extends DefaultEmbeddingActionHandler {
	private BRDesignerRuleflow mController;

	/**
	 * Constructor for {BRDesignerRuleflowEmbeddingActionHandler}.
	 * 
	 * @param presentation {Presentation}
	 * @param controller the controller for ruleflow diagram
	 */
	public BRDesignerRuleflowEmbeddingActionHandler(Presentation presentation, BRDesignerRuleflow controller) {
		super(presentation);
		mController = controller;	
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEmbeddingActionHandler#canAddEmbeddedPresentation(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	@Override
	public boolean canAddEmbeddedPresentation(Presentation childPresentation) {
		// A subflow node accepts both plain ruleflow nodes and other subflow nodes, so subflows
		// can nest. Any other pairing is decided by the base handler.
		if (getPresentation().getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo
				&& (childPresentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo
						|| childPresentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo)) {
			return true;
		}
		return super.canAddEmbeddedPresentation(childPresentation);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEmbeddingActionHandler#embeddedPresentationAdded(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	@Override
	public IHandlerUndoData embeddedPresentationAdded(Presentation presentation) {
		// The host presentation's shape is cast to one invoking a Subflow. The model API is
		// updated before the base class records the embedding.
		moveShapeInAPI(((Subflow)((ActivityShape)getPresentation().getNativeDataHandler().getNativeData()).getActivityNode().getInvokes()), (NodePresentation)presentation);
		return super.embeddedPresentationAdded(presentation);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEmbeddingActionHandler#embeddedPresentationRemoved(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	@Override
	public IHandlerUndoData embeddedPresentationRemoved(Presentation presentation) {
		// A null target flow is passed when the shape leaves its subflow.
		moveShapeInAPI(null, (NodePresentation) presentation);
		return super.embeddedPresentationRemoved(presentation);
	}

	/**
	 * Moves a {ActivityShape} from one {Subflow} to the other in the ruleflow model API.
	 * 
	 * @param subflow the subflow that receives the activity shape
	 * @param presentation the presentation to access the activity shape and and its coordinates
	 * 					to move and update the location in the diagram
	 */
	private void moveShapeInAPI(Flow subflow, NodePresentation presentation) {

		// Bounds are truncated to whole pixels, so an x of 40.8 becomes 40. They are read before
		// any edge is deleted.
		int x = (int) presentation.getShape().getBounds().getX();
		int y = (int) presentation.getShape().getBounds().getY();
		// Attached edges are removed from the designer only, bypassing the ruleflow API cleanup in
		// delete, before the node is moved.
		deletePresentations(presentation.getOutgoingEdges());
		deletePresentations(presentation.getIncomingEdges());
		mController.getSecondaryAssetModelAPI().moveNode(subflow, (ActivityShape) presentation.getNativeDataHandler().getNativeData(),
								new Coordinates(x, y));
	}

	/**
	 * Deletes the given presentations via {BRDesignerRuleflowDeleteController#deletePresentations()}.
	 * 
	 * @param array array of Presentation
	 */
	private void deletePresentations(Presentation[] array) {
		((BRDesignerRuleflowDeleteController) mController.getView().getDesignerComponent().getDesignerDocument()
				.getDeleteController()).deletePresentations(array);

	}


}
