/*
 * Describes one shift of several node presentations by a shared x and y offset. It also records
 * whether a parent change should be detected and which parent applies. The three-argument
 * constructor delegates with detection off and no parent. Every field is final and set once, and
 * the node array is stored and handed back by reference.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectsTranslation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

public class BoundingRectsTranslation
        implements IBoundingRectsTranslation
{
    private final int     m_xOffset;
    private final int     m_yOffset;

    /**
     * An empty array passes the constructor's check, so a translation may name no nodes.
     */
    private final NodePresentation[] m_nodes;
    private final boolean            m_detectParentChange;
    private final Presentation       m_parent;


    public BoundingRectsTranslation( NodePresentation[] p_nodes,
                                     int                p_xOffset,
                                     int                p_yOffset )
    {
        // Parent change detection is off and no parent is given.
        this( p_nodes, p_xOffset, p_yOffset, false, null );
    }

    public BoundingRectsTranslation( NodePresentation[] p_nodes,
                                     int                p_xOffset,
                                     int                p_yOffset,
                                     boolean            p_detectParentChange,
                                     Presentation       p_parent)
    {
        // Only the array itself is checked; null elements and zero offsets are not rejected.
        ADebug.Assert( p_nodes != null, "Parameter \"nodes\" darf nicht null sein!" );

        m_nodes              = p_nodes;
        m_xOffset            = p_xOffset;
        m_yOffset            = p_yOffset;
        m_detectParentChange = p_detectParentChange;
        m_parent             = p_parent;
    }

    final public NodePresentation[] getNodes()
    {
        // Returns the stored array itself, so changes to its elements are shared with whoever
        // built the parameter.
        return m_nodes;
    }

    final public int getXOffset()
    {
        return m_xOffset;
    }

    final public int getYOffset()
    {
        return m_yOffset;
    }

    final public boolean detectParentChange()
    {
        return m_detectParentChange;
    }

    final public Presentation getParent()
    {
        return m_parent;
    }
}
