/*
 * Serializable record of five strings with a fixed identifier from _getCLID: name, release, level,
 * highest support package and description. None of them is parsed or checked, so version values
 * stay raw text.
 */
package com.quadetro.aris.cltech.common.core.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfo
    implements Serializable, ICLObject
{

    public HandshakeSapSoftwareCompInfo()
    {
    }

    /**
     * Each argument goes to the field of the same name; all five are Strings, so the compiler
     * cannot catch a mixed-up order.
     */
    public HandshakeSapSoftwareCompInfo(String m_sName, String m_sRelease, String m_sLevel, String m_sHighestSupportPackage, String m_sDescription)
    {
        this.m_sName = m_sName;
        this.m_sRelease = m_sRelease;
        this.m_sLevel = m_sLevel;
        this.m_sHighestSupportPackage = m_sHighestSupportPackage;
        this.m_sDescription = m_sDescription;
    }

    public String _getCLID()
    {
        return "IDL:bimodeler/HandshakeSapSoftwareCompInfo:1.0";
    }

    public String m_sName;
    public String m_sRelease;
    public String m_sLevel;
    public String m_sHighestSupportPackage;
    public String m_sDescription;
    static final long serialVersionUID = 303861949233197913L;
}
