package com.quadetro.aris.cltech.common.core.locking;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *	This structure contains information about an locking operation.
 *	@member  m_DbSessionID logged in DB connection ID.
 *	@member  m_OIDs elements that should be locked.
 *	@member	 m_bIncludeObjDefs whether object defintion have to be locked, too.
 *	@member m_bRecursive lock connected elements additionally.
 */

public class VLockElements implements Serializable, ICLObject {

    static final long serialVersionUID = 8738750089914126452L;

    /**
     * @CORBA
     */
    public long m_DbSessionID;

    /**
     * @CORBA
     */
    public VSOID[] m_OIDs;

    /**
     * @CORBA
     */
    public boolean m_bIncludeObjDefs;

    /**
     * @CORBA
     */
    public eLockActionType m_lockActionType;

    /**
     * @CORBA
     */
    public boolean m_bRecursive;

    /**
     * @CORBA
     */
    public boolean m_macrocall;

    /**
     * Leaves m_OIDs and m_lockActionType null and the session ID at 0. Callers must set them
     * before use.
     */
    public VLockElements() {
        super();
    }

    /**
     * m_OIDs keeps the caller's array, so later edits to it show through. m_lockActionType and
     * m_macrocall are not covered by the member list above.
     */
    public VLockElements(long m_DbSessionID_, VSOID[] m_OIDs_, boolean m_bIncludeObjDefs_, eLockActionType m_lockActionType_, boolean m_bRecursive_, boolean m_macrocall_) {
        super();
        this.m_DbSessionID = m_DbSessionID_;
        this.m_OIDs = m_OIDs_;
        this.m_bIncludeObjDefs = m_bIncludeObjDefs_;
        this.m_lockActionType = m_lockActionType_;
        this.m_bRecursive = m_bRecursive_;
        this.m_macrocall = m_macrocall_;
    }

    /*! Liefert den Wert der Objekteigenschaft 'CLID'. */
    public String _getCLID() {
        // Fixed repository ID in module locking at version 1.0.
        return  "IDL:locking/VLockElements:1.0";
    }
}
