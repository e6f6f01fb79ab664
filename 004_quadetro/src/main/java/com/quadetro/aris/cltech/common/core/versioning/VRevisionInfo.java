package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceInfo;

/**
 * Contains information about a single revision of a model or network: its revision entry and the ASN info.
 */
public class VRevisionInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VRevisionInfo() { }

    /**
     * Pairs one revision entry with its ASN info; either may be null, as with the no-arg
     * constructor.
     */
    public VRevisionInfo(VRevisionEntry _m_RevisionEntry, VArchivingSequenceInfo _m_ASNInfo) { m_RevisionEntry = _m_RevisionEntry; m_ASNInfo = _m_ASNInfo; }

    public String _getCLID() { return "IDL:versioning/VRevisionInfo:1.0"; }

    static final long serialVersionUID = 2187347699934671863L;
    public VRevisionEntry m_RevisionEntry;
    public VArchivingSequenceInfo m_ASNInfo;
}
