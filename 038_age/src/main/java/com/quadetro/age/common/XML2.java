package com.quadetro.age.common;

import java.io.Serializable;

/**
 * An XML payload of the process engine's interface as the bytes of its UTF-8 text.
 */
public class XML2 implements Serializable
{
    private static final long serialVersionUID = 1L;

    private byte[] m_bytes;

    public byte[] getBytes()
    {
        return m_bytes;
    }

    public void setBytes(byte[] bytes)
    {
        m_bytes = bytes;
    }
}
