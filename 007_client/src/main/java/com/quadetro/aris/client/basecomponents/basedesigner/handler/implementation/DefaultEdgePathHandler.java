package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgePathHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.editors.AbstractLineEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.editors.InclinedLineEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.editors.OrthogonalLineEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.common.basedesigner.utilities.DebugHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Reine Default-Implementierung für Kanten.
 */
public class DefaultEdgePathHandler implements IEdgePathHandler {

	/** Kante, für die der Default-Handler erzeugt wurde. */
	private EdgePresentation m_edge;

	/**
	 * Konstruktor
	 * 
	 * @param edge Kante, für die der Default-Handler erzeugt wird.
	 */
	public DefaultEdgePathHandler(EdgePresentation edge) {
		super();

		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");

		m_edge = edge;
	}

	/**
	 * {@inheritDoc}
	 */
	public Point[] calculateNewEdgePath(boolean isOrthogonal, Point newSourceAnchorPoint, Point newTargetAnchorPoint) {
		Point[] basePoints = m_edge.getPoints();
		// Precondition: the edge must have at least two points, a start and an end.
		ADebug.Assert(basePoints != null && 1 < basePoints.length, "Die Knickpunktliste muss mindestens 2 Punkte enthalten.");

		/*
		 * Die Knickpunkte werden nur dann anteilig verschoben, wenn sich beide
		 * Ankerpunkte ändern. Ansonsten werden nur die Endpunkte auf die
		 * übergebenen Werte gesetzt.
		 */
		Point oldSourceAnchorPoint = m_edge.getAnchorPoint(true);
		Point oldTargetAnchorPoint = m_edge.getAnchorPoint(false);

		// Each end is treated separately; only ends whose anchor actually moved are changed later.
		boolean sourcePointChanged = !oldSourceAnchorPoint.equals(newSourceAnchorPoint);
		boolean targetPointChanged = !oldTargetAnchorPoint.equals(newTargetAnchorPoint);

		// The pane rect is computed once and bounds the points in both branches.
		Rectangle paneRect = getPaneRect(m_edge);

		// Proportional moving needs both ends to move and must not start or end with both anchors
		// at the same spot; otherwise only the ends are replaced.
		if (isProportionalResizeDesired(newSourceAnchorPoint, newTargetAnchorPoint, oldSourceAnchorPoint, oldTargetAnchorPoint, sourcePointChanged, targetPointChanged)) {
			//Die Punkte der Punktliste anteilig zur Verschiebung der beiden Endpunkte der Kante verschieben.
			return translatePointList(oldSourceAnchorPoint, oldTargetAnchorPoint, newSourceAnchorPoint, newTargetAnchorPoint, basePoints, paneRect, isOrthogonal);
		} else {
			//Nur die Punkte auf die angegebene Position verschieben.
			return changeEndPoints(sourcePointChanged, newSourceAnchorPoint, targetPointChanged, newTargetAnchorPoint, basePoints, isOrthogonal, paneRect);
		}
	}

	/**
	 * Prüft, ob die Bewegung des Quell- und Zielankerpunktes in einer gleichmäßigen Verschiebung der Kanten-Knickpunkte resultiert.
	 * 
	 * @param newSourceAnchorPoint Neuer Ankerpunkt für die Quelle.
	 * @param newTargetAnchorPoint Neuer Ankerpunkt für das Ziel.
	 * @param oldSourceAnchorPoint Aktueller Ankerpunkt für die Quelle.
	 * @param oldTargetAnchorPoint Aktueller Ankerpunkt für das Ziel.
	 * @param sourcePointChanged Kennzeichen, ob die Quelle bewegt wird.
	 * @param targetPointChanged Kennzeichen, ob das Ziel bewegt wird.
	 * @return TRUE, wenn eine anteilige Veränderung benötigt wird.
	 */
	protected boolean isProportionalResizeDesired(Point newSourceAnchorPoint, Point newTargetAnchorPoint, Point oldSourceAnchorPoint, Point oldTargetAnchorPoint, boolean sourcePointChanged, boolean targetPointChanged) {
		return sourcePointChanged
			&& targetPointChanged
			&& !oldSourceAnchorPoint.equals(oldTargetAnchorPoint)
			&& !newSourceAnchorPoint.equals(newTargetAnchorPoint);
	}

	/**
	 * Ermittelt das Rect der von der zugrunde liegenden Designer-Pane genutzten Fläche.
	 * 
	 * @param edge Zugrunde liegende Kante.
	 * @return Rechteck der Zeichenfläche.
	 */
	private Rectangle getPaneRect(EdgePresentation edge) {
		Dimension paneDimension = null;
		// Without a document the default pane size is used; the copy keeps the shared default
		// unchanged.
		if (edge.getDesignerDocument() != null) {
			paneDimension = edge.getDesignerPane().getPaneDimension();
		} else {
			paneDimension = new Dimension(DefaultValues.PANE_DIMENSION);
		}
		return new Rectangle(0, 0, paneDimension.width, paneDimension.height);
	}

	/**
	 * Passt die Punktliste durch anteiliges Verschieben aller Punkte an die übergebenen neuen Endpunkte an.
	 * 
	 * @param oldSourceAnchorPoint Alter Quell-Ankerpunkt.
	 * @param oldTargetAnchorPoint Alter Ziel-Ankerpunkt.
	 * @param newSourceAnchorPoint Neuer Quell-Ankerpunkt.
	 * @param newTargetAnchorPoint Neuer Ziel-Ankerpunkt.
	 * @param points Punktliste.
	 * @param paneRect Rechteck der Zeichenfläche.
	 * @param isOrthogonal Schalter, ob die Punktliste orthogonal sein soll,
	 * @return Neue Punktliste.
	 */
	private Point[] translatePointList(Point oldSourceAnchorPoint, Point oldTargetAnchorPoint, Point newSourceAnchorPoint, Point newTargetAnchorPoint, Point[] points, Rectangle paneRect, boolean isOrthogonal) {
		// Example: old anchors (0,0) to (100,50), new anchors (10,10) to (210,60) give the factors
		// x = 2 and y = 1, so the point (50,25) becomes (110,35).
		int oldXDiff = oldTargetAnchorPoint.x - oldSourceAnchorPoint.x;
		int oldYDiff = oldTargetAnchorPoint.y - oldSourceAnchorPoint.y;
		int newXDiff = newTargetAnchorPoint.x - newSourceAnchorPoint.x;
		int newYDiff = newTargetAnchorPoint.y - newSourceAnchorPoint.y;

		//Faktor für die Verschiebung berechnen!
		double xFaktor = 1.0;

		Point[] newPoints = new Point[points.length];

		//Fall: alter Abstand 0 -> neuer Abstand als Faktor.
		if (oldXDiff != 0) {
			xFaktor = ((double) newXDiff) / (double) oldXDiff;
		} else if (newXDiff != 0) {
			xFaktor = newXDiff;
		}

		double yFaktor = 1.0;
		if (oldYDiff != 0) {
			yFaktor = ((double) newYDiff) / (double) oldYDiff;
		} else if (0 != newYDiff) {
			yFaktor = newYDiff;
		}

		Point newPoint = null;

		for (int i = 0; i < points.length; i++) {
			// Each point keeps its offset from the old source, scaled per axis and added to the
			// new source.
			newPoint = new Point(newSourceAnchorPoint.x + MathHelper.doubleToInt((points[i].x - oldSourceAnchorPoint.x) * xFaktor), newSourceAnchorPoint.y + MathHelper.doubleToInt((points[i].y - oldSourceAnchorPoint.y) * yFaktor));

			//Punkt ggf. in die Zeichenfläche einpassen.
			newPoints[i] = GeometryHelper.fitInRect(newPoint, paneRect);
		}

		// Fitting into the pane can pull the end points off their anchors; this restores them
		// before any orthogonal correction.
		testAnchorPoints(newSourceAnchorPoint, newTargetAnchorPoint, newPoints, paneRect);

		// Straightening is applied only when it is required and the line is not already
		// orthogonal.
		if (isOrthogonal && !GeometryHelper.isOrthogonal(newPoints)) {
			newPoints = GeometryHelper.makeLineOrthogonal(newPoints);
		}

		return newPoints;
	}

	/**
	 * Verschiebt lediglich die Enden der Punktliste an die neuen Endpunkte.
	 * 
	 * @param sourcePointChanged Kennzeichen, ob sich die Quelle verändert hat.
	 * @param newSourceAnchorPoint Neuer Quell-Ankerpunkt.
	 * @param targetPointChanged Kennzeichen, ob sich das Ziel verändert hat.
	 * @param newTargetAnchorPoint Neuer Ziel-Ankerpunkt.
	 * @param points Stützpunkte der Kante.
	 * @param isOrthogonal Kennzeichen, ob die Kante orthogonal werden soll.
	 * @param paneRect Rechteck der Zeichenfläche.
	 * @return Neue Punktliste.
	 */
	private Point[] changeEndPoints(boolean sourcePointChanged, Point newSourceAnchorPoint, boolean targetPointChanged, Point newTargetAnchorPoint, Point[] points, boolean isOrthogonal, Rectangle paneRect) {
		// This aliases the passed array; if neither end changed, the loop below fits the caller's
		// points into the pane in place.
		Point[] newPoints = points;

		// The source end is set before the target end; the target step works on the result of the
		// source step.
		if (sourcePointChanged) {
			newPoints = AnchorPointHelper.setNewAnchorPoint(newPoints, isOrthogonal, true, newSourceAnchorPoint);
		}

		if (targetPointChanged) {
			newPoints = AnchorPointHelper.setNewAnchorPoint(newPoints, isOrthogonal, false, newTargetAnchorPoint);
		}

		//Alle Punkte im Zeichenbereich platzieren
		for (int i = 0; i < newPoints.length; i++) {
			newPoints[i] = GeometryHelper.fitInRect(newPoints[i], paneRect);
		}

		return newPoints;
	}

	/**
	 * Überprüft die Ankerpunkte und korrigiert sie ggf.
	 * 
	 * @param newSourceAnchorPoint Neuer Ausgangspunkt.
	 * @param newTargetAnchorPoint Neuer Zielpunkt.
	 * @param points Stützpunkte der Kante.
	 * @param paneRect Rechteck der Zeichenfläche.
	 */
	private void testAnchorPoints(Point newSourceAnchorPoint, Point newTargetAnchorPoint, Point[] points, Rectangle paneRect) {
		//Die Endpunkte der Punktliste muessen dem Anker entsprechen!
		//Ausnahme: der Ankerpunkt liegt außerhalb des Zeichenbereichs.
		if (paneRect.contains(newSourceAnchorPoint) && !points[0].equals(newSourceAnchorPoint)) {
			//Anfangspunkt der Linie ist falsch. -> Fehler ...
			debugWrongAnchorPoint(newSourceAnchorPoint, points[0], "newSourceAnchorPoint");
			points[0] = newSourceAnchorPoint;
		}

		if (paneRect.contains(newTargetAnchorPoint) && !points[points.length - 1].equals(newTargetAnchorPoint)) {
			//Endpunkt der Linie ist falsch. -> Fehler ...
			debugWrongAnchorPoint(newTargetAnchorPoint, points[points.length - 1], "newTargetAnchorPoint");
			points[points.length - 1] = newTargetAnchorPoint;
		}
	}

	/**
	 * Loggt, wenn ein Ankerpunkt falsch berechnet wurde.
	 * 
	 * @param correctPoint Korrekte Position.
	 * @param calculatedPoint Falsch berechnete Position.
	 * @param varName Name der Ankerstelle.
	 */
	private void debugWrongAnchorPoint(Point correctPoint, Point calculatedPoint, String varName) {
		DebugHelper.debug(varName + " " + GeometryHelper.toString(calculatedPoint) + " falsch berechnet -> " + varName + " " + GeometryHelper.toString(correctPoint) + " zugewiesen!");
	}

	/**
	 * {@inheritDoc}
	 */
	public Point[] optimizeEdgePath(Point[] points, boolean useInflexionPoints) {
		// Without inflexion points no pane is passed to the removal step.
		Point[] newPoints = LineCalculationUtilities.removeNoInflexionPoints(points, useInflexionPoints ? m_edge.getDesignerPane() : null);

		newPoints = LineCalculationUtilities.removeMiniBends(newPoints, m_edge.getDesignerPane());

		//Die optimierte Punktliste nur übernehmen, wenn beide Ankerpunkte die Prüfung bestehen.
		if (compareAnchorPoints(m_edge, newPoints[0], true) && compareAnchorPoints(m_edge, newPoints[newPoints.length - 1], false)) {
			return newPoints;
		} else {
			return points;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Point[] editSourcePoint(Point[] newPoints, Point sourcePoint, boolean isOrthogonal) {
		return getLineEditor(m_edge).editSourcePoint(m_edge, newPoints, sourcePoint, isOrthogonal);
	}

	/**
	 * {@inheritDoc}
	 */
	public Point[] editTargetPoint(Point[] newPoints, Point targetPoint, boolean isOrthogonal) {
		return getLineEditor(m_edge).editTargetPoint(m_edge, newPoints, targetPoint, isOrthogonal);
	}

	/**
	 * {@inheritDoc}
	 */
	public Point[] editMiddlePoint(Point[] newPoints, int middleIndex, Point middlePoint, int line, boolean isOrthogonal) {
		return getLineEditor(m_edge).editMiddlePoint(m_edge, newPoints, middleIndex, middlePoint, line, isOrthogonal);
	}

	/**
	 * Gibt den Editor zurück, mit dem die Kante verändert wird.
	 * 
	 * @param edge Zugrunde liegende Kante.
	 * @return Einzusetzender Editor.
	 */
	private AbstractLineEditor getLineEditor(EdgePresentation edge) {
		// The editor follows the edge handler's current orthogonal flag, not the isOrthogonal
		// argument; a new editor is created on every call.
		if (edge.getEdgeHandler().isOrthogonal()) {
			return new OrthogonalLineEditor(edge.getDesignerPane());
		} else {
			return new InclinedLineEditor(edge.getDesignerPane());
		}
	}

	/**
	 * Prüft, ob der übergebene Kanten-Ankerpunkt nahe genug am nächstgelegenen Ankerpunkt des Endknotens liegt.<br>
	 * Verglichen wird das Quadrat des Abstands mit dem Schwellwert des {@link LineCalculationUtilities.IMiniBendOptimizationHandler}.
	 * 
	 * @param edge Zu überprüfende Kante.
	 * @param sourceAnchorPoint Zu prüfender Ankerpunkt.
	 * @param isSource Flag, ob es sich um einen quell- oder zielseitigen Ankerpunkt handelt.
	 * @return TRUE, wenn der Endknoten ein fachlicher Knoten ist und der Ankerpunkt innerhalb des Schwellwerts liegt.
	 */
	private boolean compareAnchorPoints(EdgePresentation edge, Point sourceAnchorPoint, boolean isSource) {
		Presentation end = isSource ? edge.getSource() : edge.getTarget();

		//Kopieren, um das Original nicht zu verändern.
		Point anchorPointCopy = new Point(sourceAnchorPoint);

		if (end instanceof NodePresentation) {
			// The handler is looked up by its string key; a missing handler or a threshold of 0
			// rejects the anchor point.
			LineCalculationUtilities.IMiniBendOptimizationHandler handler = (LineCalculationUtilities.IMiniBendOptimizationHandler) edge.getDesignerPane().getDesignerDocument().getDesignerComponent().getExtensionHandler("LineCalculationUtilities.IMiniBendOptimizationHandler");

			if (null == handler) {
				return false;
			}

			int maxDistance = handler.getAnchorPointThreshold();

			if (0 == maxDistance) {
				return false;
			}

			Point borderPoint = ((NodePresentation) end).getNodeConnectorHandler().findNearestAnchorPoint(edge.getMetaInfo(), null, anchorPointCopy, null, isSource, false);

			// The squared distance is compared against the threshold, so the threshold acts as a
			// squared value: 25 accepts distances below 5.
			return borderPoint != null && borderPoint.distanceSq(sourceAnchorPoint) < maxDistance;
		}

		return false;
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
