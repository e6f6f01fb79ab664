package com.quadetro.age.ws.pa.types;

import com.quadetro.aris.common.ARISModelVersions;

import java.io.Serializable;

/**
 * Asks for the deployed versions of the given models; no model asks for all.
 */
public class FindProcessesLightRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ARISModelVersions m_model;

    public ARISModelVersions getModel()
    {
        return m_model;
    }

    public void setModel(ARISModelVersions model)
    {
        m_model = model;
    }
}
