package com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IInteractionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.images.DesignerCursors;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.ISpaceInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneAvailability;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.EventObject;

/**
 * The space dragging is divided in two parts. The mouse tracks move the
 * placeholder for the first dragging step. If the user presses the left mouse
 * button the placeholder becomes persistent and will stay fixed. In the second
 * step the other edge can be dragged. If the mouse button is released again the
 * persistent line is drawn and the interaction can be cancelled with the right
 * mouse button.
 * 
 */
public class DefaultSpaceInteraction extends DefaultBaseInteraction implements IConstants, ISpaceInteraction
{
  /**
   * m_rightBottomSpace is the free room between the rightmost or lowest content and the coordinate
   * limit of 50000. m_removableSpace and m_firstSpacePoint describe the free run in front of the
   * start line. All three stay -1 until an interaction computes them.
   */
  private boolean m_vertical = true;
  private int m_rightBottomSpace = -1;
  private int m_removableSpace = -1;
  private int m_firstSpacePoint = -1;
  private ALine m_startLine;
  private ALine m_endLine;
  /** whether containers are resized while inserting space */
  private boolean m_resizeContainers = true;

  /**
   * This pen is shared by all instances. It is drawn in XOR mode, so painting the same line twice
   * erases it.
   */
  private static AGraphicsPen g_drawPen = new AGraphicsPen(1, 2, Color.black);
  private boolean m_dragged = false;
  /** start and end based on mouse move (true) or drag events (false). */
  private boolean m_determineByDrag = true;
  /** initial preview drawing is done completely when line is activated. */
  private boolean m_isFirstPreview = true;

  /**
   * This stays null until activate runs. reset restores the focus-lost setting only when a value
   * was saved here.
   */
  private Boolean m_oldFocusLostState = null;

  private static boolean isLaneModel(DesignerDocument documentP)
  {
    return LaneHelper.getLaneAvailability(documentP) != LaneAvailability.NONE;
  }

  /**
   * Initialisation.
   * 
   * @param vertical_p
   *          decides if a vertical or horizontal line (space) is inserted.
   * @param resizeContainers_p
   *          whether containers are resized while inserting space.
   */
  public void activate(boolean vertical_p, boolean resizeContainers_p)
  {
    // Cancelling on focus loss is switched off for the whole interaction. The previous setting is
    // kept so reset can restore it.
    m_oldFocusLostState = getInteractionController().cancelInteractionOnFocusLost(false);

    m_vertical = vertical_p;
    m_resizeContainers = resizeContainers_p;
    m_startLine = null;
    m_endLine = null;

    int laneSize = 0;
    if (isLaneModel(getDesignerDocument()))
    {
      if (m_vertical)
      {
        laneSize = LaneHelper.getLanesOverallWidth(getDesignerDocument());
      }
      else
      {
        laneSize = LaneHelper.getLanesOverallHeight(getDesignerDocument());
      }
    }
    Rectangle allBounds = PresentationHelper.getBoundingRect(getDesignerDocument().getPresentationController()
        .getPresentations(false));
    if (m_vertical)
    {
      // Content may be pushed at most up to coordinate 50000. Example: content ending at x 1200
      // with lanes 1500 wide leaves 50000 - 1500 = 48500.
      m_rightBottomSpace = 50000 - Math.max((int) allBounds.getMaxX(), laneSize);
    }
    else
    {
      m_rightBottomSpace = 50000 - Math.max((int) allBounds.getMaxY(), laneSize);
    }

    // ... and set the interactor mode active.
    setActive();
  }

  /**
   * Constructor.
   */
  public DefaultSpaceInteraction()
  {
    // reset tolerates a missing controller and an unsaved focus-lost state, so it can run here.
    reset();
  }

  @Override
  public void drawActive(AGraphics g_p)
  {
    setPenAndColor(g_p);

    if ((m_startLine != null))
    {
      m_startLine.draw(g_p);
    }
    if (m_endLine == null)
    {
      return;
    }
    // In XOR mode an end line drawn over an identical start line would erase it, so the end line
    // is drawn only when the two differ.
    if (!m_startLine.equals(m_endLine))
    {
      m_endLine.draw(g_p);
    }
  }

  /**
   * Show space cursor depending on the recent state of the interaction.
   */
  @Override
  public Cursor getCursor(Point point_p, int interactorID_p)
  {
    if (!isActive())
    {
      return null;
    }
    if ((m_startLine == null) || (m_endLine == null))
    {
      return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }
    else
    {
      // Shifts are read only once both lines exist. One cursor shows when no shift is negative,
      // the other when space is being removed.
      if ((getShiftX() >= 0) && (getShiftY() >= 0))
      {
        return DesignerCursors.getCursor(21);
      }
      else
      {
        return DesignerCursors.getCursor(22);
      }
    }
  }

  private void setPenAndColor(AGraphics g_p)
  {
    // XOR against the pane background lets drawPreview erase a line by painting it again.
    g_p.setXORMode(getDesignerPane().getBackground());
    g_p.setPen(g_drawPen);
  }

  @Override
  public boolean mouseDragged(DesignerMouseEvent event_p)
  {
    // check whether this interactor mode is active, ignore the event if not.
    if (!isActive())
    {
      return false;
    }
    // mark that there was a drag event
    m_dragged = true;
    // now determine the point which is connected with the drag event.
    if (m_determineByDrag)
    {
      if (m_startLine == null)
      {
        determinStartPoint(event_p);
      }
      determineEndPoint(event_p);
    }
    // consume the event by returning "true".
    return true;
  }

  /**
   * This requires m_startLine to exist. The first call copies the start line and, once per
   * interaction, computes the free space left of or above it. Later calls only move the end line.
   */
  private void determineEndPoint(DesignerMouseEvent event_p)
  {
    if (m_endLine == null)
    {
      m_endLine = new ALine(m_startLine.x1, m_startLine.y1, m_startLine.x2, m_startLine.y2);
      int[] arr = determineRemovableSpace((m_vertical) ? m_startLine.x1 : m_startLine.y1, m_vertical,
          m_resizeContainers, getDesignerDocument());
      m_firstSpacePoint = arr[0];
      m_removableSpace = arr[1];
    }

    // now correct the values to the actual point coordinate...
    determineAndDrawNewLine(m_endLine, true, event_p);
  }

  /**
   * Cancel the interaction.
   */
  @Override
  public void cancelled(EventObject event_p)
  {
    // Erase the visible preview while the line fields still hold it, then clear them.
    drawPreview();
    reset();
  }

  /**
   * Two events are possible: If the user presses the left mouse button a
   * dragging interaction is performed complete it on "mouse released". If on
   * the other side he has released the mouse button before drawing anything we
   * just start the click mode. This call is directed from a mouse up event.
   */
  @Override
  public boolean mouseReleased(DesignerMouseEvent event_p)
  {
    // check whether this interactor mode is active, ignore the event if not.
    if (!isActive())
    {
      return false;
    }
    // a release without the left button after the start line exists cancels
    // the interaction.
    if ((m_startLine != null) && (!event_p.isLeftButtonPressed()))
    {
      cancel(event_p);
    }
    else if (m_dragged)
    {
      // if there has been a drag event first then we simply complete the
      // interaction.
      done(event_p);
    }
    else
    {
      // a simple click should just start the interaction.
      m_determineByDrag = false;
      // From now on, mouse moves place the end line instead of the start line.
      determinStartPoint(event_p);
    }

    // consume the event by returning "true".
    return true;
  }

  /**
   * Now on mouse moved. This means there was no prior drag event, so this is
   * the click mode...
   */
  @Override
  public boolean mouseMoved(DesignerMouseEvent event_p)
  {
    // check whether this interactor mode is active, ignore the event if not.
    if (!isActive())
    {
      return false;
    }
    // now determine the point
    if (m_determineByDrag)
    {
      determinStartPoint(event_p);
    }
    else
    {
      // if this is already the second point we can also mark that we
      // dragged
      // and continue with the method for the dragged space
      m_dragged = true;
      determineEndPoint(event_p);
    }

    // consume the event by returning "true".
    return true;
  }

  private void determinStartPoint(DesignerMouseEvent event_p)
  {
    // The start line spans the full 0..50000 extent of the other axis. Afterwards only its
    // position along the active axis changes.
    if (m_startLine == null)
    {
      if (m_vertical)
      {
        m_startLine = new ALine(0, 0, 0, 50000);
      }
      else
      {
        m_startLine = new ALine(0, 0, 50000, 0);
      }
    }

    // now correct the values to the actual point coordinate...
    determineAndDrawNewLine(m_startLine, false, event_p);
  }

  /**
   * Present line predictor... Take the mouse position and correct them to the
   * actual line. This line needs not be drawn if there is no change to the
   * last line.
   * 
   * @param line_p
   *          used line to take current place.
   * @param fixedStart_p
   *          switch whether start(false) or end(true) point is corrected.
   * @param event_p
   *          mouse drag event coordinates.
   */
  private void determineAndDrawNewLine(ALine line_p, boolean fixedStart_p, DesignerMouseEvent event_p)
  {
    // Only the coordinate along the active axis changes; the other stays as created. The method
    // returns without drawing when that coordinate is unchanged.
    Point mousePosition = event_p.getPoint();
    scrollTowardsPoint(event_p);

    int x1 = line_p.x1;
    int y1 = line_p.y1;
    int x2 = line_p.x2;
    int y2 = line_p.y2;
    int snapSize = getActiveGrid();
    if (m_vertical)
    {
      int cur = mousePosition.x;
      int fix = m_startLine.x1;
      // align mouse position with grid, if active.
      if (fixedStart_p && useGrid(event_p))
      {
        // The distance from the start line is snapped, not the absolute position, so the end line
        // stays a whole number of grid steps from the start. Example: start at 105 and mouse at
        // 138; if 33 snaps to 30, the line goes to 135.
        cur = fix + MathHelper.sign(cur - fix) * snapToGrid(Math.abs(cur - fix));
      }
      // workaround to hit the layer borders. Without this correction the grid
      // does
      // hide the border.
      else
      {
        // A step of 1 lets the clamp loops below land exactly on the limits.
        snapSize = 1;
      }
      // get borders of coordinate system. The available space is restricted by
      // the
      // coordinate limits.
      int space1 = fixedStart_p ? fix - m_removableSpace : 0;
      // The end line may move from fix - m_removableSpace up to fix + m_rightBottomSpace, while
      // the start line stays within 0..49999. Example: fix 400, removable 120 and right space
      // 48500 give 280..48900.
      int space2 = fixedStart_p ? fix + m_rightBottomSpace : 49999;
      // scroll towards inside coordinates.
      while (cur < space1)
      {
        // Stepping by snapSize keeps a snapped position on the grid, so it may stop up to snapSize
        // - 1 inside the limit. Each iteration moves one step only.
        cur += snapSize;
      }
      while (cur > space2)
      {
        cur -= snapSize;
      }
      // further like below.
      if (cur == x1)
      {
        return;
      }
      x1 = cur;
      x2 = cur;
    }
    else
    {
      int cur = mousePosition.y;
      int fix = m_startLine.y1;
      // align mouse position with grid, if active.
      if (fixedStart_p && useGrid(event_p))
      {
        cur = fix + MathHelper.sign(cur - fix) * snapToGrid(Math.abs(cur - fix));
      }
      // workaround to hit the layer borders. Without this correction the grid
      // does
      // hide the border.
      else
      {
        snapSize = 1;
      }

      // get borders of coordinate system.
      int space1 = fixedStart_p ? fix - m_removableSpace : 0;
      int space2 = fixedStart_p ? fix + m_rightBottomSpace : 49999;
      // scroll towards inside coordinates.
      while (cur < space1)
      {
        cur += snapSize;
      }
      while (cur > space2)
      {
        cur -= snapSize;
      }
      // do not repaint the line with the exact same values (mouse coarse or
      // zoomed out).
      if (cur == y1)
      {
        return;
      }
      y1 = cur;
      y2 = cur;
    }

    // The first call has nothing on screen yet, so nothing is erased.
    if (!m_isFirstPreview)
    {
      // undraw old line.
      drawPreview();
    }
    else
    {
      m_isFirstPreview = false;
    }

    // set new line and draw preview.
    line_p.setLine(x1, y1, x2, y2);
    drawPreview();
  }

  private int getActiveGrid()
  {
    return getDesignerPane().getGridLayerHandler().isActive() ? getDesignerPane().getGridLayerHandler().getSize() : 1;
  }

  /**
   * This method determines the removable space to the left (for vertical
   * lines) or to the top (for horizontal lines) of the indicated
   * coordinate.
   * <p>
   * 
   * @return the removable space position ['int' index 0] and the size of the
   *         free space in front of it ['int' index 1].
   */
  public static int[] determineRemovableSpace(int coordinate_p, boolean vertical_p, boolean resize_p,
      DesignerDocument document_p)
  {
    // coordinate_p indexes the occupied array directly, so it must lie in 0..49999. The backward
    // scan stops at the start of the lane containing the coordinate, or at 0 without a lane.
    int[] rc = new int[2];
    int start = 0;
    ILane lane = vertical_p ? document_p.getLaneAdministrationController().getLaneAt(LaneOrientation.VERTICAL,
        coordinate_p) : document_p.getLaneAdministrationController().getLaneAt(LaneOrientation.HORIZONTAL,
        coordinate_p);
    if (lane != null)
    {
      start = LaneHelper.getLaneStartPosition(lane);
    }

    // mark the occupied coordinates...
    boolean[] occupied = new boolean[vertical_p ? 50000 : 50000];
    for (int i = 0; i < occupied.length; i++)
    {
      occupied[i] = false;
    }
    // now find occupied coordinates.
    Presentation[] pres = document_p.getPresentationController().getPresentations(resize_p);
    // When resizing, children of groupings and non-resizable presentations are dropped, so they
    // never mark coordinates.
    if (resize_p)
    {
      pres = MoveResizeHelper.removeChildrenOfGroupingsAndNonResizeables(pres);
    }
    for (int i = 0; i < pres.length; i++)
    {
      if (!(pres[i] instanceof NodePresentation))
      {
        continue;
      }
      // Only node presentations mark coordinates.
      Rectangle r = ((NodePresentation) pres[i]).getBoundingRect();
      int pos = vertical_p ? r.x : r.y;
      int dim = vertical_p ? r.width : r.height;
      // containers that are resized and contain at least one presentation
      // only mark their borders.
      if (resize_p && pres[i].getEmbeddedPresentationsNum(false) > 0)
      {
        // A resized container with content marks just one coordinate inside each border. The space
        // inside it therefore counts as free, and it can shrink. Coordinates outside 0..49999 are
        // ignored.
        int checkCoordinate = pos + 1;
        if ((checkCoordinate < occupied.length) && (checkCoordinate >= 0))
        {
          occupied[checkCoordinate] = true;
        }
        checkCoordinate = pos + dim - 1;
        if ((checkCoordinate < occupied.length) && (checkCoordinate >= 0))
        {
          occupied[checkCoordinate] = true;
        }
      }
      else
      {
        // Any other node occupies pos up to pos + dim - 1.
        for (int j = 0; j < dim; j++)
        {
          int checkCoordinate = pos + j;
          if ((checkCoordinate < occupied.length) && (checkCoordinate >= 0))
          {
            occupied[checkCoordinate] = true;
          }
        }
      }
    }
    // now we have the occupied parts.
    int i = coordinate_p;
    // First walk back over the occupied run at the coordinate, keeping its lowest position. Then
    // count the free coordinates before it down to the lane start. Example: coordinate 300,
    // occupied 290..300, free 200..289, occupied 199 gives {290, 90}. If the coordinate itself is
    // free, first stays at the coordinate.
    int first = i;
    while ((i >= start) && occupied[i])
    {
      first = i;
      i--;
    }
    int second = 0;
    while ((i >= start) && (!occupied[i]))
    {
      second++;
      i--;
    }
    rc[0] = first;
    rc[1] = second;
    return rc;
  }

  /**
   * This does nothing unless both lines exist.
   */
  public void done(DesignerMouseEvent event_p)
  {
    if (m_startLine == null || m_endLine == null)
    {
      return;
    }

    Point startPoint = new Point(m_startLine.x1, m_startLine.y1);
    // for a negative shift the space starts at the first removable position.
    int dx = getShiftX();
    int dy = getShiftY();
    // A negative shift removes space. It starts at the first position of the occupied run found by
    // determineEndPoint, so the free run in front of it is consumed. Only the active axis has a
    // shift; the other is 0.
    if (dx < 0)
    {
      startPoint.x = m_firstSpacePoint;
    }
    if (dy < 0)
    {
      startPoint.y = m_firstSpacePoint;
    }
    // undraw line and perform the line insertion...
    drawPreview();
    // Erase the preview before the document changes, while the XOR image still matches.
    insertSpace(getDesignerDocument(), m_vertical, m_startLine, startPoint, dx, dy, m_resizeContainers);
    finish();
    reset();
  }

  /**
   * Insert space by calling horizontal and vertical method if shift != 0.
   *
   * @param document_p
   * @param startPoint_p
   * @param dx_p
   * @param dy_p
   * @param resize_p
   */
  public static void insertSpace(DesignerDocument document_p, Point startPoint_p, int dx_p, int dy_p, boolean resize_p)
  {
    // Add undo info for both directions and execute now for the one shot
    // approach
    document_p.getCommandController().beginMultipleCommand();
    // now call the horizontal and vertical insert method if shift != 0.
    ALine startLine = new ALine(startPoint_p.x, startPoint_p.y, startPoint_p.x, startPoint_p.y);

    // Both directions are wrapped in one multiple command, so one undo reverts them. The point
    // line only serves to find the lane at the start point.
    if (dx_p != 0)
    {
      insertSpace(document_p, true, startLine, startPoint_p, dx_p, 0, resize_p);
    }
    if (dy_p != 0)
    {
      insertSpace(document_p, false, startLine, startPoint_p, 0, dy_p, resize_p);
    }

    document_p.getCommandController().finishMultipleCommand();
  }

  /**
   * @param vertical_p
   *          decides if a vertical or horizontal line (space) is inserted.
   * @param line_p
   *          fixed aline where space has been inserted.
   * @param startPoint_p
   *          start point for line.
   * @param dx_p
   *          delta x
   * @param dy_p
   *          delta y
   */
  private static void insertSpace(DesignerDocument document_p, boolean vertical_p, ALine line_p, Point startPoint_p, int dx_p, int dy_p,
      boolean resize_p)
  {
    // Lane resizing and the presentation move are grouped in one multiple command.
    document_p.getCommandController().beginMultipleCommand();
    if (isLaneModel(document_p))
    {
      ILane lane = vertical_p ? document_p.getLaneAdministrationController().getLaneAt(LaneOrientation.VERTICAL,
          line_p.x1) : document_p.getLaneAdministrationController().getLaneAt(LaneOrientation.HORIZONTAL, line_p.y1);
      if (lane != null)
      {
        // When growing, the lane is enlarged before presentations move. When shrinking,
        // presentations move before the lane shrinks. Either way, they are moved while the lane
        // has its larger size.
        if (dx_p > 0 || dy_p > 0)
        {
          correctLane(document_p, vertical_p, lane, dx_p, dy_p);
          // Only presentations of this lane are shifted.
          MoveResizeHelper.insertSpace(LaneHelper.getPresentationsInLane(lane, false, LaneOperation.MOVE_LANES),
              startPoint_p, dx_p, dy_p, resize_p);
        }
        else
        {
          MoveResizeHelper.insertSpace(LaneHelper.getPresentationsInLane(lane, false, LaneOperation.MOVE_LANES),
              startPoint_p, dx_p, dy_p, resize_p);
          correctLane(document_p, vertical_p, lane, dx_p, dy_p);
        }
      }
      else
      {
        // With no lane at the line, the shift applies to the whole document.
        MoveResizeHelper.insertSpace(document_p, startPoint_p, dx_p, dy_p, resize_p);
      }
    }
    else
    {
      MoveResizeHelper.insertSpace(document_p, startPoint_p, dx_p, dy_p, resize_p);
    }
    document_p.getCommandController().finishMultipleCommand();
  }

  private static void correctLane(DesignerDocument document_p, boolean vertical_p, ILane lane_p, int dx_p, int dy_p)
  {
    if (lane_p == null)
    {
      return;
    }
    // The new size is the current size plus the shift on the active axis. Example: 400 with dy -50
    // gives 350.
    int curSize = lane_p.getLaneSizeHandler().getSize();
    int newSize = 0;
    if (vertical_p)
    {
      newSize = curSize + dx_p;
    }
    else
    {
      newSize = curSize + dy_p;
    }
    LaneSizeParameter[] params = new LaneSizeParameter[] { new LaneSizeParameter(lane_p, newSize)};
    ResizeLanesCommandData data = new ResizeLanesCommandData(params);
    document_p.getCommandHandler().resizeLanes(data);
  }

  private int getShiftX()
  {
    // Both lines must exist. Only the active axis ever differs between them, so the other shift is
    // 0.
    return m_endLine.x1 - m_startLine.x1;
  }

  private int getShiftY()
  {
    return m_endLine.y1 - m_startLine.y1;
  }

  /**
   * Has to be done at beginning and end of the interaction cycle. Otherwise
   * 'old' values are not reset.
   */
  private void reset()
  {
    // This also restores the focus-lost setting saved by activate, so it runs on both done and
    // cancel.
    m_startLine = null;
    m_endLine = null;
    m_dragged = false;
    m_rightBottomSpace = -1;
    m_removableSpace = -1;
    m_firstSpacePoint = -1;
    m_determineByDrag = true;
    m_isFirstPreview = true;

    IInteractionController controller = getInteractionController();
    if (controller != null && m_oldFocusLostState != null)
    {
      controller.cancelInteractionOnFocusLost(m_oldFocusLostState);
    }
  }

  /**
   * Align the given value (position or offset) to the currently active grid.
   * @param value_p - the double value to be aligned with the grid.
   */
  private int snapToGrid(double value_p)
  {
    IGridLayerHandler gridLayerHandler = getDesignerPane().getGridLayerHandler();
    if (gridLayerHandler != null)
    {
      // Without a grid handler, the value is only converted to int.
      return gridLayerHandler.snapToGrid((Presentation) null, value_p);
    }
    else
    {
      return MathHelper.doubleToInt(value_p);
    }
  }

  /**
   * Internal data class. Represents a space line.
   */
  private static class ALine
  {
    /**
     * These are the coordinates of a preview line. The start line runs from 0 to 50000 along the
     * other axis.
     */
    int x1, y1;
    int x2, y2;

    /**
     * Constructor. Initialize all members with the parameters.
     * 
     * @param x1_p
     * @param y1_p
     * @param x2_p
     * @param y2_p
     */
    ALine(int x1_p, int y1_p, int x2_p, int y2_p)
    {
      setLine(x1_p, y1_p, x2_p, y2_p);
    }

    /**
     * Set the line values.
     * 
     * @param x1_p
     * @param y1_p
     * @param x2_p
     * @param y2_p
     */
    void setLine(int x1_p, int y1_p, int x2_p, int y2_p)
    {
      x1 = x1_p;
      y1 = y1_p;
      x2 = x2_p;
      y2 = y2_p;
    }

    /**
     * Draw the line with the given graphics environment.
     * 
     * @param g_p
     */
    void draw(AGraphics g_p)
    {
      g_p.drawLine(x1, y1, x2, y2);
    }

    /**
     * Compare if this line is equal to the given object.
     */
    @Override
    public boolean equals(Object o_p)
    {
      // Equality is by the four coordinates. drawActive uses it to avoid drawing the end line over
      // the start line.
      if (o_p.getClass() != this.getClass())
      {
        return false;
      }
      ALine other = (ALine) o_p;
      return (x1 == other.x1 && y1 == other.y1 && x2 == other.x2 && y2 == other.y2);
    }
  } // End class ALine.
}
