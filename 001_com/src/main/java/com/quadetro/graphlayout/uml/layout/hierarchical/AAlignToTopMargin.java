package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.Iterator;

/**
 * Strategy for aligning all the layout elements to the top with a certain top
 * margin specified via align(int margin). Results in a 
 * AShiftLayoutInYDirection to use some of its shift algorithms 
 * 
 * @see com.quadetro.graphlayout.uml.layout.hierarchical.AShiftLayoutInYDirection
 */
class AAlignToTopMargin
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
  AAlignToTopMargin(ALayeredLayoutGraph layeredLayoutGraph)
  {
    m_layeredLayoutGraph = layeredLayoutGraph;
  }
  
  /**
   * aligns all layout elements to the top margin <code>nTopMargin</code>,
   * i.e., the topmost node will have a top border of 
   * <code>nTopMargin</code> pixels. 
   */
  void align(int nTopMargin)
  {
    // get topmost point
    int nTopmostY = getTopmostY();
    
    // dY is margin minus topmost y. Example: topmost 50, margin 10 gives -40. Unlike the left
    // alignment, no grid rounding is applied.
    int dY = -(nTopmostY-nTopMargin);
    
    new AShiftLayoutInYDirection(m_layeredLayoutGraph).shiftLayout(dY);
  }
  
  /**
   * computes the topmost Y value of any node in the whole layout
   * graph
   * 
   * @return the topmost Y value
   */
  private int getTopmostY()
  {
    // Only nodes are considered. With no nodes this stays Integer.MAX_VALUE.
    int nTopmostY = Integer.MAX_VALUE;
    Iterator nodes = m_layeredLayoutGraph.getLayoutGraph().nodeIterator();
    while(nodes.hasNext())
    {
      INode aNode = (INode)nodes.next();
      int tmpTopmostY = getTopmostY(aNode);
      if ( tmpTopmostY < nTopmostY )
        nTopmostY = tmpTopmostY;
    }
    return nTopmostY;
  }
  
  /**
   * returns the topmost y value of the given <code>node</code>
   */
  private int getTopmostY(INode node)
  {
    INodeLayout nodeLayout = 
      m_layeredLayoutGraph.getLayoutGraph().getNodeLayout(node);
    // Top border is center minus half height, with the half truncated.
    return nodeLayout.getCenterY()
      - nodeLayout.getHeight() / 2;
  }
}
