/*
 * Contract that pairs a lane with an integer position value.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;

public interface ILanePositionParameter {

    ILane getLane();

    int getPosition();

}
