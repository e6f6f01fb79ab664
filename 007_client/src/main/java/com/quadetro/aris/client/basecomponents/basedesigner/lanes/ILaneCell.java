package com.quadetro.aris.client.basecomponents.basedesigner.lanes;

/**
 * A cell is where one horizontal and one vertical lane cross. A null lane means the cell lies
 * outside all lanes in that direction.
 */
public interface ILaneCell
{
  /**
   * Returns the horizontal lane.
   * @return horizontal lane or <code>null</code>
   */
  public ILane getHorizontalLane();

  /**
   * Returns the vertical lane.
   * @return vertical lane or <code>null</code>
   */
  public ILane getVerticalLane();
  
  /**
   * Check if this LaneCell has the same Lanes as <code>laneCell</code>.
   * 
   * @param laneCell this one will be tested
   * @return true if the Lanes of this LaneCell are the same, otherwise false
   */
  public boolean areLanesEqual(ILaneCell laneCell);
}
