package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Default-Implementierung für die Verarbeitung von eingebetteten Kanten.<br>
 * Zur Standard-Implementierung gehört, das eingebettete Lagepunkte erlaubt sind, deren Bounding-Recht auch
 * außerhalb von fachlichen Knoten liegen dürfen.
 */
public class DefaultEdgeEmbeddingLocationHandler implements IEdgeEmbeddingLocationHandler {

	/** Kante, für die der Default-Handler erzeugt wurde. */
	private final EdgePresentation m_edge;


	/**
	 * Konstruktor
	 * 
	 * @param edge Kante, für die der Default-Handler erzeugt wird.
	 */
	public DefaultEdgeEmbeddingLocationHandler(EdgePresentation edge) {
		super();

		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");

		m_edge = edge;
	}

	/**
	 * {@inheritDoc}
	 */
	public Rectangle getAllowedArea() {
		// The whole pane is the allowed area, so embedded positions are bounded only by the pane
		// and may lie outside business nodes.
		return getEdgePresentation().getDesignerPane().getPaneRect();
	}

	/**
	 * {@inheritDoc}
	 */
	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation embeddedPresentation, Shape oldArea, Shape newArea) {
		// The moved copy is what gets returned; the new bounds are only used as the starting
		// position.
		Rectangle bounds = new Rectangle(newArea.getBounds());
		// Without an old area the embedded node is kept inside the pane; otherwise it is kept
		// inside the bounds of the old area.
		Rectangle constraint = oldArea == null ? getAllowedArea() : oldArea.getBounds();
		MoveResizeHelper.moveRectangleInRectangle(embeddedPresentation, bounds, constraint, null);
		return bounds;
	}

	/**
	 * {@inheritDoc}
	 */
	public Point[] adaptEmbeddedEdgePoints(EdgePresentation embeddedPresentation, Shape oldArea, Point[] newPoints) {
		// The old area is not used here; the points are only fitted into the pane.
		Point[] result = GeometryHelper.fitInRect(newPoints, getAllowedArea());
		LineCalculationUtilities.removeNoInflexionPoints(result, null);

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public ILocationParameter[] calculateEmbeddedLocations(Point[] oldPoints, IEmbeddedLocationsOptions options) {
		// The edge's current points are the previous geometry and oldPoints, despite its name, the
		// new one passed by the move/resize controller; the options are not used by this default.
		return MoveResizeHelper.resizePresentations(getRelevantEmbeddedPresentations(), getEdgePresentation()
			.getPoints(), oldPoints, true);
	}

	/**
	 * Gibt die für das Aktualisieren der {@link ILocationParameter Positionswerte} relevanten Presentations zurück.
	 * 
	 * @return Die relevanten Presentations.
	 */
	protected Presentation[] getRelevantEmbeddedPresentations() {
		return getEdgePresentation().getEmbeddedPresentations(false);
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
