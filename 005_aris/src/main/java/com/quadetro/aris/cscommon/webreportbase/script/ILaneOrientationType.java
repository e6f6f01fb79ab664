/*
 * Lane orientation codes exposed as LaneOrientationType: 0 for vertical lanes and 1 for horizontal
 * lanes.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "LaneOrientationType")
public interface ILaneOrientationType {

    /** Constants for determining the orientation of lanes */
    public static final int LANE_VERTICAL = 0;
    public static final int LANE_HORIZONTAL = 1;

}
