package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;

/**
 * Kennzeichen: Es handelt sich bei dem Move um einen SetBounds(), der aufgrund einer Swimlane-Operation ausgeführt wird.
 * Verwendet diese Klasse an allen Stellen, an denen SetBounds(...)-Operationen zum verändern der Größe und/oder der Positionen Bereichsobjekte 
 * in Swimlanes ausgeführt werden (z.B. Swimlanepools) - NICHT BEI SHAPES IN LANEZELLEN!!!).
 */
public class SetBoundsLaneOperationMoveCause extends SetBoundsCause 
{
    private final LaneOperation m_laneOperation;
    private final ILane m_lane;

    /**
     * @param laneOperation Die Lanezelloperation, durch die dieser Move verursacht wurde
     * @param lane Die Lane, auf die die Operation bezogen war
     */
    public SetBoundsLaneOperationMoveCause(LaneOperation laneOperation, 
                                           ILane lane)
    {
        // Neither argument is checked, so the getters return null if null was passed. Unlike the
        // singleton causes, this one has a public constructor and carries state, so each caller
        // creates its own instance.
        m_laneOperation = laneOperation;
        m_lane = lane;
    }
    
    /**
     * Ermittelt, in welchem Zustand sich die aus der Lanezell-Operation resultierende Mouse Action
     * befindet (z.B. um den Cursor auf dem aktuellen Stand zu halten)
     * 
     * @return Die Lanezelloperation, durch die dieser Move verursacht wurde
     */
    public LaneOperation getLaneOperation()
    {
        return m_laneOperation;
    }


    /**
     * @return Die zugehörige Lane
     */
    public ILane getLane() 
    {
        return m_lane;
    }
}
