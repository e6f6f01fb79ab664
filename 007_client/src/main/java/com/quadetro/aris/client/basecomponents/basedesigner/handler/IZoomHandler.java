/*
 * Pane-level zoom contract covering the current factor, the step sizes for zooming in and out, and
 * lower and upper limits on the factor.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface IZoomHandler extends IDesignerPaneHandler
{
    public void setZoomFactor(int factor);
    public int getZoomFactor();

    /**
     * Reports whether an increment step is currently possible, which callers can check before
     * zooming in.
     */
    public boolean canIncrementZoomFactor();
    public void setIncrementZoomFactor(int factor);
    public int getIncrementZoomFactor();

    public boolean canDecrementZoomFactor();
    public void setDecrementZoomFactor(int factor);
    public int getDecrementZoomFactor();

    public void setMinZoomFactor(int factor);
    public int getMinZoomFactor();

    public void setMaxZoomFactor(int factor);
    public int getMaxZoomFactor();
}
