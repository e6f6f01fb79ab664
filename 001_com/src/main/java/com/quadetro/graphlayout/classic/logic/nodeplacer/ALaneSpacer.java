/*
 * Adapts the inherited spacer to lane cells. A free box found by the superclass is moved so that
 * the subgraph's nodes fall back inside their own cells. When a box is inserted, only locked nodes
 * of the affected cells are pushed, and only vertically, above or below the box. After nodes move,
 * the cells that hold the moved subgraphs are visited row by row, then column by column, and lanes
 * are enlarged and nodes shifted so each cell contains its nodes with a spacing margin; the edges
 * of those nodes are recorded as moved. A standalone subgraph simply gets its own bounding box
 * with a frame.
 */
package com.quadetro.graphlayout.classic.logic.nodeplacer;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;
import com.quadetro.utils.geometry.GeometryUtils;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YCursor;
import y.base.YList;

public class ALaneSpacer extends ZSpacer
{
  public ALaneSpacer( LayGraphInterface graph, ILayParams layParams )
  { super( graph, layParams ); }

  /**
   Finds space for a standalone graph.<p>
   Uses the bounding box of the graph with an added frame.<p>
   @return the framed bounding box of the graph
   */
  @Override
  public ZBoundingBox findSpaceForStandaloneSubGraph( LayGraphInterface graph )
  {
    // No collision search is done here: the graph's own bounding box plus the frame is the answer.
    ZBoundingBox box = graph.getBoundingBox();
    addFrame( box );
    return box;
  }
  /**
   Finds a free Space using the collision detection of the superclass
   and shifts it so that the nodes lie in their cells again.<p>
   @param graph the sub graph to find space for
   */
  @Override
  protected ZBoundingBox findSpaceForSubGraph( LayGraphInterface graph )
  {
    // The superclass's collision detection picks the box, and the shift then translates that same
    // box object in place before it is returned.
    ZBoundingBox freeBox = super.findSpaceForSubGraph( graph );
    shiftBoxToPutNodesBackIntoTheirCells( freeBox, graph );
    return freeBox;
  }

  /**
   Assures that all nodes of the cells touched by the specified sub graphs are in the bounds of their cells,
   enlarging the lanes where needed.
   */
  @Override
  public void assureNodesInBounds( YList movedNodes )
  {
    // set the collection of cells, where the moved nodes are located
    List<LaneCell> cellsList = new ArrayList<LaneCell>();
    // Each element of movedNodes is cast to LayGraphInterface, so the list is expected to hold
    // subgraphs.
    YCursor cursor = movedNodes.cursor();
    while ( cursor.ok() )
    {
      // The cells of locked nodes are included here as well, unlike getCellsOfSubGraph.
      List<LaneCell> cellsOfSubGraph = getCellsOfSubGraph0( (LayGraphInterface) cursor.current() );
      for ( LaneCell cell : cellsOfSubGraph )
      { if ( !cellsList.contains( cell ) ) { cellsList.add( cell ); } }
      cursor.next();
    }
    // sort the set
    Collections.sort( cellsList, new LaneCellsComparator() );
    // assure nodes in the bounds
    for ( LaneCell cell : cellsList )
    {
      NodeList nodes = cell.getNodes( m_Graph.nodes() );
      if ( nodes.size() > 0 )
      {
        // Fitting comes first so that the cell is at least as large as the nodes and holds them;
        // the margin check then measures the nodes at their new positions.
        fitNodesIntoBounds( nodes, cell );
        assureSpaceBtwCellAndNodes( nodes, cell );

        NodeCursor nodeCursor = nodes.nodes();
        while ( nodeCursor.ok() )
        {
          // The edges of every node in the cell are recorded, not only those of the nodes that
          // moved.
          addMovedEdges( nodeCursor.node().edges() );
          nodeCursor.next();
        }
      }
    }
  }

  private void assureSpaceBtwCellAndNodes( NodeList nodes, LaneCell cell )
  {
    ZBoundingBox box = new ZBoundingBox( getNodesBounds( nodes ) );
    ZBoundingBox cellBox = new ZBoundingBox( cell.getBounds() );
    if ( isAnyNodeTooCloseToCellBorder( box, cellBox ) )
    {
      // Example: nodes 100 high, Y spacing 20 and a cell 130 high give deltaH = 140 - 130 = 10, so
      // the lane grows by 10.
      int deltaH = box.height + 2 * m_Layparam.getLayYSpacing() - cellBox.height;
      int deltaW = box.width + 2 * m_Layparam.getLayXSpacing() - cellBox.width;
      if ( deltaH > 0 ) { ((LaneCanvas) CanvasManager.getCanvas()).resizeLaneHeight( cell.getHorizBorder(), deltaH ); }
      if ( deltaW > 0 ) { ((LaneCanvas) CanvasManager.getCanvas()).resizeLaneWidth( cell.getVertBorder(), deltaW ); }
      
      // The cell bounds are read again after the resize, then shrunk by the spacing on each side,
      // and the nodes are shifted together by the offset that getMaxOffsetToBounds computes
      // against this inner box.
      ZBoundingBox innerBox = new ZBoundingBox( cell.getBounds() );
      innerBox.grow( -m_Layparam.getLayXSpacing(), -m_Layparam.getLayYSpacing() );
      Point shifts = getMaxOffsetToBounds( nodes.nodes(), innerBox );
      ZHelper.shiftNodes( nodes.nodes(), shifts );
    }
  }

  private void fitNodesIntoBounds( NodeList nodes, LaneCell cell )
  {
    ZBoundingBox box = new ZBoundingBox( getNodesBounds( nodes ) );
    // A negative delta means the cell is already large enough in that direction, so nothing is
    // resized.
    int deltaH = box.height - cell.getBounds().height;
    int deltaW = box.width - cell.getBounds().width;
    if ( deltaH > 0 ) { ((LaneCanvas) CanvasManager.getCanvas()).resizeLaneHeight( cell.getHorizBorder(), deltaH ); }
    if ( deltaW > 0 ) { ((LaneCanvas) CanvasManager.getCanvas()).resizeLaneWidth( cell.getVertBorder(), deltaW ); }
    // Uses the cell bounds as they stand after any resize; nodes are shifted only if their union
    // sticks out.
    if ( !cell.getBounds().contains( box ) )
    {
      Point shifts = getMaxOffsetToBounds( nodes.nodes(), cell.getBounds() );
      ZHelper.shiftNodes( nodes.nodes(), shifts );
    }
  }

  private boolean isAnyNodeTooCloseToCellBorder( ZBoundingBox box, ZBoundingBox cellBox )
  {
    Point cellAnchor = cellBox.getLocation();
    Point anchor = box.getLocation();
    Point cellBottom = cellBox.GetBottomRight();
    Point bottom = box.GetBottomRight();
    // Math.abs makes a side count as too close whenever the gap is smaller than the spacing,
    // whether the nodes lie inside or slightly outside that edge.
    return ( Math.abs( anchor.x - cellAnchor.x ) < m_Layparam.getLayXSpacing() ) ||
           ( Math.abs( anchor.y - cellAnchor.y ) < m_Layparam.getLayYSpacing() ) ||
           ( Math.abs( cellBottom.x - bottom.x ) < m_Layparam.getLayXSpacing() ) ||
           ( Math.abs( cellBottom.y - bottom.y ) < m_Layparam.getLayYSpacing() );
  }
  
  private static Rectangle  getNodesBounds( NodeList nodes )
  {
    // The array holds one bounding box per node, and their union is the nodes' combined extent.
    Rectangle[] bbs = new Rectangle[ nodes.size() ];
    int index = 0;
    NodeCursor nc = nodes.nodes();
    
    while ( nc.ok() )
    {
      LayNodeInterface n = (LayNodeInterface) nc.node();
      bbs[ index++ ] = n.getInformation().getBoundingBox();
      nc.next();
    }
    return GeometryUtils.createUnion( bbs );
  }

  @Override
  public void insertBoxIntoGraphSpace( ZBoundingBox box, LayGraphInterface graph )
  {
    // Only cells that hold unlocked nodes of the subgraph are considered.
    List<LaneCell> cells = getCellsOfSubGraph( graph );
    ZBoundingBox workingBox = new ZBoundingBox( box );
    // The frame is removed so the box is cut into per-cell pieces by its bare extent; each piece
    // gets its own frame back.
    removeFrame( workingBox );
    for ( int cellIndex = 0; cellIndex < cells.size(); cellIndex++ )
    {
      LaneCell cell = cells.get( cellIndex );
      Rectangle intersection = workingBox.intersection( cell.getBounds() );
      ZBoundingBox cellBox = new ZBoundingBox( intersection );
      addFrame( cellBox );
      
      DeltaData delta;
      // Space is made only when the inherited check finds nodes that the framed piece affects.
      if ( getNodesToBeMoved( cellBox ).size() > 0 )
      {
        NodeList nodes = cell.getNodes( m_Graph.nodes() );
        // After the filter, the nodes that remain are passed to makeSpace, which also shifts only
        // locked nodes.
        ZHelper.filterOutUnLocked( nodes );
        if ( nodes.size() > 0 )
        {
          delta = calculateDeltaForBox( cellBox, nodes );
          makeSpace( nodes.nodes(), cellBox.GetAnchor(), delta );
        }
      }
    }
  }

  @Override
  protected void makeSpace( NodeCursor nc, Point anchor, DeltaData delta )
  {
    // only vertical shifts inside the lane cell
    delta.setDeltaLeft( 0 );
    delta.setDeltaRight( 0 );
    // This is the same cursor object, not a copy, so walking it also advances the caller's cursor.
    NodeCursor cursorCopy = nc;
    while ( cursorCopy.ok() )
    {
      LayNodeInterface node = (LayNodeInterface) cursorCopy.node();
      if ( node.getInformation().IsLocked() ) { shiftNode( node, anchor, delta ); }
      cursorCopy.next();
    }
  }

  private List<LaneCell> getCellsOfSubGraph( LayGraphInterface subGraph )
  {
    List<LaneCell> cells = new ArrayList<LaneCell>();
    NodeCursor lgic = subGraph.nodes();
    while ( lgic.ok() )
    {
      LayNode node = (LayNode) lgic.current();
      // only cells of unlocked nodes are collected
      if ( !node.getInformation().IsLocked() )
      {
        LaneCell cellOfNode = node.getInformation().getCell();
        if ( !cells.contains( cellOfNode ) )
        { cells.add( cellOfNode ); }
      }

      lgic.next();
    }

    return cells;
  }

  /**
   * Does the same as getCellsOfSubGraph, but keeps the cells of locked nodes too; each cell
   * appears once, in order of first occurrence.
   */
  private List<LaneCell> getCellsOfSubGraph0( LayGraphInterface subGraph )
  {
    List<LaneCell> cells = new ArrayList<LaneCell>();
    NodeCursor lgic = subGraph.nodes();
    while ( lgic.ok() )
    {
      LayNode node = (LayNode) lgic.current();

      LaneCell cellOfNode = node.getInformation().getCell();
      if ( !cells.contains( cellOfNode ) )
      { cells.add( cellOfNode ); }

      lgic.next();
    }

    return cells;
  }

  /**
   Shifts the box so that the nodes of the sub graph are put back into their cells. <p>
   The box is translated by the shifts, which are also returned.<p>
   */
  private Point shiftBoxToPutNodesBackIntoTheirCells( ZBoundingBox box, LayGraphInterface subGraph )
  {
    int shiftX = 0;
    int shiftY = 0;
    // The returned point is used to translate each node's current bounding box to where it would
    // lie inside the candidate box.
    Point p = compensateOffsetToZero( box.getLocation(), subGraph );
    
    NodeCursor lgic = subGraph.nodes();
    while ( lgic.ok() )
    {
      LayNodeInterface node = (LayNodeInterface) lgic.node();
      Rectangle nodeBBox = new Rectangle( node.getInformation().getBoundingBox() );
      // bounding box of the node at the location of the box
      nodeBBox.translate( p.x, p.y );
      LaneCell cellOfNode = node.getInformation().getCell();
      Point offset = getNodeOffsetToBounds( nodeBBox, cellOfNode.getBounds() );
      // The shift needed for each node is folded into the running shift with the inherited
      // getAbsMaxOffset, so one common translation covers the whole subgraph.
      shiftX = getAbsMaxOffset( offset.x, shiftX );
      shiftY = getAbsMaxOffset( offset.y, shiftY );
      lgic.next();
    }
    // The box is changed in place; findSpaceForSubGraph relies on this and ignores the returned
    // point.
    box.translate( shiftX, shiftY );
    return new Point( shiftX, shiftY );
  }

  /**
   * Shifts node to the ideal location.<p>
   * @param aNode the node to shift
   */
  private void shiftNode( LayNodeInterface aNode, Point aAnchor, DeltaData delta )
  {
    Point shifts = shiftNodeToIdealLocation( aNode, aAnchor, delta );
    // The ports get the same shift as the node's bounding box.
    aNode.shiftPorts( shifts );
  }

  private Point shiftNodeToIdealLocation( LayNodeInterface node, Point anchor, DeltaData delta )
  {
    Point shifts = new Point( 0, 0 );
    // Nodes whose top edge lies below the anchor move down by deltaBottom, and the rest move up by
    // deltaTop; x is always 0. With the anchor at y 200, a node at y 250 moves down, and one at y
    // 200 moves up.
    if ( node.getInformation().getBoundingBox().getLocation().y > anchor.y )
    { shifts.y = delta.getDeltaBottom(); }
    else
    { shifts.y = -delta.getDeltaTop(); }
    node.getInformation().shift( shifts.x, shifts.y );
    return shifts;
  }

  private static class LaneCellsComparator implements Comparator<LaneCell>
  {
    public int compare( LaneCell cell0, LaneCell cell1 )
    {
      int result = 0;
      // Cells are ordered by the index of their horizontal border first, then by the vertical
      // border, so the cells of one horizontal lane are processed before those of the next.
      result = cell0.getHorizBorder().getIndex() - cell1.getHorizBorder().getIndex();
      if ( result == 0 )
      { result = cell0.getVertBorder().getIndex() - cell1.getVertBorder().getIndex(); }
      return result;
    }
  }
}
