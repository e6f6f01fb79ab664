/*
 * Immutable set of inputs for placing an edge: edge meta info, source and target presentations, an
 * optional parent, the triggering mouse event, the bend points and whether the edge is orthogonal.
 * One object serves both as generic command create data for the factory and as edge creation data
 * read by PlaceEdgeCommand and the creation handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;

public class PlaceEdgeCommandCreateData implements ICommandCreateData, IEdgePresentationCreateData
{
    private final IEdgeMetaInfo m_metaInfo;
    private final Presentation m_source;
    private final Presentation m_target;
    private final Presentation m_parent;
    private final DesignerMouseEvent m_event;
    /**
     * Holds the caller's array, not a copy, so later changes the caller makes to it show through
     * getEdgePoints.
     */
    private final Point[] m_edgePoints;
    private final boolean m_isOrthogonal;

    public PlaceEdgeCommandCreateData(IEdgeMetaInfo metaInfo,
                                      Presentation source,
                                      Presentation target,
                                      Presentation parent,
                                      DesignerMouseEvent event,
                                      Point[] edgePoints,
                                      boolean isOrthogonal)
    {
        // Only metaInfo, source, target and edgePoints are checked; parent and event may be null.
        ADebug.Assert(metaInfo != null, "Parameter \"metaInfo\" darf nicht null sein!");
        ADebug.Assert(source != null, "Parameter \"source\" darf nicht null sein!");
        ADebug.Assert(target != null, "Parameter \"target\" darf nicht null sein!");
        // Source and target must share one document because PlaceEdgeCommand takes its document
        // from the source alone.
        ADebug.Assert(source.getDesignerDocument() == target.getDesignerDocument(), "Quelle und Ziel m\u00fcssen im selben Dokument sein!");
        ADebug.Assert(edgePoints != null, "Parameter \"edgePoints\" darf nicht null sein!");
        // At least two points are required, such as a start and an end point; an array of length 1
        // fails the 1 < length check.
        ADebug.Assert(1 < edgePoints.length, "Parameter \"edgePoints\" muss mindestens 2 Punkte haben!");

        m_metaInfo = metaInfo;
        m_source = source;
        m_target = target;
        m_parent = parent;
        m_event = event;
        m_edgePoints = edgePoints;
        m_isOrthogonal = isOrthogonal;
    }

    @Override
    public final IEdgeMetaInfo getMetaInfo()
    {
        return m_metaInfo;
    }

    @Override
    public final Presentation getSource()
    {
        return m_source;
    }

    @Override
    public final Presentation getTarget()
    {
        return m_target;
    }

    @Override
    public final Presentation getParent()
    {
        return m_parent;
    }

    @Override
    public final DesignerMouseEvent getEvent()
    {
        return m_event;
    }

    @Override
    public final Point[] getEdgePoints()
    {
        return m_edgePoints;
    }

    @Override
    public final boolean isOrthogonal()
    {
        return m_isOrthogonal;
    }
}
