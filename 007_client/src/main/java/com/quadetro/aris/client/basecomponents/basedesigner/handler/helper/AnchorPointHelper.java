package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.awt.Shape;

/**
 * Enthält Methoden zur Ermittlung des Verbindungspunktes auf einer Presentation.
 */
public abstract class AnchorPointHelper {
	/**
	 * Ermittelt den nächstgelegenen Verbindungspunkt. Bei einem NodePresentation wird an dessen
	 * NodeConnectorHandler delegiert, bei einem EdgePresentation an dessen EdgeConnectorHandler.
	 *
	 * @param presentation
	 *            Verbindungspartner des neuen Edges
	 * @param edgeMetaInfo
	 *            Zusatzinformationen zum Edge
	 * @param edgePoints
	 *            Punkte des Edges
	 * @param referencePoint
	 *            Referenzpunkt
	 * @param offset
	 *            Form, die nur bei einem NodePresentation verwendet wird
	 * @param outerPoints
	 *            Punkte, die nur bei einem EdgePresentation verwendet werden
	 * @param useHull
	 *            an den Connector-Handler weitergereichtes Flag
	 * @param end
	 *            an den Connector-Handler weitergereichtes Flag
	 * @return Der vom Connector-Handler ermittelte Punkt
	 */
	public static Point findNearestAnchorPoint(Presentation presentation, IEdgeMetaInfo edgeMetaInfo,
			Point[] edgePoints, Point referencePoint, Shape offset, Point[] outerPoints, boolean useHull,
			boolean end) {
		// Callers must pass a NodePresentation or an EdgePresentation, because every presentation
		// that is not a node is cast to EdgePresentation in the else branch.
		if (presentation instanceof NodePresentation) {
			NodePresentation node = (NodePresentation) presentation;
			// For nodes the offset shape is passed on and outerPoints is ignored.
			return node.getNodeConnectorHandler().findNearestAnchorPoint(edgeMetaInfo, edgePoints, referencePoint,
					offset, useHull, end);
		} else {
			EdgePresentation edge = (EdgePresentation) presentation;
			// For edges outerPoints is passed on and the offset shape is ignored.
			return edge.getEdgeConnectorHandler().findNearestAnchorPoint(edgeMetaInfo, edgePoints,
					referencePoint, outerPoints, useHull, end);
		}
	}
}
