/*
 * Replaces an edge with a reconnected copy as one undoable step. The constructor checks the create
 * data. Execute asks the document's reconnection extension handler to copy the edge with new meta
 * info, source, target and points, then deletes the old edge and adds the copy. Undo and redo swap
 * the two edges through the document's delete controller. The undo data for each edge is kept in
 * fields, and whether the new edge is currently marked deleted decides if undo or redo is allowed.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeReconnectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

import java.awt.Point;

/**
 * Der Befehl zum Neuverbinden einer Kante.
 */
public class EdgeReconnectionCommand extends SingleCommand implements IEdgeCommand
{
	/**
	 * The replacement edge, null until execute copies it and set back to null when execute fails.
	 */
	private EdgePresentation m_newEdge;
	private final EdgePresentation m_copiedEdge;
	private final IEdgePresentationCreateData m_commandData;
	private IControllerUndoData m_newEdgeUndoData;
	private IControllerUndoData m_copiedEdgeUndoData;
	/**
	 * True only after execute ran to the end; canRedo needs it so that a command that never
	 * succeeded refuses redo.
	 */
	private boolean m_executeReturnValue;
	
	public EdgeReconnectionCommand(final EdgePresentation edge, final IEdgePresentationCreateData commandData)
	{
		super();
		testConstructorParameter(edge, commandData);
		m_copiedEdge = edge;
		m_commandData = commandData;
		m_newEdge = null;
		m_executeReturnValue = false;
	}
	
	/**
	 * Debug assertions only. Source and target must share one document, because every controller
	 * below is taken from the source's document. The edge needs at least two points.
	 */
	private void testConstructorParameter(final EdgePresentation edge,	final IEdgePresentationCreateData commandData)
	{
		ADebug.Assert(null != edge, "Parameter \"edge\" darf nicht null sein!");
		ADebug.Assert(null != commandData, "Parameter \"commandData\" darf nicht null sein!");
		ADebug.Assert(null != commandData.getMetaInfo(), "Parameter \"commandData.getMetaInfo()\" darf nicht null sein!");
		ADebug.Assert(null != commandData.getSource(), "Parameter \"commandData.getSource()\" darf nicht null sein!");
		ADebug.Assert(null != commandData.getTarget(), "Parameter \"commandData.getTarget()\" darf nicht null sein!");
		ADebug.Assert(commandData.getSource().getDesignerDocument() == commandData.getTarget().getDesignerDocument(), "Quelle und Ziel m\u00fcssen im selben Dokument sein!");
		final Point[] edgePoints = commandData.getEdgePoints();
		ADebug.Assert(null != edgePoints, "Parameter \"edgePoints\" darf nicht null sein!");
		ADebug.Assert(1 < edgePoints.length, "Parameter \"edgePoints\" muss mindestens 2 Punkte haben!");
	}
	
	public boolean execute()
	{
		try
		{
			// The handler is looked up by name in the designer component. Without one, or when it
			// forbids deleting the old edge, execute returns false before touching the document.
			final IEdgeReconnectionHandler handler = getEdgeReconnectionHandler();
			if (handler == null)
			{
				return false;
			}
			if (!handler.canDelete(m_copiedEdge))
			{
				return false;
			}
			
			// Erzeuge neue, noch nicht platzierte Kante.
			m_newEdge = handler.copy(
					m_copiedEdge,
					m_commandData.getMetaInfo(),
					m_commandData.getSource(),
					m_commandData.getTarget(),
					m_commandData.getEdgePoints());
			
			// A missing or already deleted copy becomes a PlaceEdgeException, which the catch
			// block below reports like any other failure.
			if (newEdgeWasCreated() == false)
			{
				throw new PlaceEdgeException(
						m_commandData.getMetaInfo(),
						m_commandData.getSource(),
						m_commandData.getTarget(),
						getErrorIdentifier());
			}

			// The old edge is deselected before it is deleted, and its undo data is kept so that
			// both undo and the catch block can restore it.
			selectEdge(m_copiedEdge, false);
			// Lösche die kopierte Kante
			m_copiedEdgeUndoData = deleteEdge(m_copiedEdge);
			handler.edgeDeleted(m_copiedEdge);

			// Füge die neue Kante hinzu
			getDesignerDocument().getPresentationController().addPresentation(m_newEdge, null);
			selectEdge(m_newEdge, true);
			m_executeReturnValue = true;
		}
		catch (final Exception e)
		{
			// Rolls back. The old edge is restored only if it was already deleted, and the error
			// is shown to the user instead of being thrown, so execute returns false.
			m_newEdge = null;
			if (m_copiedEdgeUndoData != null)
			{
				undoDeleteEdge(m_copiedEdgeUndoData);
				m_copiedEdgeUndoData = null;
			}
			getDesignerDocument().getMessageHandler().displayException(e);
			m_executeReturnValue = false;
		}
		return m_executeReturnValue;
	}

	private String getErrorIdentifier()
	{
		return BaseDesignerResourceBundle
				.getBundle(getDesignerDocument().getEnvironmentController().getLocale())
				.getString("PLACEEDGE.EXCPT.ERR");
	}
	
	/**
	 * Undo is possible while the new edge exists and is not marked deleted in the document.
	 */
	public boolean canUndo()
	{
		return newEdgeWasCreated();
	}

	public void undo()
	{
		if (canUndo())
		{
			// Stelle die kopierte Kante wieder her und lösche die erstellte Kante
			selectEdge(m_newEdge, false);
			// The old edge is restored before the new one is deleted, and the new edge's undo data
			// is kept for redo.
			undoDeleteEdge(m_copiedEdgeUndoData);
			m_newEdgeUndoData = deleteEdge(m_newEdge);

			// Selektiere die kopierte Kante wieder
			selectEdge(m_copiedEdge, true);
		}
	}

	public boolean canRedo()
	{
		// Redo only applies after a successful execute followed by undo, when the new edge is
		// marked deleted.
		return m_executeReturnValue && newEdgeWasCreated() == false;
	}

	public void redo() throws Exception
	{
		if (canRedo())
		{
			selectEdge(m_copiedEdge, false);
			// Deletes the old edge again with fresh undo data, then restores the new edge from the
			// data that undo stored.
			m_copiedEdgeUndoData = deleteEdge(m_copiedEdge);
			undoDeleteEdge(m_newEdgeUndoData);
			selectEdge(m_newEdge, true);
		}
	}
	
	public EdgePresentation getNewPresentation()
	{
		// Returns null while the new edge is marked deleted, so callers see no new edge after
		// undo.
		return getDesignerDocument().getDeletedPresentationController().isDeleted(m_newEdge) ? null : m_newEdge;
	}
	
	private DesignerDocument getDesignerDocument()
	{
		return m_commandData.getSource().getDesignerDocument();
	}

	private ISelectionController getSelectionController()
	{
		return getDesignerDocument().getSelectionController();
	}

	private void selectEdge(final EdgePresentation edge, final boolean selected)
	{
		getSelectionController().setSelection(new Presentation[] { edge }, selected);
	}
	
	private IControllerUndoData deleteEdge(final EdgePresentation edge)
	{
		return getDesignerDocument().getDeleteController().delete(new Presentation[] { edge });
	}
	
	private void undoDeleteEdge(final IControllerUndoData undoData)
	{
		getDesignerDocument().getDeleteController().undoDelete(undoData);
	}

	private boolean newEdgeWasCreated()
	{
		return null != getNewPresentation();
	}
	
	private IEdgeReconnectionHandler getEdgeReconnectionHandler()
	{
		return (IEdgeReconnectionHandler) getDesignerDocument().getDesignerComponent().getExtensionHandler("IEdgeReconnectionHandler");
	}

}
