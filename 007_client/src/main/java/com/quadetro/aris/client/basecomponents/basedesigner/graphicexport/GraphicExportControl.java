package com.quadetro.aris.client.basecomponents.basedesigner.graphicexport;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * Controls for the graphic export dialog that can be hidden by an handler.
 *
 */
public final class GraphicExportControl implements IEnumeration {

    public static final GraphicExportControl OBJECTSET_RADIOBUTTONS = new GraphicExportControl("OBJECTSET_RADIOBUTTONS"); //$NON-NLS-1$
    public static final GraphicExportControl BACKGROUND_CHECKBOX = new GraphicExportControl("BACKGROUND_CHECKBOX"); //$NON-NLS-1$

    private final String m_control;

    /**
     * Private so the two constants are the only instances; the dialog checks handler arrays for
     * these exact objects.
     */
    private GraphicExportControl(String m_control) {
        super();
        this.m_control = m_control;
    }

    /**
     * Returns the constant's own name.
     */
    public final String toString() {
        return m_control;
    }




}
