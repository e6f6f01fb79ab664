/*
 * Pairs a lane with an integer size. The lane must be non-null, while the size is stored without
 * any range check.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.common.ADebug;

public class LaneSizeParameter implements ILaneSizeParameter {

    private final ILane	m_lane;
    private final int		m_size;

    /**
     * Creates a new LaneSizeParameter.
     *
     * @param p_lane
     * @param p_size
     */
    public LaneSizeParameter(ILane p_lane, int p_size) {
        // Only the lane is checked, so zero or negative sizes pass through unchanged.
        ADebug.Assert(p_lane != null, "Parameter \"lane\" darf nicht null sein!");
        m_lane = p_lane;
        m_size = p_size;
    }

    final public ILane getLane() {
        return m_lane;
    }

    public int getSize() {
        return m_size;
    }
}
