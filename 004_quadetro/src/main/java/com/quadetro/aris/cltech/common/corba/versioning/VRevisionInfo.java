/*
 * Pairs one revision entry with its archiving sequence information as a CORBA IDL struct with
 * public fields, filled either field by field or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.versioningcommon.VArchivingSequenceInfo;

/**
 * Wraps information about a revision describing a version.
 * 
 */
public final class VRevisionInfo implements org.omg.CORBA.portable.IDLEntity
{
    private static final String _ob_id = "IDL:versioning/VRevisionInfo:1.0";

    public VRevisionInfo()
    {
    } // ctor

    public VRevisionInfo(VRevisionEntry m_RevisionEntry, VArchivingSequenceInfo m_ASNInfo)
    {
        this.m_RevisionEntry = m_RevisionEntry;
        this.m_ASNInfo = m_ASNInfo;
    } // ctor

    /**
     Revision.
     **/
    public VRevisionEntry m_RevisionEntry;
    /**
     ASN information.
     **/
    public VArchivingSequenceInfo m_ASNInfo;
}
