package com.quadetro.aris.client.basecomponents.basedesigner.handler;

/**
 * A designer document should minimize (!) the number of drawing requests.
 * Use this interface to punctually initiate or interrupt document drawing.
 */
public interface IDrawingHandler 
    extends IDesignerFrameHandler
{
    /**
     * Is the document drawing currently blocked?
     *
     * @return <code>true</code> if document drawing is blocked, <code>false</code> otherwise.
     */
    boolean isDrawingBlocked();

    /**
     * Block or unblock drawing of the document.
     *
     * @param aBlocked <code>true</code> to block document drawing and <code>false</code> to unblock it.
     */
    void setDrawingBlocked(boolean aBlocked);
}
