package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.Iterator;

/**
 * Strategy for aligning all the layout elements to the left with a certain
 * left margin specified via align(int margin, int gridSize) 
 */
class AAlignToLeftMargin
{
  
  /**
   * the assigned ALayeredLayoutGraph
   */
  private ALayeredLayoutGraph m_layeredLayoutGraph;
  
  /**
   * Constructor specifing the ALayeredLayoutGraph
   * 
   * @param layeredLayoutGraph the ALayeredLayoutGraph
   */
  AAlignToLeftMargin(ALayeredLayoutGraph layeredLayoutGraph)
  {
    m_layeredLayoutGraph = layeredLayoutGraph;
  }
  
  /**
   * aligns all layout elements to the left margin <code>nLeftMargin</code>,
   * i.e., the leftmost node will have a left border of at least 
   * <code>nLeftMargin</code> pixels. In addition the shift distance is rounded
   * up to a multiple of <code>nGridSize</code>
   * 
   * @param nGridSize the grid size
   */
  void align(int nLeftMargin, int nGridSize)
  {
    // the grid consistency is only checked, its result is ignored
    if ( !checkGridSizeConsistency(nGridSize) ) { }
    
    // get leftmost point
    int nLeftmostX = getLeftmostX();
    
    // dX is margin minus leftmost x. Example: leftmost 37, margin 20 gives -17; leftmost 7, margin
    // 20 gives 13.
    int dX = -(nLeftmostX-nLeftMargin);
    
    // Java division truncates toward zero. For positive dX this rounds up to the next multiple: dX
    // 13, grid 10 gives 13/10*10+10 = 20. A dX that is already a multiple, or a grid of 0 or 1,
    // stays unchanged.
    if ( nGridSize > 1 && dX != 0 && dX%nGridSize != 0 )
      dX = dX/nGridSize*nGridSize+(dX > 0 ? nGridSize : 0);
    
    // Nodes and edges move by the same dX, so edge ends stay on their nodes.
    shiftLayout(dX);
    if ( !checkGridSizeConsistency(nGridSize) ) { }
  }
  
  /**
   * shifts the layout in the x direction by <code>dX</code> pixels
   */
  private void shiftLayout(int dX)
  {
    shiftLayoutNodes(dX);
    shiftLayoutEdges(dX);
  }
  
  /**
   * shift nodes
   */
  private void shiftLayoutNodes(int dX)
  {
    Iterator nodes = m_layeredLayoutGraph.getLayoutGraph().nodeIterator();
    while(nodes.hasNext())
    {
      INode aNode = (INode)nodes.next();
      setX(aNode, getX(aNode)+dX);
    }
  }

  /**
   * shift edges
   */
  private void shiftLayoutEdges(int dX)
  {
    Iterator edges = m_layeredLayoutGraph.getLayoutGraph().edgeIterator();
    while(edges.hasNext())
    {
      IEdge anEdge = (IEdge)edges.next();
      shiftLayoutEdge(anEdge, dX);
    }
  }
  
  /**
   * shifts the given <code>edge</code> by <code>dX</code>
   */
  private void shiftLayoutEdge(IEdge anEdge, int dX)
  {
    IEdgeLayout aEdgeLayout = m_layeredLayoutGraph.getLayoutGraph()
      .getEdgeLayout(anEdge);
    
    // source point
    APoint sourcePoint = aEdgeLayout.getSourcePoint();
    // The moved point is passed back through the setter so the change takes effect even if the
    // getter hands out a copy.
    sourcePoint.x += dX;
    aEdgeLayout.setSourcePoint(sourcePoint);
    
    // target point
    APoint targetPoint = aEdgeLayout.getTargetPoint();
    targetPoint.x += dX;
    aEdgeLayout.setTargetPoint(targetPoint);
    
    // bend points
    int nBendPointCount = aEdgeLayout.getBendPointCount();
    for(int nBendIndex=0; nBendIndex < nBendPointCount; ++nBendIndex)
    {
      APoint bendPoint = aEdgeLayout.getBendPoint(nBendIndex);
      bendPoint.x += dX;
      // Each bend point is written back by index with its y unchanged.
      aEdgeLayout.setBendPoint(nBendIndex, bendPoint.x, bendPoint.y);
    }
  }
  
  /**
   * computes the leftmost X value of any layout element in the whole layout
   * graph
   * 
   * @return the leftmost X value
   */
  private int getLeftmostX()
  {
    // For edges only bend points count; source and target points are not considered.
    return Math.min(getLeftmostNodeX(), getLeftmostEdgeX());
  }
  
  /**
   * computes the leftmost X value of any node in the whole layout
   * graph
   * 
   * @return the leftmost X value
   */
  private int getLeftmostNodeX()
  {
    // With no nodes this stays Integer.MAX_VALUE.
    int nLeftmostX = Integer.MAX_VALUE;
    Iterator nodes = m_layeredLayoutGraph.getLayoutGraph().nodeIterator();
    while(nodes.hasNext())
    {
      INode aNode = (INode)nodes.next();
      int tmpLeftmostX = getLeftmostNodeX(aNode);
      if ( tmpLeftmostX < nLeftmostX )
        nLeftmostX = tmpLeftmostX;
    }
    return nLeftmostX;
  }
  
  /**
   * returns the leftmost x value of the given <code>node</code>
   */
  private int getLeftmostNodeX(INode node)
  {
    INodeLayout nodeLayout = 
      m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
    // Left border is center minus half width, with the half truncated.
    return nodeLayout.getCenterX()
      - nodeLayout.getWidth() / 2;
  }
  
  /**
   * computes the leftmost X value of any edge in the whole layout
   * graph
   * 
   * @return the leftmost X value
   */
  private int getLeftmostEdgeX()
  {
    int nLeftmostX = Integer.MAX_VALUE;
    Iterator edges = m_layeredLayoutGraph.getLayoutGraph().edgeIterator();
    while(edges.hasNext())
    {
      IEdge anEdge = (IEdge)edges.next();
      int tmpLeftmostX = getLeftmostEdgeBendX(anEdge);
      if ( tmpLeftmostX < nLeftmostX )
        nLeftmostX = tmpLeftmostX;
    }
    return nLeftmostX;
  }
  
  /**
   * returns the leftmost x value of the bend points of the given 
   * <code>edge</code>
   */
  private int getLeftmostEdgeBendX(IEdge edge)
  {
    IEdgeLayout edgeLayout = 
      m_layeredLayoutGraph.getLayoutGraph().getEdgeLayout(edge);
    // bend points
    int nLeftMostX = Integer.MAX_VALUE;
    int nBendPointCount = edgeLayout.getBendPointCount();
    for(int nBendIndex=0; nBendIndex < nBendPointCount; ++nBendIndex)
    {
      APoint bendPoint = edgeLayout.getBendPoint(nBendIndex);
      if ( bendPoint.x < nLeftMostX )
        nLeftMostX = bendPoint.x;
    }
    
    // An edge without bend points returns Integer.MAX_VALUE and so never lowers the minimum.
    return nLeftMostX;
  }

  /**
   * returns the x value of the center of the given <code>node</code>
   */
  private int getX(INode node)
  {
    INodeLayout nodeLayout = 
      m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
    return nodeLayout.getCenterX();
  }
  
  /**
   * sets the x value of the center the given <code>node</code> to 
   * <code>x</code>
   */
  private void setX(INode node, int x)
  {
    INodeLayout nodeLayout = 
      m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
    nodeLayout.setCenter(x, nodeLayout.getCenterY());
  }
  
  /**
   * checks grid consistency by checking if the x value of each node is a
   * multiple of <code>nGridSize</code>
   * 
   * @return <code>true</code> iff all nodes are grid consistent
   */
  private boolean checkGridSizeConsistency(int nGridSize)
  {
    // A grid size of 1 or less counts as consistent, which also avoids a modulo by zero.
    if ( nGridSize <= 1 )
      return true;
    
    Iterator iter = m_layeredLayoutGraph.getLayoutGraph().nodeIterator();
    while(iter.hasNext())
    {
      INode node = (INode) iter.next();
      int nX = getX(node);
      // Only the node center x is checked, not its left border.
      if ( nX % nGridSize != 0 )
        return false;
    }
    
    return true;
  }
}
