/*
 * Pairs a lane with an integer position. The lane must be non-null, while the position is stored
 * without any range check.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILanePositionParameter;
import com.quadetro.aris.common.ADebug;

public class LanePositionParameter implements ILanePositionParameter {

    private final ILane	m_lane;
    private final int		m_position;

    /**
     * Creates a new LanePositionParameter.
     *
     * @param p_lane
     * @param p_position
     */
    public LanePositionParameter(ILane p_lane, int p_position) {
        // Only the lane is checked, so negative or out-of-range positions pass through unchanged.
        ADebug.Assert(p_lane != null, "Parameter \"lane\" darf nicht null sein!");
        m_lane = p_lane;
        m_position = p_position;
    }

    final public ILane getLane() {
        return m_lane;
    }

    final public int getPosition() {
        return m_position;
    }
}
