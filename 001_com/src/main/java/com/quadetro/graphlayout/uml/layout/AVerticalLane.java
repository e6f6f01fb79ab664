package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.INode;

/**
 * Vertical lane in an ALayoutGraph
 */
public class AVerticalLane implements IVerticalLane
{
  /**
   * the lane number of this lane
   */
  private int m_nLaneNum;
  
  /**
   * a dummy outer node of all the nodes in this lane
   */
  private INode m_dummyOuterNode;
  
  /**
   * the ALayoutGraph we are assigned to
   */
  private ALayoutGraph m_layoutGraph;
  
  /**
   * Constructor for creating a lane
   * 
   * @param nLaneNum the lane number of this lane
   */
  AVerticalLane(int nLaneNum, INode dummyOuterNode, 
    ALayoutGraph aLayoutGraph)
  {
    m_nLaneNum = nLaneNum;
    m_dummyOuterNode = dummyOuterNode;
    m_layoutGraph = aLayoutGraph;
  }
  
  /**
   * returns the lane num of this lane
   */
  public int getLaneNum()
  {
    return m_nLaneNum;
  }
  
  /**
   * returns the left border of this lane, i.e., the middle between the left
   * border of the dummy outer node of this lane and the right border of the
   * dummy outer node of the left lane.
   */
  public int getLeftBorder()
  {
    // The first lane's left border is always 0.
    if ( m_nLaneNum == 0 )
      return 0;
    else {
      // this lane and the left lane have a common border
      // the border is chosen in the middle of the free space
      // between the leftmost node from this lane and the rightmost node from
      // the left lane
      IVerticalLane leftLane = m_layoutGraph.getLanes()[m_nLaneNum-1];
      // Example: left lane dummy node right border 100 and this lane's dummy node left border 140
      // give a common border of 120; odd sums truncate.
      return (((AVerticalLane)leftLane).getRightBorderOfDummyNode()
        + getLeftBorderOfDummyNode())/2;
    }
  }
  
  /**
   * returns the right border of this lane, i.e., the middle between the right
   * border of the dummy outer node of this lane and the left border of the
   * dummy outer node of the right lane.
   */
  public int getRightBorder()
  {
    // The last lane is unbounded to the right.
    if ( m_nLaneNum == m_layoutGraph.getLanes().length-1 )
      // since this is the last lane it should get all space from its own
      // rightmost node to the right without bounds
      return Integer.MAX_VALUE;
    else {
      // this lane and the right lane have a common border.
      // the border is chosen in the middle of the free space
      // between the rightmost node from this lane and the leftmost node from
      // the right lane
      IVerticalLane rightLane = m_layoutGraph.getLanes()[m_nLaneNum+1];
      return (((AVerticalLane)rightLane).getLeftBorderOfDummyNode()
        + getRightBorderOfDummyNode())/2;
    }
  }
  
  /**
   * returns the left border of the dummy node of this lane, i.e., its
   * leftmost x value
   */
  private int getLeftBorderOfDummyNode()
  {
    INodeLayout dummyNodeLayout = 
      m_layoutGraph.getNodeLayout(m_dummyOuterNode);
    // width/2 truncates: center 50, width 11 gives left 45 and right 55.
    return dummyNodeLayout.getCenterX() - dummyNodeLayout.getWidth()/2;
  }
  
  /**
   * returns the right border of the dummy node of this lane, i.e., its
   * rightmost x value
   */
  private int getRightBorderOfDummyNode()
  {
    INodeLayout dummyNodeLayout = 
      m_layoutGraph.getNodeLayout(m_dummyOuterNode);
    return dummyNodeLayout.getCenterX() + dummyNodeLayout.getWidth()/2;
  }
  
  /**
   * assigns the given <code>node</code> to this lane
   * 
   * @see IVerticalLane#assignVerticalLane
   */
  public void assignVerticalLane(INode node)
  {
    // add to our dummy outer node
    m_dummyOuterNode.addInnerNode(node);
  }

  /**
   * @return the dummy outer node for all nodes assigned to this lane
   */
  public INode getDummyNode()
  {
    return m_dummyOuterNode;
  }
  
}
