/*
 * Deletes ruleflow diagram elements in three steps: it releases rulesheet occurrences held inside
 * subflows, removes the shapes and edges from the ruleflow model API, and then lets the base
 * controller remove the presentations. The order is fixed in delete: subflow contents are read
 * through the model API before the subflow shapes themselves are removed from it.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;

import java.util.Collection;
import java.util.Iterator;

/**
 * The BRDesignerRuleflowDeleteController provides the basic implementation for
 * deleting ruleflow subcomponents. The controller decides whether it is allowed
 * to delete the components and performs the action on the data within the ruleflow.
 * 
 */
public class BRDesignerRuleflowDeleteController extends DefaultDeleteController {

	/**
	 * Ruleflow whose operations and secondary business-rules logic every model change goes
	 * through; setController can replace it later.
	 */
	private BRDesignerRuleflow mController;

	public BRDesignerRuleflowDeleteController(DesignerDocument document, BRDesignerRuleflow controller) {
		super(document);
		mController = controller;
	}

	/**
	 * Model-side cleanup runs before super.delete, so the native data of each target is still
	 * reachable while the shapes and edges are removed from the model API.
	 */
	public IControllerUndoData delete(Presentation[] targets) {
		//Action goes top-to-bottom
		findSubflowAndRemoveLastRulesheetObjOcc(targets);
		removeFromModelAPI(targets);

		return super.delete(targets);
	}

	/**
	 * Skips all model API cleanup and only removes the presentations; the embedding handler uses
	 * this to drop a node's edges before moving the node in the model.
	 */
	public IControllerUndoData deletePresentations(Presentation[] targets) {
		return super.delete(targets);
	}

	/**
	 * Targets whose native data is neither an ActivityShape nor a FlowEdge are left to the base
	 * controller alone.
	 */
	private void removeFromModelAPI(Presentation[] targets) {
		//Target goes top-to-bottom
		Presentation target = null;
		for (int idx = 0; idx < targets.length; idx++) {
			target = targets[idx];
			Object nativeData = target.getNativeDataHandler().getNativeData();

			if (nativeData instanceof ActivityShape) {
				removeFlowShape(target, (ActivityShape) nativeData);
			} else if (nativeData instanceof FlowEdge) {
				getDiagramAPI().removeFlowEdge((FlowEdge) nativeData);
			}
		}
	}

	/**
	 * The rulesheet occurrence is released before the shape leaves the model API, and this happens
	 * for every ActivityShape, whatever it invokes.
	 */
	private void removeFlowShape(Presentation target, ActivityShape diagramShape) {
		removeLastRulesheetObjOcc(target);
		getDiagramAPI().removeFlowShape(diagramShape);
	}

	/**
	 * Looked up on each call, so a ruleflow swapped in through setController takes effect at once.
	 */
	private IRuleflowDiagramModelAPI getDiagramAPI() {
		return mController.getSecondaryBusinessRulesLogic();
	}

	private void removeLastRulesheetObjOcc(Presentation target) {
		// The cast holds because removeFlowShape is only reached after an instanceof ActivityShape
		// check.
		removeLastRulesheetObjOcc((ActivityShape) target.getNativeDataHandler().getNativeData());
	}

	private void removeLastRulesheetObjOcc(ActivityShape diagramShape) {
		// A failed release is printed and swallowed, so the shape is still removed from the model
		// API.
		try {
			mController.getOperations().deleteLastRulesheetObjOcc(diagramShape);
		} catch (BRDesignerLowLevelException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Works the collection as a queue by recursion, one head element per call, removing items from
	 * the collection it is given. For example, with [rulesheet A, subflow S holding B], A is
	 * released, then S is replaced by B, then B is released and the list ends empty. A subflow
	 * with no shapes, or a shape invoking anything else, is simply dropped.
	 */
	private void releaseSubflowsEmbededRulesheetsObjOcc(Collection rulesheetList) {
		if (rulesheetList.iterator().hasNext()) {
			ActivityShape curRuleset = (ActivityShape) rulesheetList.iterator().next();
			if (curRuleset.getActivityNode().getInvokes() instanceof PRuleset) {
				rulesheetList.remove(curRuleset);
				removeLastRulesheetObjOcc(curRuleset);
				releaseSubflowsEmbededRulesheetsObjOcc(rulesheetList);
			} else if (curRuleset.getActivityNode().getInvokes() instanceof Subflow && 0 < getDiagramAPI().getShapes((Subflow) curRuleset.getActivityNode().getInvokes()).size()) {
				Subflow curSubflow = (Subflow) curRuleset.getActivityNode().getInvokes();
				rulesheetList.remove(curRuleset);
				Collection newRulesheetList = getDiagramAPI().getShapes(curSubflow);

				Iterator iter = newRulesheetList.iterator();
				while (iter.hasNext()) {
					rulesheetList.add(iter.next());
				}
				releaseSubflowsEmbededRulesheetsObjOcc(rulesheetList);
			} else {
				rulesheetList.remove(curRuleset);
				releaseSubflowsEmbededRulesheetsObjOcc(rulesheetList);
			}
		}

	}

	/**
	 * Only ActivityShape targets that invoke a Subflow are expanded; rulesheets at the top level
	 * are released later in removeFlowShape.
	 */
	private void findSubflowAndRemoveLastRulesheetObjOcc(Presentation[] targets) {
		for (int idx = 0; idx < targets.length; idx++) {
			Presentation target = targets[idx];
			if (target.getNativeDataHandler().getNativeData() instanceof ActivityShape) {
				ActivityShape curRuleset = (ActivityShape) target.getNativeDataHandler().getNativeData();
				if (curRuleset.getActivityNode().getInvokes() instanceof Subflow) {
					releaseSubflowsEmbededRulesheetsObjOcc(getDiagramAPI().getShapes((Subflow) curRuleset.getActivityNode().getInvokes()));
				}
			}
		}
	}

	public void setController(BRDesignerRuleflow ruleflow) {
		mController = ruleflow;
	}
}
