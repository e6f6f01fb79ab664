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
 * The BRDesignerRuleflowEmbeddingActionHandler plugs in Ruleflow specific logic to enable
 * diagram entities to be nested within others.
 */
public class BRDesignerRuleflowEmbeddingActionHandler extends DefaultEmbeddingActionHandler {

	private BRDesignerRuleflow mController;

	/**
	 * Creates a new BRDesignerRuleflowEmbeddingActionHandler for a specific <code>presentation</code>.
	 * @param presentation the presentation to handle.
	 */
	public BRDesignerRuleflowEmbeddingActionHandler(Presentation presentation, BRDesignerRuleflow controller) {
		super(presentation);

		mController = controller;
	}

	/**
	 * Indicates whether the container, represented by the current <code>presentation</code>, can manage <code>presentation</code> as embedded content.
	 * Although an activityShape can normally be embedded in a container, specific rules are changed for Ruleflows.
	 * @param presentation the presentation to add as embedded content.
	 * @return <code>true</code> if <code>presentation</code> can be added to the current <code>presentation</code> - <code>false</code> otherwise.
	 */
	public boolean canAddEmbeddedPresentation(Presentation presentation) {
		//Ruleflow Change: Permit certain shapes to embed in a Subflow
		if (this.getPresentation().getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo && (presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo || presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo)) {
			// A subflow container accepts plain ruleflow nodes and nested subflows, whatever the
			// default rules say.
			return true;
		}

		// Every other container/content pairing is left to the default rules.
		return super.canAddEmbeddedPresentation(presentation);
	}

	/**
	 * Processes the embedding of <code>presentation</code> in the container.
	 * @param presentation the new presentation that has been embedded to the current presentation.
	 * @return the undo data.
	 */
	public IHandlerUndoData embeddedPresentationAdded(Presentation presentation) {
		//Ruleflow Change: Move new shapes in model API for correct editing
		Subflow curSubflow = (Subflow) ((ActivityShape) getPresentation().getNativeDataHandler().getNativeData()).getActivityNode().getInvokes();
		// The container's native data must be an ActivityShape whose node invokes a Subflow, and
		// the added presentation must be a NodePresentation. Otherwise a ClassCastException is
		// thrown.
		NodePresentation targetPresentation = (NodePresentation) presentation;
		// The model API is updated before the base handler runs, so the shape already belongs to
		// the subflow there.
		moveShapeInAPI(curSubflow, targetPresentation);
		
		return super.embeddedPresentationAdded(presentation);
	}

	/**
	 * Processes the removal of the specified <code>presentation</code> as embedded content from the container.
	 * @param presentation the presentation removed as embedded content.
	 * @return the undo data.
	 */
	public IHandlerUndoData embeddedPresentationRemoved(Presentation presentation) {
		//Ruleflow Change: Move removed shapes in model API for correct editing
		NodePresentation targetPresentation = (NodePresentation) presentation;
		//Remove embedded content from the Subflow
		moveShapeInAPI(null, targetPresentation);
		
		// Passing null to moveShapeInAPI detaches the shape from its subflow before the base
		// handler runs.
		return super.embeddedPresentationRemoved(presentation);
	}

	/**
	 * Moves a BRDesignerRuleflowNodeMetaInfo instance within the RuleflowAPI
	 * @param curFlow
	 * @param targetPresentation
	 */
	private void moveShapeInAPI(Flow curFlow, NodePresentation targetPresentation) {
		/* First get the exact coordinates and size, then delete the current connected paths (incoming and outgoing), then re-set 
		 * size/coordinates and re-display the dragged node */
		int actNodeX = (int) targetPresentation.getShape().getBounds().getX();
		// Bounds are truncated to int. They are read before any edge is deleted, so the node keeps
		// its position.
		int actNodeY = (int) targetPresentation.getShape().getBounds().getY();


		// Goes through deletePresentations rather than delete, so dropping these edges releases no
		// rulesheet occurrences.
		deletePresentations(targetPresentation.getOutgoingEdges());
		deletePresentations(targetPresentation.getIncomingEdges());

		mController.getSecondaryBusinessRulesLogic().moveNode(curFlow, ((ActivityShape) targetPresentation.getNativeDataHandler().getNativeData()), new Coordinates(actNodeX, actNodeY));

	}

	/**
	 * Assumes the document's delete controller is a BRDesignerRuleflowDeleteController; any other
	 * type throws ClassCastException.
	 */
	private void deletePresentations(Presentation[] targets) {
		((BRDesignerRuleflowDeleteController) mController.getView().getDesignerComponent().getDesignerDocument().getDeleteController()).deletePresentations(targets);
	}

}
