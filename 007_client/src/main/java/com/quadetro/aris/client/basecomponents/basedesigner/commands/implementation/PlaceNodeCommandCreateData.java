/*
 * Holds the inputs for placing a node: node meta info, a flag passed on as detectParentChange, an
 * optional parent and lane cell, the mouse event, the cause and the initial bounds. One object
 * serves as command create data for the factory, as node creation data for PlaceNodeCommand and
 * the creation handler, and as parent-change data, all reading the same fields.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IParentChangeData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

public class PlaceNodeCommandCreateData implements ICommandCreateData, INodePresentationCreateData, IParentChangeData
{
    private final INodeMetaInfo m_metaInfo;
    private final boolean m_detectParentChange;
    private final Presentation m_parent;
    private final ILaneCell m_laneCell;
    private final DesignerMouseEvent m_event;
    private final NewPresentationCause m_cause;
    /**
     * Kept by reference, so changes the caller makes to this Rectangle show through
     * getInitialBounds.
     */
    private Rectangle m_initialBounds;

    public PlaceNodeCommandCreateData(INodeMetaInfo metaInfo,
                                      boolean detectParentChange,
                                      Presentation parent,
                                      ILaneCell laneCell,
                                      DesignerMouseEvent event,
                                      NewPresentationCause cause,
                                      Rectangle initialBounds)
    {
        // Only metaInfo and event are checked; parent, lane cell, cause and initial bounds may be
        // null. The event must be present because PlaceNodeCommand reaches its document through
        // it.
        ADebug.Assert(metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!");
        ADebug.Assert(event != null, "Parameter \"event\" darf nicht null sein!");

        m_metaInfo = metaInfo;
        m_detectParentChange = detectParentChange;
        m_parent = parent;
        m_laneCell = laneCell;
        m_event = event;
        m_cause = cause;
        m_initialBounds = initialBounds;
    }

    @Override
    public final INodeMetaInfo getMetaInfo()
    {
        return m_metaInfo;
    }

    @Override
    public final ILaneCell getLaneCell()
    {
        return m_laneCell;
    }

    @Override
    public final DesignerMouseEvent getEvent()
    {
        return m_event;
    }

    @Override
    public final boolean detectParentChange()
    {
        return m_detectParentChange;
    }

    @Override
    public final Presentation getParent()
    {
        return m_parent;
    }

    @Override
    public final NewPresentationCause getCause()
    {
        return m_cause;
    }

    public Rectangle getInitialBounds()
    {
        return m_initialBounds;
    }
}
