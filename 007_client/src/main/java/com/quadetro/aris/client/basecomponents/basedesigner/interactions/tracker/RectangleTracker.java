/*
 * Lets the user resize a rectangle in the designer by dragging one of eight edge and corner
 * handles. It hit-tests points against those handles and the border band, draws the visible
 * handles, and turns a cursor position into a new candidate rectangle. A static table gives each
 * handle a spot on a three-by-three grid over the rectangle and names the opposite handle, which
 * becomes the fixed anchor while dragging. beginResizing must run first: it fixes the anchor and
 * seeds the work rectangle. Each calcResizeRect call then picks default, proportional or centered
 * mode and passes the result to the subclass's abstract calcResizeRect(Rectangle, boolean). The
 * subclass can store that result through setResizeRect. The start rectangle is copied once and is
 * never modified, so every step measures against the original shape.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IRectangleTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;

public abstract class RectangleTracker
        extends AbstractTracker
        implements IRectangleTracker {

    /**
     * Copy of the constructor's rectangle. Handle positions, hit tests and scale factors are all
     * computed from it.
     */
    private final Rectangle m_origRect;
    /**
     * Null until beginResizing. After that it holds the latest accepted result, and each
     * cursor-based calcResizeRect starts from a copy of it.
     */
    private Rectangle m_resizeRect;
    /**
     * Set by beginResizing: both flags are true for a corner, and only one is true for an edge
     * handle, e.g. only vertical for TOP.
     */
    private boolean m_isVerticalResizing;
    private boolean m_isHorizontalResizing;
    /**
     * Position of the handle opposite the dragged one. For TOP_LEFT on (10,20,100,50) it is
     * BOTTOM_RIGHT at (110,70). While it is null, the asserting getters report that resizing has
     * not begun.
     */
    private Point m_resizeAnchorPoint;

// COLORS ///////////////////////////////////////

    private Color m_handlerFillColorResizeable = Color.black;
    /**
     * Handles that the current operation can resize use the "Resizeable" pair: black fill and
     * black line. All other handles are drawn with a white fill and a light gray line.
     */
    private Color m_handlerFillColorNonResizeable = Color.white;
    private Color m_handlerLineColorResizeable = Color.black;
    private Color m_handlerLineColorNonResizeable = Color.lightGray;


    /**
     * The handle passed to the last beginResizing that was not an inside handle. It is not cleared
     * afterwards.
     */
    private RectangleHitHandle m_resizeHandle;

    /**
     * Maps only the eight edge and corner handles, so the loops over its keys never see inside,
     * border or NOTHING handles. The grid values 0, 1 and 2 count half-sizes from the origin, so
     * RIGHT (2,1) sits at x+width, y+height/2. HashMap iteration order is unspecified.
     */
    private static final HashMap<RectangleHitHandle, HandleInfo> m_resizeHandleInfo;

    static {
        m_resizeHandleInfo = new HashMap<RectangleHitHandle, HandleInfo>();
        // Each corner maps to the diagonally opposite corner, and each edge maps to the opposite
        // edge.
        m_resizeHandleInfo.put(RectangleHitHandle.TOP_LEFT, new HandleInfo(0, 0, RectangleHitHandle.BOTTOM_RIGHT));
        m_resizeHandleInfo.put(RectangleHitHandle.TOP_RIGHT, new HandleInfo(2, 0, RectangleHitHandle.BOTTOM_LEFT));
        m_resizeHandleInfo.put(RectangleHitHandle.BOTTOM_RIGHT, new HandleInfo(2, 2, RectangleHitHandle.TOP_LEFT));
        m_resizeHandleInfo.put(RectangleHitHandle.BOTTOM_LEFT, new HandleInfo(0, 2, RectangleHitHandle.TOP_RIGHT));
        m_resizeHandleInfo.put(RectangleHitHandle.TOP, new HandleInfo(1, 0, RectangleHitHandle.BOTTOM));
        m_resizeHandleInfo.put(RectangleHitHandle.RIGHT, new HandleInfo(2, 1, RectangleHitHandle.LEFT));
        m_resizeHandleInfo.put(RectangleHitHandle.BOTTOM, new HandleInfo(1, 2, RectangleHitHandle.TOP));
        m_resizeHandleInfo.put(RectangleHitHandle.LEFT, new HandleInfo(0, 1, RectangleHitHandle.RIGHT));
    }

    /**
     * Tracker to change the size of a rectangle
     * @param designerPane active designer pane
     * @param rectangle original rectangle
     */
    protected RectangleTracker(DesignerPane designerPane,
                               Rectangle rectangle) {
        super(designerPane);
        ADebug.Assert(rectangle != null,
                          "Parameter \"rectangle\" darf nicht null sein!");
        // Copying means later changes to the caller's rectangle cannot move the handles or alter
        // scale computations.
        m_origRect = new Rectangle(rectangle);

        // Starts with no active resize, so getResizeRect, getResizeAnchorPoint and getResizeHandle
        // assert until beginResizing runs.
        m_isHorizontalResizing = false;
        m_isVerticalResizing = false;
        m_resizeAnchorPoint = null;
        m_resizeRect = null;
    }

    public final Rectangle getOriginalRectangle() {
        // Returns a copy so callers cannot change the base rectangle.
        return new Rectangle(m_origRect);
    }

    public final HitHandle hitTest(Point point) {
        return hitTestRectangle(point);
    }

    /**
     * @param point Point in Diagram coordinatesystem
     * @return the hitted handle for the rectangle
     */
    public final RectangleHitHandle hitTestRectangle(Point point) {
        // Precedence is: visible handle first, then the border band, then the interior. NOTHING is
        // returned when none of these apply.
        RectangleHitHandle handle;

        // 1. Resizehandle?
        for (RectangleHitHandle edithandle : m_resizeHandleInfo.keySet()) {
            // Hidden edge handles cannot be grabbed. Where handle rectangles overlap, HashMap
            // iteration order decides which handle wins.
            if (isHandleVisible(edithandle) &&
                getHandleRect(edithandle).contains(point)) {
                return edithandle;
            }
        }

        // 2. Border ?
        double handleSize = getHandleSize();
        // A square of side handleSize centered on the point, used to detect a point near the
        // border.
        Rectangle2D db = GeometryHelper.getCenterRectangle(point,
                                                           handleSize,
                                                           handleSize);
        handle = RectangleHitHandle.NOTHING;

        // The square straddles the edge when it overlaps the rectangle without lying fully inside
        // it. For (0,0,100,100) with size 6, the point (101,50) gives a square from 98 to 104,
        // which is BORDER_OUTSIDE.
        if (m_origRect.intersects(db) &&
            !m_origRect.contains(db)) {
            handle = RectangleHitHandle.BORDER_OUTSIDE;
        }


        // A point inside turns a border hit into BORDER_INSIDE, e.g. (99,50). A point deep inside,
        // e.g. (50,50), becomes INSIDE.
        if (m_origRect.contains(point)) {
            handle = (handle == RectangleHitHandle.BORDER_OUTSIDE) ?
                     RectangleHitHandle.BORDER_INSIDE : RectangleHitHandle.INSIDE;
        }
        return handle;
    }


    public final boolean isEditHandle(HitHandle hitHandle,
                                      int modifiers) {
        // Only the resize-handle test counts, so whether this is true depends on the handle and
        // the current ResizeOperation.
        if (isResizeHandle(hitHandle)) {
            return true;
        }
        return false;
    }

    /**
     * @param handle corresponding handle
     * @return cursore for a resizing a rectangle
     */
    public final Cursor getResizeCursor(RectangleHitHandle handle) {
        // Returns null for handles the current operation cannot resize. Opposite handles share a
        // cursor because they resize along the same axis or diagonal.
        if (!isResizeHandle(handle)) {
            return null;
        }
        if (handle == RectangleHitHandle.TOP ||
            handle == RectangleHitHandle.BOTTOM) {
            return DesignerCursors.getCursor(5);
        }
        if (handle == RectangleHitHandle.LEFT ||
            handle == RectangleHitHandle.RIGHT) {
            return DesignerCursors.getCursor(4);
        }
        if (handle == RectangleHitHandle.TOP_LEFT ||
            handle == RectangleHitHandle.BOTTOM_RIGHT) {
            return DesignerCursors.getCursor(6);
        }
        if (handle == RectangleHitHandle.TOP_RIGHT ||
            handle == RectangleHitHandle.BOTTOM_LEFT) {
            return DesignerCursors.getCursor(7);
        }
        return null;
    }

    public Cursor getMoveCursor() {
        return DesignerCursors.getCursor(3);
    }

    /**
     * Draws the resize handles
     * @param g graphic
     */
    public void draw(AGraphics g) {

        // The stroke is restored afterwards so the handle stroke does not leak into later drawing
        // on the same graphics.
        Stroke oldStrok = g.getStroke();
        g.setStroke(getHandleStroke());
        for (RectangleHitHandle handle : m_resizeHandleInfo.keySet()) {
            if (isHandleVisible(handle)) {
                // Handles that cannot resize are still drawn while visible, only in the
                // non-resizable colors.
                drawHandle(g, getHandleRect(handle),
                           getHandleLineColor(handle),
                           getHandleFillColor(handle));
            }
        }
        g.setStroke(oldStrok);


    }

    public boolean isResizeRegion(RectangleHitHandle handle) {
        // Move and resize regions are complementary: any handle that is not an inside handle
        // counts as a resize region.
        return !isMoveRegion(handle);
    }

    public boolean isMoveRegion(RectangleHitHandle handle) {
        return handle.isInsideHandle();
    }

    public final void beginResizing(RectangleHitHandle handle) {

        // Inside handles leave all previous resize state untouched.
        if (handle.isInsideHandle()) {
            return;
        }
        m_resizeHandle = handle;
        // Corners set both flags, since each corner is both a top or bottom handle and a left or
        // right handle.
        m_isHorizontalResizing = handle.isLeftHandle() || handle.isRightHandle();
        m_isVerticalResizing = handle.isTopHandle() || handle.isBottomHandle();

/// calculate the anchor point
        Point2D.Double doubleAnchor = getHandlePosition(getInvertHandle(handle));
        m_resizeAnchorPoint = new Point(MathHelper.doubleToInt(doubleAnchor.x),
                                        MathHelper.doubleToInt(doubleAnchor.y));

/// calculate the new resize rectanlge with the help of the start rectangle
        m_resizeRect = new Rectangle(m_origRect);
    }

    /**
     * Converts relative factors into a synthetic cursor point, then runs the cursor-based
     * calculation. Non-centered mode reads the anchor, so beginResizing must have run.
     */
    public void calcResizeRect(double factorX,
                               double factorY,
                               boolean crossDirectional,
                               boolean centered,
                               boolean anchorPoint) {
        Point cursorPoint;
        // Centered factors count half-sizes from the center. For (0,0,100,40) with factors 0.5 and
        // 1, the center is (50,20) and the point is (75,40).
        if (centered) {
            Point center = GeometryHelper.getCenterPoint(m_origRect);
            int x = MathHelper.doubleToInt(center.x + factorX * m_origRect.width / 2);
            int y = MathHelper.doubleToInt(center.y + factorY * m_origRect.height / 2);
            cursorPoint = new Point(x, y);
        } else {
            // Non-centered factors count whole sizes from the anchor. With anchor x 0, factor 1.2
            // and width 100, the point x is 120.
            int deltaX = MathHelper.doubleToInt(factorX * m_origRect.getWidth());
            int deltaY = MathHelper.doubleToInt(factorY * m_origRect.getHeight());
            cursorPoint = new Point(m_resizeAnchorPoint.x + deltaX, m_resizeAnchorPoint.y + deltaY);
        }

        calcResizeRect(cursorPoint, crossDirectional, centered, anchorPoint);
    }

    public void calcResizeRect(Point cursorPos,
                               boolean crossDirectional,
                               boolean centered,
                               boolean anchorPoint) {

        ADebug.Assert(cursorPos != null,
                          "Parameter \"cursorPos\" darf nicht null sein!");
        ADebug.Assert(m_resizeAnchorPoint != null,
                          "Größenänderung muss mit 'beginResizing' starten!");
        // Working on a copy leaves m_resizeRect unchanged until the subclass accepts a result.
        // Axes the chosen mode does not set keep their previous values.
        Rectangle newResizeRect = new Rectangle(m_resizeRect); // work copy

        // A PROPORTIONAL operation forces aspect-preserving resizing whatever the caller passed.
        if (getResizeOperation() == ResizeOperation.PROPORTIONAL) {
            crossDirectional = true;
        }
        // Centered mode takes precedence, and the proportional flag is passed into it instead of
        // selecting resizeProportional.
        if (centered) { // centered ?
            resizeCenter(newResizeRect, cursorPos, crossDirectional, anchorPoint);
        } else if (crossDirectional) { // proportional ?
            resizeProportional(newResizeRect, cursorPos, anchorPoint);
        } else {
            resizeDefault(newResizeRect, cursorPos, anchorPoint);
        }
        // The candidate and the grid flag go to the subclass hook. getResizeRect reports the
        // candidate only if the hook stores it with setResizeRect.
        calcResizeRect(newResizeRect,
                       anchorPoint);
    }


    private void resizeDefault(Rectangle newResizeRect,
                               Point cursorPos,
                               boolean anchorPoint) {
        // resize only along the axes of the active handle
        if (m_isHorizontalResizing) {
            // The signed distance from anchor to cursor is aligned before abs is taken. Dragging
            // past the anchor flips the rectangle instead of giving a negative width.
            newResizeRect.width = Math.abs(calcNewDimension(m_resizeAnchorPoint.x,
                    cursorPos.x,
                    anchorPoint, true));

            // With anchor x 110 and cursor x 150, the result is x 110, width 40. With cursor x 60,
            // the aligned dimension is -50, giving width 50 and x 60.
            if (m_resizeAnchorPoint.x <= cursorPos.x) {                // rechts oder unten
                newResizeRect.x = m_resizeAnchorPoint.x;
            } else {
                newResizeRect.x = m_resizeAnchorPoint.x - newResizeRect.width;
            }
        }

        if (m_isVerticalResizing) {
            // Same rule vertically: with anchor y 70 and cursor y 45, the height is 25 and y is
            // 45.
            newResizeRect.height = Math.abs(calcNewDimension(m_resizeAnchorPoint.y,
                    cursorPos.y,
                    anchorPoint, false));

            if (m_resizeAnchorPoint.y <= cursorPos.y) {
                newResizeRect.y = m_resizeAnchorPoint.y;
            } else {
                newResizeRect.y = m_resizeAnchorPoint.y - newResizeRect.height;
            }
        }

    }


    /**
     * Calculates the bounds for proportional resizing.
     * @param newResizeRect the resize object
     * @param cursorPos     current position of the cursor
     * @param anchorPoint   use anchorpoint
     */
    private void resizeProportional(Rectangle newResizeRect,
                                    Point cursorPos,
                                    boolean anchorPoint) {

        // An axis with zero original size keeps scale 1.0, which avoids division by zero. The
        // scale is computed for both axes, even one the handle does not move, from the cursor's
        // offset to the anchor's coordinate.
        double scaleX = 1.0;
        double scaleY = 1.0;

        if (0 < m_origRect.width) {
            scaleX = calcNewDimension(m_resizeAnchorPoint.x, cursorPos.x, anchorPoint, true) / m_origRect.getWidth();
        }
        if (0 < m_origRect.height) {
            scaleY = calcNewDimension(m_resizeAnchorPoint.y, cursorPos.y, anchorPoint, false) / m_origRect.getHeight();
        }


        // The larger absolute scale applies to both axes, keeping the aspect ratio. Each axis
        // keeps its own sign, so the drag direction still decides which side of the anchor it
        // grows to.
        double scaleMax = Math.max(Math.abs(scaleX), Math.abs(scaleY));

        // For 100x50 with anchor (110,70) and cursor (10,60), the dimensions are -100 and -10. The
        // scales are -1 and -0.2, the maximum is 1, so newWidth is -100 and newHeight is -50.
        int newWidth = MathHelper.doubleToInt(scaleMax *
                                              MathHelper.sign(scaleX) *
                                              m_origRect.width);
        int newHeight = MathHelper.doubleToInt(scaleMax *
                                               MathHelper.sign(scaleY) *
                                               m_origRect.height);
// new width height
        newResizeRect.width = Math.abs(newWidth);
        newResizeRect.height = Math.abs(newHeight);

        if (m_isHorizontalResizing) {
            // Taking the min of anchor and anchor plus signed size places the rectangle on the
            // drag side. In the example this gives x 10 and y 20.
            newResizeRect.x = Math.min(m_resizeAnchorPoint.x,
                                       m_resizeAnchorPoint.x + newWidth);
        } else {
            // An axis the handle does not move is re-centered within the original extent. Width
            // 100 growing to 160 gives x = orig.x - 30.
            newResizeRect.x = m_origRect.x +
                              (m_origRect.width - newResizeRect.width) / 2;
        }

        if (m_isVerticalResizing) {
            newResizeRect.y = Math.min(m_resizeAnchorPoint.y,
                                       m_resizeAnchorPoint.y + newHeight);
        } else {
            newResizeRect.y = m_origRect.y +
                              (m_origRect.height - newResizeRect.height) / 2;
        }
    }

    /**
     * @param newResizeRect the resize object
     * @param cursorPos     current position of the cursor
     * @param anchorPoint   use anchorpoint
     * @param crossDirectional proportional ?
     */
    private void resizeCenter(Rectangle newResizeRect,
                              Point cursorPos,
                              boolean crossDirectional,
                              boolean anchorPoint) {
        // The half-extents are absolute offsets from the center, so the cursor's side of the
        // center does not matter.
        Point center = new Point(MathHelper.doubleToInt(m_origRect.getCenterX()),
                                 MathHelper.doubleToInt(m_origRect.getCenterY()));

        int halfWidth = Math.abs(cursorPos.x - center.x);
        int halfHeight = Math.abs(cursorPos.y - center.y);

        // The half-extents go through snapToGrid directly rather than through calcNewDimension, so
        // the grid's active flag is not consulted here.
        if (anchorPoint) {
            halfWidth = snapToGrid(halfWidth);
            halfHeight = snapToGrid(halfHeight);
        }

        // For 100x50 with offsets (30,40), the scales are 0.6 and 1.6. The maximum 1.6 gives
        // half-extents of 80 and 40, i.e. 160x80.
        if (crossDirectional) {
            double scaleX = 1.0;
            double scaleY = 1.0;

            if (0 < m_origRect.width) {
                scaleX = halfWidth * 2 / m_origRect.getWidth();
            }
            if (0 < m_origRect.height) {
                scaleY = halfHeight * 2 / m_origRect.getHeight();
            }

            double scaleMax = Math.max(Math.abs(scaleX), Math.abs(scaleY));
            halfWidth = MathHelper.doubleToInt(scaleMax * m_origRect.width / 2);
            halfHeight = MathHelper.doubleToInt(scaleMax * m_origRect.height / 2);
        }

        // Only the active handle's axes are written. A TOP drag therefore keeps x and width from
        // the work copy even when proportional half-widths were computed.
        if (m_isHorizontalResizing) {
            newResizeRect.x = center.x - halfWidth;
            newResizeRect.width = 2 * halfWidth;
        }
        if (m_isVerticalResizing) {
            newResizeRect.y = center.y - halfHeight;
            newResizeRect.height = 2 * halfHeight;
        }

    }

    /**
     * @param pos1   Grenze 1: für hoehe oder breite
     * @param pos2   Grenze 2
     * @param anchorPoint benutze Gitter
     * @param isHorizontal horizontale Abmessung
     * @return New, aligned size
     */
    private int calcNewDimension(int pos1,
                                 int pos2,
                                 boolean anchorPoint,
                                 boolean isHorizontal) {
        // The signed size from pos1 to pos2 is grid-aligned only when grid snapping is requested
        // and the grid layer is active. Otherwise it goes through the node-capability hook.
        int nDimension = pos2 - pos1;
        if (anchorPoint && getDesignerPane().getGridLayerHandler().isActive()) {
            return alignDimensionToGrid(pos1, nDimension, isHorizontal);
        } else {
            return alignDimensionToNodeCapabilities(pos1, nDimension, isHorizontal);
        }
    }

    /**
     * Allows a descendant tracker to adjust a size calculated while resizing.
     * @param diaPox    the start position of the dimension in the diagram
     * @param nDimension current size
     * @param isHorizontal resize horizontal
     * @return the new size
     */
    protected int alignDimensionToNodeCapabilities(int diaPox,
                                                   int nDimension,
                                                   boolean isHorizontal) {
        // The default leaves the size unchanged. In proportional mode the returned sign decides
        // which side of the anchor the rectangle extends to.
        return nDimension;
    }

    /**
     * Allows a descendant tracker to align a size to the grid.
     * @param diaPos    the start position of the dimension in the diagram
     * @param nDimension current size
     * @param isHorizontal resize horizontal
     * @return the size aligned to the grid
     */
    protected int alignDimensionToGrid(int diaPos,
                                       int nDimension,
                                       boolean isHorizontal) {
        // The grid handler receives a null presentation for this alignment.
        return getDesignerPane().getGridLayerHandler().alignDimensionToGrid(diaPos,
                nDimension,
                null,
                isHorizontal);
    }

    public final Rectangle getResizeRect() {
        ADebug.Assert(m_resizeRect != null,
                          "Größenänderung muss mit 'beginResizing' starten!");
        // Returns a copy so callers cannot change the stored result.
        return new Rectangle(m_resizeRect);
    }

    protected final void setResizeRect(Rectangle resizeRect) {
        ADebug.Assert(resizeRect != null,
                          "Parameter \"resizeRect\" darf nicht null sein!");
        // The stored copy becomes the starting point for the next cursor-based calcResizeRect.
        m_resizeRect = new Rectangle(resizeRect);
    }

    public final Point getResizeAnchorPoint() {
        ADebug.Assert(m_resizeAnchorPoint != null,
                          "Größenänderung muss mit 'beginResizing' starten!");
        return new Point(m_resizeAnchorPoint);
    }

    public RectangleHitHandle getResizeHandle() {
        // Checks the anchor because beginResizing sets the anchor and the handle together.
        ADebug.Assert(m_resizeAnchorPoint != null,
                          "Größenänderung muss mit 'beginResizing' starten!");
        return m_resizeHandle;
    }

    /**
     * Receives the candidate rectangle and the grid flag passed to calcResizeRect.
     */
    protected abstract void calcResizeRect(Rectangle newResizeRect,
                                           boolean t);

    /**
     * Consulted on every calculation, hit test and draw. It decides whether proportional mode is
     * forced and which handles can resize.
     */
    protected abstract ResizeOperation getResizeOperation();


    protected boolean isHandleVisible(RectangleHitHandle handle) {
        ///// Eckknoten an allen Ecken?
        if (handle.isCornerHandle()) {
            return true;
        }


        // Four times the handle size. With size 5, TOP and BOTTOM hide below width 20, and LEFT
        // and RIGHT hide below height 20.
        double distance = getMinimalDistance() * 2;
        // Abmessungen des Recktecks
        Dimension dim = m_origRect.getSize();

        // On small nodes some node handles should not be shown
        if (handle == RectangleHitHandle.TOP ||
            handle == RectangleHitHandle.BOTTOM) {
            if (distance > dim.getWidth()) {
                return false;
            }
        } else if (handle == RectangleHitHandle.LEFT ||
                handle == RectangleHitHandle.RIGHT) {
            if (distance > dim.getHeight()) {
                return false;
            }
        } else {
            // Handles outside the table, such as inside or border, are never visible.
            return false;
        }
        return true;
    }


    private Point2D.Double getHandlePosition(RectangleHitHandle handle) {

        HandleInfo info = getHandleInfo(handle);
        Point origin = m_origRect.getLocation();
        Dimension dim = m_origRect.getSize();

        // Origin plus size times grid value over two. BOTTOM_LEFT (0,2) on (10,20,100,50) gives
        // (10,70).
        double x = origin.getX() + dim.getWidth() * info.getHandleX() / 2;
        double y = origin.getY() + dim.getHeight() * info.getHandleY() / 2;

        return new Point2D.Double(x, y);
    }

    private Rectangle2D getHandleRect(RectangleHitHandle handle) {
        Point2D.Double pos = getHandlePosition(handle);
        // The rectangle built by calcHandleRect is then pushed outward by half its own size on
        // each side the handle belongs to. Corners shift on both axes.
        Rectangle2D rect = calcHandleRect(pos);

        double width = rect.getWidth();
        double height = rect.getHeight();

        if (handle.isTopHandle()) {
            shiftRect(rect, 0, -height / 2);
        }
        if (handle.isBottomHandle()) {
            shiftRect(rect, 0, height / 2);
        }
        if (handle.isLeftHandle()) {
            shiftRect(rect, -width / 2, 0);
        }
        if (handle.isRightHandle()) {
            shiftRect(rect, width / 2, 0);
        }

        return rect;
    }

    private void shiftRect(Rectangle2D rect, double x, double y) {
        // Moves the frame while keeping its width and height.
        rect.setFrame(rect.getX() + x, rect.getY() + y, rect.getWidth(), rect.getHeight());
    }

    protected Color getHandleLineColor(RectangleHitHandle handle) {
        // Colors are chosen on each call, so a change of resize operation shows on the next draw.
        return isResizeHandle(handle) ?
               m_handlerLineColorResizeable :
               m_handlerLineColorNonResizeable;
    }

    protected Color getHandleFillColor(RectangleHitHandle handle) {
        return isResizeHandle(handle) ?
               m_handlerFillColorResizeable :
               m_handlerFillColorNonResizeable;
    }

    protected boolean isResizeHandle(HitHandle hitHandle) {

        ResizeOperation resizeOperation = getResizeOperation();

        // Corners can resize if either dimension can change. Top and bottom handles need height,
        // left and right handles need width, and any other handle is never a resize handle.
        if (hitHandle == RectangleHitHandle.TOP_LEFT ||
            hitHandle == RectangleHitHandle.TOP_RIGHT ||
            hitHandle == RectangleHitHandle.BOTTOM_LEFT ||
            hitHandle == RectangleHitHandle.BOTTOM_RIGHT) {
            return resizeOperation.changesHeight() ||
                   resizeOperation.changesWidth();
        } else if (hitHandle == RectangleHitHandle.TOP ||
                hitHandle == RectangleHitHandle.BOTTOM) {
            return resizeOperation.changesHeight();
        } else if (hitHandle == RectangleHitHandle.LEFT ||
                hitHandle == RectangleHitHandle.RIGHT) {
            return resizeOperation.changesWidth();
        }
        return false;
    }

    private double getMinimalDistance() {
        // isHandleVisible doubles this again for its size threshold.
        return getHandleSize() * 2;
    }

    private RectangleHitHandle getInvertHandle(RectangleHitHandle handle) {
        return getHandleInfo(handle).getInvertHandle();
    }

    private HandleInfo getHandleInfo(RectangleHitHandle handle) {
        // Returns null for handles missing from the table, such as inside or border handles.
        return m_resizeHandleInfo.get(handle);
    }

    /**
     * @param value coordinate value to align
     * @return returns the grid corrected coordinate value or the integer value
     */
    protected int snapToGrid(double value) {
        // Without a grid handler the value is only converted to an int, with no snapping.
        IGridLayerHandler gh = getGridLayerHandler();
        return gh != null ?
               gh.snapToGrid((Presentation) null, value) :
               MathHelper.doubleToInt(value);
    }


    public Color getHandlerFillColorResizeable() {
        return m_handlerFillColorResizeable;
    }

    /**
     * The handle colors are read on each draw, so changes through these setters show on the next
     * repaint.
     */
    public void setHandlerFillColorResizeable(Color handlerFillColorResizeable) {
        this.m_handlerFillColorResizeable = handlerFillColorResizeable;
    }

    public Color getHandlerFillColorNonResizeable() {
        return m_handlerFillColorNonResizeable;
    }

    public void setHandlerFillColorNonResizeable(Color handlerFillColorNonResizeable) {
        this.m_handlerFillColorNonResizeable = handlerFillColorNonResizeable;
    }

    public Color getHandlerLineColorResizeable() {
        return m_handlerLineColorResizeable;
    }

    public void setHandlerLineColorResizeable(Color handlerLineColorResizeable) {
        this.m_handlerLineColorResizeable = handlerLineColorResizeable;
    }

    public Color getHandlerLineColorNonResizeable() {
        return m_handlerLineColorNonResizeable;
    }

    public void setHandlerLineColorNonResizeable(Color handlerLineColorNonResizeable) {
        this.m_handlerLineColorNonResizeable = handlerLineColorNonResizeable;
    }

    /**
     * Immutable entry holding a handle's grid coordinates and its opposite handle.
     */
    private static class HandleInfo {
        private final int m_handleX;
        private final int m_handleY;
        private final RectangleHitHandle m_invertHandle;

        private HandleInfo(int handleX,
                           int handleY,
                           RectangleHitHandle invertHandle) {
            this.m_handleX = handleX;
            this.m_handleY = handleY;
            this.m_invertHandle = invertHandle;
        }

        private int getHandleX() {
            return m_handleX;
        }

        private int getHandleY() {
            return m_handleY;
        }

        private RectangleHitHandle getInvertHandle() {
            return m_invertHandle;
        }
    }
}
