package com.quadetro.aris.client.components.umldesigner.designerx.utilities;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

/**
 * Hilfsklasse für die Interface-Symbole.
 */
public final class InterfaceUtilities {

	/**
	 * Minimaler Abstand zwischen dem Lollipop und dem Klassensymbol.
	 */
	private static final int MIN_DISTANCE_LOLLIPOP_REALIZINGELEMENT = 20;

	/**
	 * Privater Konstruktor.
	 */
	private InterfaceUtilities() {
	}

	/**
	 * Berechnet den Minimalabstand zwischen Lollipop und dem Element, das das
	 * Interface implementiert (bzw. ihm untergeordnet ist).
	 * 
	 * @param umlDesignerComponent	Designer
	 * @return						Minimalabstand in Pixeln
	 */
	public static int getMinDistanceBetweenLollipopAndRealizingElement(
			UmlDesignerComponent umlDesignerComponent) {
		// The distance is never below 20 pixels and grows with the grid, e.g. a grid size of 10
		// gives 20 and a grid size of 32 gives 32.
		return Math.max(umlDesignerComponent.getDesignerComponent()
				.getDesignerPane().getGridLayerHandler().getSize(),
				MIN_DISTANCE_LOLLIPOP_REALIZINGELEMENT);
	}

	/**
	 * Hilfsmethode: Uebernimmt Verschiebungen am Lollipop und passt ihn dem
	 * Präsentationselement an, so dass Lollipop und Präsentationselement nicht
	 * overlappen. Die neue Position des Lollipops wird zurueckgegeben, die
	 * Änderungen selbst am Lollipop muessen dann im aufrufenden Code durchgefuehrt werden.
	 * 
	 * @param umlDesignerComponent	Designer
	 * @param realizingElementBounds Bounds des Elements, welches den Lollipop
	 * 								implementiert
	 * @param lollipopBounds		Bounds des Lollipops
	 * @param snapToGrid			Gibt an, ob der Lollipop auf das Grid gesnapped
	 * 								werden soll
	 * @return						Neuen Bounds des Lollipops
	 */
	public static Rectangle adaptLollipopBounds(
			UmlDesignerComponent umlDesignerComponent,
			Rectangle realizingElementBounds, Rectangle lollipopBounds,
			boolean snapToGrid) {
		
		// The lollipop center must stay at least this far from the element on every side.
		int minDistance = getMinDistanceBetweenLollipopAndRealizingElement(umlDesignerComponent);
		
		// Bestimme den unerlaubten Bereich fuer den Lollipop
		Rectangle allowedLollipopArea = new Rectangle(realizingElementBounds);
		// Grows the element by minDistance on every side, e.g. element (100,100,80,40) with
		// distance 20 gives (80,80,120,80). A lollipop center inside this area is too close.
		allowedLollipopArea.grow(minDistance, minDistance);
		
		// Bestimme die neuen Bounds des Lollipops
		Rectangle newBounds = new Rectangle(lollipopBounds.getBounds());
		
		// Verschiebe falls noetig
		Point lollipopCenter = new Point((int) Math.round(newBounds.getCenterX()), (int) Math.round(newBounds.getCenterY()));
		// Only the center is tested, so a lollipop whose center lies outside the area is returned
		// unchanged even if its edge overlaps it.
		if (allowedLollipopArea.contains(lollipopCenter)) {
			// Aktualisiere dabei die Eckpunkte entsprechend
			Rectangle newAllowedLollipopArea = new Rectangle(allowedLollipopArea);
			
			// Snappe das Rechteck auf das Grid, falls gewuenscht
			if (snapToGrid) {
				// Snapping changes only the copy; allowedLollipopArea keeps the unsnapped bounds
				// used for the test above.
				snapAllowedLollipopAreaOnGrid(umlDesignerComponent,	newAllowedLollipopArea);
			}
			
			Point lollipopCenterNew = GeometryHelper.findPointOnRectangle(newAllowedLollipopArea, lollipopCenter, lollipopCenter);
			// May overwrite the x or y of lollipopCenterNew in place, so it must run before the
			// deltas are taken.
			ensureLollipopCenterInsidePane(umlDesignerComponent, lollipopCenterNew, newAllowedLollipopArea);
			// Only the shift of the center is applied, so the lollipop keeps its width and height.
			int deltaX = lollipopCenterNew.x - lollipopCenter.x;
			int deltaY = lollipopCenterNew.y - lollipopCenter.y;
			newBounds.translate(deltaX, deltaY);
		} 
		
		// A new rectangle is always returned and lollipopBounds is not modified; the caller has to
		// apply the result.
		return newBounds;
	}

	/**
	 * Stellt sicher, dass der Mittelpunkt des Lollipops innerhalb der um
	 * DEFAULT_LOLLIPOP_INTERFACE_DIMENSION/2 verkleinerten Zeichenflaeche
	 * liegt. Liegt er ausserhalb, wird er auf die gegenueberliegende Seite
	 * des zulaessigen Bereichs gesetzt.
	 * 
	 * @param umlDesignerComponent	Designer
	 * @param lollipopCenter		Ursprünglicher Mittelpunkt
	 * @param newValidBounds		Neues zulässiger Bereich des Lollipops
	 * 								(bereits an Grid angepasst)
	 */
	private static void ensureLollipopCenterInsidePane(
			UmlDesignerComponent umlDesignerComponent, Point lollipopCenter,
			Rectangle newValidBounds) {

		// Copied so that growing it below does not change the pane's own rectangle.
		Rectangle designerPaneRect = new Rectangle(umlDesignerComponent
				.getDesignerComponent().getDesignerPane().getPaneRect());

		// Shrinks the pane by half the default lollipop size on each side, so a default-sized
		// lollipop centered inside stays fully on the pane.
		designerPaneRect.grow(
				-UmlInitialSizeConstants.DEFAULT_LOLLIPOP_INTERFACE_DIMENSION.width/2,
				-UmlInitialSizeConstants.DEFAULT_LOLLIPOP_INTERFACE_DIMENSION.height/2);
		if (designerPaneRect.contains(lollipopCenter)) {
			return;
		}

		// The checks run in this order, so an x set from the left-side check can still be changed
		// by the right-side check if the valid area also extends past the right border; the same
		// holds for y.
		if (lollipopCenter.x < designerPaneRect.x) {
			// Uses the last pixel column of the valid area, hence the -1.
			lollipopCenter.x = newValidBounds.x
					+ newValidBounds.width - 1;
		}
		if (lollipopCenter.y < designerPaneRect.y) {
			lollipopCenter.y = newValidBounds.y
					+ newValidBounds.height - 1;
		}
		if (lollipopCenter.x > designerPaneRect.x
				+ designerPaneRect.width - 1) {
			// Never to the left of the pane's inner border.
			lollipopCenter.x = Math.max(designerPaneRect.x,
					newValidBounds.x);
		}
		if (lollipopCenter.y > designerPaneRect.y
				+ designerPaneRect.height - 1) {
			lollipopCenter.y = Math.max(designerPaneRect.y,
					newValidBounds.y);
		}
	}

	/**
	 * Snappt ein Rechteck auf das Grid.
	 * 
	 * @param umlDesignerComponent	Designer
	 * @param rect					Rechteck
	 */
	private static void snapAllowedLollipopAreaOnGrid(
			UmlDesignerComponent umlDesignerComponent, Rectangle rect) {		
		// Edges are taken as inclusive pixel coordinates, e.g. x=10 and width=40 give right=49.
		int top = rect.y;
		int left = rect.x;
		int bottom = rect.y + rect.height - 1;
		int right = rect.x + rect.width - 1;

		DesignerPane designerPane = umlDesignerComponent.getDesignerComponent().getDesignerPane();
		
		// Top and left use the lower snap, bottom and right the upper snap.
		int topNew = GridLayerHelper.snapToGridLower(designerPane, top);
		int leftNew = GridLayerHelper.snapToGridLower(designerPane, left);
		int bottomNew = GridLayerHelper.snapToGridUpper(designerPane, bottom);
		int rightNew = GridLayerHelper.snapToGridUpper(designerPane, right);
		
		// Rebuilt from the inclusive edges, hence +1, e.g. left 0 and right 59 give width 60.
		rect.setBounds(leftNew, topNew, rightNew - leftNew + 1, bottomNew
				- topNew + 1);
	}

	/**
	 * Bildet den Verbindungspfad zwischen Lollipop und dem Element, das das
	 * Interface implementiert.
	 * 
	 * @param umlDesignerComponent	Designer
	 * @param realizingElementBounds Pixel-Koordinaten des Elements, welches den
	 *								Lollipop implementiert
	 * @param lollipopBounds		Bounds des Lollipop-Symbols
	 * @return	Koordinaten eines Pfades zwischen Lollipop-Symbol und
	 * 										realizierungsElement
	 */
	public static Point[] getPathForRealizationToLollipop(
			UmlDesignerComponent umlDesignerComponent,
			Rectangle realizingElementBounds, Rectangle lollipopBounds) {

		Point2D.Double lollipopCenter = new Point2D.Double(lollipopBounds
				.getCenterX(), lollipopBounds.getCenterY());
		// The outcode bits tell on which sides of the element the lollipop center lies; two bits
		// mean a diagonal region, one bit a region straight above, below or beside it.
		int lollipopPositionToRealizingElement = realizingElementBounds
				.outcode(lollipopCenter);
		Point2D.Double secondLastPoint = null;
		Point2D.Double thirdLastPoint = null;
		Point2D.Double firstPoint = null;

		// Diagonal case: three points forming an L from the element corner along its edge line to
		// the lollipop's x, then to the lollipop's facing edge.
		if (lollipopPositionToRealizingElement == (Rectangle.OUT_LEFT | Rectangle.OUT_TOP)) {
			// Lollipop ist links oben
			firstPoint = new Point2D.Double(lollipopCenter.x, lollipopBounds
					.getMaxY());
			secondLastPoint = new Point2D.Double(lollipopCenter.x,
					realizingElementBounds.getMinY());
			thirdLastPoint = new Point2D.Double(realizingElementBounds
					.getMinX(), realizingElementBounds.getMinY());
		} else if (lollipopPositionToRealizingElement == (Rectangle.OUT_LEFT | Rectangle.OUT_BOTTOM)) {
			// Lollipop ist links unten
			firstPoint = new Point2D.Double(lollipopCenter.x, lollipopBounds
					.getMinY());
			secondLastPoint = new Point2D.Double(lollipopCenter.x,
					realizingElementBounds.getMaxY());
			thirdLastPoint = new Point2D.Double(realizingElementBounds
					.getMinX(), realizingElementBounds.getMaxY());
		} else if (lollipopPositionToRealizingElement == (Rectangle.OUT_RIGHT | Rectangle.OUT_TOP)) {
			// Lollipop ist rechts oben
			firstPoint = new Point2D.Double(lollipopCenter.x, lollipopBounds
					.getMaxY());
			secondLastPoint = new Point2D.Double(lollipopCenter.x,
					realizingElementBounds.getMinY());
			thirdLastPoint = new Point2D.Double(realizingElementBounds
					.getMaxX(), realizingElementBounds.getMinY());
		} else if (lollipopPositionToRealizingElement == (Rectangle.OUT_RIGHT | Rectangle.OUT_BOTTOM)) {
			// Lollipop ist rechts unten
			firstPoint = new Point2D.Double(lollipopCenter.x, lollipopBounds
					.getMinY());
			secondLastPoint = new Point2D.Double(lollipopCenter.x,
					realizingElementBounds.getMaxY());
			thirdLastPoint = new Point2D.Double(realizingElementBounds
					.getMaxX(), realizingElementBounds.getMaxY());
		} else if (lollipopPositionToRealizingElement == (Rectangle.OUT_TOP)) {
			// Lollipop ist zentriert oberhalb der Klasse
			firstPoint = new Point2D.Double(lollipopCenter.x, lollipopBounds
					.getMaxY());
			secondLastPoint = null;
			thirdLastPoint = new Point2D.Double(lollipopCenter.x,
					realizingElementBounds.getMinY());
		} else if (lollipopPositionToRealizingElement == (Rectangle.OUT_BOTTOM)) {
			// Lollipop ist zentriert unterhalb der Klasse
			firstPoint = new Point2D.Double(lollipopCenter.x, lollipopBounds
					.getMinY());
			secondLastPoint = null;
			thirdLastPoint = new Point2D.Double(lollipopCenter.x,
					realizingElementBounds.getMaxY());
		} else if (lollipopPositionToRealizingElement == (Rectangle.OUT_LEFT)) {
			// Lollipop ist zentriert links von der Klasse
			firstPoint = new Point2D.Double(lollipopBounds.getMaxX(),
					lollipopCenter.y);
			secondLastPoint = null;
			thirdLastPoint = new Point2D.Double(realizingElementBounds
					.getMinX(), lollipopCenter.y);
		} else if (lollipopPositionToRealizingElement == (Rectangle.OUT_RIGHT)) {
			// Lollipop ist zentriert rechts von der Klasse
			firstPoint = new Point2D.Double(lollipopBounds.getMinX(),
					lollipopCenter.y);
			secondLastPoint = null;
			thirdLastPoint = new Point2D.Double(realizingElementBounds
					.getMaxX(), lollipopCenter.y);
		} else {
			// Lollipop ist eventuell innerhalb des Klassensymbol
			firstPoint = new Point2D.Double(lollipopCenter.x, lollipopCenter.y);
			secondLastPoint = null;
						
			Point unsnappedPointOnClass = new Point((int) Math.round(lollipopCenter.x), (int) Math.round(lollipopCenter.y));
			Point finalPointOnClass = new Point(unsnappedPointOnClass);
			// The center is snapped to the grid, then both the unsnapped and the snapped point are
			// handed to findPointOnRectangle to get the end point on the element.
			GridLayerHelper.snapToGrid( umlDesignerComponent.getDesignerComponent().getDesignerPane()
					, (Presentation) null, finalPointOnClass);			
			finalPointOnClass = GeometryHelper.findPointOnRectangle(realizingElementBounds
					, unsnappedPointOnClass, finalPointOnClass);
			
			thirdLastPoint = new Point2D.Double(finalPointOnClass.x, finalPointOnClass.y);
		}

		// Points run from the element end to the lollipop end; the names count from the lollipop.
		// All coordinates are rounded to int.
		Point[] pointArray;
		if (secondLastPoint != null) {
			pointArray = new Point[3];

			pointArray[0] = new Point((int) Math.round(thirdLastPoint.x),
					(int) Math.round(thirdLastPoint.y));

			pointArray[1] = new Point((int) Math.round(secondLastPoint.x),
					(int) Math.round(secondLastPoint.y));

			pointArray[2] = new Point((int) Math.round(firstPoint.x), (int) Math
					.round(firstPoint.y));
		} else {
			pointArray = new Point[2];

			pointArray[0] = new Point((int) Math.round(thirdLastPoint.x),
					(int) Math.round(thirdLastPoint.y));

			pointArray[1] = new Point((int) Math.round(firstPoint.x), (int) Math
					.round(firstPoint.y));
		}
		return pointArray;
	}

}
