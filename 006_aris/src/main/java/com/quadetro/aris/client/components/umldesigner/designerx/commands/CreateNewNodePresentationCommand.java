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

/**
 * Kommando um ein neues Knoten-Praesentationselement zu erzeugen.
 */
public class CreateNewNodePresentationCommand extends SingleCommand
{
	/** Der Designer, auf welchem die Aktion ausgefuehrt werden soll. */
	private final UmlDesignerComponent m_designerComponent;
	/** Das Symbol, welches die Praesentation darstellt. */
	private final UmlNodePresentationElementSymbol m_nodeSymbol;
	/** Das Modellelement, welches der Praesentation zugeordnet ist. */
	private final IUmlModelElement m_modelElement;
	/** Der Parent fuer neue Praesentation. */
	private final Presentation m_parentPresentation;
	/** Die Position und Groesse der neuen Praesentation. */
	private final Rectangle m_bounds;
	/** Die eigentliche neue Praesentation. */
	private NodePresentation m_newPresentation;
	/** UndoRedoDaten fuer die neue Praesentation. */
	private IControllerUndoData m_undoData;
	
	/**
	 * Konstruktor des Erstelle Praesentationselement Kommandos.
	 *
	 * @param designerComponent Der Designer, auf welchem die Aktion ausgefuehrt werden soll.
	 * @param nodeSymbol		Das Symbol, welches die Praesentation darstellt.
	 * @param modelElement		Das Modellelement, welches der Praesentation zugeordnet werden soll.
	 * @param parentPres		Das Praesentationselement, auf welches die neue Praesentation aufgesetzt wird.
	 * @param bounds			Die Position und Groesse, an welcher das neue Praesentationselement angelegt wird.
	 */
	public CreateNewNodePresentationCommand(UmlDesignerComponent designerComponent, UmlNodePresentationElementSymbol nodeSymbol, IUmlModelElement modelElement, Presentation parentPres, Rectangle bounds)
	{
		ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein!");
		ADebug.Assert(nodeSymbol != null, "Parameter darf nicht null sein!");
		ADebug.Assert(modelElement != null, "Parameter darf nicht null sein!");
		ADebug.Assert(bounds != null, "Parameter darf nicht null sein!");
		
		m_designerComponent = designerComponent;
		m_nodeSymbol = nodeSymbol;
		m_modelElement = modelElement;
		// The parent presentation is the only argument not asserted non-null. It is passed into
		// the create data as given.
		m_parentPresentation = parentPres;
		// The bounds are copied, so later changes to the caller's rectangle do not move the node
		// created here.
		m_bounds = new Rectangle(bounds);
		
		m_newPresentation = null;
		m_undoData = null;
	}

	/**
	 * @see SingleCommand#execute()
	 */
	public boolean execute()
	{
		// A UmlDesignerException from node creation is shown through the document's message
		// handler instead of being thrown on. The command then returns false and cannot be undone.
		try
		{
			NodePresentationCreateData createData = new NodePresentationCreateData(m_designerComponent,
				m_bounds.getLocation(), m_nodeSymbol, m_parentPresentation);
			m_newPresentation = m_nodeSymbol.createNewNode(m_designerComponent,
				m_modelElement, m_bounds, createData);
		}
		catch(UmlDesignerException ex)
		{
			getDesignerDocument().getMessageHandler().displayException(ex);
			m_newPresentation = null;
			return false;
		}
		
		// createNewNode may also return null without throwing. Only a node that was created is
		// added to the designer.
		if (m_newPresentation != null)
		{
			m_designerComponent.addPresentation(m_newPresentation);
		}
		
		return m_newPresentation != null;
	}
	
	/**
	 * @see SingleCommand#canUndo()
	 */
	public boolean canUndo()
	{
		return m_newPresentation != null;
	}
	
	/**
	 * @see SingleCommand#undo()
	 */ 
	public void undo()
		throws Exception
	{
		if (canUndo())
		{
			// Undo deletes the node through the delete controller and keeps the returned undo
			// data, which redo needs.
			m_undoData = getDesignerDocument().getDeleteController().delete(new Presentation[]{ m_newPresentation });
		}
	}
	
	/**
	 * @see SingleCommand#canRedo()
	 */ 
	public boolean canRedo()
	{
		return m_undoData != null;
	}
	
	/**
	 * @see SingleCommand#redo()
	 */ 
	public void redo()
	{
		// Without an earlier undo there is no undo data, so redo does nothing.
		if (canRedo())
		{
			getDesignerDocument().getDeleteController().undoDelete(m_undoData);
		}
	}
	
	private DesignerDocument getDesignerDocument()
	{
		return m_designerComponent.getDesignerComponent().getDesignerDocument();
	}

	/**
	 * Liefert die neue erzeugte Praesentation.
	 * 
	 * @return Die ggf. erzeugte Praesentation, sonst <code>null</code>.
	 */
	public NodePresentation getNewPresentation()
	{
		return m_newPresentation;
	}
}
