package com.quadetro.aris.client.basecomponents.basedesigner.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;

/**
 * Creation data for moving several lanes together before one lane, or to the end when that lane is
 * null.
 */
public interface IMoveLanesCommandData extends ICommandCreateData
{
  /**
   * Returns the lanes to move.
   * 
   * @return lanes to move
   */
  public ILane[] getLanes();
  
  /**
   * Returns the lane before which the lanes are to be inserted, or <code>null</code> for appending the lanes at the end
   * 
   * @return lane to insert before, or <code>null</code> for appending
   */
  public ILane getInsertLane();
}
