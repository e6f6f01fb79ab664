package com.quadetro.aris.client.basecomponents.basedesigner.lanes;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;

/**
 * Creation data for resizing lanes; each parameter holds one lane's size before and after.
 */
public interface IResizeLanesCommandData extends ICommandCreateData
{
  /**
   * Returns an array of parameters each containing information about the size before and the size after the operation
   * @return array of size parameters
   */
  public ILaneSizeParameter[] getLaneSizeData(); 
}
