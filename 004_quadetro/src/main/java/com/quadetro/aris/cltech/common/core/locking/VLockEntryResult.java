package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**@brief Represent lock entry results
 * 	@member m_OID Item OID
 * 	@member m_groupOID OID of the group
 * 	@member m_Name Item name
 * 	@member m_ItemKind Kind of item
 * 	@member m_ItemType Type of item
 * 	@member m_ErrorCode error or success
 * 	@member m_ErrorMessage error message */


public class VLockEntryResult implements Serializable, ICLObject {

    static final long serialVersionUID = -8657675401913871910L;

    /**
     * @CORBA
     */
    public VSOID m_OID;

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
    public int m_ItemKind;

    /**
     * @CORBA
     */
    public int m_ItemType;

    /**
     * @CORBA
     */
    public int m_ErrorCode;

    /**
     * @CORBA
     */
    public String m_ErrorMessage;

    /**
     * The OIDs and both strings stay null, and the three int fields, including m_ErrorCode, stay
     * 0.
     */
    public VLockEntryResult() {
        super();
    }

    /**
     * The two VSOID arguments and the three int arguments can be swapped within their type without
     * a compile error. Keep the field order.
     */
    public VLockEntryResult(VSOID m_OID_, VSOID m_groupOID_, String m_Name_, int m_ItemKind_, int m_ItemType_, int m_ErrorCode_, String m_ErrorMessage_) {
        super();
        this.m_OID = m_OID_;
        this.m_groupOID = m_groupOID_;
        this.m_Name = m_Name_;
        this.m_ItemKind = m_ItemKind_;
        this.m_ItemType = m_ItemType_;
        this.m_ErrorCode = m_ErrorCode_;
        this.m_ErrorMessage = m_ErrorMessage_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Repository ID in module locking, fixed at version 1.0.
        return  "IDL:locking/VLockEntryResult:1.0";
    }
}
