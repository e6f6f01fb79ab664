package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.canonicalrulemodel.rulesheet.PRuleset;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultDeleteController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;

import java.util.Collection;

/**
 * Controller that deletes the presentations and all their attributes/occurrence/connections and so on out of 
 * the ruleflow diagram.
 * <p> It is derived from {@link DefaultDeleteController}. The difference is 
 * that there is an additional cleanup into the ruleflow API before the regular delete function call.
 */
public class BRDesignerRuleflowDeleteController extends DefaultDeleteController {
	/**
	 * Every ruleflow API call reads this at call time, so a controller set through setController
	 * applies to the next delete.
	 */
	private BRDesignerRuleflow mController;

	/**
	 * Constructor for {BRDesignerRuleflowDeleteController}.
	 * 
	 * @param designerDocument the designer document
	 * @param controller the controller for the ruleflow diagram
	 */
	public BRDesignerRuleflowDeleteController(DesignerDocument designerDocument, BRDesignerRuleflow controller) {
		super(designerDocument);
		mController = controller;
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultDeleteController#delete(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation[])
	 */
	@Override
	public IControllerUndoData delete(Presentation[] data) {
		// Runs before removeFromModelAPI, so a deleted subflow's shapes are queried from the
		// diagram API before the subflow shape itself is removed there. The presentations are
		// deleted last.
		findSubflowAndRemoveLastRulesheetObjOcc(data);
		removeFromModelAPI(data);
		super.delete(data);
		return null;
	}

	/**
	 * Set the controller for ruleflow diagram.
	 * 
	 * @param controller the controller for ruleflow diagram.
	 */
	public void setController(BRDesignerRuleflow controller) {
		mController = controller;
	}

	/**
	 * Deletes the presentations without the cleanup in the ruleflow API.
	 *
	 * @param deleteData the data to be deleted
	 * @return {@link IControllerUndoData}
	 */
	public IControllerUndoData deletePresentations(Presentation[] deleteData) {
		// The embedding handler uses this to delete the edges of a moving node without removing
		// them from the ruleflow model API.
		return super.delete(deleteData);
	}
	
	/**
	 * Removes the deleted presentations from ruleflow API.
	 * 
	 * @param data the data to be removed.
	 */
	private void removeFromModelAPI(Presentation[] data) {
		for (Presentation delData : data) {
			Object nativeData = delData.getNativeDataHandler().getNativeData();
			// Presentations whose native data is neither a shape nor an edge are left to the base
			// delete alone.
			if (nativeData instanceof FlowShape) {
				FlowShape shape = (FlowShape) nativeData;
				removeFlowShape(delData, shape);
			} else if (nativeData instanceof FlowEdge){
				getDiagramAPI().removeFlowEdge((FlowEdge) nativeData);
			}
		}
	}
	

	/**
	 * Remove the {FlowShape} from diagram API.
	 * 
	 * @param delData the data to be deleted.
	 * @param flowShape the flow shape to be removed from diagram API.
	 */
	private void removeFlowShape(Presentation delData, FlowShape flowShape) {
		// The last rulesheet occurrence is released for every shape, even one the diagram API no
		// longer holds.
		removeLastRulesheetObjOcc(delData);
		// The GUID lookup keeps a shape that is already gone from the diagram API from being
		// removed again.
		if (null != getDiagramAPI().findFlowShapeByGUID(flowShape.getGuid())) {
			getDiagramAPI().removeFlowShape(flowShape);
		}
	}

	/**
	 * Get the ruleflow diagram API.
	 * 
	 * @return {@link IRuleflowDiagramModelAPI}
	 */
	private IRuleflowDiagramModelAPI getDiagramAPI() {
		return mController.getSecondaryAssetModelAPI();
	}

	/**
	 * Remove the last {RulesheetObjOcc} for the deleted Presentation, if any.
	 * 
	 * @param delData deleted Presentation.
	 */
	private void removeLastRulesheetObjOcc(Presentation delData) {
		ActivityShape activityShape = (ActivityShape) delData
				.getNativeDataHandler().getNativeData();
		removeLastRulesheetObjOcc(activityShape);
	}
	
	/**
	 * Remove the last {RulesheetObjOcc} for the {ActivityShape}.
	 * 
	 * @param activityShape activity shape to be deleted for its last {RulesheetObjOcc}.
	 */
	private void removeLastRulesheetObjOcc(ActivityShape activityShape) {
		try {
			mController.getOperations().deleteLastRulesheetObjOcc(activityShape);
		} catch (BRDesignerLowLevelException e) {
			// A failure here is only printed, and the rest of the delete still runs.
			e.printStackTrace();
		}
	}
	
	/**
	 * Release the embedded rulesheets.
	 * 
	 * @param shapes shapeslist
	 */
	private void releaseSubflowsEmbededRulesheetsObjOcc(Collection shapes) {
		// Works the collection as a queue, handling one shape per call. An empty collection ends
		// the recursion. A nested subflow with shapes is replaced by its shapes, so rulesheets at
		// any depth are reached.
		if (shapes.iterator().hasNext()) {
			ActivityShape shape = (ActivityShape) shapes.iterator().next();
			if (shape.getActivityNode().getInvokes() instanceof PRuleset) {
				// The shape is taken out before recursing, so it is never handled twice.
				shapes.remove(shape);
				removeLastRulesheetObjOcc(shape);
				releaseSubflowsEmbededRulesheetsObjOcc(shapes);
			} else if (shape.getActivityNode().getInvokes() instanceof Subflow && 0 < getDiagramAPI().getShapes((Subflow) shape.getActivityNode().getInvokes()).size()) {
				Subflow subflow = (Subflow) shape.getActivityNode().getInvokes();
				shapes.remove(shape);
				for (Object obj : getDiagramAPI().getShapes(subflow)) {
					shapes.add(obj);
				}					
				releaseSubflowsEmbededRulesheetsObjOcc(shapes);
			} else {
				shapes.remove(shape);
				releaseSubflowsEmbededRulesheetsObjOcc(shapes);
			}
		}
	}
	
	/**
	 * Finds the subflow and remove the last rulesheet occurrence for all 
	 * the nodes embeded to that subflow.
	 * 
	 * @param data the presentations to be deleted.
	 */
	private void findSubflowAndRemoveLastRulesheetObjOcc(Presentation[] data) {
		// Only shapes that invoke a Subflow are expanded here. A shape that invokes a rulesheet
		// directly is handled in removeFlowShape.
		for (Presentation delData : data) {
			if (delData.getNativeDataHandler().getNativeData() instanceof ActivityShape) {
				ActivityShape shape = (ActivityShape) delData.getNativeDataHandler().getNativeData();
				if (shape.getActivityNode().getInvokes() instanceof Subflow) {
					releaseSubflowsEmbededRulesheetsObjOcc(getDiagramAPI()
							.getShapes((Subflow) shape.getActivityNode().getInvokes()));
				}
			}
		}
	}
}
