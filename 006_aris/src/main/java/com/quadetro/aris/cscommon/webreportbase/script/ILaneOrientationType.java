/*
 * Two int codes select the lane orientation: 0 for vertical lanes and 1 for horizontal lanes. They
 * are listed with the constants under the alias LaneOrientationType.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="LaneOrientationType")
public interface ILaneOrientationType {

    /** Vertical lanes
     * @see Converter
     */
    int LANE_VERTICAL = 0;
    
    /** Horizontal lanes
     * @see Converter
     */
    int LANE_HORIZONTAL = 1;
}
