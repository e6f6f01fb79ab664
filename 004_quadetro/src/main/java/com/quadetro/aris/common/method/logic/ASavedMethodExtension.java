/*
 * Serializable holder of method-extension data together with a checksum. getVersionInfo returns
 * the checksum exactly as it was passed to the constructor.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.config.filter.IMethodExtensionData;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;

public class ASavedMethodExtension implements Serializable
{
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable.
     */
    private static final long serialVersionUID = 42L;

    private IMethodExtensionData m_Data;
    private byte[] m_checksum;

    public ASavedMethodExtension(IMethodExtensionData data, byte[] checksum)
    {
        m_Data = data;
        m_checksum = checksum;
    }

    public byte[] getVersionInfo() throws NoSuchAlgorithmException
    {
        return m_checksum;
    }

    public IMethodExtensionData getMethodExtendion()
    {
        return m_Data;
    }

}
