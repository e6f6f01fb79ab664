package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDrawingHandler;

/**
 * Default implementation of {@link IDrawingHandler} holding a simple blocked flag.
 */
public class DefaultDrawingHandler implements IDrawingHandler
{
    /**
     * Feld: blocked
     */
    private boolean m_blocked;

    public DefaultDrawingHandler()
    {
        // Drawing starts unblocked. The flag is a plain boolean, so repeated block calls do not
        // nest: one unblock clears them all.
        m_blocked = false;
    }

    public boolean isDrawingBlocked()
    {
        return m_blocked;
    }

    public void setDrawingBlocked(boolean blocked)
    {
        m_blocked = blocked;
    }

}
