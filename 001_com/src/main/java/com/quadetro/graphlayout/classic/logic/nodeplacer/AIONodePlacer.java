/*
 * Places nodes on the lane canvas in three steps that run in a fixed order. When lane optimization
 * is on, it first enlarges each lane whose cell cannot hold its nodes plus spacing, and it moves
 * the later lanes along. It then positions each cell's nodes inside the cell: a single node is
 * centred, and several nodes are spread along the diagonal in equal percentage steps before the
 * grid reinsertion. Last, it appends the end coordinate of each vertical and horizontal lane
 * border to the inherited channel lists.
 */
package com.quadetro.graphlayout.classic.logic.nodeplacer;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YList;

/**
 * Node placer for lane canvases: optionally enlarges the lanes to fit their nodes,
 * places the nodes of each lane cell inside the cell and registers the lane borders
 * as channels.
 */
public class AIONodePlacer extends PRNodePlacer
{
  public AIONodePlacer( ILayParams layParams, LayGraphInterface graph)
  { super( layParams, graph ); }

  @Override
  public void PlaceNodes()
  {
    // Resizing has to come first, because placeNodes0 reads cell.getBounds() and the channel step
    // reads the border ends, and both must see the enlarged lanes.
    updateLanesSize();
    placeNodes0();
    // Each border contributes exactly one Integer channel, its end coordinate; vertical lanes feed
    // the vertical channels.
    addChannels( ((LaneCanvas) CanvasManager.getCanvas()).getVLanes(), GetVChannels() );
    addChannels( ((LaneCanvas) CanvasManager.getCanvas()).getHLanes(), GetHChannels() );
  }

  private void placeNodes0()
  {
    for ( LaneCell cell : ((LaneCanvas) CanvasManager.getCanvas()).getLaneCells() )
    {
      // Only the graph nodes that belong to this cell are returned, and cells with none are
      // skipped.
      NodeList nodes = cell.getNodes( m_Graph.nodes() );
      if ( nodes.size() > 0 )
      { AlignDiagonalInBox( nodes, cell.getBounds() ); }
    }
  }

  private void addChannels( List<LayLaneBorder> borders, YList channels )
  {
    for ( LayLaneBorder border : borders )
    {
      channels.addLast( new Integer( border.getEnd() ) );
    }
  }
  
  private void updateLanesSize()
  {
    if ( m_Layparam.isOptimizeLanes() )
    {
      for ( LaneCell cell : ((LaneCanvas) CanvasManager.getCanvas()).getLaneCells() )
      {
        NodeList nodes = cell.getNodes( m_Graph.nodes() );
        int requiredWidth = getRequiredSize( nodes, ZHelper.GetWidth( nodes ),
                                         m_Layparam.getLayXSpacing() );
        int requiredHeight = getRequiredSize( nodes, ZHelper.GetHeight( nodes ),
                                          m_Layparam.getLayYSpacing() );
        // Lanes only ever grow here: a delta of zero or less leaves the lane alone, so lanes wider
        // than needed keep their size.
        int deltaW = requiredWidth - cell.getVertBorder().getSize();
        int deltaH = requiredHeight - cell.getHorizBorder().getSize();
        if ( deltaW > 0 )
        { extendLanesSize( ((LaneCanvas) CanvasManager.getCanvas()).getVLanes(), cell.getVertBorder(), deltaW ); }
        if ( deltaH > 0 )
        { extendLanesSize( ((LaneCanvas) CanvasManager.getCanvas()).getHLanes(), cell.getHorizBorder(), deltaH ); }
      }
    }
  }
  
  /**
   * Adds one spacing gap per node plus one more. For 3 nodes with nodesSize 120 and spacing 20,
   * the result is 120 + 60 + 20 = 200.
   */
  private int getRequiredSize( NodeList nodes, int nodesSize, int minSpacing )
  { return nodesSize + ( nodes.size() * minSpacing ) + minSpacing; }
  
  /**
   * Enlarges the given lane by delta and moves all following lanes accordingly.
   */
  private void extendLanesSize( List<LayLaneBorder> borders, LayLaneBorder cellBorder, int delta )
  {
    cellBorder.setEnd( cellBorder.getEnd() + delta );
    // Each following lane starts one past the previous lane's new end. For example, if the cell
    // lane ends at 100 and delta is 30, it now ends at 130, and a following lane of size 50 moves
    // to start 131 and end 181.
    for ( int i = borders.indexOf(cellBorder)+1; i < borders.size(); ++i )
    {
      LayLaneBorder border = borders.get( i );
      // The size is read before the start moves, so that end = start + size leaves the lane's
      // size unchanged.
      int laneSize = border.getSize();
      border.setStart( borders.get( i-1 ).getEnd() + 1 );
      border.setEnd( border.getStart() + laneSize );
    }
  }
  
  private void AlignDiagonalInBox( NodeList nodes, Rectangle box )
  {
    if ( nodes.size() <= 0 ) { return; }
    // when we have one node, we place it in the center of the lane
    if ( nodes.size() == 1 )
    {
      AlignYCentralInBox( nodes, box );
      AlignXCentralInBox( nodes, box );
    }
    else
    {
      AlignXDistributedInBox( nodes, box );
      AlignYDistributedInBox( nodes, box );
    }
    // After either alignment, the nodes are passed to the inherited grid reinsertion together with
    // the box's x and y range.
    ReinsertNodesXOnGridBetween( nodes, box.x, box.x + box.width );
    ReinsertNodesYOnGridBetween( nodes, box.y, box.y + box.height );
  }

  private void AlignYCentralInBox( NodeList nodes, Rectangle rect )
  {
    NodeCursor cursor = nodes.nodes();
    while ( cursor.ok() )
    {
      LayNode node = (LayNode) cursor.node();
      AlignYCentralInBox( node, rect );
      cursor.next();
    }
  }

  private void AlignYCentralInBox( LayNode node, Rectangle rect )
  {
    // Integer division rounds down. With rect.y 100, height 80 and a node height of 30, the node's
    // y becomes 140 - 15 = 125.
    Point anchor = new Point( rect.x + rect.width / 2, rect.y + rect.height / 2 );
    SetY( node, anchor.y - node.getInformation().getBoundingBox().GetHeight() / 2 );
  }

  private void AlignXCentralInBox( NodeList nodes, Rectangle rect )
  {
    NodeCursor cursor = nodes.nodes();
    while ( cursor.ok() )
    {
      LayNode node = (LayNode) cursor.node();
      AlignXCentralInBox( node, rect );
      cursor.next();
    }
  }

  private void AlignXCentralInBox( LayNode node, Rectangle rect )
  {
    Point anchor = new Point( rect.x + rect.width / 2, rect.y + rect.height / 2 );
    SetX( node, anchor.x - node.getInformation().getBoundingBox().GetWidth() / 2 );
  }

  /**
   * Aligns the nodes X-equidistant in the specified area
   */
  private void AlignXDistributedInBox( NodeList nodes, Rectangle rect )
  {
    int cntNodes = 0;
    NodeCursor cursor = nodes.nodes();
    while ( cursor.ok() )
    {
      LayNode node = (LayNode) cursor.node();
      cntNodes++;
      // Node i of n gets the percentage 100*i/(n+1), truncated. Three nodes get 25, 50 and 75, and
      // two nodes get 33 and 66, so no node sits on the box edge.
      int percent = 100 * cntNodes / ( nodes.size() + 1 );
      AlignXPercentualInBox( node, rect, percent );

      cursor.next();
    }
  }

  /**
   * Aligns the nodes Y-equidistant in the specified area
   */
  private void AlignYDistributedInBox( NodeList nodes, Rectangle rect )
  {
    int cntNodes = 0;
    NodeCursor cursor = nodes.nodes();
    while ( cursor.ok() )
    {
      LayNode node = (LayNode) cursor.node();
      cntNodes++;
      int percent = 100 * cntNodes / ( nodes.size() + 1 );
      AlignYPercentualInBox( node, rect, percent );

      cursor.next();
    }
  }

  /**
   * Aligns X in the specified area percentual by percent from left to right
   */
  private void AlignXPercentualInBox( LayNode node, Rectangle rect, int percent )
  {
    // With width 300, percent 25 and a node width of 40, shiftX is 75 - 20 = 55, so the node's
    // centre lies a quarter of the way across.
    int shiftX = rect.width * percent / 100;
    shiftX -= node.getInformation().getBoundingBox().GetWidth() / 2;

    Point anchor = rect.getLocation();
    SetX( node, anchor.x + shiftX );
  }

  /**
   * Aligns Y in the specified area percentual by percent from top to bottom
   */
  private void AlignYPercentualInBox( LayNode node, Rectangle rect, int percent )
  {
    // Same computation as the X variant, using the height; the node's vertical centre lands at
    // percent of the box height below rect.y.
    int shiftY = rect.height * percent / 100;
    shiftY -= node.getInformation().getBoundingBox().GetHeight() / 2;

    Point anchor = rect.getLocation();
    SetY( node, anchor.y + shiftY );
  }

}
