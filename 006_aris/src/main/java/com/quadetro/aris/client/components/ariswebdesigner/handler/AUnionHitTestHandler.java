/*
 * Node hit-test handler that excludes a node from hits made for resize lanes when it embeds no
 * node presentations, and otherwise defers to DefaultNodeHitTestHandler.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;

import java.awt.Point;
import java.awt.Shape;

public class AUnionHitTestHandler extends DefaultNodeHitTestHandler
{
    private final boolean m_containsNodes ;
    
    public AUnionHitTestHandler(NodePresentation nodePresentation)
    {
        super(nodePresentation);
        // Computed once at construction from the count of node presentations among the embedded
        // presentations; a count of zero leaves it false.
        m_containsNodes  = 0 < PresentationHelper.getNodePresentationCount(getNodePresentation().getEmbeddedPresentations(true));
    }

    @Override
    public boolean hitTest(Point normalizedPosition, boolean isPrimaySUD, HitTestCause cause)
    {
        // Both hitTest overloads share this check, so point and shape tests agree: a node without
        // embedded nodes reports no hit for GET_PRESENTATIONS_ON_RESIZE_LANES.
        if (hitTestOnResizeLanes(cause))
        {
            return false;
        }
        else
        {
            return super.hitTest(normalizedPosition, isPrimaySUD, cause);
        }
    }

    @Override
    public boolean hitTest(Shape shape, boolean isPrimarySUD, HitTestCause cause)
    {
        if (hitTestOnResizeLanes(cause))
        {
            return false;
        }
        else
        {
            return super.hitTest(shape, isPrimarySUD, cause);
        }
    }

    private boolean hitTestOnResizeLanes(HitTestCause cause)
    {
        // Any other cause, or a node that contains nodes, lets the base test run.
        return (!m_containsNodes && cause == HitTestCause.GET_PRESENTATIONS_ON_RESIZE_LANES);
    }
}
