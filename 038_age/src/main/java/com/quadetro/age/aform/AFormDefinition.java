package com.quadetro.age.aform;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * A form stored in the engine: its GUID and its XML definition as UTF-8 bytes.
 */
public class AFormDefinition implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_id;
    private byte[] m_definition;

    public GUID getId()
    {
        return m_id;
    }

    public void setId(GUID id)
    {
        m_id = id;
    }

    public byte[] getDefinition()
    {
        return m_definition;
    }

    public void setDefinition(byte[] definition)
    {
        m_definition = definition;
    }
}
