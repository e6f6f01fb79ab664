package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/**
 * This class represents the CORBA IDL data structure umladvmodelling.VCopyJob.
 */
public final class VCopyJob implements org.omg.CORBA.portable.IDLEntity
{

    /**
     * The member m_inputElements of this VCopyJob. Use the constructor to initialize this member.
     */
    public VSOID m_inputElements[];

    /**
     * The member m_optionValues of this VCopyJob. Use the constructor to initialize this member.
     */
    public VCopyOptions m_optionValues;

    /**
     * The member m_DbSessionID of this VCopyJob. Use the constructor to initialize this member.
     */
    public long m_DbSessionID;
    /**
     * Same repository id as VCopyJobHelper.id(), so the two must change together.
     */
    private static final String _ob_id = "IDL:umladvmodelling/VCopyJob:1.0";
    

    /**
     * This constructor initializes all members of this VCopyJob to their default values .
     */
    public VCopyJob()
    {
    }

    /**
     * This constructor initializes all members of this VCopyJob.
     */
    public VCopyJob(VSOID[] _m_inputElements, VCopyOptions _m_optionValues, long _m_DbSessionID)
    {
        // The array and the options are stored by reference, so later changes made by the caller
        // show through this struct.
        m_inputElements = _m_inputElements;
        m_optionValues = _m_optionValues;
        m_DbSessionID = _m_DbSessionID;
    }

    
}
