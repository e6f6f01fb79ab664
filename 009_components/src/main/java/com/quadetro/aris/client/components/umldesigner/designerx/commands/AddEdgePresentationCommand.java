/*
 * Wraps adding one edge presentation to the UML designer as an undoable command. Execute hands the
 * edge to the designer component, and undo removes it through the document's delete controller.
 * Redo replays the undo data from that deletion, so redo only becomes possible after undo has run
 * and stored a result.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public class AddEdgePresentationCommand extends SingleCommand {
	private UmlDesignerComponent m_designerComponent;
	private EdgePresentation m_edgePresentation;
	private IControllerUndoData m_undoData;

	public AddEdgePresentationCommand(UmlDesignerComponent designerComponent, EdgePresentation edgePresentation) {
		super();
		m_designerComponent = designerComponent;
		m_edgePresentation = edgePresentation;

	}

	@Override
	public boolean execute() throws Exception {
		m_designerComponent.addPresentation(m_edgePresentation);
		return true;

	}

	@Override
	public void undo() throws Exception {
		// The delete controller's return value is kept because it is the only record redo can
		// restore from; a second undo replaces it.
		m_undoData = m_designerComponent.getDesignerComponent().getDesignerDocument().getDeleteController().delete(new Presentation[] { m_edgePresentation });
	}

	@Override
	public boolean canRedo() {
		return m_undoData != null;
	}

	@Override
	public void redo() throws Exception {
		m_designerComponent.getDesignerComponent().getDesignerDocument().getDeleteController().undoDelete(m_undoData);
	}

}
