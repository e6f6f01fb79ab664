/*
 * Serializable pair of a version-info byte array and a compressed method byte array, both stored
 * and returned as given.
 */
package com.quadetro.aris.common.method.logic;

import java.io.Serializable;

public class ASavedMethod implements Serializable
{
    private byte[] m_versionInfo;
    private byte[] m_compressedMethod;
    
    public ASavedMethod(byte[] versionInfo, byte[] compressedMethod)
    {
        m_versionInfo = versionInfo;
        m_compressedMethod = compressedMethod;
    }

    public byte[] getVersionInfo()
    {
        return m_versionInfo;
    }
    
    public byte[] getCompressedMethod()
    {
        return m_compressedMethod;
    }
    
    
}
