/*
 * Creates a new node presentation for a model element from a node symbol and adds it to the
 * designer, as an undoable command. Execute asks the symbol to create the node at the copied
 * bounds, passing the bounds' location and the optional parent presentation in the creation data.
 * Undo deletes the node through the document's delete controller and keeps the returned undo data,
 * which redo uses to restore the node.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.NodePresentationCreateData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Rectangle;

public class CreateNewNodePresentationCommand extends SingleCommand {
	private final UmlDesignerComponent m_designerComponent;
	private final UmlNodePresentationElementSymbol m_nodeSymbol;
	private final IUmlModelElement m_modelElement;
	/**
	 * Not asserted, so it may be null; it is passed on unchanged in the creation data.
	 */
	private final Presentation m_parentPresentation;
	private final Rectangle m_bounds;

	private NodePresentation m_newPresentation;
	private IControllerUndoData m_undoData;

	public CreateNewNodePresentationCommand(UmlDesignerComponent designerComponent, UmlNodePresentationElementSymbol nodeSymbol,
			IUmlModelElement modelElement, Presentation parentPresentation, Rectangle bounds) {
		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
		ADebug.Assert(nodeSymbol != null, "Parameter darf nicht null sein!");
		ADebug.Assert(modelElement != null, "Parameter darf nicht null sein!");
		ADebug.Assert(bounds != null, "Parameter darf nicht null sein!");
		m_designerComponent = designerComponent;
		m_nodeSymbol = nodeSymbol;
		m_modelElement = modelElement;
		m_parentPresentation = parentPresentation;
		// Bounds muessen kopiert werden evt. sonst werden die geaendert!
		m_bounds = new Rectangle(bounds);

		m_newPresentation = null;
		m_undoData = null;
	}

	/**
	 * Null until execute succeeds.
	 */
	public NodePresentation getNewPresentation() {
		return m_newPresentation;
	}

	@Override
	public boolean execute() {
		try {
			m_newPresentation = m_nodeSymbol.createNewNode(m_designerComponent, m_modelElement, m_bounds,
					new NodePresentationCreateData(m_designerComponent, m_bounds.getLocation(), m_nodeSymbol, m_parentPresentation));
		} catch (UmlDesignerException e) {
			getDesignerDocument().getMessageHandler().displayException(e);
			m_newPresentation = null;
			return false;
		}

		// createNewNode may also return null without throwing; in that case nothing is added and
		// execute returns false.
		if (m_newPresentation != null) {
			m_designerComponent.addPresentation(m_newPresentation);
		}

		return m_newPresentation != null;
	}

	@Override
	public boolean canUndo() {
		return m_newPresentation != null;
	}

	@Override
	public void undo() throws Exception {
		if (canUndo()) {
			// The undo data is kept because redo needs it; a later undo replaces it.
			m_undoData = getDesignerDocument().getDeleteController().delete(new Presentation[] { m_newPresentation });
		}
	}

	@Override
	public boolean canRedo() {
		return m_undoData != null;
	}

	@Override
	public void redo() {
		if (canRedo()) {
			getDesignerDocument().getDeleteController().undoDelete(m_undoData);
		}
	}

	private DesignerDocument getDesignerDocument() {
		return m_designerComponent.getDesignerComponent().getDesignerDocument();
	}
}
