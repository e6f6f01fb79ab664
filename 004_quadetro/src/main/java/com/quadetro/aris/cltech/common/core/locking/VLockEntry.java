package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**@brief Represent lock entries
 * 	@member m_OID Item OID
 * 	@member m_userOID OID of the user locking something
 * 	@member m_groupOID OID of the group
 * 	@member m_Name Item name
 * 	@member m_LockState One of the states defined in eLockState
 * 	@member m_ItemKind Kind of item
 * 	@member m_ItemType Type of item
 * 	@member m_SymbolTypeNum of item */

public class VLockEntry implements Serializable, ICLObject {

    static final long serialVersionUID = 2573796459608234028L;

    /**
     * @CORBA
     */
    public VSOID m_OID;

    /**
     * @CORBA
     */
    public VSOID m_userOID;

    /**
     * @CORBA
     */
    public VSOID m_groupOID;

    /**
     * @CORBA
     */
    public String m_Name;

    /**
     * @CORBA
     */
    public eLockState m_LockState;

    /**
     * @CORBA
     */
    public int m_ItemKind;

    /**
     * @CORBA
     */
    public int m_ItemType;

    /**
     * @CORBA
     */
    public int m_SymbolTypeNum;

    /**
     * All three OIDs, the name and the lock state stay null, and the three int fields stay 0.
     */
    public VLockEntry() {
        super();
    }

    /**
     * Three VSOID arguments and three int arguments sit side by side, so swapping two of the same
     * type compiles silently. The order must match the field order.
     */
    public VLockEntry(VSOID m_OID_, VSOID m_userOID_, VSOID m_groupOID_, String m_Name_, eLockState m_LockState_, int m_ItemKind_, int m_ItemType_, int m_SymbolTypeNum_) {
        super();
        this.m_OID = m_OID_;
        this.m_userOID = m_userOID_;
        this.m_groupOID = m_groupOID_;
        this.m_Name = m_Name_;
        this.m_LockState = m_LockState_;
        this.m_ItemKind = m_ItemKind_;
        this.m_ItemType = m_ItemType_;
        this.m_SymbolTypeNum = m_SymbolTypeNum_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Repository ID in module locking, fixed at version 1.0.
        return  "IDL:locking/VLockEntry:1.0";
    }
}
