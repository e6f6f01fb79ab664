package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IEdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.EdgeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.PointList;

import java.awt.Point;

/**
 * Default-Implementierung für Designer-Kanten.<br>
 * Ob die Kante orthogonal ist, wird initial aus den Dokument-Properties übernommen.
 */
public class DefaultEdgeHandler implements IEdgeHandler {

	/** Kante, für die der Default-Handler erzeugt wurde. */
	private final EdgePresentation m_edge;
	/** Stützpunkte der Kante. */
	private final PointList m_points;
	/** Flag, das angibt, ob die Kante orthogonal ist. */
	private boolean m_isOrthogonal;

	/**
	 * Konstruktor
	 * 
	 * @param edge Kante, für die der Default-Handler erzeugt wird.
	 */
	public DefaultEdgeHandler(EdgePresentation edge) {
		super();

		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");

		m_edge = edge;

		m_points = new PointList();

		//Flag "Orthogonal" aus den Properties laden.
		DesignerDocument document = edge.getSource().getDesignerDocument();
		// Without a document a new edge starts non-orthogonal; with one, the document default
		// decides.
		m_isOrthogonal = document != null ? document.getDocumentPropertyHandler()
			.isNewEdgeOrthogonal(null, null, null) : false;
	}

	/**
	 * {@inheritDoc}
	 */
	public Point[] getEdgePoints() {
		return m_points.getPoints();
	}

	/**
	 * {@inheritDoc}
	 */
	public IHandlerUndoData setEdgePoints(Point[] points) {
		// The current points are read before they are replaced, so they can serve as undo data.
		Point[] undoData = getEdgePoints();

		// Null points change nothing, and points equal to the current ones yield no undo data
		// (null), so no-op edits leave no undo step.
		if (points != null && (m_points == null || !CollectionHelper.areEqual(undoData, points))) {
			m_points.setPoints(points);
			return new HandlerUndoData(undoData);
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void undoSetEdgePoints(IHandlerUndoData undoData) {
		ADebug.Assert(
			undoData.getUndoData() instanceof Point[],
			"Parameter \"undoData.getUndoData()\" muss vom Typ \"Point[]\" sein!");

		// Undo replays through setEdgePoints; the undo data it returns for this step is dropped
		// here.
		setEdgePoints((Point[]) undoData.getUndoData());
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isOrthogonal() {
		return m_isOrthogonal;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setIsOrthogonal(boolean flag) {
		// Points are straightened only when switching from non-orthogonal to orthogonal with
		// existing points; switching back leaves the points as they are.
		if (!m_isOrthogonal && flag && getEdgePoints().length > 0) {
			setEdgePoints(GeometryHelper.makeLineOrthogonal(getEdgePoints()));
		}

		m_isOrthogonal = flag;
	}

	/**
	 * {@inheritDoc}
	 */
	public IEdgeTracker createTracker() {
		// A new tracker is created on every call.
		return new EdgeTracker(m_edge);
	}

	/**
	 * Gibt die Kante zurück, für die der Handler erzeugt wurde.
	 * 
	 * @return Die zugrunde liegende Kante.
	 */
	protected final EdgePresentation getEdgePresentation() {
		return m_edge;
	}
}
