/*
 * Serializable result record with public fields: item OID, group OID, name, kind and type codes,
 * plus an error code and an error message. Unlike VLockEntry, it carries no user OID and no lock
 * state.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VLockEntryResult implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -3626926723510600566L;
    public VSOID m_OID;
    public VSOID m_groupOID;
    public String m_Name;
    public int m_ItemKind;
    public int m_ItemType;
    public int m_ErrorCode;
    public String m_ErrorMessage;
    public VLockEntryResult()
    {
    }
    /**
     * Assigns all seven fields as given.
     */
    public VLockEntryResult(VSOID par_OID, VSOID par_groupOID, String par_Name, int par_ItemKind, int par_ItemType, int par_ErrorCode, String par_ErrorMessage)
    {
        m_OID = par_OID;
        m_groupOID = par_groupOID;
        m_Name = par_Name;
        m_ItemKind = par_ItemKind;
        m_ItemType = par_ItemType;
        m_ErrorCode = par_ErrorCode;
        m_ErrorMessage = par_ErrorMessage;
    }
}
