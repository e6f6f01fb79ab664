/*
 * Describes one revision of an item: its object id, revision number, name, group path, an int type
 * and the submit action that produced it. These entries come in batches from
 * IRevisionEntryIteratorBI.GetNextResult and are wrapped, with ASN data, in VRevisionInfo. The
 * no-argument constructor leaves the references null and the numbers at zero.
 */
package com.quadetro.aris.cltech.common.core.versioning;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/** 
 * Identifies a single revision.
 */
public class VRevisionEntry implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VRevisionEntry() { }

    public VRevisionEntry(VSOID _m_OID, int _m_RevisionNumber, String _m_Name, String _m_GroupPath, int _m_Type, eSubmitAction _m_SubmitAction) { m_OID = _m_OID; m_RevisionNumber = _m_RevisionNumber; m_Name = _m_Name; m_GroupPath = _m_GroupPath; m_Type = _m_Type; m_SubmitAction = _m_SubmitAction; }

    /**
     * Reports a fixed IDL-style type identifier for this structure, the same for every instance.
     */
    public String _getCLID() { return "IDL:versioning/VRevisionEntry:1.0"; }

    static final long serialVersionUID = -7579172194142882709L;
    public VSOID m_OID;
    public int m_RevisionNumber;
    public String m_Name;
    public String m_GroupPath;
    public int m_Type;
    public eSubmitAction m_SubmitAction;
}
