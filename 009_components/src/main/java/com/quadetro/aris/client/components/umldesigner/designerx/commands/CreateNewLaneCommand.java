/*
 * Creates a vertical lane for a model element and inserts it after the existing vertical lanes, as
 * an undoable command. Execute builds the lane presentation through the lane diagram handler, then
 * asks the document's lane administration controller to insert it. Undo deletes the lane through
 * the same controller and keeps the returned data, which redo hands back to restore the lane.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LanePositionParameter;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;

public class CreateNewLaneCommand extends SingleCommand {
	private final UmlDesignerComponent m_designerComponent;
	private final IUmlModelElement m_modelElement;

	private ILane m_newLane;
	private IControllerUndoData m_redoData;

	public CreateNewLaneCommand(UmlDesignerComponent designerComponent, IUmlModelElement modelElement) {
		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
		ADebug.Assert(modelElement != null, "Parameter darf nicht null sein!");
		m_designerComponent = designerComponent;
		m_modelElement = modelElement;

		m_newLane = null;
		m_redoData = null;
	}

	/**
	 * Returns null before execute runs, and also when creation or insertion failed.
	 */
	public ILane getNewLane() {
		return m_newLane;
	}

	@Override
	public boolean execute() throws Exception {
		DesignerDocument designerDocument = m_designerComponent.getDesignerComponent().getDesignerDocument();

		// The current count serves as both the new lane's index and its insert position; for
		// example, with 2 vertical lanes the new lane is created and inserted at position 2.
		int laneCount = LaneHelper.getLanesCount(designerDocument, LaneOrientation.VERTICAL);
		m_newLane = m_designerComponent.getLaneDiagramHandler().createLanePresentation(m_modelElement, laneCount);
		if (m_newLane == null) {
			return false;
		}

		LanePositionParameter param = new LanePositionParameter(m_newLane, laneCount);
		boolean result = getLaneAdministrationController().insertLane(param);
		if (!result) {
			// Insertion failed: remove the lane's presentation element again
			IUmlLanePresentationElement laneElement = UmlDesignerUtilities.getLanePresentationElement(m_newLane);
			if (laneElement != null) {
				laneElement.deleteElement();
			}
			// Resetting to null makes canUndo report false, so undo does nothing after a failed
			// insertion.
			m_newLane = null;
			return false;
		}
		return true;
	}

	@Override
	public boolean canUndo() {
		return m_newLane != null;
	}

	@Override
	public void undo() throws Exception {
		// The guard keeps m_redoData null when execute failed, which in turn keeps canRedo false.
		if (canUndo()) {
			m_redoData = getLaneAdministrationController().deleteLanes(new ILane[] { m_newLane });
		}
	}

	@Override
	public boolean canRedo() {
		return m_redoData != null;
	}

	@Override
	public void redo() throws Exception {
		if (canRedo()) {
			getLaneAdministrationController().undoDeleteLanes(m_redoData);
		}
	}

	/**
	 * The controller is looked up from the designer document on each call rather than cached in a
	 * field.
	 */
	private final ILaneAdministrationController getLaneAdministrationController() {
		return m_designerComponent.getDesignerComponent().getDesignerDocument().getLaneAdministrationController();
	}

}
