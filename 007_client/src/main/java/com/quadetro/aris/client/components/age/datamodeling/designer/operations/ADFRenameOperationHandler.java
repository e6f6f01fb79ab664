/*
 * Rename action that starts inline direct editing on the single selected presentation of the data
 * flow modeler. getState decides visibility through canBeRenamed: only one selected presentation
 * whose element is a control flow node or a variable node qualifies. Read-only state then decides
 * between enabled and disabled.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;

public class ADFRenameOperationHandler implements IOperationHandler {

	private ADFlowModeler m_adFlowModeler;

	public ADFRenameOperationHandler(ADFlowModeler adFlowModeler) {
		m_adFlowModeler = adFlowModeler;
	}

	public void execute() {
		Presentation[] selectedObjects = m_adFlowModeler.getDocument()
				.getSelectionController().getSelectedPresentations();
		// With zero or several selected presentations execute returns silently, which matches the
		// visibility rule in canBeRenamed.
		if (selectedObjects.length != 1) {
			return;
		} else {
			Presentation presentation = selectedObjects[0];
			presentation
					.getDesignerPane()
					.getDirectEditController()
					.startDirectEdit(presentation,
							false,
							null);
		}
	}

	public AGuiActionState getState(IClientEvent event) {
		// Visibility is checked before read-only state. A read-only modeler with a renamable node
		// selected therefore shows the action disabled rather than hiding it.
		if (!canBeRenamed())
			return AGuiActionState.INVISIBLE;
		if (m_adFlowModeler.isReadOnly())
			return AGuiActionState.INACTIVE;
		else
			return AGuiActionState.ACTIVE;
	}

	/**
	 * Maps the only selected presentation to its model element. Any other element type, or a null
	 * mapping result (instanceof is false for null), means the action is not offered.
	 */
	private boolean canBeRenamed() {
		ISelectionController selectionController = m_adFlowModeler
				.getDocument().getSelectionController();
		if (selectionController.getSelectedPresentationsCount() != 1)
			return false;
		// Index 0 exists here because the count check above returned early unless exactly one
		// presentation is selected.
		ADFElement dataMappingModelElement = ADFlowModeler
				.presentationToDataMappingElement(selectionController
						.getSelectedPresentations(false)[0]);
		if ((dataMappingModelElement instanceof ADFControlFlowNode)
				|| (dataMappingModelElement instanceof ADFVariableNode))
			return true;
		else
			return false;
	}

	/**
	 * No extra update events are registered.
	 */
	public int[] getEventsForUpdate() {
		return new int[0];
	}
}
