/*
 * Carries one node presentation with a requested bounding rectangle, plus the cause, parent change
 * data and lane cell check flag that come with the request. The shorter constructors chain into
 * the six-argument one and fill in defaults. That constructor stores each value after the
 * superclass has checked the presentation. Every field except the rectangle is final, and
 * updateBoundingRect overwrites the rectangle with the node's current bounds, so a later
 * getBoundingRect returns that value instead of the one passed in.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IParentChangeData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;

import java.awt.Rectangle;

public class BoundingRectParameter
        extends PresentationParameter
        implements IBoundingRectParameter,
                   IParentChangeData
{
    /**
     * Not final because updateBoundingRect replaces it after construction.
     */
    private Rectangle         m_boundingRect;

    private final SetBoundsCause m_cause;

    private final boolean     m_detectParentChange;
    private final Presentation m_parent;
    private final boolean m_checkLaneCellChange;

    public BoundingRectParameter( NodePresentation p_presentation,
                                  Rectangle        p_boundingRect )
    {
        // Defaults to no cause, no parent change detection and no parent, and the next constructor
        // then turns the lane cell check on.
        this(p_presentation,p_boundingRect, null, false, null);
    }

    public BoundingRectParameter( NodePresentation p_presentation,
                                  Rectangle        p_boundingRect,
                                  SetBoundsCause p_cause,
                                  boolean          p_detectParentChange,
                                  Presentation     p_parent) {
        // The lane cell change check defaults to true when the caller does not give it.
        this(p_presentation,p_boundingRect, p_cause, p_detectParentChange, p_parent, true);
    }

    public BoundingRectParameter( NodePresentation p_presentation,
                                  Rectangle        p_boundingRect,
                                  SetBoundsCause p_cause,
                                  boolean          p_detectParentChange,
                                  Presentation     p_parent,
                                  boolean p_checkLaneCellChange)
    {
        super( p_presentation );
        // Only null is asserted; the rectangle is stored by reference, not copied, so later edits
        // by the caller show through getBoundingRect.
        ADebug.Assert( p_boundingRect != null, "Parameter \"boundingRect\" darf nicht null sein!" );

        m_boundingRect       = p_boundingRect;
        m_cause              = p_cause;
        m_detectParentChange = p_detectParentChange;
        m_parent             = p_parent;
        m_checkLaneCellChange = p_checkLaneCellChange;
    }

    final public NodePresentation getNodePresentation()
    {
        // The cast holds because every constructor passes only a NodePresentation to the
        // superclass.
        return (NodePresentation) getPresentation();
    }

    final public Rectangle getBoundingRect()
    {
        return m_boundingRect;
    }

    @Override
    final public boolean checkLaneCellChange() {
        return m_checkLaneCellChange;
    }

    final public boolean detectParentChange()
    {
        return m_detectParentChange;
    }

    final public Presentation getParent()
    {
        return m_parent;
    }

    final public void updateBoundingRect()
    {
        // Discards the rectangle given at construction, so a caller that needs the node's current
        // bounds must call this before getBoundingRect.
        m_boundingRect = getNodePresentation().getBoundingRect();
    }

    final public SetBoundsCause getCause() {
        return m_cause;
    }
}
