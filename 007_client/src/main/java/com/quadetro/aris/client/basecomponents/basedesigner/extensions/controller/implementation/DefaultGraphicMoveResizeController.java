package com.quadetro.aris.client.basecomponents.basedesigner.extensions.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.ControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.controller.IGraphicMoveResizeController;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.IGraphicPointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicPoint;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.basedesigner.utilities.Pair;

import java.util.HashSet;

public class DefaultGraphicMoveResizeController extends DefaultMoveResizeController implements
		IGraphicMoveResizeController {

	/**
	 * Liste für Undo-Daten von setGraphicPoints.
	 */
	private HashSet<Pair> m_pointsUndoData;

	/**
	 * Constructor.
	 * 
	 * @param designController
	 *            das Designer-Dokument
	 */
	public DefaultGraphicMoveResizeController(final DesignerDocument designController) {
		super(designController);
		m_pointsUndoData = new HashSet<Pair>();
	}

	/**
	 * Datenstrukturen initialisieren.
	 */
	private void init() {
		// The set is reused across calls, so clearing it keeps pairs from an earlier call out of
		// the next undo data.
		m_pointsUndoData.clear();
	}

	/**
	 * Setzt (durch Kommando) die uebergebenen Punktlisten bei den gegebenen
	 * Praesentationen.
	 * 
	 * Der Parameter der Methode wird dabei nicht geaendert, so dass diese fuer
	 * die Verwendung mit Undo geeignet ist.
	 * 
	 * @param setPointsParam
	 *            die zu setzenden Punktlisten
	 * @return Undo-Daten
	 */
	public IControllerUndoData setGraphicPoints(final IGraphicPointsParameter[] setPointsParam) {
		// Empty input returns null, the same result as when no point list changes.
		if (0 == setPointsParam.length) {
			return null;
		}

		init();
		executeSetNodePointsLists(setPointsParam);

		return getUndoData();
	}

	/**
	 * Setzt die uebergebenen Punktlisten bei den entsprechenden Graphicpoint-
	 * Handlern fuer die uebergebenen NodePresentations.
	 * 
	 * Der Parameter der Methode wird dabei nicht geaendert, so dass diese fuer
	 * die Verwendung mit Undo geeignet ist.
	 * 
	 * @param setPointsParam
	 *            die zu setzenden Punktlisten
	 */
	private void executeSetNodePointsLists(final IGraphicPointsParameter[] setPointsParam) {
		for (int i = 0, size = setPointsParam.length; i < size; ++i) {
			final NodePresentation node = setPointsParam[i].getNodePresentation();

			// NULL wird geliefert, wenn entweder gar kein Handler
			// für die Präsentation registriert ist oder der registrierte
			// Handler das GraphicHandler-Interface nicht implementiert.
			final IGraphicHandler graphicHandler = GraphicHelper.getGraphicHandler(node);

			// A presentation without a graphic handler is skipped and gets no undo entry.
			if (null != graphicHandler) {
				final GraphicPoint[] newPoints = setPointsParam[i].getPoints();

				// nur Kommando, wenn sich die Punktliste wirklich ändert
				if (!GraphicHelper.areEqual(graphicHandler.getGraphicPoints(), newPoints)) {
					// Unchanged lists are never set. If every list already matches, the set stays
					// empty and the caller gets null.
					final IHandlerUndoData undoForThisHandler = graphicHandler.setGraphicPoints(newPoints);
					// Handler hat Undo-Daten für uns; Puffern als Pair node
					// und undoForThisHandler
					m_pointsUndoData.add(new Pair(node, undoForThisHandler));
				}
			}
		}
	}

	/**
	 * Gibt die Undo-Daten zurück.
	 * 
	 * @return Undo-Daten
	 */
	private IControllerUndoData getUndoData() {
		// Null when nothing changed; the command then reports failure and cannot be undone.
		if (0 < m_pointsUndoData.size()) {
			// Undo-Daten umkopieren
			return new ControllerUndoData(Pair.toArray(m_pointsUndoData));
		}
		return null;
	}

	/**
	 * Undo für setGraphicPoints.
	 * 
	 * @param undoData
	 *            die Undo-Daten
	 */
	public void undoSetGraphicPoints(final IControllerUndoData undoData) {
		// The cast requires data built by getUndoData, whose payload is a Pair array of node and
		// handler undo data.
		Pair[] pointsUndoData = (Pair[]) undoData.getUndoData();

		if (0 == pointsUndoData.length) {
			return;
		}

		// Pairs are restored in HashSet iteration order, which need not match the order in which
		// the lists were set.
		for (int i = 0, size = pointsUndoData.length; i < size; ++i) {
			NodePresentation affectedNode = (NodePresentation) pointsUndoData[i].getFirst();
			IHandlerUndoData pointsData = (IHandlerUndoData) pointsUndoData[i].getSecond();

			// NULL wird geliefert, wenn entweder gar kein Handler
			// für die Präsentation registriert ist oder der registrierte
			// Handler das GraphicHandler-Interface nicht implementiert.
			final IGraphicHandler graphicHandler = GraphicHelper.getGraphicHandler(affectedNode);

			// If a node has no graphic handler by now, its entry is skipped and its points stay as
			// set.
			if (null != graphicHandler) {
				graphicHandler.undoSetGraphicPoints(pointsData);
			}
		}
	}
}
