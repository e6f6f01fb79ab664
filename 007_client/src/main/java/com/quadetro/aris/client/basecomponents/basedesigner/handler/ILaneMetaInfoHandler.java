/*
 * Gives the lane's metadata object through a single getter.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneMetaInfo;

public interface ILaneMetaInfoHandler extends IDesignerLaneHandler {
   ILaneMetaInfo getMetaInfo();
}
