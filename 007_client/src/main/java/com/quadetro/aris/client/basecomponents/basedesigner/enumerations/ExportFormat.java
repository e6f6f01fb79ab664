package com.quadetro.aris.client.basecomponents.basedesigner.enumerations;

import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;

/**
 * An instance of this class determines a supported format into which a diagram
 * page can be exported.
 */
public class ExportFormat implements IEnumeration {
    /**
     * Windows-format of vector data
     */
    public static final ExportFormat EMF = new ExportFormat("emf");
    /**
     * SVG - scalable vector graphics
     */
    public static final ExportFormat SVG = new ExportFormat("svg");

    /**
     * This handle is what toString returns, for example "emf". Subclasses may add formats, but two
     * instances with the same handle are still different objects.
     */
    private final String m_handle;

    /**
     * Standard constructor
     * 
     * @param handle
     *            Descriptive string indicating diagram format.
     */
    protected ExportFormat(final String handle) {
        m_handle = handle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return m_handle;
    }
}
