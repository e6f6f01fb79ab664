/*
 * Serializable lock entry passed across the EJB layer as public fields: three VSOID references, a
 * name, an eLockState and three int codes. VLockEntryConvertor copies each field to and from the
 * same-named class in the core package.
 */
package com.quadetro.aris.cltech.common.ejb.locking;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class VLockEntry implements java.io.Serializable, ITLObject
{
    static final long serialVersionUID = -8855181187072336474L;
    public VSOID m_OID;
    public VSOID m_userOID;
    public VSOID m_groupOID;
    public String m_Name;
    public eLockState m_LockState;
    public int m_ItemKind;
    public int m_ItemType;
    public int m_SymbolTypeNum;
    public VLockEntry()
    {
    }
    /**
     * Assigns all eight fields as given. The no-argument constructor instead leaves the references
     * null and the ints zero.
     */
    public VLockEntry(VSOID par_OID, VSOID par_userOID, VSOID par_groupOID, String par_Name, eLockState par_LockState, int par_ItemKind, int par_ItemType, int par_SymbolTypeNum)
    {
        m_OID = par_OID;
        m_userOID = par_userOID;
        m_groupOID = par_groupOID;
        m_Name = par_Name;
        m_LockState = par_LockState;
        m_ItemKind = par_ItemKind;
        m_ItemType = par_ItemType;
        m_SymbolTypeNum = par_SymbolTypeNum;
    }
}
