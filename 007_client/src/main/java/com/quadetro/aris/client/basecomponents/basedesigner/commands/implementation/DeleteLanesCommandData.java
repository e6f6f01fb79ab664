/*
 * Carries the lanes to delete and a silent flag that defaults to false.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.common.ADebug;

public class DeleteLanesCommandData implements IDeleteLanesCommandData
{
    private final ILane[] m_lanes;
    private final boolean m_isSilent;

    public DeleteLanesCommandData(ILane[] lanes)
    {
        this(lanes, false);
    }

    public DeleteLanesCommandData(ILane[] lanes, boolean isSilent)
    {
        // Checks through ADebug.Assert for a non-null, non-empty array; the array is kept as given
        // and getLanes returns it unchanged.
        ADebug.Assert(lanes != null && 0 < lanes.length, "Parameter \"lanes\" darf nicht null oder leer sein!");

        m_lanes = lanes;
        m_isSilent = isSilent;
    }

    public final ILane[] getLanes()
    {
        return m_lanes;
    }

    public boolean isSilent()
    {
        return m_isSilent;
    }
}
