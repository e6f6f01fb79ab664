/*
 * Zoom handler that keeps its zoom factor in the model's scale instead of in the handler, stepping
 * by 10 between 10 and 400.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultZoomHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;

public class AZoomHandler extends DefaultZoomHandler
{
    private final AModel m_model;

    public AZoomHandler(DesignerPane designerPane, AModel model)
    {
        super(designerPane);
        m_model = model;
        // The base maximum is set to the same 400 that getMaxZoomFactor reports.
        setMaxZoomFactor(400);
    }

    @Override
    public int getDecrementZoomFactor()
    {
        return 10;
    }

    @Override
    public int getIncrementZoomFactor()
    {
        return 10;
    }

    @Override
    public int getMaxZoomFactor()
    {
        return 400;
    }

    @Override
    public int getMinZoomFactor()
    {
        return 10;
    }

    @Override
    public int getZoomFactor()
    {
        return getModel().getScale();
    }

    @Override
    public void setZoomFactor(int zoomFactor)
    {
        // Narrowed to short for the model; values within the reported 10 to 400 bounds fit
        // unchanged.
        getModel().setScale((short)zoomFactor);
    }

    private AModel getModel()
    {
        return m_model;
    }
}
