/*
 * Contract that pairs a lane with an integer size value.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;

public interface ILaneSizeParameter {

    ILane getLane();

    int getSize();

}
