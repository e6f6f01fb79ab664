/*
 * Plain IDL struct with public fields and no logic; SSpecialAttrMatchHelper encodes its fields in
 * declaration order, and SSpecialAttrMatchConvertor copies them to and from the core type.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTime;

import org.omg.CORBA.portable.IDLEntity;

public final class SSpecialAttrMatch
    implements IDLEntity
{

    /**
     * Holds the same repository id string that SSpecialAttrMatchHelper.id() returns.
     */
    private static final String _ob_id = "IDL:queryexecution/SSpecialAttrMatch:1.0";
    public boolean m_bTextMatchActive;
    public STextMatch m_MatchForTextAttrs;
    public boolean m_bLastChangeActive;
    public VDateAndTime m_StartTimeStamp;
    public VDateAndTime m_EndTimeStamp;

    public SSpecialAttrMatch()
    {
    }

    /**
     * Stores the arguments without copying or null checks, so the struct shares the given
     * STextMatch and VDateAndTime objects with the caller.
     */
    public SSpecialAttrMatch(boolean _m_bTextMatchActive, STextMatch _m_MatchForTextAttrs, boolean _m_bLastChangeActive, VDateAndTime _m_StartTimeStamp, VDateAndTime _m_EndTimeStamp)
    {
        m_bTextMatchActive = _m_bTextMatchActive;
        m_MatchForTextAttrs = _m_MatchForTextAttrs;
        m_bLastChangeActive = _m_bLastChangeActive;
        m_StartTimeStamp = _m_StartTimeStamp;
        m_EndTimeStamp = _m_EndTimeStamp;
    }
}
