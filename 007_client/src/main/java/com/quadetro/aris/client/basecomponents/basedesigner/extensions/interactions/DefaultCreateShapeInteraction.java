package com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.util.EventObject;

/**
 * Base for interactions that create a shape by press, drag and release. Subclasses supply the
 * drawn outline and the creation step in done().
 */
public abstract class DefaultCreateShapeInteraction extends DefaultBaseInteraction
{
	protected DesignerMouseEvent m_startMouseEvent; 
	protected Rectangle m_preview; 
	protected Point m_mousePressedStartPoint; 
	protected Point m_mousePressedStartPointReal; 
	/**
	 * Becomes true once the mouse has moved getMinimumMouseMove() on either axis, and stays true
	 * until reset().
	 */
	protected boolean m_resize = false; 
	/**
	 * Set by the first accepted drag. adaptPreviewRect() uses it to tell a plain click from a
	 * drag.
	 */
	protected boolean m_dragged = false; 
	/**
	 * Lower bounds applied on release after a drag. A 40x80 drag becomes 100x80.
	 */
	protected final int m_minimalWith = 100;
	protected final int m_minimalHight = 50;

	/**
	 * @return the minimum possible value that the shape takes already after pressing the +left button.
	 * This avoid that the shape 0 with and hight. The regard sign of the value.
	 */
	protected int getMinimumSize()
	{
		return 1;
	}

	/**
	 * @return the value how much the values needs to move till it switch from point mode (just create 
	 * default with an point )to create mode for resizing. The value regard always the sign.
	 */
	protected int getMinimumMouseMove()
	{
		return 50;
	}

	/**
	 * Zero counts as positive, so an unmoved mouse pushes the corner in the positive direction.
	 */
	protected static int sign(int i)
	{
		return i >= 0 ? 1 : -1;
	}

	protected abstract Shape getDrawShape(Rectangle r);

	public void drawActive(AGraphics graphics)
	{
		setPreviewMode(graphics);
		if (m_preview != null) {
			Shape drawShape = getDrawShape(m_preview);
			if (drawShape != null) {
				graphics.draw(drawShape);
			}
		}

	}

	/**
	 * Keeps each side at least getMinimumSize() long. With pressed (10,10), mouse (10,5) and size
	 * 1, the result is (11,5).
	 */
	public Point minimalDistance(Point pntPressed, Point pntMouse)
	{

		Point endPoint = new Point(pntMouse);
		if (pntPressed != null) {
			if (Math.abs(pntMouse.x - pntPressed.x) < getMinimumSize()) {
				endPoint.x = pntPressed.x + sign(pntMouse.x - pntPressed.x) * getMinimumSize();
			}
			if (Math.abs(pntPressed.y - pntMouse.y) < getMinimumSize()) {
				endPoint.y = pntPressed.y + sign(pntMouse.y - pntPressed.y) * getMinimumSize();
			}
		}

		return endPoint;
	}

	/**
	 * Holds each coordinate at the real press point until the threshold is passed. From start
	 * (100,100), the mouse at (120,130) returns (100,100). At (160,110) the x distance of 60 turns
	 * on m_resize and (160,110) is returned.
	 */
	private Point minimalMouseMove(Point pntMouse)
	{

		Point endPoint = new Point(pntMouse);
		if (m_mousePressedStartPointReal != null) {

			if (!m_resize && Math.abs(pntMouse.x - m_mousePressedStartPointReal.x) < getMinimumMouseMove()) {

				endPoint.x = m_mousePressedStartPointReal.x;

			}
			else {

				m_resize = true;

			}

			if (!m_resize && Math.abs(m_mousePressedStartPointReal.y - pntMouse.y) < getMinimumMouseMove()) {

				endPoint.y = m_mousePressedStartPointReal.y;

			}
			else {

				m_resize = true;

			}

		}

		return endPoint;

	}

	/**
	 * Aligns pntPressed horizontally or vertically with pntMouse: the coordinate along the axis
	 * with the smaller distance is taken over from pntMouse.
	 */
	protected void straightPoint(Point pntPressed, Point pntMouse)
	{
		if (Math.abs(pntPressed.x - pntMouse.x) < Math.abs(pntPressed.y - pntMouse.y)) {

			pntPressed.x = pntMouse.x;

		}
		else {

			pntPressed.y = pntMouse.y;

		}

	}
	public boolean keyPressed(KeyEvent keyevent)
	{
		if (!isActive())
			return false;
		handleKey(keyevent);

		return true;
	}

	public boolean keyReleased(KeyEvent keyevent)
	{
		if (!isActive())
			return false;
		handleKey(keyevent);

		return true;
	}

	/**
	 * Holding Ctrl only redraws the preview. Otherwise the shape is recomputed from the last mouse
	 * position, with Alt as skipSnap.
	 */
	protected void handleKey(KeyEvent keyevent)
	{
		//erase old preview and double it up -> erase new preview
		drawPreview();
		if (m_mousePressedStartPoint != null) {
			if (!(keyevent.isControlDown())) {
				//mimic mouseMove
				updateShape(
					getInteractionController().getLastMousePosition(),
					keyevent.isAltDown(),
					keyevent.isShiftDown());
			}
		}
		drawPreview();
	}

	/**
	 * Computes a new Rectangle clipped to the grid of the presentation. The anchor point
	 * (the startPoint) is used as first point, pntMouse is corrected and used as the opposite corner.
	 * 	  
	 * @param anchorPt The point of the bound which will maintain it position at the moment
	 * 
	 * @param pntMouse The point of the bound which corresponding position will be changed and is going to be corrected
	 * 
	 * @symmetricX: If true, the x value of the anchorPt is used to create a symmetric rectangle to its position from its
	 * 			only size information. Otherwise the position of the 
	 * 			rectangle will be snapped. 
	 * @symmetricY: If true, the y value of the anchorPt is used to create a symmetric rectangle to its position from its
	 * 			only size information. Otherwise the position of the 
	 * 			rectangle will be snapped. 
	 * @skipSnap: If true, the values will be never snapped to grid.
	 * 			Note if symmetricX/symmetricY is false, the corresponding will be never snapped.
	 * @defBounds: If the defBounds is != null, then make sure that new calculated value is still inside
	 * 			the defBounds. If not, compRect is returned unchanged.
	 * 
	 */
	protected Rectangle getRectModuloGrid(
		Rectangle compRect,
		Point anchorPt,
		Point pntMouse,
		boolean symmetricX,
		boolean symmetricY,
		boolean skipSnap,
		Rectangle defBounds)
	{

		// pntMouse is overwritten in place, so callers must pass a point they own.
		Rectangle2D newBounds = compRect.getBounds2D();

		if (symmetricX) {
			// Symmetric mode snaps the midpoint, not the corner, and mirrors the corner around it.
			// With anchor 10 and mouse 35 the midpoint is 22 (integer division). If the grid moves
			// it to 20, the mouse x becomes 30.
			int offset = (pntMouse.x + anchorPt.x) / 2;

			if (!skipSnap)
				offset = snapToGrid(new Point(offset, 0)).x;

			pntMouse.x = 2 * offset - anchorPt.x;

		}
			else {
			// Non-symmetric mode ignores the mouse and takes compRect's edge farther from the
			// anchor.
			pntMouse.x = (int) compRect.getX();
			if (anchorPt.x <= pntMouse.x)
				pntMouse.x += (int) compRect.getWidth();
		}

		if (symmetricY) {
			int offset = (pntMouse.y + anchorPt.y) / 2;

			if (!skipSnap)
				offset = snapToGrid(new Point(0, offset)).y;

			pntMouse.y = 2 * offset - anchorPt.y;

		}
			else {
			pntMouse.y = (int) compRect.getY();
			if (anchorPt.y <= pntMouse.y)
				pntMouse.y += (int) compRect.getHeight();
		}

		newBounds.setFrameFromDiagonal(anchorPt, pntMouse);

		// The same compRect instance comes back unchanged when the result leaves defBounds.
		if (defBounds != null)
			if (!defBounds.contains(newBounds)) 
				return compRect; 

		Rectangle ret = new Rectangle(newBounds.getBounds());
		return ret;
	}

	protected Point snapPoint(Point pntMouse, DesignerMouseEvent designermouseevent)
	{
		if (useGrid(designermouseevent))
			return snapToGrid(pntMouse);

		return pntMouse;
	}

	private Point snapToGrid(Point pnt)
	{
		IGridLayerHandler ghandler = getDesignerPane().getGridLayerHandler();

		Point pntSnapped = null;
		// Without a grid handler the point is copied unchanged.
		if (ghandler != null) {

			int x = ghandler.snapToGrid((IPresentationMetaInfo) null, pnt.getX());
			int y = ghandler.snapToGrid((IPresentationMetaInfo) null, pnt.getY());
			pntSnapped = new Point(x, y);
			
		} else
			pntSnapped = new Point(pnt);
		return pntSnapped;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction#mouseDragged(com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent)
	 */
	public boolean mouseDragged(DesignerMouseEvent mouseevent)
	{

		if (!isActive())
			return false;

		if (m_preview == null)
			return false;

		if (m_mousePressedStartPoint == null)
			return false;

		// Returning false here means small jitter after a press neither moves the preview nor
		// marks the gesture as a drag.
		if (m_mousePressedStartPointReal
			.equals(
				minimalMouseMove(
					mouseevent.getPoint()))) {
			//movement still below the minimal mouse move
			return false;
		}

		scrollTowardsPoint(mouseevent);
		// Passed as skipSnap, so snapping happens only while useGrid() holds.
		boolean forceGrid = !useGrid(mouseevent);
		Point p = mouseevent.getPoint();

		//immer erst mal alten rect wegmalen,
		drawPreview();
		
		updateShape(p, forceGrid, mouseevent.isShiftDown());
		// neue Linie malen
		drawPreview();
		// Der Dragged wird gesetzt, damit es nicht mehr als ein Point erkannt werden kann
		m_dragged = true;
		return true;

	}
	 
	/**
	 * Shift forces a square. With dx=30 and dy=-10 the side is 30, so the end point is start +
	 * (30,-30).
	 */
	protected void updateShape(Point dropPoint, boolean forceGrid, boolean isShiftDown)
	{
		
		
		Point endPoint = minimalDistance(m_mousePressedStartPoint, dropPoint);
		if (isShiftDown) {

			int dx = endPoint.x - m_mousePressedStartPoint.x;
			int dy = endPoint.y - m_mousePressedStartPoint.y;
			int signX = sign(dx);
			int signY = sign(dy);
			int length = java.lang.Math.max(java.lang.Math.abs(dx), java.lang.Math.abs(dy));
			endPoint.x = m_mousePressedStartPoint.x + signX * length;
			endPoint.y = m_mousePressedStartPoint.y + signY * length;
			m_preview.setFrameFromDiagonal(m_mousePressedStartPoint, endPoint);

		}

		Rectangle newPrevRect = getRectModuloGrid(m_preview, m_mousePressedStartPoint, endPoint, true, true,
				forceGrid, null);

		setPreview(newPrevRect);
	}

	protected void setPreview(Rectangle newPrevRect)
	{
		m_preview = newPrevRect;
	}

	/**
	 * Presses with another button, outside the pane or on a disallowed place are consumed without
	 * starting a shape. m_startMouseEvent is still overwritten.
	 */
	public boolean mousePressed(DesignerMouseEvent mouseevent)
	{

		if (!isActive())
			return false;

		m_startMouseEvent = mouseevent;

		if (!mouseevent.isLeftButtonPressed()) {

			return true;

		}
		else if (!getDesignerPane().contains(mouseevent.getMouseEvent().getPoint())) {

			return true;

		}
		else if (!isPlaceAllowed(mouseevent.getPoint())) {

			return true;
		
		}

		// An existing preview keeps its size and becomes anchored at its top-left corner.
		if (m_preview != null) {

			m_mousePressedStartPoint = m_preview.getLocation();
			setPreview(
				new Rectangle(
					m_mousePressedStartPoint.x,
					m_mousePressedStartPoint.y,
					(int) m_preview.getWidth(),
					(int) m_preview.getHeight()));

		}
		else {

			// A new preview starts at the press point with minimum size, so it is never 0x0.
			m_mousePressedStartPoint = mouseevent.getPoint();

			setPreview(
				new Rectangle(
					m_mousePressedStartPoint.x,
					m_mousePressedStartPoint.y,
					getMinimumSize(),
					getMinimumSize()));

		}

		m_mousePressedStartPointReal = mouseevent.getPoint();
		return true;

	}

	protected boolean isPlaceAllowed(Point point)
	{
		return true;
	}

	public boolean mouseReleased(DesignerMouseEvent mouseevent)
	{

		if (!isActive())
			return false;

		if (!mouseevent.isLeftButtonPressed()) {

			return true;

		}
		else {

			if (m_preview == null)
				return true;

			// done() reads the adapted preview and the press fields, so reset() must come after
			// it.
			setPreview(adaptPreviewRect(m_preview));

			done(mouseevent);

			reset();

			getDesignerPane().redraw();

			return true;

		}

	}

	/**
	 * A click without a drag yields the default node size. A drag is only raised to the minimal
	 * width and height.
	 */
	protected Rectangle adaptPreviewRect(Rectangle rect)
	{
		// Wenn nicht gezogen wurde, dann wurde nur mit Klick ein "Default"-Element erstellt 

		int width;
		int height;

		if (!m_dragged) {
			 width = DefaultValues.NODE_WIDTH;
			 height = DefaultValues.NODE_HEIGHT;
		} else {
			 width = Math.max(rect.width, m_minimalWith);
			 height =  Math.max(rect.height, m_minimalHight);
		}

	
		return new Rectangle(
			rect.x,
			rect.y,
			width,
			height);

	}

	/**
	 * Forwards to mouseDragged(e), so the preview follows the mouse also
	 * when no dragging takes place.
	 */
	public boolean mouseMoved(DesignerMouseEvent mouseevent)
	{
		// Before a press, mouseDragged() returns false because there is no start point.
		if (isActive())
			return mouseDragged(mouseevent);

		return false;
	}

	protected abstract void done(DesignerMouseEvent mouseevent);

	protected void reset()
	{
		m_mousePressedStartPoint = null;
		m_dragged = false;
		m_preview = null;
		m_startMouseEvent = null;
		m_resize = false;
	}

	/*
	 * (non-Javadoc)
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultBaseInteraction#cancelled(java.util.EventObject)
	 */
	public void cancelled(EventObject eventobject)
	{
		// Erase the drawn outline while the preview is still set.
		drawPreview();
		reset();
		m_preview = null;

		super.cancelled(eventobject);
	}

	public void finished()
	{
		reset();
		super.finished();
	}

	public Cursor getCursor(Point point, int i)
	{
		if (isActive())
			return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);

		return null;
	}

	/**
	 * Only call if all mouse-coordinates are retrieved for this shape already
	 * e.g. avoid calls between the mouse pressed event and the further called method
	 * mousedragged or mousereleased.
	 */
	public Point getMousePressedStartPoint()
	{
		return m_mousePressedStartPoint;
	}

}
