/*
 * Stores the edge manager's arc and curve radii in the ARIS model, so a value set through the
 * designer lands in the model and the edge manager always reads the model's current value.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeManagerHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;

/**
 * Modellbezogene Einstellungen des Edge-Managers (Bogen- und Kurvenradius)
 */
public class AEdgeManagerHandler extends DefaultEdgeManagerHandler {
    private final AModel m_model;

    public AEdgeManagerHandler(DesignerDocument designerDocument, AModel model) {
        super(designerDocument);
        m_model = model;
    }

    private AModel getModel() {
        return m_model;
    }

    /**
     * Radii are passed through unchanged in both directions, with no range check here.
     */
    @Override
    public int getArcRadius() {
        return getModel().getArcRadius();
    }

    @Override
    public int getCurveRadius() {
        return getModel().getCurveRadius();
    }

    @Override
    public void setArcRadius(int radius) {
        getModel().setArcRadius(radius);
    }

    @Override
    public void setCurveRadius(int radius) {
        getModel().setCurveRadius(radius);
    }
}
