/*
 * Plain CORBA struct for one rule set: two strings, a VGUID and a boolean flag, declared in the
 * same order in which VMTRuleSetInfoHelper reads and writes them.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

/**
 * Struct definition : VMTRuleSetInfo
 */
public final class VMTRuleSetInfo
    implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * Constructor
     */
    public VMTRuleSetInfo()
    {
    }

    /**
     * Constructor
     */
    public VMTRuleSetInfo(String _m_sName, String _m_sDescription, VGUID _m_Guid, boolean _m_bIsDefault)
    {
        // Each argument is stored as given, with no null checks, so a null passed here reaches the
        // wstring and VGUIDHelper writes unchanged when the struct is marshalled.
        m_sName = _m_sName;
        m_sDescription = _m_sDescription;
        m_Guid = _m_Guid;
        m_bIsDefault = _m_bIsDefault;
    }

    /**
     * Internal member.
     * <p><b>IDL:</b><tt>m_sName:1.0</tt></p>
     */
    public String m_sName;

    /**
     * Internal member.
     * <p><b>IDL:</b><tt>m_sDescription:1.0</tt></p>
     */
    public String m_sDescription;

    /**
     * Internal member.
     * <p><b>IDL:</b><tt>m_Guid:1.0</tt></p>
     */
    public VGUID m_Guid;

    /**
     * Internal member.
     * <p><b>IDL:</b><tt>m_bIsDefault:1.0</tt></p>
     */
    public boolean m_bIsDefault;

    /**
     * Repository identifier
     */
    private static final String _ob_id = "IDL:mtexecution/VMTRuleSetInfo:1.0";
}
