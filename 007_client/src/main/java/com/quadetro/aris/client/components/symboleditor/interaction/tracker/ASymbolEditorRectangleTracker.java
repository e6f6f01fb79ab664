/*
 * Tracks one rectangle being resized in the symbol editor: it hit-tests and draws eight handles
 * around a fixed original rectangle and computes a resized preview rectangle. A static table maps
 * each handle to its position, given in half-sizes, and to the handle opposite it. A resize runs
 * in order: hitTestRectangle finds the grabbed handle, beginResizing fixes the opposite handle as
 * anchor and copies the original into the preview, then calcResizeRect is called for each cursor
 * move. calcResizeRect picks center, proportional or default math, and setResizeRect keeps only
 * the dimensions the ResizeOperation allows. drawPreview and getResizeRect then read that preview.
 */
package com.quadetro.aris.client.components.symboleditor.interaction.tracker;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.AbstractTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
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
import java.util.Set;

public class ASymbolEditorRectangleTracker extends AbstractTracker
{
    //-------------------------------------------------------------------------
    // Static state
    //-------------------------------------------------------------------------

    private static boolean g_drawState = true;

    //-------------------------------------------------------------------------
    // Properties
    //-------------------------------------------------------------------------

    private final ResizeOperation m_resizeOperations;

    /**
     * Reference geometry fixed at construction: handle positions, hit tests, stretch ratios and
     * the center used by center resizing are all measured against it, never against the preview.
     */
    private final Rectangle m_origRect;
    /**
     * Null until beginResizing, which sets it to a copy of the original; from then on
     * setResizeRect changes this object in place.
     */
    private Rectangle m_resizeRect;


    /**
     * Set by beginResizing from the top/bottom tests of the grabbed handle; when false, the
     * default and center math leave y and height untouched.
     */
    private boolean m_isVerticalResizing;
    private boolean m_isHorizontalResizing;
    /**
     * Position of the handle opposite the grabbed one; the default and proportional math grow the
     * rectangle away from this point.
     */
    private Point m_resizeAnchorPoint;

    private static final DefaultDrawOptions RESIZE_NODE_PREVIEW =
            new DefaultDrawOptions(StandardDrawCause.RESIZE_NODE_PREVIEW, DrawMode.DEFAULT_MODE);

    /**
     * Raw map from RectangleHitHandle to HandleInfo; because HashMap iteration order is
     * unspecified, it also decides which handle wins in hitTestRectangle when handle rectangles
     * overlap, and the order in which draw paints them.
     */
    private static final HashMap m_resizeHandleInfo = new HashMap();

    /**
     * Rectangle drawn by the previous drawPreview call, which is drawn again ahead of the new one
     * when the two differ.
     */
    private Rectangle m_lastPreviewRect = null;

    // Handle positions are given in half-sizes of the rectangle (0 = left/top, 1 = center, 2 = right/bottom)
    static
    {
        m_resizeHandleInfo.put(RectangleHitHandle.TOP_LEFT, new HandleInfo(0, 0, RectangleHitHandle.BOTTOM_RIGHT));
        // Example: for a rectangle (10,20,100,50), TOP_RIGHT at (2,0) lies at x = 10 + 100*2/2 =
        // 110 and y = 20; BOTTOM_LEFT becomes the anchor when it is grabbed.
        m_resizeHandleInfo.put(RectangleHitHandle.TOP_RIGHT, new HandleInfo(2, 0, RectangleHitHandle.BOTTOM_LEFT));
        m_resizeHandleInfo.put(RectangleHitHandle.BOTTOM_RIGHT, new HandleInfo(2, 2, RectangleHitHandle.TOP_LEFT));
        m_resizeHandleInfo.put(RectangleHitHandle.BOTTOM_LEFT, new HandleInfo(0, 2, RectangleHitHandle.TOP_RIGHT));
        m_resizeHandleInfo.put(RectangleHitHandle.TOP, new HandleInfo(1, 0, RectangleHitHandle.BOTTOM));
        m_resizeHandleInfo.put(RectangleHitHandle.RIGHT, new HandleInfo(2, 1,RectangleHitHandle.LEFT));
        m_resizeHandleInfo.put(RectangleHitHandle.BOTTOM, new HandleInfo(1, 2, RectangleHitHandle.TOP));
        m_resizeHandleInfo.put(RectangleHitHandle.LEFT, new HandleInfo(0, 1, RectangleHitHandle.RIGHT));
    }

    //-------------------------------------------------------------------------
    // Construction
    //-------------------------------------------------------------------------

    public ASymbolEditorRectangleTracker(Rectangle rect, DesignerPane pane, ResizeOperation resizeOperations)
    {
        super(pane);

        // Copies the caller's rectangle, so later changes to the argument do not move the
        // tracker's reference geometry.
        m_origRect = new Rectangle(new Rectangle(rect));

        m_isHorizontalResizing = false;
        m_isVerticalResizing = false;

        m_resizeAnchorPoint = null;
        m_resizeRect = null;

        m_resizeOperations = resizeOperations;
    }

    //-------------------------------------------------------------------------
    // Public methods
    //-------------------------------------------------------------------------

    public final Rectangle getOriginalRectangle()
    {
        // Returns a copy so callers cannot alter the reference geometry.
        return new Rectangle(m_origRect);
    }

    public final HitHandle hitTest(Point screenPoint)
    {
        return hitTestRectangle(screenPoint);
    }

    public final RectangleHitHandle hitTestRectangle(Point screenPoint)
    {
        // Handles are tested before the body, so a point on a handle that overlaps the rectangle
        // reports the handle, not INSIDE; handles hidden by isHandleVisible are skipped.
        for (RectangleHitHandle handle : (Set<RectangleHitHandle>)m_resizeHandleInfo.keySet())
        {
            if (isHandleVisible(handle) && getHandleRect(handle).contains(screenPoint))
            {
                return handle;
            }
        }

        // The body test uses the original rectangle, not the current preview.
        if (m_origRect.contains(screenPoint))
        {
            return RectangleHitHandle.INSIDE;
        }

        return RectangleHitHandle.NOTHING;
    }

    /**
     * The click count is ignored; any handle the resize operation allows counts as an edit handle.
     */
    public final boolean isEditHandle(HitHandle hitHandle, int nbrClicks)
    {
        return isResizeHandle(hitHandle);
    }

    public final Cursor getResizeCursor(RectangleHitHandle hitHandle)
    {
        // INSIDE, NOTHING and handles the resize operation forbids all fall into this branch and
        // get no cursor.
        if (!isResizeHandle(hitHandle))
        {
            return null;
        }
        else if (hitHandle.equals(RectangleHitHandle.TOP) || hitHandle.equals(RectangleHitHandle.BOTTOM))
        {
            return DesignerCursors.getCursor(5);
        }
        else if (hitHandle.equals(RectangleHitHandle.LEFT) || hitHandle.equals(RectangleHitHandle.RIGHT))
        {
            return DesignerCursors.getCursor(4);
        }
        else if (hitHandle.equals(RectangleHitHandle.TOP_LEFT) || hitHandle.equals(RectangleHitHandle.BOTTOM_RIGHT))
        {
            return DesignerCursors.getCursor(6);
        }
        else if (hitHandle.equals(RectangleHitHandle.TOP_RIGHT) || hitHandle.equals(RectangleHitHandle.BOTTOM_LEFT))
        {
            return DesignerCursors.getCursor(7);
        }

        return null;
    }

    public final Cursor getMoveCursor()
    {
        return DesignerCursors.getCursor(3);
    }

    public void draw(AGraphics graphics)
    {
        // The caller's stroke is saved here and restored after the loop, so drawing the handles
        // leaves the graphics state as it was.
        Stroke oldStroke = graphics.getStroke();
        graphics.setStroke(getHandleStroke());

        for (RectangleHitHandle hitHandle : (Set<RectangleHitHandle>)m_resizeHandleInfo.keySet())
        {
            // Forbidden handles are still painted, only in light gray and white instead of black;
            // just the hidden edge handles are left out.
            if (isHandleVisible(hitHandle))
            {
                drawHandle(graphics, getHandleRect(hitHandle), getHandleLineColor(hitHandle), getHandleFillColor(hitHandle));
            }
        }

        graphics.setStroke(oldStroke);
    }
    
    public void drawPreview(AGraphics graphics)
    {
        // Precondition: beginResizing must have run so the preview rectangle exists.
        ADebug.Assert(m_resizeRect != null, "Vorschau muss zunächst mit 'calcResizeRect' berechnet werden!");

        if ((m_lastPreviewRect != null) && (!m_lastPreviewRect.equals(m_resizeRect)))
        {
            graphics.draw(m_lastPreviewRect);
        }

        graphics.draw(m_resizeRect);

        m_lastPreviewRect = m_resizeRect;

        g_drawState = !g_drawState;
    }

    /**
     * Unlike isResizeHandle, this ignores the resize operation: any handle other than INSIDE or
     * NOTHING counts, including edges the operation forbids.
     */
    public final boolean isResizeRegion(RectangleHitHandle hitHandle)
    {
        return !isMoveRegion(hitHandle) && !hitHandle.equals(RectangleHitHandle.NOTHING);
    }

    private boolean isMoveRegion(RectangleHitHandle hitHandle)
    {
        return hitHandle.isInsideHandle();
    }

    public final void beginResizing(RectangleHitHandle hitHandle)
    {
        // A grab inside the body means moving, so no resize state is set up; on a fresh tracker
        // the anchor stays null and calcResizeRect would then fail its assertion.
        if (hitHandle.isInsideHandle())
        {
            return;
        }

        m_isHorizontalResizing = hitHandle.isLeftHandle() || hitHandle.isRightHandle();
        m_isVerticalResizing = hitHandle.isTopHandle() || hitHandle.isBottomHandle();

        // Example: grabbing TOP_LEFT of (10,20,100,50) gives BOTTOM_RIGHT at (2,2), so the anchor
        // becomes (110,70).
        RectangleHitHandle invertHandle = getInvertHandle(hitHandle);
        Point2D handlePos = getHandlePosition(invertHandle);

        m_resizeAnchorPoint = new Point(
                MathHelper.doubleToInt(handlePos.getX()),
                MathHelper.doubleToInt(handlePos.getY()));

        // The preview starts as the original so that any axis not being resized keeps its original
        // position and size.
        m_resizeRect = new Rectangle(m_origRect);
    }

    /**
     * Ratios are fractions of the original size, measured from the anchor: with width 100 and
     * anchor x 110, xRatio 0.5 puts the virtual cursor at x 160 before the point overload runs.
     */
    public final void calcResizeRect(double xRatio, double yRatio, boolean preserveProportions, boolean resizeFromCenter, boolean constrainToGrid)
    {
        int absX = MathHelper.doubleToInt(xRatio * m_origRect.getWidth());
        int absY = MathHelper.doubleToInt(yRatio * m_origRect.getHeight());
        calcResizeRect(new Point(m_resizeAnchorPoint.x + absX, m_resizeAnchorPoint.y + absY), preserveProportions, resizeFromCenter, constrainToGrid);
    }

    public final void calcResizeRect(Point cursorPos, boolean preserveProportions, boolean resizeFromCenter, boolean constrainToGrid)
    {
        ADebug.Assert(cursorPos != null, "Parameter \"cursorPos\" darf nicht null sein!");
        ADebug.Assert(m_resizeAnchorPoint != null, "Größenänderung muss mit 'beginResizing' starten!");

        Rectangle newBounds = new Rectangle(m_resizeRect);

        // A PROPORTIONAL operation forces aspect preservation whatever the caller passed.
        if (getResizeOperation() == ResizeOperation.PROPORTIONAL)
        {
            preserveProportions = true;
        }

        // Center resizing takes priority and applies preserveProportions itself; the other two
        // modes work from the anchor.
        if (resizeFromCenter)
        {
            resizeCenter(newBounds, cursorPos, preserveProportions, constrainToGrid);
        }
        else if (preserveProportions)
        {
            resizeProportional(newBounds, cursorPos, constrainToGrid);
        }
        else
        {
            resizeDefault(newBounds, cursorPos, constrainToGrid);
        }

        setResizeRect(newBounds);
    }

    /**
     * Example without grid: anchor x 110, cursor x 40 gives calcNewSize 2*((150/2) - 110) = -70,
     * so width 70 and x = 110 - 70 = 40; the anchor stays on the right edge.
     */
    private void resizeDefault(Rectangle newBounds, Point cursorPos, boolean constrainToGrid)
    {
        if (m_isHorizontalResizing)
        {
            newBounds.width = Math.abs(calcNewSize(m_resizeAnchorPoint.x, cursorPos.x, constrainToGrid));

            if (m_resizeAnchorPoint.x <= cursorPos.x)
            {
                newBounds.x = m_resizeAnchorPoint.x;
            }
            else
            {
                newBounds.x = m_resizeAnchorPoint.x - newBounds.width;
            }
        }

        if (m_isVerticalResizing)
        {
            newBounds.height = Math.abs(calcNewSize(m_resizeAnchorPoint.y, cursorPos.y, constrainToGrid));

            if (m_resizeAnchorPoint.y <= cursorPos.y)
            {
                newBounds.y = m_resizeAnchorPoint.y;
            }
            else
            {
                newBounds.y = m_resizeAnchorPoint.y - newBounds.height;
            }
        }
    }

    /**
     * Each axis gets a signed stretch against the original size, and the larger magnitude is
     * applied to both axes so the aspect ratio holds. Example: original 100x50, anchor (110,70),
     * cursor (60,60): stretchX = -50/100 = -0.5 and stretchY = -10/50 = -0.2, so stretch is 0.5,
     * giving deltas -50 and -25 and a 50x25 rectangle at x = 60.
     */
    private void resizeProportional(Rectangle newBounds, Point cursorPos, boolean constrainToGrid)
    {
        double stretchX = 1;
        double stretchY = 1;

        // A zero-width original keeps stretch 1 here, which avoids dividing by zero.
        if (0 < m_origRect.width)
        {
            stretchX = calcNewSize(m_resizeAnchorPoint.x, cursorPos.x, constrainToGrid) / m_origRect.getWidth();
        }

        if (0 < m_origRect.height)
        {
            stretchY = calcNewSize(m_resizeAnchorPoint.y, cursorPos.y, constrainToGrid) / m_origRect.getHeight();
        }

        double stretch = Math.max(Math.abs(stretchX), Math.abs(stretchY));

        int deltaX = MathHelper.doubleToInt(stretch * MathHelper.sign(stretchX) * m_origRect.width);
        int deltaY = MathHelper.doubleToInt(stretch * MathHelper.sign(stretchY) * m_origRect.height);

        newBounds.width = Math.abs(deltaX);
        newBounds.height = Math.abs(deltaY);

        if (m_isHorizontalResizing)
        {
            newBounds.x = Math.min(m_resizeAnchorPoint.x, m_resizeAnchorPoint.x + deltaX);
        }
        else
        {
            // An axis that is not being dragged is re-centered on the original: dragging RIGHT and
            // shrinking the height from 50 to 25 gives y = orig.y + (50 - 25) / 2 = orig.y + 12,
            // using integer division.
            newBounds.x = m_origRect.x + (m_origRect.width - newBounds.width) / 2;
        }

        if (m_isVerticalResizing)
        {
            newBounds.y = Math.min(m_resizeAnchorPoint.y, m_resizeAnchorPoint.y + deltaY);
        }
        else
        {
            newBounds.y = m_origRect.y + (m_origRect.height - newBounds.height) / 2;
        }
    }

    /**
     * Works with half-extents measured from the original center. Example: original (10,20,100,50)
     * has center (60,45); a cursor at (130,45) gives deltaX 70, so width 140 and x = -10.
     */
    private void resizeCenter(Rectangle newBounds, Point cursorPos, boolean preserveProportions, boolean constrainToGrid)
    {
        Point center = new Point(MathHelper.doubleToInt(m_origRect.getCenterX()),
                MathHelper.doubleToInt(m_origRect.getCenterY()));

        int deltaX = Math.abs(cursorPos.x - center.x);
        int deltaY = Math.abs(cursorPos.y - center.y);

        if (constrainToGrid)
        {
            IGridLayerHandler gridHandler = getGridLayerHandler();

            if (gridHandler != null)
            {
                // The half-distances are snapped to the grid, not the edges, so the result stays
                // centered on the original center.
                deltaX = gridHandler.snapToGrid((Presentation)null, deltaX);
                deltaY = gridHandler.snapToGrid((Presentation)null, deltaY);
            }
        }

        if (preserveProportions)
        {
            double stretchX = 1;
            double stretchY = 1;

            if (0 < m_origRect.width)
            {
                // Ratio of the new full width (twice the half-distance) to the original width.
                stretchX = deltaX * 2.0 / m_origRect.getWidth();
            }

            if (0 < m_origRect.height)
            {
                stretchY = deltaY * 2.0 / m_origRect.getHeight();
            }

            double stretch = Math.max(Math.abs(stretchX), Math.abs(stretchY));

            deltaX = MathHelper.doubleToInt(stretch * m_origRect.width / 2);
            deltaY = MathHelper.doubleToInt(stretch * m_origRect.height / 2);
        }

        if (m_isHorizontalResizing)
        {
            newBounds.x = center.x - deltaX;
            newBounds.width = 2 * deltaX;
        }

        if (m_isVerticalResizing)
        {
            newBounds.y = center.y - deltaY;
            newBounds.height = 2 * deltaY;
        }
    }

    /**
     * Returns a signed size that is negative when the moving side passes the opposite side. It is
     * always even because the midpoint is doubled. Example: opposite 10, move 47 gives midpoint 28
     * by integer division, so the size is 36; if the grid moved 28 to 30, it would be 40.
     */
    private int calcNewSize(int oppositePos, int movePos, boolean constrainToGrid)
    {
        // Snap the midpoint so the resulting size stays grid-aligned
        int newPos = (oppositePos + movePos) / 2;

        if (constrainToGrid)
        {
            IGridLayerHandler gridHandler = getGridLayerHandler();

            if (gridHandler != null)
            {
                newPos = gridHandler.snapToGrid((Presentation)null, newPos);
            }
        }

        return 2 * (newPos - oppositePos);
    }

    /**
     * Dimensions the operation forbids are never written, so they keep the values copied from the
     * original in beginResizing.
     */
    private void setResizeRect(Rectangle newBounds)
    {
        ResizeOperation resizeOperation = getResizeOperation();

        if (resizeOperation.changesWidth())
        {
            m_resizeRect.x = newBounds.x;
            m_resizeRect.width = newBounds.width;
        }

        if (resizeOperation.changesHeight())
        {
            m_resizeRect.y = newBounds.y;
            m_resizeRect.height = newBounds.height;
        }
    }

    public final Rectangle getResizeRect()
    {
        // Returns a copy; the preview only exists once beginResizing has run.
        ADebug.Assert(m_resizeRect != null, "Größenänderung muss mit 'beginResizing' starten!");

        return new Rectangle(m_resizeRect);
    }

    public final Point getResizeAnchorPoint()
    {
        // Returns a copy so callers cannot shift the anchor used by later calcResizeRect calls.
        ADebug.Assert(m_resizeAnchorPoint != null, "Größenänderung muss mit 'beginResizing' starten!");

        return new Point(m_resizeAnchorPoint);
    }

    /**
     * Corner handles are always shown; edge handles need the side they sit on to be at least twice
     * the minimal distance, which is four handle sizes. With a handle size of 8, TOP and BOTTOM
     * need a width of at least 32.
     */
    private boolean isHandleVisible(RectangleHitHandle hitHandle)
    {
        if (hitHandle.isCornerHandle())
        {
            return true;
        }

        double minDistance = 2 * getMinimalDistance();
        Dimension size = m_origRect.getSize();

        if (hitHandle.equals(RectangleHitHandle.TOP) || hitHandle.equals(RectangleHitHandle.BOTTOM))
        {
            return minDistance <= size.getWidth();
        }
        else if (hitHandle.equals(RectangleHitHandle.LEFT) || hitHandle.equals(RectangleHitHandle.RIGHT))
        {
            return minDistance <= size.getHeight();
        }

        // INSIDE and NOTHING are never visible handles.
        return false;
    }

    /**
     * The position is fractional when a side is odd: width 101 puts TOP at x + 50.5.
     */
    private Point2D getHandlePosition(RectangleHitHandle hitHandle)
    {
        HandleInfo handleInfo = getHandleInfo(hitHandle);
        Point pos = m_origRect.getLocation();
        Dimension size = m_origRect.getSize();

        double x = pos.getX() + size.getWidth() * handleInfo.getHandleX() / 2.0;
        double y = pos.getY() + size.getHeight() * handleInfo.getHandleY() / 2.0;

        return new Point2D.Double(x, y);
    }

    /**
     * The handle box is centered on the handle position and then pushed half its own size outward
     * on each side the handle reports, so handles sit just outside the rectangle's border.
     */
    private Rectangle2D getHandleRect(RectangleHitHandle hitHandle)
    {
        Rectangle2D handleRect = calcHandleRect(getHandlePosition(hitHandle));

        double handleWidth = handleRect.getWidth();
        double handleHeight = handleRect.getHeight();

        if (hitHandle.isTopHandle())
        {
            shiftRect(handleRect, 0.0, - handleHeight / 2.0);
        }
        if (hitHandle.isBottomHandle())
        {
            shiftRect(handleRect, 0.0, handleHeight / 2.0);
        }
        if (hitHandle.isLeftHandle())
        {
            shiftRect(handleRect, - handleWidth / 2.0, 0.0);
        }
        if (hitHandle.isRightHandle())
        {
            shiftRect(handleRect, handleWidth / 2.0, 0.0);
        }

        return handleRect;
    }

    private static void shiftRect(Rectangle2D rect, double deltaX, double deltaY)
    {
        rect.setFrame(rect.getX() + deltaX, rect.getY() + deltaY, rect.getWidth(), rect.getHeight());
    }

    private Color getHandleLineColor(RectangleHitHandle hitHandle)
    {
        // Black marks a handle the resize operation allows; gray and white marks one it does not.
        return isResizeHandle(hitHandle) ? Color.black : Color.lightGray;
    }

    private Color getHandleFillColor(RectangleHitHandle hitHandle)
    {
        return isResizeHandle(hitHandle) ? Color.black : Color.white;
    }

    /**
     * Corners are allowed if either dimension may change, and edges only if their own axis may
     * change; INSIDE, NOTHING and any other handle return false.
     */
    private boolean isResizeHandle(HitHandle hitHandle)
    {
        ResizeOperation resizeOperation = getResizeOperation();

        if (hitHandle.equals(RectangleHitHandle.TOP_LEFT) ||
                hitHandle.equals(RectangleHitHandle.TOP_RIGHT) ||
                hitHandle.equals(RectangleHitHandle.BOTTOM_LEFT)||
                hitHandle.equals(RectangleHitHandle.BOTTOM_RIGHT))
        {
            return resizeOperation.changesHeight() || resizeOperation.changesWidth();
        }
        else if (hitHandle.equals(RectangleHitHandle.TOP) || hitHandle.equals(RectangleHitHandle.BOTTOM))
        {
            return resizeOperation.changesHeight();
        }
        else if (hitHandle.equals(RectangleHitHandle.LEFT) || hitHandle.equals(RectangleHitHandle.RIGHT))
        {
            return resizeOperation.changesWidth();
        }

        return false;
    }

    private ResizeOperation getResizeOperation()
    {
        return m_resizeOperations;
    }

    private double getMinimalDistance()
    {
        // Twice the handle size from the base tracker; isHandleVisible doubles it again.
        return 2 * getHandleSize();
    }

    private RectangleHitHandle getInvertHandle(RectangleHitHandle hitHandle)
    {
        return getHandleInfo(hitHandle).getInvertHandle();
    }

    private HandleInfo getHandleInfo(RectangleHitHandle hitHandle)
    {
        // Returns null for handles not in the table, such as INSIDE and NOTHING.
        return (HandleInfo)(m_resizeHandleInfo.get(hitHandle));
    }

    //-------------------------------------------------------------------------
    // Inner classes
    //-------------------------------------------------------------------------

    private static class HandleInfo
    {
        /**
         * Horizontal position in half-widths: 0 is the left edge, 1 the center, 2 the right edge;
         * m_handleY works the same way in half-heights.
         */
        private final int m_handleX;
        private final int m_handleY;
        /**
         * Handle on the opposite side; beginResizing uses its position as the anchor.
         */
        private final RectangleHitHandle m_invertHandle;

        private HandleInfo(int handleX, int handleY, RectangleHitHandle invertHandle)
        {
            m_handleX = handleX;
            m_handleY = handleY;
            m_invertHandle = invertHandle;
        }

        private int getHandleX()
        {
            return m_handleX;
        }

        private int getHandleY()
        {
            return m_handleY;
        }

        private RectangleHitHandle getInvertHandle()
        {
            return m_invertHandle;
        }
    }
}
