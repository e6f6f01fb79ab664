package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.APolylineNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.common.basedesigner.drawing.DrawHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.datatypes.ASimplePolygon;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;

/**
 * Collects polyline vertices one per mouse release. It ends on a double click, on Enter, or on a
 * release at the start point once three points exist.
 */
public class DefaultCreatePolylineInteraction extends DefaultBaseInteraction implements INewPolylineInteraction {

	/** collected points for the polyline */
	private ArrayList<Point> m_drawPoints;

	private Point m_start = null;

	private Point m_last;

	private DesignerMouseEvent m_startMouseEvent;

	// snap to the start point if the pointer is closer than this many pixels
	private static final int SNAP_TOLERANCE = 6;

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#drawActive(com.quadetro.framework.graphics.implementation.AGraphics)
	 */
	@Override
	public void drawActive(AGraphics g) {
		if(isInitialized() == false)
			return;

		// Only the rubber-band segment from the last collected vertex to the pointer is drawn.
		// Nothing is drawn before the first release.
		setPreviewMode(g);

		Point last = null;
		if(m_drawPoints.size() > 0) {
			last = m_drawPoints.get(m_drawPoints.size() - 1);
			DrawHelper.drawPolyline(g, new Point[] {last, m_last},  null);
		}
	}

	/**
	 * Activates the place polyline mode.
	 */
	public void activate() {
		setActive();
	}

	private boolean isInitialized() {
		return m_start != null;
	}

	/**
	 * Get the current point inclusive snapping.
	**/
	private Point getPoint(DesignerMouseEvent e) {
		// Snapping is applied in a fixed order: start point, then Ctrl straightening against the
		// last vertex, then the grid. The grid comes last, so it wins.
		Point result = e.getPoint();

		// snap start point
		if (m_start != null) {
			double distance = result.distance(m_start);

			// The distance is converted to pixels, so the snap area has the same size on screen at
			// any zoom.
			if (getDesignerPane().convertLogUnitsToPixelX(distance) < SNAP_TOLERANCE) {
				// A copy, so that straightPoint cannot move m_start.
				result = new Point(m_start);
			}
		} else {
			result = new Point(result);
		}

		// order-dependent snap
		if(m_drawPoints.size() > 0) {
			if (straightLines(e)) {
				straightPoint(result, m_drawPoints.get(m_drawPoints.size() - 1));
			}
		}

		result = snapPoint(result, e);

		return result;
	}

	protected void straightPoint(Point point, Point lastDrawPoint) {
		// Keeps the axis with the larger offset. For last (0,0) and pointer (3,10), x becomes 0,
		// giving (0,10). On a tie y is aligned. The point is changed in place.
		if (Math.abs(point.x - lastDrawPoint.x) < Math.abs(point.y - lastDrawPoint.y)) {
			point.x = lastDrawPoint.x;
		} else {
			point.y = lastDrawPoint.y;
		}
	}

	/**
	 * Checks for possible point-snappings.
	 *
	 * @param	point 	the posistion the mouse pointer currently points to
	 * @param	event	the given mouse event
	 * @return			the perhaps snapped point
	 */
	protected Point snapPoint(Point point, DesignerMouseEvent event){
		Point returnPoint = point;

		if(useGrid(event)) {
			returnPoint = snapToGrid(returnPoint);
		}

		return returnPoint;
	}

	/**
	 * Snaps a point to the current grid, if a grid layer handler is available.
	 *
	 * @param	point	the position the mouse pointer currently points to
	 * @return			the snapped (grid-) point
	 */
	private Point snapToGrid(Point point){
		Point returnPoint;
		int pointX;
		int pointY;

		IGridLayerHandler gridLayerHandler = this.getDesignerPane().getGridLayerHandler();
		// Always returns a new Point, so callers may change the result.
		if(gridLayerHandler != null) {
			pointX = gridLayerHandler.snapToGrid((IPresentationMetaInfo) null, point.getX());
			pointY = gridLayerHandler.snapToGrid((IPresentationMetaInfo) null, point.getY());
			returnPoint = new Point(pointX, pointY);
		} else {
			returnPoint = new Point(point);
		}

		return returnPoint;
	}

	/**
	 * Straight-points or not.
	 *
	 * @param	e		the designer mouse event to check
	 * @return			was control-key pressed?
	 */
	private boolean straightLines(DesignerMouseEvent e) {
		return e.isControlDown();
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#mouseDragged(com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent)
	 */
	public boolean mouseDragged(DesignerMouseEvent e) {
		super.mouseDragged(e);

		if (!isInitialized())
			return false;

		Point b = getPoint(e);
		if(b == null)
			return false;

		// An unchanged position consumes the event without redrawing.
		if(b.equals(m_last)) {
			return true;
		}

		//collapse last draw operation
		drawPreview();
		// m_last may change only between the two drawPreview calls, or the first call would not
		// erase the previous preview.
		m_last = b;
		//draw the new bounds
		drawPreview();

		return true;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#mousePressed(com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent)
	 */
	public boolean mousePressed(DesignerMouseEvent e) {
		if(!isActive())
			return false;

		// Only the first press starts the polyline. Later presses are consumed, and vertices are
		// added on release.
		if (isInitialized()) {
			return true;
		}

		// get the start location
		m_start = new Point(snapToGrid(e.getPoint()));
		m_last = new Point(m_start);

		m_drawPoints = new ArrayList<Point>();

		m_startMouseEvent = e;

		return true;
	}

	/**
	 * Handles a mouse button release event.
	 * A double click, or a release on the start point with at least three points
	 * collected, finishes the polyline and creates a new node.
	 * @return true if the event is consumed
	 */
	public boolean mouseReleased(DesignerMouseEvent e) {
		if(!isActive()) {
			return false;
		}
		// finish on double click
	 	if(e.getClickCount() == 2){
			done();
			return true;
		}

		m_last = getPoint(e);

		// Closing on the start needs three vertices, and the start is not appended again. With
		// fewer vertices, a release on the start becomes an ordinary vertex.
		if (m_last.equals(m_start) && m_drawPoints.size() >= 3) {
			done();
			return true;
		}

		m_drawPoints.add(m_last);
		drawPreview();
		return true;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#mouseMoved(com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent)
	 */
	public boolean mouseMoved(DesignerMouseEvent e) {
		if (isActive()) {
			return mouseDragged(e);
		}
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#keyReleased(java.awt.event.KeyEvent)
	 */
	public boolean keyReleased(KeyEvent e) {
		super.keyReleased(e);

		if(!isActive()) {
			return false;
		}

		// Enter finishes with the vertices collected so far. The key is consumed whenever the
		// interaction is active.
		if(e.getKeyChar() == KeyEvent.VK_ENTER && isInitialized()){
			done();
		}
		return true;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#cancelled(java.util.EventObject)
	 */
	public void cancelled(EventObject e) {
		// Returns before super.cancelled when no point was pressed yet.
		if(isInitialized() == false)
			return;

		// The redraw removes the preview lines.
		getDesignerPane().redraw();

		m_drawPoints = null;
		// Clearing m_start lets the next press start a new polyline, because isInitialized tests
		// only this field.
		m_start = null;
		m_last = null;

		super.cancelled(e);
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#finished()
	 */
	public void finished() {
		// done calls finish, so state is cleared after every placement.
		m_drawPoints = null;
		m_start = null;
		m_last = null;

		super.finished();
	}

	/**
	 * Gets crosshair cursor
	 * @return Cursor
	 */
	public Cursor getCursor(Point location, int modifiers) {
		if (isActive()) {
			return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
		}
		return null;
	}

	/**
	 * Creates a new polyline node and places it on the designer pane.
	 */
	public void done() {

		ASimplePolygon polygon = new ASimplePolygon(GeometryHelper.toPointArray(m_drawPoints));
		// The polygon is closed only when the last pointer position equals the start. That
		// includes Enter or a double click made at the start.
		if (m_last.equals(m_start)) {
			polygon.setClosed(true);
		}

		PlaceNodeCommandCreateData pd =
			new PlaceNodeCommandCreateData(
				new APolylineNodeCreationMetaInfo(polygon),
				true, // activate the new presentation
				null, // no resizime
				null, // no name
				m_startMouseEvent,
				NewPresentationCause.PLACE,
				null); // modelsymbol
		getDesignerDocument().getCommandHandler().placeNode(pd);
		finish();
	}
}
