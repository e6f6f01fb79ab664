package com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.basedesigner.enumerations.CornerKind;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Static helpers that map nodes and points to lane cells, and lane cells to pane rectangles.
 */
public abstract class LaneCellHelper
{
  /**
   * Returns the lane cells of the presentation <code>presentation</code> by using the hit-test mode <code>hitTest</code>.
   * 
   * @param presentation presentation for which the lane cells are to be determined
   * @param hitTest hit-test mode
   * @return lane cells
   */
  public static ILaneCell[] getLaneCells(NodePresentation presentation, LaneCellHitTest hitTest)
  {
    return getLaneCells(presentation.getDesignerDocument(), presentation.getBoundingRect(), hitTest);
  }

  /**
   * Returns the lane cells for the bounding rectangle <code>boundingRect</code> using the hit-test mode <code>hitTest</code>.
   * 
   * @param designerDocument designer document to determine the lane cells in
   * @param boundingRect bounding rectangle of a node in absolute coordinates
   * @param hitTest hit-test mode
   * @return lane cells
   */
  public static ILaneCell[] getLaneCells(DesignerDocument designerDocument, Rectangle boundingRect, LaneCellHitTest hitTest)
  {
    // LOCATION and CENTER_POINT give a one-element array. Any other mode gives two elements: the
    // cells at the upper-left and lower-right corners. Every element may be null.
    if (hitTest == LaneCellHitTest.LOCATION)
    {
      return new ILaneCell[] { getLaneCell(designerDocument, boundingRect.getLocation()) };
    }
    else if (hitTest == LaneCellHitTest.CENTER_POINT)
    {
      return new ILaneCell[] { getLaneCell(designerDocument, GeometryHelper.getCenterPoint(boundingRect)) };
    }
    else
    {
      ILaneCell upperLeftLaneCell = getLaneCell(designerDocument, boundingRect.getLocation());
      // If the upper-left corner has no cell, the lower-right lookup is skipped and the second
      // element is null as well.
      ILaneCell lowerRigthLaneCell = (upperLeftLaneCell == null) ? null : getLaneCell(designerDocument, GeometryHelper.getCornerPoint(
          boundingRect, CornerKind.LOWER_RIGHT));
      // When both corners have the same lanes, the upper-left instance is reused. Callers can then
      // compare the two entries with ==, as areAllNodesInSameLaneCell does.
      return new ILaneCell[] {
          upperLeftLaneCell,
          (upperLeftLaneCell != null) && (upperLeftLaneCell.areLanesEqual(lowerRigthLaneCell)) ? upperLeftLaneCell : lowerRigthLaneCell};
    }
  }
  
  /**
   * Returns the lane cell at the point <code>location</code>.
   * 
   * @param designerDocument designer document to determine the lane cell in
   * @param location location of the lane cell
   * @return lane cell or <code>null</code>
   */
  public static ILaneCell getLaneCell(DesignerDocument designerDocument, Point location)
  {
    return designerDocument.getLaneCellController().getLaneCellAt(location);
  }
  
  /**
   * Returns the lane cell rectangle of a lane cell.
   * 
   * @param laneCell lane cell
   * @return lane cell rectangle
   */
  public static Rectangle getLaneCellRectangle(ILaneCell laneCell)
  {
    // Null is returned for a null cell, or when no lane of the cell yields a document.
    Rectangle intersect = null;

    if (laneCell == null)
      return intersect;

    ILane horizontalLane = laneCell.getHorizontalLane();
    ILane verticalLane = laneCell.getVerticalLane();

    DesignerDocument designerDocument = getDesignerDocument(laneCell);

    if (designerDocument == null)
      return intersect;

    Dimension paneDimension = designerDocument.getDesignerPane().getPaneDimension();
    Rectangle bounds = null;
    if (horizontalLane != null)
    {
      bounds = LaneHelper.getLaneRectangle(horizontalLane);
    }
    else
    {
      // Without a horizontal lane, the row is the strip below all horizontal lanes. For example,
      // pane height 1000 and lanes 600 high give y 600 and height 400.
      int y = LaneHelper.getLanesOverallHeight(designerDocument);
      bounds = new Rectangle(0, y, paneDimension.width, paneDimension.height - y);
    }

    if (verticalLane != null)
    {
      // If the two rectangles do not overlap, the result is an empty rectangle, not null.
      intersect = bounds.intersection(LaneHelper.getLaneRectangle(verticalLane));
    }
    else
    {
      // Likewise, without a vertical lane the column is the strip to the right of all vertical
      // lanes.
      int x = LaneHelper.getLanesOverallWidth(designerDocument);
      intersect = bounds.intersection(new Rectangle(x, 0, paneDimension.width - x, paneDimension.height));
    }

    return intersect;
  }
  
  /**
   * Returns the rectangle of not assigned to any lane area of the designer pane
   * 
   * @param designerDocument designer document to get the rectangle when there are no lanes
   * @return The rectangle of the cell where there are no lanes
   */
  public static Rectangle getNoLaneCellRectangle(DesignerDocument designerDocument)
  {
    if (designerDocument == null)
      return null;

    Dimension paneDimension = designerDocument.getDesignerPane().getPaneDimension();
    int y = LaneHelper.getLanesOverallHeight(designerDocument);
    int x = LaneHelper.getLanesOverallWidth(designerDocument);
    // This is the area right of and below all lanes. For example, a 1000x800 pane with lanes 200
    // wide and 150 high gives (200, 150, 800, 650).
    return new Rectangle(0, y, paneDimension.width, paneDimension.height - y).intersection(new Rectangle(x, 0, paneDimension.width - x,
        paneDimension.height));
  }
  
  /**
   * Checks is a {@link ILaneCell} is deleted
   * 
   * @param laneCell lane cell to check
   * @return <code>true</code> if the lane cell is deleted, otherwise <code>false</code>
   */
  public static boolean isLaneCellDeleted(ILaneCell laneCell)
  {
    // The cell must not be null. It counts as deleted once either of its lanes is deleted.
    ILane horizontalLane = laneCell.getHorizontalLane();
    if (horizontalLane != null && LaneHelper.isLaneDeleted(horizontalLane))
      return true;

    ILane verticalLane = laneCell.getVerticalLane();
    if (verticalLane != null && LaneHelper.isLaneDeleted(verticalLane))
      return true;

    return false;
  }
  
  /**
   * Returns designer document the lane cell is in.
   * 
   * @param laneCell lane cell to get designer document for
   * @return designer document of lane cell
   */
  public static DesignerDocument getDesignerDocument(ILaneCell laneCell)
  {
    // The cell must not be null. The horizontal lane's document is preferred; the result is null
    // only when the cell has neither lane.
    ILane horizontalLane = laneCell.getHorizontalLane();
    if (horizontalLane != null)
      return horizontalLane.getDesignerDocument();

    ILane verticalLane = laneCell.getVerticalLane();
    if (verticalLane != null)
      return verticalLane.getDesignerDocument();

    return null;
  }
  
  /**
   * Check if all <code>nodes</code> are located inside the same laneCell.
   * @param nodes nodes to proof laneCell location
   * @return true if all nodes are located in same laneCell, otherwise false
   */
  public static boolean areAllNodesInSameLaneCell(NodePresentation[] nodes)
  {
    // Null or empty input gives false, not true.
    if (nodes == null || 0 == nodes.length)
      return false;

    ILaneCell[] laneCells = getLaneCells(nodes[0], LaneCellHitTest.BOUNDS);

    // A node whose bounds reach into a second cell fails at once. A node outside all cells has two
    // null entries and passes.
    if (laneCells[0] != laneCells[1])
      return false;

    ILaneCell nodeLaneCell, startingLaneCell = laneCells[0];

    int n = nodes.length;
    for (int i = 1; i < n; i++)
    {
      laneCells = getLaneCells(nodes[i], LaneCellHitTest.BOUNDS);
      if (laneCells[0] != laneCells[1])
        return false;

      nodeLaneCell = laneCells[0];
      // A node outside any cell never matches one inside a cell, while two nodes both outside
      // match.
      if (ObjectHelper.excactlyOneIsNull(startingLaneCell, nodeLaneCell))
        return false;

      // Cells are compared by their lanes rather than by identity.
      if (startingLaneCell != null && nodeLaneCell != null && !nodeLaneCell.areLanesEqual(startingLaneCell))
      {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Check if the lane cell usage of <code>nodePresentation</code> equals {@link LaneCellUsage#NEED_LANECELL}.
   * 
   * @param nodePresentation node presentation to check
   * @return true if the lane cell usage of <code>nodePresentation</code> equals {@link LaneCellUsage#NEED_LANECELL}, otherwise false
   */
  public static boolean needLaneCell(NodePresentation nodePresentation)
  {
    // A null presentation gives false in this and the two checks below.
    return (nodePresentation != null && nodePresentation.getMetaInfo().getLaneCellUsage() == LaneCellUsage.NEED_LANECELL);
  }
  
  /**
   * Check if the lane cell usage of <code>nodePresentation</code> equals {@link LaneCellUsage#NO_LANECELL_BUT_ADAPT}.
   * 
   * @param nodePresentation node presentation to check
   * @return true if the lane cell usage of <code>nodePresentation</code> equals {@link LaneCellUsage#NO_LANECELL_BUT_ADAPT}, otherwise false
   */
  public static boolean needNoLaneCellButAdapt(NodePresentation nodePresentation)
  {
    return (nodePresentation != null && nodePresentation.getMetaInfo().getLaneCellUsage() == LaneCellUsage.NO_LANECELL_BUT_ADAPT);
  }
  
  /**
   * Check if the lane cell usage of <code>nodePresentation</code> equals {@link LaneCellUsage#NO_LANECELL_NO_ADAPT}.
   * 
   * @param nodePresentation node presentation to check
   * @return true if the lane cell usage of <code>nodePresentation</code> equals {@link LaneCellUsage#NO_LANECELL_NO_ADAPT}, otherwise false
   */
  public static boolean needNoLaneCellNoAdapt(NodePresentation nodePresentation)
  {
    return (nodePresentation != null && nodePresentation.getMetaInfo().getLaneCellUsage() == LaneCellUsage.NO_LANECELL_NO_ADAPT);
  }

  
}
