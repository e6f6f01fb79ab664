package com.quadetro.age.ws.pa.types;

import java.io.Serializable;

/**
 * Binary content of one process with its MIME type.
 */
public class ProcessOctetStream implements Serializable
{
    private static final long serialVersionUID = 1L;

    private byte[] m_value;
    private String m_contentType;

    public byte[] getValue()
    {
        return m_value;
    }

    public void setValue(byte[] value)
    {
        m_value = value;
    }

    public String getContentType()
    {
        return m_contentType;
    }

    public void setContentType(String contentType)
    {
        m_contentType = contentType;
    }
}
