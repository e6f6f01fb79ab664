/*
 * Holds a change-management status as a name and a number, either given by the caller or
 * defaulting to an empty name and -1.
 */
package com.quadetro.aris.cscommon.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfo;

public class VCMStatusInfoImpl extends VCMStatusInfo
{
    public VCMStatusInfoImpl(String m_sName, int m_lNumber)
    {
        this.m_lNumber = m_lNumber;
        this.m_sName = m_sName;
    }

    public VCMStatusInfoImpl()
    {
        m_lNumber = -1;
        m_sName = "";
    }
}
