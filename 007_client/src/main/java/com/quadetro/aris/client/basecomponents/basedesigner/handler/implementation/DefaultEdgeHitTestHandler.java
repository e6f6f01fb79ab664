package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.LineHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.TrackerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Default-Implementierung für Kanten.
 */
public class DefaultEdgeHitTestHandler implements IHitTestHandler {

	/** Kante, für die der Default-Handler erzeugt wurde. */
	private final EdgePresentation m_edgePresentation;

	/**
	 * Konstruktor
	 * 
	 * @param edgepresentation Kante, für die der Default-Handler erzeugt wird.
	 */
	public DefaultEdgeHitTestHandler(EdgePresentation edgepresentation) {
		super();

		ADebug.Assert(edgepresentation != null, "Parameter \"edgePresentation\" darf nicht null sein!");

		m_edgePresentation = edgepresentation;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hitTest(Point mousePoint, boolean isSelected, HitTestCause cause) {
		// The parameter isSelected and the edge's own selection state are separate inputs; the
		// branch below follows the edge's state.
		EdgePresentation edge = getEdgePresentation();

		//Für selektierte Kanten einen Hit-Test über den Tracker ausführen.
		if (edge.isSelected()) {
			//Ggf. den Ankerpunkt extra prüfen.
			if (isSelected && hitAnchorPointSelected(mousePoint)) {
				return true;
			} else {
				// Otherwise the tracker decides, so any handle it reports counts as a hit.
				return TrackerHelper.createEdgeTracker(edge).hitTest(mousePoint) != LineHitHandle.NOTHING;
			}
		}

		//Hit-Test-Fläche für den Mauspunkt errechnen.
		int side = getLogHitTestAreaSize(edge, isSelected, 3);
		Rectangle hitTestArea = GeometryHelper.getCenterRectangle(mousePoint, side, side);

		//Prüfen, ob der Hit-Test-Bereich Ankerpunkte schneidet, wenn die Kante selektiert werden soll!
		if (checkCausesForAnchorPoints(cause) && !checkAnchorPointsNotSelected(hitTestArea, mousePoint)) {
			return false;
		}

		//Kantenpfad gegen die Hit-Test-Fläche prüfen.
		boolean hit = checkEdgePathForHit(edge, hitTestArea);

		return hit;
	}

	/**
	 * Prüft, ob das übergebene Hit-Test-Rect einen Abschnitt des Kantenpfads schneidet.<br>
	 * Kann von Subklassen überschrieben werden.
	 * 
	 * @param edge Zu prüfende Kante.
	 * @param hitTestArea Zu prüfendes Mauspunkt-Rect.
	 * @return TRUE, wenn das Mauspunkt-Rect den Kantenpfad schneidet.
	 */
	protected boolean checkEdgePathForHit(EdgePresentation edge, Rectangle hitTestArea) {
		return GeometryHelper.someSegmentIntersects(hitTestArea, edge.getPoints());
	}

	/**
	 * Ermittelt die Log-Größe der Hit-Test-Fläche.
	 * 
	 * @param edge Präsentierte Kante.
	 * @param isSelected Kennzeichen aus dem Hit-Test; bei FALSE ist die Größe 0.
	 * @param factor Faktor multipiziert mit der Größe.
	 * @return Log-Größe für die Hit Test.
	 */
	private int getLogHitTestAreaSize(EdgePresentation edge, boolean isSelected, int factor) {
		// Example: a line hit-test size of 4 with factor 3 gives 12; when isSelected is false the
		// result is always 0.
		return isSelected ? edge.getDesignerPane().getLineHitTestAreaSize(edge) * factor : 0;
	}

	/**
	 * Prüft, ob die übergebene Maus-Position nahe an einem Ankerpunkt der Kante liegt.
	 * 
	 * @param mousePoint Zu prüfende Mausposition (in Log-Einheiten).
	 * @return TRUE, wenn sich an der Stelle ein Ankerpunkt befindet.
	 */
	private boolean hitAnchorPointSelected(Point mousePoint) {
		EdgePresentation edge = getEdgePresentation();
		int anchorAreaSize = getLogHitTestAreaSize(edge, true, 5);

		// Strict Euclidean distance check. Example: size 4 times 5 gives 20, so the mouse must be
		// less than 20 units from an anchor point.
		return edge.getAnchorPoint(true).distance(mousePoint) < anchorAreaSize
			|| edge.getAnchorPoint(false).distance(mousePoint) < anchorAreaSize;
	}

	/**
	 * Prüft, ob beim übergebenen Hit-Test-Cause die Ankerpunkte gesondert geprüft werden müssen.
	 * 
	 * @param cause Zu prüfender Cause.
	 * @return TRUE, wenn eine Kante nicht direkt unter Ankerpunkten selektiert werden darf.
	 */
	private boolean checkCausesForAnchorPoints(HitTestCause cause) {
		return HitTestCause.PLACE_EDGES == cause || HitTestCause.DROP_PRESENTATIONS == cause;
	}

	/**
	 * Prüft, ob der übergebene Hit-Test-Bereich + Mausposition keine Ankerpunkte der betreffenden Kante schneiden.
	 * 
	 * @param hitTestRect Hit-Test-Bereich für die Mausposition.
	 * @param mousePoint Mausposition.
	 * @return TRUE, wenn die übergebene Maus-Position nicht direkt auf Ankerpunkten der betreffenden Kante liegt.
	 */
	private boolean checkAnchorPointsNotSelected(Rectangle hitTestRect, Point mousePoint) {
		EdgePresentation edge = getEdgePresentation();

		// Both ends must pass; a point that is blocked at either end rejects the hit.
		return checkEndPresentation(edge.getSource(), hitTestRect, mousePoint) && checkEndPresentation(edge.getTarget(), hitTestRect, mousePoint);
	}

	/**
	 * Prüft, ob ein übergebener Hit-Test-Bereich und die zugehörige Maus-Position nicht auf Ankerpunkten (also
	 * innerhalb der Node-Presentation) liegen.
	 * 
	 * @param presentation Endpunkt-Presentation der Kante.
	 * @param hitTestRect Hit-Test-Bereich für die Mausposition.
	 * @param mousePoint Mausposition.
	 * @return TRUE, wenn die übergebene Maus-Position nicht direkt auf der übergebene Node-Presentation liegt.
	 */
	private boolean checkEndPresentation(Presentation presentation, Rectangle hitTestRect, Point mousePoint) {
		//Nur für fachliche Knoten relevant.
		if (presentation instanceof NodePresentation) {
			Shape nodeShape = ((NodePresentation) presentation).getShape();

			// A node only blocks when its shape touches the hit-test area and also contains the
			// mouse point itself; touching the area alone still allows the hit.
			if (nodeShape.intersects(hitTestRect)) {
				return !nodeShape.contains(mousePoint);
			}
		}

		// Ends that are not nodes never block.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean hitTest(Shape shapeDimension, boolean isSelected, HitTestCause cause) {
		//Beim Löschen von Lanes werden Kanten nicht getestet.
		if (cause == HitTestCause.GET_PRESENTATIONS_ON_DELETE_LANES) {
			return false;
		}

		//Beim Resize von Lanes dürfen Kanten nicht getestet werden!
		if (cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES) {
			return false;
		}

		// Only the bounding box of the given shape is used, not its exact outline.
		Rectangle dimension = shapeDimension.getBounds();
		Rectangle bounds = PresentationHelper.getBoundingRect(getEdgePresentation());
		// The edge is hit only if its whole bounding rect lies inside; edges that are only partly
		// covered are not hit.
		return dimension.contains(bounds);			
	}

	/**
	 * Gibt die Kante zurück, für die der Handler erzeugt wurde.
	 * 
	 * @return Die zugrunde liegende Kante.
	 */
	protected final EdgePresentation getEdgePresentation() {
		return m_edgePresentation;
	}
}
