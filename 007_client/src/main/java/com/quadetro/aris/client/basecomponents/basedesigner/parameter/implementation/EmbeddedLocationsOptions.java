/*
 * Holds an untyped options object given at construction and returns it unchanged; null is
 * accepted.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;

public class EmbeddedLocationsOptions implements IEmbeddedLocationsOptions {

    private final Object	m_options;

    /**
     * Creates a new EmbeddedLocationsOptions.
     *
     * @param p_options
     */
    public EmbeddedLocationsOptions(Object p_options) {
        m_options = p_options;
    }

    public Object getOptions() {
        return m_options;
    }

}
