package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.basedesigner.core.IListener;

/**
 * Instances of this interface must be registered as
 * <code>ILaneListListener</code> to listen to inserted, deleted and
 * undeleted lanes.
 *  
 */
public interface ILaneListListener extends IListener
{

  /**
   * This event is fired if the lane was inserted.
   * 
   * @param lane	the inserted lane
   */
  public void laneInserted(ILane lane);

  /**
   * This event is fired if the lane was deleted.
   * 
   * @param lane	the deleted lane
   */
  public void laneDeleted(ILane lane);

  /**
   * This event is fired if the lane was undeleted.
   * 
   * @param lane	the undeleted lane
   */
  public void laneUndeleted(ILane lane);
}
