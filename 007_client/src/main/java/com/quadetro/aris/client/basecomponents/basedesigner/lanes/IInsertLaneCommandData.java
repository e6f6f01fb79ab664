package com.quadetro.aris.client.basecomponents.basedesigner.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;

import java.awt.event.MouseEvent;

/**
 * Creation data for inserting one lane. The position is a zero-based index among the lanes that
 * already exist, and the triggering mouse event may be null.
 */
public interface IInsertLaneCommandData extends ICommandCreateData
{
  /**
   * Returns the meta info of the lane to insert.
   * 
   * @return meta info of lane to insert
   */
  public ILaneMetaInfo getMetaInfo();

  /**
   * Returns the lane header control of the lane to insert.
   * 
   * @return lane header control of lane to insert
   */
  public LaneHeaderControl getLaneHeaderControl();

  /**
   * Returns the mouse event that triggered the insertion.
   * @return mouse event or null
   */
  public MouseEvent getEvent();

  /**
   * Returns the position of the new lane (zero based index inside already existing lanes).
   * 
   * @return position of the new lane
   */
  public int getPosition();
}
