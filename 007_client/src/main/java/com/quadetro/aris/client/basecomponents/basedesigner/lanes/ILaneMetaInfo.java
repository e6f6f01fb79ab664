package com.quadetro.aris.client.basecomponents.basedesigner.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IMetaInfo;

/**
 * Meta info of a lane; its optional type may be null.
 */
public interface ILaneMetaInfo extends IMetaInfo
{
  /**
   * Returns the lane type (optional value) as a <code>Integer</code> object.
   * 
   * @return lane type
   */
  public Integer getType();
}
