/*
 * Serializable holder that pairs saved filter data with two version-info byte arrays. The
 * constructor stores the given arrays and data by reference, and the getters return those same
 * references.
 */
package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.config.filter.IFilterData;

import java.io.Serializable;

public class ASavedFilter implements Serializable
{
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable.
     */
    static final long serialVersionUID = -621504336903112409L;

    private byte[] m_versionInfo;
    private byte[] m_versionInfoIntersect;
    private IFilterData m_Data;

    public ASavedFilter(byte[] versionInfo, byte[] versionInfoIntersect, IFilterData data)
    {
        m_versionInfo = versionInfo;
        m_versionInfoIntersect = versionInfoIntersect;
        m_Data = data;
    }

    public byte[] getVersionInfo()
    {
        return m_versionInfo;
    }

    public byte[] getVersionInfoIntersect()
    {
        return m_versionInfoIntersect;
    }

    public IFilterData getFilterData()
    {
        return m_Data;
    }

}
